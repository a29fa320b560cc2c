package unnamed;

/**
 * What material3's BasicAlertDialog hands its dialog content (ComposeActionLambda's last kind): the
 * dialog's modifier and its content, a composable lambda of (composer, changed).
 */
public final class FileCache {
    public final Object modifier;
    public final Object content;

    public FileCache(Object modifier, Object content) {
        this.modifier = modifier;
        this.content = content;
    }
}
