/*
 * Value object for one tool call, compared and hashed on all three strings; ToolCallCodec turns
 * lists of it into JSON text and back.
 */
package unnamed;

/** One tool call of an assistant message: its id, the tool's name and the JSON arguments text. */
public final class ToolCall {
    public final String id;
    public final String name;
    public final String arguments;

    public ToolCall(String id, String name, String arguments) {
        this.id = id;
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolCall)) {
            return false;
        }
        ToolCall that = (ToolCall) other;
        // equals is called on this object's fields directly, so each field is expected to be
        // non-null.
        return id.equals(that.id) && name.equals(that.name) && arguments.equals(that.arguments);
    }

    @Override
    public int hashCode() {
        // Folds the three hashes together with 31, so it agrees with equals.
        return (id.hashCode() * 31 + name.hashCode()) * 31 + arguments.hashCode();
    }

    @Override
    public String toString() {
        return "ToolCall(id=" + id + ", name=" + name + ", arguments=" + arguments + ")";
    }
}
