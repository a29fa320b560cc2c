package unnamed;

/**
 * R8 merged several static helpers under this name; these are kotlinx.serialization's
 * {@code KSerializer.nullable}.
 */
public final class Nullable {
    private Nullable() {
    }

    /** The 星币 page's words (RedPacketScreen): its buttons' and the amount field's. */
    public static final ComposableLambdaHolder BALANCE_ACTION_LABEL = new ComposableLambdaHolder(new WalletLabel("修改余额"), false, -1968950001);
    public static final ComposableLambdaHolder AMOUNT_LABEL = new ComposableLambdaHolder(new WalletLabel("金额（星币）"), false, -1968950002);
    public static final ComposableLambdaHolder TRANSFER_LABEL = new ComposableLambdaHolder(new WalletLabel("转账"), false, -1968950003);
    public static final ComposableLambdaHolder CLAIM_LABEL = new ComposableLambdaHolder(new WalletLabel("领取"), false, -1968950004);
    public static final ComposableLambdaHolder DISMISS_LABEL = new ComposableLambdaHolder(new WalletLabel("知道了"), false, -1968950005);

    public static DelegatingSerializer of(kotlinx.serialization.KSerializer serializer) {
        return new DelegatingSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }

    public static DelegatingSerializer makeNullable(kotlinx.serialization.KSerializer serializer) {
        return of(serializer);
    }

    public static DelegatingSerializer nullable(kotlinx.serialization.KSerializer serializer) {
        return of(serializer);
    }

    /** The AndroidView holder of an interop layout node (AndroidView's requireViewFactoryHolder). */
    public static androidx.compose.ui.viewinterop.ViewFactoryHolder requireView(androidx.compose.ui.node.LayoutNode node) {
        androidx.compose.ui.viewinterop.AndroidViewHolder holder = node.getInteropViewFactoryHolder$ui();
        if (holder == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return (androidx.compose.ui.viewinterop.ViewFactoryHolder) holder;
    }

    /** The diary timeline's month heading (SwitchLambda 17 restarts it), as the timeline writes it. */
    public static void renderMonth(java.time.YearMonth month, androidx.compose.runtime.Composer composer, int changed) {
        ActionButton.render(month.getYear() + "\u5e74" + month.getMonthValue() + "\u6708", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
