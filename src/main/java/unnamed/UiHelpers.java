package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

/** The code's name for kotlin stdlib helpers (the stdlib members only). */
public final class UiHelpers {

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** Appendable.appendElement: transform when given, else the element's text. */
    public static void appendValue(StringBuilder builder, Object element, Function1 transform) {
        if (transform != null) {
            builder.append((CharSequence) transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            builder.append((CharSequence) element);
        } else if (element instanceof Character) {
            builder.append(((Character) element).charValue());
        } else {
            builder.append(element.toString());
        }
    }

    /** Foundation's GridItemSpan(span), packed. */
    public static long pack(int span) {
        return androidx.compose.foundation.lazy.grid.LazyGridSpanKt.GridItemSpan(span);
    }

    /** Whether the user enabled the QQ Music song-picking accessibility service. */
    public static boolean isQqMusicServiceEnabled(android.content.Context context) {
        String enabled = android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        String name = new android.content.ComponentName(context,
                com.ixlavio.cleos.QqMusicAccessibilityService.class).flattenToString();
        return enabled != null && java.util.Arrays.asList(enabled.split(":")).contains(name);
    }

    /** One letter (BackNavigationAction, LetterRoute): LifePages.letter. */
    public static void showLetterPage(long id, kotlin.jvm.functions.Function0 back, androidx.compose.runtime.Composer composer, int changed) {
        LifePages.letter(id, back, composer, changed);
    }

    /** FlowRow under this name too (ChatSettingsContent: 自由找话题's frequency chips). */
    public static void column(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Vertical itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        AppContextProvider.flowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content,
                composer, changed, mask);
    }
}
