package unnamed;

/** PromptActionHandler's 更换朋友圈封面 icon: the first commit holds no art for it (ResourceHelper's placeholder). */
public final class CoverIcons {
    private CoverIcons() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector coverIcon() {
        return ResourceHelper.icon();
    }
}
