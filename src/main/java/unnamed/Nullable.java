package unnamed;

/**
 * R8 merged several static helpers under this name; these are kotlinx.serialization's
 * {@code KSerializer.nullable}.
 */
public final class Nullable {
    private Nullable() {
    }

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
}
