/*
 * Measure scope that pairs a density source with a fixed layout direction. Every unit conversion,
 * density, font-scale and look-ahead query is forwarded unchanged to the wrapped LayoutScope. Only
 * getLayoutDirection is answered from this object's own field. layout clamps and range-checks the
 * requested size and then builds a LayoutResult from it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.Map;

public final class LayoutDensityWrapper implements MeasureScope, LayoutScope {
    /**
     * All conversions delegate here, so the wrapper's results match the wrapped scope's exactly.
     */
    public final LayoutScope density;
    public final LayoutDirection layoutDirection;

    public LayoutDensityWrapper(LayoutScope density, LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final long toSize(long value) {
        return this.density.toSize(value);
    }

    @Override
    public final float toPx(float value) {
        return this.density.toPx(value);
    }

    @Override
    public final float toDp(float value) {
        return this.density.toDp(value);
    }

    @Override
    public final float spToPx(long value) {
        return this.density.spToPx(value);
    }

    @Override
    public final ResourceHolder layout(int width, int height, Map alignmentLines, Function1 rulersBlock, Function1 placementBlock) {
        // Negative sizes are clamped to 0 rather than rejected; for example -5 becomes 0.
        if (width < 0) {
            width = 0;
        }

        if (height < 0) {
            height = 0;
        }

        // Each dimension has to fit into 24 bits.
        int maxValue = 16777215;
        // Complement of the maximum, so it keeps every bit above the low 24; a dimension passes
        // only if none of those bits is set.
        int isValid = ~maxValue;

        // For example 16777215 & ~16777215 is 0 and passes, while 16777216 leaves bit 24 set and
        // fails.
        boolean minWidth = (width & isValid) == 0;
        boolean minHeight = (isValid & height) == 0;

        // After clamping, only values above maxValue can reach this error.
        if (!minWidth || !minHeight) {
            ComposeUtils.throwIllegalArgument("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and " + maxValue + '.');
        }
        return new LayoutResult(width, height, alignmentLines, rulersBlock);
    }

    @Override
    public final int roundToPx(float value) {
        return this.density.roundToPx(value);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final long toDpSize(long value) {
        return this.density.toDpSize(value);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // The one value not taken from the wrapped scope; it is fixed at construction.
        return this.layoutDirection;
    }

    @Override
    public final float spToDp(long value) {
        return this.density.spToDp(value);
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final long toSp(float value) {
        return this.density.toSp(value);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final float intToDp(int value) {
        return this.density.intToDp(value);
    }

    @Override
    public final long dpToSp(float value) {
        return this.density.dpToSp(value);
    }
}
