package unnamed;

/** The chat's 拍一拍 handlers as the message list's composition local ({@code LocalPatHandlers}, read by its avatars). */
public final class TypographyLocals {
    public static final ProvidableLocal typographyStyle = new ProvidableLocal(ChatMentionParts2Kt.LocalPatHandlers);

    private TypographyLocals() {
    }
}
