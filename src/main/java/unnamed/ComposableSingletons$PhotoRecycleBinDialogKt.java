package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The trash dialog's (PhotoRecycleBinContent's) button texts and field labels, its file's composable
 * singletons: 返回 and 刷新 (its header's buttons), 查看建议 (beside the AI's count: the filters and the
 * selection cleared, so the suggested photos head the list), and its two filters, 文件名 and 相册
 * (MediaImageQuery.searchWithMetadata's query and album).
 */
public final class ComposableSingletons$PhotoRecycleBinDialogKt {
    public static final ComposableContent backContent = new ComposableContent(MapPicker.label("返回"), false, -1589190200);
    public static final ComposableLambdaImpl refreshContent = of(-1589190201, MapPicker.label("刷新"));
    public static final ComposableLambdaImpl applyContent = of(-1589190202, MapPicker.label("查看建议"));
    public static final ComposableLambdaImpl firstLabel = of(-1589190203, MapPicker.hint("文件名"));
    public static final ComposableLambdaImpl secondLabel = of(-1589190204, MapPicker.hint("相册"));

    private static ComposableLambdaImpl of(int key, Object block) {
        return block instanceof ComposableLambdaImpl ? (ComposableLambdaImpl) block
                : (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(key, false, block);
    }

    private ComposableSingletons$PhotoRecycleBinDialogKt() {
    }
}
