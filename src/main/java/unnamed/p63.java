/*
 * U0 looks up a value through la0.s with uf0.w and, when one is found, passes its b field and the
 * icon to v5.a.a, using fo.W for a null icon; W0 rejects node types 3 and 4.
 */
package unnamed;

public final class p63 extends el1 {
    @Override
    public final void U0(q63 icon) {
        r63 pointerPositionProvider = (r63) la0.s(this, uf0.w);
        // When the lookup returns null, the icon is ignored.
        if (pointerPositionProvider != null) {
            if (icon == null) {
                q63.a.getClass();
                icon = fo.W;
            }
            v5.a.a(((f5) pointerPositionProvider).b, icon);
        }
    }

    @Override
    public final boolean W0(int nodeType) {
        return nodeType != 3 && nodeType != 4;
    }

    @Override
    public final Object s() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public p63(q8 owner, yw0 coroutine) {
        super(owner, coroutine);
    }
}
