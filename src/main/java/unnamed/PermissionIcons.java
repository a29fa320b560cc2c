package unnamed;

/** PromptActionHandler's AI 朋友圈权限 icon: the first commit holds no art for it (ResourceHelper's placeholder). */
public final class PermissionIcons {
    private PermissionIcons() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector permissionIcon() {
        return ResourceHelper.icon();
    }
}
