package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import kotlin.jvm.functions.Function3;

/** R8's merged holder of small static helpers; the members its callers use, each handing on. */
public final class NoOpLambda {
    private NoOpLambda() {
    }

    /** Modifier.layout(measure): the block gets the scope, the measurable and the (boxed) constraints. */
    @SuppressWarnings("unchecked")
    public static ModifierRef layout(Modifier modifier, Function3 measure) {
        return ModifierRef.of(LayoutModifierKt.layout(modifier,
                (Function3<MeasureScope, Measurable, Constraints, MeasureResult>) measure));
    }

    /** 关于 on its own page (AboutRoute, BackNavigationAction 7): {@link SettingsPages#AboutScreen}. */
    public static void Screen(ValueSupplier onBack, androidx.compose.runtime.Composer composer, int changed) {
        SettingsPages.AboutScreen(onBack, composer, changed);
    }

    /** DialogActionHandler 16's 正在聊 icon: the first commit holds no art for it (ResourceHelper's placeholder). */
    public static androidx.compose.ui.graphics.vector.ImageVector get() {
        return ResourceHelper.icon();
    }

    /** Icons.Rounded.Delete (ComposeContentLambda's 删除 buttons). */
    public static androidx.compose.ui.graphics.vector.ImageVector roundedDeleteIcon() {
        return ContentIcons.delete();
    }

    /** The 删除 icon (AppScreenContent), and the due date's, for which the first commit has no art. */
    public static androidx.compose.ui.graphics.vector.ImageVector getDeleteIcon() {
        return ContentIcons.delete();
    }

    public static androidx.compose.ui.graphics.vector.ImageVector getClockIcon() {
        return ResourceHelper.icon();
    }

    /** The forwarded record dialog's title (ChatMentionContent's MessageItem): 聊天记录. */
    public static final kotlin.jvm.functions.Function2 content = new ChatListSingletons.TitleText("\u804a\u5929\u8bb0\u5f55");
}
