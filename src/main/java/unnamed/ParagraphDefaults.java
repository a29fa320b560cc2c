package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Supplies a prebuilt vertical ListLayoutInfo default and a helper that remembers a saveable
 * ResourceProvider. The provider's initial int comes from the caller, with a default of 0 when bit
 * 0 of the defaults mask is set.
 */
public abstract class ParagraphDefaults {
    public static final ListLayoutInfo defaultStyle = new ListLayoutInfo(null, 0, false, 0.0f, new LayoutStub(1), 0.0f, false, AnimationSpecs.createScope(EmptyCoroutineContext.INSTANCE), SharedUtils.createUnitScale(), Insets.of(0, 0, 0, 0, 15), 0, EmptyList.f, 0, 0, 0, false, LayoutOrientation.Vertical, 0, 0);

    public static final ResourceProvider rememberParagraphStyle(int i, int i2, Composer composer) {
        // Bit 0 of i2 marks i as omitted. For example, i2 = 1 replaces whatever i was passed with
        // 0.
        if ((i2 & 1) != 0) {
            i = 0;
        }
        Object[] objArr = new Object[0];
        StateSaver saver = ResourceProvider.SAVER;
        // The factory is rebuilt whenever i changes. The constant 0 is also tracked, so only i can
        // trigger a rebuild.
        boolean d = composer.d(i) | composer.d(0);
        Object remembered = composer.O();
        if (d || remembered == ComposerKt.a) {
            remembered = new StateFactory(i, 1);
            composer.j0(remembered);
        }
        // An empty key array is passed, and the remembered StateFactory supplies the initial value
        // that ResourceProvider.SAVER restores or creates.
        return (ResourceProvider) ComposeScreensKt.rememberSaveable(objArr, saver, (ValueSupplier) remembered, composer, 0);
    }
}
