package unnamed;

/**
 * The update notes' line formatter (ComposeLambda4 20, kind 20, handed to joinToString): each note as it
 * stands, one a line, as 软件更新 shows them (what else it adds no file tells).
 */
public final class FormatLambda implements ValueConsumer {
    public final int kind;

    public FormatLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object note) {
        return String.valueOf(note);
    }
}
