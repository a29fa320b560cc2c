package unnamed;

/**
 * R8's merged content lambdas behind SharedUtils' ComposableCache statics (kinds 28): kind 28 is the send
 * form's amount label; the others, like StateFactory's, have no body in the first commit and compose nothing.
 */
public final class ColorFactory extends StateFactory {
    public ColorFactory(int kind) {
        super(kind);
    }

    /** Kind 28 (SharedUtils.ColorCache) is the send form's amount field label (RedPacketComposable): 金额（星币）. */
    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 28) {
            TextViews.text("金额（星币）", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) composer, 0, 0, 262142);
        }
        return kotlin.Unit.INSTANCE;
    }
}
