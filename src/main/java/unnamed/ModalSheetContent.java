/*
 * Captures every argument of a sheet render call so the call can be replayed. apply takes the
 * Composer and calls navigator.render again with the stored sheet state, modifier, shape, content,
 * colors, elevation and max width.
 */
package unnamed;

import kotlin.Unit;

public final class ModalSheetContent implements BinaryFunction {
    public final int changed;
    public final SheetStateHolder sheetState;
    public final Modifier2 scope;
    public final boolean skipPartiallyExpanded;
    public final SheetShape shape;
    public final BinaryFunction content;
    public final ComposableLambda colors;
    public final float tonalElevation;
    public final float sheetMaxWidth;
    public final SheetHost navigator;

    public ModalSheetContent(SheetHost sheetHost, SheetStateHolder sheetStateHolder, Modifier2 modifier2, boolean z, SheetShape sheetShape, BinaryFunction binaryFunction, ComposableLambda composableLambda, float tonalElevation, float sheetMaxWidth, int i) {
        this.navigator = sheetHost;
        this.sheetState = sheetStateHolder;
        this.scope = modifier2;
        this.skipPartiallyExpanded = z;
        this.shape = sheetShape;
        this.content = binaryFunction;
        this.colors = composableLambda;
        this.tonalElevation = tonalElevation;
        this.sheetMaxWidth = sheetMaxWidth;
        this.changed = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the saved changed mask is set before updateChangedFlags derives the flags for
        // the replayed call.
        int flags = ComposeFactory.updateChangedFlags(this.changed | 1);
        this.navigator.render(this.sheetState, this.scope, this.skipPartiallyExpanded, this.shape, this.content, this.colors, this.tonalElevation, this.sheetMaxWidth, composer, flags);
        return Unit.INSTANCE;
    }
}
