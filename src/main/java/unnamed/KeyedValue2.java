package unnamed;

/** An entry of the chat's message list (a message, a tool-call group, a recap mark, a wake mark); its key keeps list items stable. */
public interface KeyedValue2 {
    Object getKey();
}
