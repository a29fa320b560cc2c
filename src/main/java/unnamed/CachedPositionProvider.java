/*
 * Memoizes one delegate position: calculatePosition returns the previous offset when anchor size,
 * layout direction and window size all match the last call. Otherwise it asks the ObjectPool
 * delegate and stores the new inputs with its result.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class CachedPositionProvider implements ComposerProvider {
    public LayoutDirection cachedDirection;
    public Offset cachedOffset;
    public PackedSize cachedWindowSize;
    public final ObjectPool delegate;
    public PackedSize cachedAnchorSize;

    public CachedPositionProvider(ObjectPool objectPool) {
        this.delegate = objectPool;
    }

    @Override
    public final long calculatePosition(Bounds bounds, long j, LayoutDirection layoutDirection, long j2) {
        boolean sameValue;
        Offset offset = this.cachedOffset;
        // cachedOffset stays null until a delegate call has finished, so the first call always
        // reaches the delegate. Bounds are not part of the key.
        if (offset != null) {
            PackedSize packedSize = this.cachedAnchorSize;
            if (packedSize == null) {
                sameValue = false;
            } else {
                sameValue = PackedSize.sameValue(packedSize.packed, j);
            }
            if (sameValue && this.cachedDirection == layoutDirection) {
                PackedSize packedSize2 = this.cachedWindowSize;
                if (packedSize2 == null ? false : PackedSize.sameValue(packedSize2.packed, j2)) {
                    return offset.packed;
                }
            }
        }
        long calculatePosition = this.delegate.calculatePosition(bounds, j, layoutDirection, j2);
        // The four cache fields are replaced only after the delegate returns, so a delegate that
        // throws leaves the old cache in place.
        this.cachedAnchorSize = new PackedSize(j);
        this.cachedDirection = layoutDirection;
        this.cachedWindowSize = new PackedSize(j2);
        this.cachedOffset = new Offset(calculatePosition);
        return calculatePosition;
    }
}
