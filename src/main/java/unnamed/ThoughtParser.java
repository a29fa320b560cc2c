package unnamed;

/** Reads a message's thought column: blank is none; a leading "[N ms]" is how long it took. */
public final class ThoughtParser {
    private ThoughtParser() {
    }

    public static MessageThought parseThought(String thought) {
        if (thought == null || thought.trim().isEmpty()) {
            return null;
        }
        String text = thought.trim();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\[(\\d+)\\s*ms\\]\\s*").matcher(text);
        if (m.find()) {
            return new MessageThought(text.substring(m.end()), Long.valueOf(m.group(1)));
        }
        return new MessageThought(text, null);
    }
}
