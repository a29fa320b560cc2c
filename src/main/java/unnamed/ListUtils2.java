package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ListUtils2 {

    /** A background's default shape (RectangleShape), as the location picker reads it. */
    public static final androidx.compose.ui.graphics.Shape defaultShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    /** The same default shape, as the context menu's separator reads it (MenuActionHandler 19). */
    public static final androidx.compose.ui.graphics.Shape SHAPE = defaultShape;

    private ListUtils2() {
    }

    /** MainActivity's window settings for the current ChatSettings (SwitchLambda 25). */
    public static void renderSettings(ChatSettings settings, AppServices services, androidx.compose.runtime.Composer composer, int changed) {
        AppRoot.Window(settings, services, composer, changed);
    }

    /** Room's performSuspending; the block gets the connection as Database. */
    public static Object K(Continuation continuation, RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performSuspending(db, readOnly, inTransaction, Database.wrap(block), continuation);
    }

    public static Object resolveLazy(Continuation continuation, RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return K(continuation, db, readOnly, inTransaction, block);
    }

    /** material3's Button (see {@link MaterialBridges}). */
    public static void button(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, Object content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        MaterialBridges.materialButton(0, onClick, modifier, enabled, shape, colors, elevation, border,
                contentPadding, content, mask, composer, 0, 0);
    }

    /** material3's TextButton (see {@link MaterialBridges}). */
    public static void textButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object p3,
            Object p4, Object p5, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        MaterialBridges.materialButton(1, onClick, modifier, enabled, null, null, null, null, null, content, mask,
                composer, 0, 0);
    }

    /** material3's Button (nine kept arguments; see {@link MaterialBridges}). */
    public static void showSection(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer,
                changed, mask);
    }

    /** material3's TextButton (seven kept arguments; see {@link MaterialBridges}). */
    public static void showFooter(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object p3,
            Object p4, Object p5, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        textButton(onClick, modifier, enabled, p3, p4, p5, content, composer, changed, mask);
    }

    /** material3's TextButton (seven kept arguments; see {@link MaterialBridges}). */
    public static void iconButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object p3,
            Object p4, Object p5, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        textButton(onClick, modifier, enabled, p3, p4, p5, content, composer, changed, mask);
    }

    /** material3's TextButton (seven kept arguments; see {@link MaterialBridges}). */
    public static void listItem(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object p3,
            Object p4, Object p5, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        textButton(onClick, modifier, enabled, p3, p4, p5, content, composer, changed, mask);
    }

    /** Compose animation's togetherWith: the enter and exit transitions of one content change. */
    public static androidx.compose.animation.ContentTransform listOf(androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit) {
        return androidx.compose.animation.AnimatedContentKt.togetherWith(enter, exit);
    }

    /** ContextCompat.checkSelfPermission. */
    public static int checkSelfPermission(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    /** The seekable transition's read observer callback: a read value changed, so its total duration is recomputed. */
    public static final kotlin.jvm.functions.Function1 onChanged = holder -> {
        ((StateHolder2) holder).readBlock.invoke();
        return kotlin.Unit.INSTANCE;
    };

    /** Icons.AutoMirrored.Rounded.ArrowBack (ComposeContentLambda's 返回 buttons). */
    public static androidx.compose.ui.graphics.vector.ImageVector roundedArrowBack() {
        return ContentIcons.arrowBack();
    }

    /** The hang-up circle's background shape (it is clipped to a circle first). */
    public static final androidx.compose.ui.graphics.Shape DEFAULT_SHAPE = defaultShape;

    /** A list's structural change count as StateSyncAction reads it: a snapshot list's size stands for it. */
    public static int modificationCount(java.util.List list) {
        return list.size();
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static void checkIndex(int index, int size) {
        java.util.Objects.checkIndex(index, size);
    }
}
