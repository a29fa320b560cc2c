package unnamed;

/** The bound reference painter::play (StickerImage's tap plays an animated sticker again) as a click action. */
public final class PlayReference extends FunctionReferenceImpl implements ValueSupplier {
    public PlayReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke() {
        ((AnimatedImagePainter) getBoundReceiver()).play();
        return kotlin.Unit.INSTANCE;
    }
}
