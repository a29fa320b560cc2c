package unnamed;

/** R8's short name for material icons' holders: s is Icons.Rounded.Search (对话记录's 查找聊天记录). */
public final class ex1 {
    private ex1() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector s() {
        return androidx.compose.material.icons.rounded.SearchKt.getSearch(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
