package unnamed;

/** A message's thought as ThoughtParser reads it: its text and, when the thought says it, how long it took (ms). */
public final class MessageThought {
    public final String a;
    public final Long b;

    public MessageThought(String text, Long durationMs) {
        this.a = text;
        this.b = durationMs;
    }
}
