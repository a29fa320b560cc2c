/*
 * Supplier whose kind, fixed at construction, selects one of two actions on a PlayerSession. Kind
 * 0 draws the session's contents onto its drawCanvas with its parentLayer. Any other kind
 * invalidates the layer of the session that wraps this one. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutRunnable implements ValueSupplier {
    public final int kind;
    public final PlayerSession owner;

    public LayoutRunnable(PlayerSession owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object getValue2() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PlayerSession owner = this.owner;

        switch (kind) {
            case 0:
                DrawCanvas canvas = owner.drawCanvas;
                owner.drawContents(canvas, owner.parentLayer);
                return unit;
            default:
                // The wrapping session may be absent, in which case nothing is invalidated.
                PlayerSession session = owner.wrappedBy;
                if (session != null) {
                    session.invalidateLayer();
                }
                return unit;
        }
    }
}
