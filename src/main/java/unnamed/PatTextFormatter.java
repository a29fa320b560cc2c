/*
 * Builds and parses the text records for pat interactions. A pat is held as a PatMessage:
 * mergeMessage folds quick repeats into one count, encodeMessage and decodeMessage convert it to
 * and from a string through the shared serializer, and buildPatText and buildQuoteText turn it
 * into the bracketed event text or the first-person quote line. The wording of both depends on
 * role and count. truncatePreview and firstCharacter shorten free text for display.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PatTextFormatter {

    /**
     * Five verbs, in order; the first equals the fallback that firstCharacter returns for blank
     * input.
     */
    public static final List patVerbs = ContextRunner.listOf(new String[]{"拍", "戳", "摸", "抱", "揉"});

    /**
     * Shared serializer built once when the class loads; encodeMessage and decodeMessage both go
     * through it.
     */
    public static final TimedSelector serializer = ComposeFactory.create(new ConfigLambda(23));

    // Pats from the same role on the same message within 4 seconds are merged into one counted message
    public static PatMessage mergeMessage(PatMessage prev, long lastTime, String role, String verb, String suffix, long time, Long messageId) {
        role.getClass();
        verb.getClass();
        suffix.getClass();
        // Example: a previous pat at 10000 and a new one at 13500 from the same role on the same
        // message are 3500 apart, within 4000, so count rises by one and the new verb and suffix
        // replace the old ones. A previous pat with a targetId, or a gap of 4001, starts a fresh
        // message with count 1 and no target.
        if (prev != null && Intrinsics.areEqual(prev.role, role) && Intrinsics.areEqual(prev.messageId, messageId) && Intrinsics.areEqual(prev.targetId, null) && time - lastTime <= 4000) {
            return new PatMessage(prev.role, prev.count + 1, verb, suffix, prev.messageId, prev.targetId);
        }
        return new PatMessage(role, 1, verb, suffix, messageId, null);
    }

    public static String truncatePreview(String str) {
        str.getClass();
        // Trims the text and turns each newline into a space, so "  hi\nthere " becomes "hi
        // there", and then hands it to StringUtils.truncate with a limit of 12.
        return StringUtils.truncate(12, StringOps.replace(StringUtils.trim(str).toString(), '\n', ' '));
    }

    public static String firstCharacter(String suffix) {
        suffix.getClass();
        String trimmed = StringUtils.trim(suffix).toString();
        if (trimmed.length() == 0) {
            return "拍";
        }
        // Takes one whole code point, so a character outside the basic plane keeps both of its
        // surrogate chars.
        char[] chars = Character.toChars(trimmed.codePointAt(0));
        chars.getClass();
        return new String(chars);
    }

    public static PatMessage decodeMessage(String text) {
        // Null, blank and unparseable text all give null, because a decode failure is caught and
        // wrapped rather than thrown.
        if (text != null && !StringUtils.isBlank(text)) {
            Object obj;
            try {
                obj = (PatMessage) serializer.decodeFromString(PatMessage.Companion.serializer(), text);
            } catch (Throwable th) {
                obj = new Failure(th);
            }
            if (!(obj instanceof Failure)) {
                return (PatMessage) obj;
            }
            return null;
        }
        return null;
    }

    public static String encodeMessage(PatMessage message) {
        return serializer.encodeToString(PatMessage.Companion.serializer(), message);
    }

    public static String buildPatText(PatMessage message) {
        String target;
        String verb = message.verb;
        int count = message.count;
        String role = message.role;
        // Role "me" makes oneself the target; any other role addresses the listener, with the
        // suffix appended.
        if (Intrinsics.areEqual(role, "me")) {
            target = "自己";
        } else {
            target = TextUtils2.concatStrings("你", message.suffix);
        }
        // Branches are checked in order. An "ai" pat with count 10 or more gets the non-stop
        // wording, count 1 or less the single-action wording, and 2 to 9 the counted wording;
        // other roles split only at count 1, and a count of 0 is treated like 1.
        if (Intrinsics.areEqual(role, "ai") && count >= 10) {
            return TextUtils2.concatWithCount(ChangedBits.joinFive("（对方连", verb, "了", target, " "), count, " 下，拍个不停。自然回一两句就好）");
        }
        if (Intrinsics.areEqual(role, "ai") && count <= 1) {
            return TextUtils2.concatFourStrings("（对方", joinWithLiao(verb), target, "。请自然回应这次互动，简短一点也可以）");
        }
        if (Intrinsics.areEqual(role, "ai")) {
            return TextUtils2.concatWithCount(ChangedBits.joinFive("（对方连", verb, "了", target, " "), count, " 下。请自然回应这次互动）");
        }
        if (count <= 1) {
            return TextUtils2.concatFourStrings("（对方", joinWithLiao(verb), target, "）");
        }
        return TextUtils2.concatWithCount(ChangedBits.joinFive("（对方连", verb, "了", target, " "), count, " 下）");
    }

    public static String buildQuoteText(PatMessage message, String displayName) {
        String text;
        message.getClass();
        int count = message.count;
        String suffix = message.suffix;
        String verb = message.verb;
        displayName.getClass();
        String role = message.role;
        // A "from_ai" pat ignores count. For example, a blank display name with verb "戳" and an
        // empty suffix gives “TA”戳了戳我.
        if (Intrinsics.areEqual(role, "from_ai")) {
            if (StringUtils.isBlank(displayName)) {
                displayName = "TA";
            }
            String action = joinWithLiao(verb);
            return "“" + displayName + "”" + action + "我" + suffix;
        }
        if (Intrinsics.areEqual(role, "me")) {
            text = "自己";
        } else {
            text = "“" + ((Object) (StringUtils.isBlank(displayName) ? "TA" : displayName)) + "”" + suffix;
        }
        // A count of 0 or 1 uses the repeated-verb form, and higher counts use the counted form
        // with the number.
        if (count <= 1) {
            String targetText = text;
            text = ChangedBits.joinThree("我", joinWithLiao(verb), targetText);
        } else {
            text = TextUtils2.concatWithCount(ChangedBits.joinFive("我连", verb, "了", text, " "), count, " 下");
        }
        // The extra closing remark is added only for role "ai" at count 8 or more, after the base
        // text is built.
        if (Intrinsics.areEqual(role, "ai") && count >= 8) {
            return text.concat("（别拍啦，要晕了）");
        }
        return text;
    }

    // Repeats the verb around "了", e.g. "拍了拍"
    public static String joinWithLiao(String verb) {
        return verb + "了" + verb;
    }
}
