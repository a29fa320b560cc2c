package unnamed;

/** A group message's sender as MessageItemContent hands it to the row: the TA's avatar and shown name (the row's Face). */
public final class ChatSender {
    public final String a;
    public final String b;

    public ChatSender(String avatar, String name) {
        this.a = avatar;
        this.b = name;
    }

    public Face toFace() {
        return new Face(a, b);
    }
}
