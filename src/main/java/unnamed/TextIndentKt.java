/*
 * Three string helpers. indent hands a TextSequence over the input and a WorkDatabaseAction
 * holding four spaces to hr3.Q with a newline separator. trimIndent and trimMargin both work on
 * the list from z34.c0, rewrite or keep each line, and pass the kept ones to ka0.o0 with a
 * StringBuilder sized to the input's length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextIndentKt extends dt1 {
    public static String indent(String $this$indent) {
        TextSequence lines = new TextSequence(3, $this$indent);
        WorkDatabaseAction workDatabaseAction = new WorkDatabaseAction(27, "    ");
        return hr3.Q(new vg4(lines, workDatabaseAction), "\n");
    }

    public static String trimIndent(String $this$trimIndent) {
        List lines = z34.c0($this$trimIndent);
        ArrayList destination = new ArrayList<>();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (!z34.X((String) item)) {
                destination.add(item);
            }
        }
        // Indents are measured only on lines kept by the filter above, so lines z34.X accepts
        // never lower the minimum.
        ArrayList indents = new ArrayList<>(la0.o(destination, 10));
        int size = destination.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object item = destination.get(position);
            position++;
            String line = (String) item;
            int lineLength = line.length();
            int indentWidth = 0;
            // Counts leading characters accepted by qe2.z. Reaching the end sets -1, which the
            // next check turns into the full length.
            while (true) {
                if (indentWidth >= lineLength) {
                    indentWidth = -1;
                    break;
                }
                if (!qe2.z(line.charAt(indentWidth))) {
                    break;
                }
                indentWidth++;
            }
            // a line made only of whitespace counts its whole length as indent
            if (indentWidth == -1) {
                indentWidth = line.length();
            }
            indents.add(Integer.valueOf(indentWidth));
        }
        // ka0.t0 supplies the common indent, and 0 is used when it yields null. Kept lines with 2
        // and 4 leading characters give 2, and z34.Q then gets 2 for every line.
        Integer minIndent = (Integer) ka0.t0(indents);
        int minCommonIndent = minIndent != null ? minIndent.intValue() : 0;
        int length = $this$trimIndent.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        ArrayList result = new ArrayList<>();
        Iterator iterator1 = lines.iterator();
        while (true) {
            boolean hasNext = iterator1.hasNext();
            String str = null;
            if (!hasNext) {
                break;
            }
            Object item = iterator1.next();
            int nextIndex = index + 1;
            // index only turns negative after int overflow; la0.Q is then called and throw null
            // raises a NullPointerException.
            if (index < 0) {
                la0.Q();
                throw null;
            }
            String line = (String) item;
            // blank first and last lines are dropped
            if (index != 0 && index != lastIndex || !z34.X(line)) {
                // Middle lines always pass through z34.Q, even ones the indent filter skipped.
                str = z34.Q(minCommonIndent, line);
            }
            if (str != null) {
                result.add(str);
            }
            index = nextIndex;
        }
        StringBuilder builder = new StringBuilder(length);
        ka0.o0(result, builder, null, 124);
        return builder.toString();
    }

    public static String trimMargin(String $this$trimMargin) {
        // The fixed "|" prefix goes through z34.X; if it is accepted, throwIllegalArgument is
        // called and null is returned.
        if (z34.X("|")) {
            ColorTransferFunction.throwIllegalArgument("marginPrefix must be non-blank string.");
            return null;
        }
        List lines = z34.c0($this$trimMargin);
        int length = $this$trimMargin.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        ArrayList result = new ArrayList<>();
        Iterator iterator = lines.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                la0.Q();
                throw null;
            }
            String line = (String) item;
            // blank first and last lines are dropped
            if (index != 0 && index != lastIndex || !z34.X(line)) {
                int lineLength = line.length();
                int firstNonWhitespace = 0;
                while (true) {
                    if (firstNonWhitespace >= lineLength) {
                        firstNonWhitespace = -1;
                        break;
                    }
                    if (!qe2.z(line.charAt(firstNonWhitespace))) {
                        break;
                    }
                    firstNonWhitespace++;
                }
                String stripped;
                // A line is rewritten only when qe2.z stops at some character and g44.J confirms
                // "|" at that index. For example, a first such character at index 2 gives
                // substring(3).
                if (firstNonWhitespace == -1 || !g44.J(firstNonWhitespace, line, "|", false)) {
                    stripped = null;
                } else {
                    stripped = line.substring("|".length() + firstNonWhitespace);
                }
                // Lines without the prefix keep their original text instead of being dropped.
                if (stripped != null) {
                    line = stripped;
                }
            } else {
                // A null line here is skipped when the result list is built.
                line = null;
            }
            if (line != null) {
                result.add(line);
            }
            index = nextIndex;
        }
        StringBuilder builder = new StringBuilder(length);
        ka0.o0(result, builder, null, 124);
        return builder.toString();
    }
}
