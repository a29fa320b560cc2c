/*
 * Prints message objects as indented text by reflecting on their getters. appendMessage picks
 * fields from the message's declared methods and hands each one to appendField. appendField writes
 * one line per value, converts the field name to snake_case, quotes and escapes strings and bytes,
 * and recurses into nested messages and map entries with two more spaces of indent. appendIndent
 * writes the leading spaces from a shared 80-space buffer.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {

    public final static char[] spaces;

    static {
        spaces = new char[80];
        Arrays.fill(spaces, ' ');
    }

    /**
     * Writes the indent in chunks of at most 80 from spaces, so any width works; for 170 it
     * appends 80, 80, then 10. Zero or a negative size writes nothing.
     */
    public static void appendIndent(int indentSize, final StringBuilder output) {
        int i = indentSize;
        while (i > 0) {
            final int iterationNumChars = Math.min(80, i);
            output.append(spaces, 0, iterationNumChars);
            i -= iterationNumChars;
        }
    }

    public static void appendField(final StringBuilder output, final int indentSize, String name, Object value) {

        // Repeated values print as one field per element under the same name, and a map prints one
        // block per entry, each reaching the Map.Entry branch below.
        if (value instanceof List) {
            for (Object obj : (List) value) {
                appendField(output, indentSize, name, obj);
            }
            return;
        }

        if (value instanceof Map) {
            final Map<?, ?> map = (Map<?, ?>) value;
            for (final Map.Entry<?, ?> entry : map.entrySet()) {
                appendField(output, indentSize, name, entry);
            }
            return;
        }

        output.append('\n');
        appendIndent(indentSize, output);

        // Turns camelCase into snake_case by lowering the first letter and putting an underscore
        // before each later capital, so fooBarId becomes foo_bar_id. Numeric names from unknown
        // fields pass through unchanged.
        if (!name.isEmpty()) {
            final StringBuilder sb = new StringBuilder();
            sb.append(Character.toLowerCase(name.charAt(0)));
            int i = 1;
            while (i < name.length()) {
                final char ch = name.charAt(i);
                if (Character.isUpperCase(ch)) {
                    sb.append("_");
                }
                sb.append(Character.toLowerCase(ch));
                i++;
            }
            name = sb.toString();
        }

        output.append(name);
        if (value instanceof String) {
            // Strings are encoded as UTF-8 and then escaped through the same path as ByteString
            // values.
            output.append(": \"").append(ComposerSetter.escape(new ByteString(((String) value).getBytes(Charsets.UTF_8)))).append('\"');
            return;
        }
        if (value instanceof ByteString) {
            output.append(": \"").append(ComposerSetter.escape((ByteString) value)).append('\"');
            return;
        }

        if (value instanceof MessageDescriptor) {
            output.append(" {");
            appendMessage((MessageDescriptor) value, output, indentSize + 2);
            output.append("\n");
            appendIndent(indentSize, output);
            output.append("}");
        } else if (value instanceof Map.Entry) {
            output.append(" {");
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
            int angleBracket = indentSize + 2;
            appendField(output, angleBracket, "key", entry.getKey());
            appendField(output, angleBracket, "value", entry.getValue());
            output.append("\n");
            appendIndent(indentSize, output);
            output.append("}");
        } else {
            output.append(": ").append(value);
        }

    }

    public static void appendMessage(final MessageDescriptor message, final StringBuilder output, final int indentSize) {
        // setters keeps every non-static method whose name starts with set, whatever its
        // visibility or parameters; has and get methods must be public and take no arguments.
        // getterMethods is a TreeMap, so fields print in getter-name order.
        final Set<String> setters = new HashSet<>();
        final Map<String, Method> hasMethods = new HashMap<>();
        final Map<String, Method> getterMethods = new TreeMap<>();
        Method[] methods = message.getClass().getDeclaredMethods();
        for (Method method : methods) {
            if (Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            if (method.getName().length() < 3) {
                continue;
            }
            if (method.getName().startsWith("set")) {
                setters.add(method.getName());
                continue;
            }
            if (!Modifier.isPublic(method.getModifiers())) {
                continue;
            }
            if (method.getParameterTypes().length != 0) {
                continue;
            }
            if (method.getName().startsWith("has")) {
                hasMethods.put(method.getName(), method);
            } else if (method.getName().startsWith("get")) {
                getterMethods.put(method.getName(), method);
            }
        }
        for (final Map.Entry<String, Method> entry : getterMethods.entrySet()) {
            final String suffix = entry.getKey().substring("get".length());
            boolean printed = false;

            // A getter such as getTagsList that returns java.util.List prints as field tags;
            // OrBuilderList getters and a bare getList are not treated as lists.
            if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
                final Method listMethod = entry.getValue();
                if (listMethod != null && listMethod.getReturnType().equals(List.class)) {
                    appendField(output, indentSize, suffix.substring(0, suffix.length() - "List".length()), MessageDescriptor.invokeGetter(listMethod, message));
                    printed = true;
                }
            }
            if (!printed && suffix.endsWith("Map") && !suffix.equals("Map")) {
                final Method getter = entry.getValue();
                // Map getters must also be public and not deprecated; getLabelsMap prints as field
                // labels.
                if (getter != null && getter.getReturnType().equals(Map.class) && !getter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter.getModifiers())) {
                    appendField(output, indentSize, suffix.substring(0, suffix.length() - "Map".length()), MessageDescriptor.invokeGetter(getter, message));
                    printed = true;
                }
            }
            if (printed) continue;

            // Other getters print only when a matching setter exists, and a getXBytes getter is
            // skipped when getX also exists, so the same field is not printed twice.
            if (!setters.contains("set" + suffix)) {
                continue;
            }
            if (suffix.endsWith("Bytes")) {
                if (getterMethods.containsKey("get" + suffix.substring(0, suffix.length() - "Bytes".length()))) {
                    continue;
                }
            }

            final Method getter = entry.getValue();
            final Method hasMethod = hasMethods.get("has" + suffix);

            if (getter != null) {
                final Object value = MessageDescriptor.invokeGetter(getter, message);
                final boolean shouldPrint;
                // Without a has method, a field counts as set only when it differs from its
                // default: false, 0, empty string, empty bytes or enum ordinal 0. Floats and
                // doubles compare raw bits, so -0.0 prints while +0.0 does not.
                if (hasMethod == null) {
                    if (value instanceof Boolean) {
                        shouldPrint = ((Boolean) value);
                    } else if (value instanceof Integer) {
                        shouldPrint = (((Integer) value) != 0);
                    } else if (value instanceof Float) {
                        shouldPrint = Float.floatToRawIntBits(((Float) value)) != 0;
                    } else if (value instanceof Double) {
                        shouldPrint = Double.doubleToRawLongBits(((Double) value)) != 0;
                    } else if (value instanceof String) {
                        shouldPrint = !value.equals("");
                    } else if (value instanceof ByteString) {
                        shouldPrint = !value.equals(ByteString.EMPTY);
                    } else if (value instanceof FieldType) {
                        // A FieldType value is compared by identity with what findByNumber(6)
                        // returns, and it is printed only when the two differ.
                        final MessageDescriptor underlyingEnum =
                                (MessageDescriptor) ((MessageDescriptor) value).findByNumber(6);
                        shouldPrint = (((MessageDescriptor) value) != underlyingEnum);
                    } else if (value instanceof Enum<?>) {
                        shouldPrint = (((Enum<?>) value).ordinal() != 0);
                    } else {
                        shouldPrint = true;
                    }
                    if (!shouldPrint) {
                        continue;
                    }
                } else {
                    // With a has method, its result alone decides, so an explicitly set default
                    // value still prints.
                    final boolean result = (boolean) MessageDescriptor.invokeGetter(hasMethod, message);
                    shouldPrint = result;
                    if (!shouldPrint) {
                        continue;
                    }
                }
                appendField(output, indentSize, suffix, value);
            }
        }

        final UnknownFieldSet unknownFields = message.unknownFields;
        if (unknownFields != null) {
            int i = 0;
            while (i < unknownFields.count) {
                // The tag's low three bits are dropped to leave the field number, so tag 42 prints
                // as field 5.
                appendField(output, indentSize, String.valueOf(unknownFields.tags[i] >>> 3), unknownFields.values[i]);
                ++i;
            }
        }
    }
}
