/*
 * Android TextPaint that remembers the last decoration, blend mode, shadow, color, brush and draw
 * style it applied. The blend-mode, color, draw-style, shadow and decoration setters skip a
 * repeated value. Native calls go through a PaintWrapper created on first need. Color and shader
 * brush exclude each other: a new color clears the cached shader, and a shader brush clears the
 * remembered color.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class NativeTextPaint extends TextPaint {
    public PaintWrapper nativeHelper;
    public TextDecoration textDecoration;
    public int blendMode;
    public Shadow shadow;
    public BlackColor colorHolder;
    public Brush brush;
    public DerivedState shaderCache;
    public Size shaderSize;
    public DrawStyle drawStyle;

    /**
     * Creates the wrapper once around this paint, then reuses it.
     */
    public final PaintWrapper getNativeHelper() {
        PaintWrapper helper = this.nativeHelper;
        if (helper != null) {
            return helper;
        }
        return this.nativeHelper = new PaintWrapper(this);
    }

    public final void setBlendMode(int mode) {
        // blendMode starts at 0, so a first call with 0 returns without reaching the wrapper.
        if (mode == this.blendMode) {
            return;
        }
        getNativeHelper().setBlendMode(mode);
        this.blendMode = mode;
    }

    public final void setBrush(Brush brush, long size, float alpha) {
        // A null brush resets the cached brush, size and shader, so the next shader brush is
        // rebuilt.
        if (brush == null) {
            this.shaderCache = null;
            this.brush = null;
            this.shaderSize = null;
            setShader(null);
            return;
        }
        if (brush instanceof SolidColorBrush) {
            // A solid brush reduces to its color scaled by alpha.
            setColor2(UiHelpers.multiplyAlpha(alpha, ((SolidColorBrush) brush).color));
            return;
        }
        if (brush instanceof ShaderBrush) {
            // The shader is rebuilt only when the brush or the size changed and the size is specified.
            cached: {
                if (ComposeUtils.areEqual(this.brush, brush)) {
                    Size currentSize = this.shaderSize;
                    if (currentSize == null ? false : Size.areEqual(currentSize.packedValue, size)) {
                        break cached;
                    }
                }
                if (size != 9205357640488583168L) {
                    this.brush = brush;
                    this.shaderSize = new Size(size);
                    this.shaderCache = SnapshotStates.derivedStateOf(new ShaderFactory(0, size, brush));
                }
            }
            PaintWrapper helper = getNativeHelper();
            DerivedState cache = this.shaderCache;
            helper.setShader(cache != null ? (Shader) cache.getValue() : null);
            // Clearing colorHolder makes the next setColor2 call apply its color even if it equals
            // the earlier one.
            this.colorHolder = null;
            NodeListUtils.applyAlpha(this, alpha);
            return;
        }
        WhenErrors.noBranchMatched();
    }

    public final void setColor2(long color) {
        BlackColor current = this.colorHolder;
        // Applies only when the color differs from the last one set and is not 16. For example,
        // setting the same color twice in a row makes the second call return without touching the
        // shader.
        if ((current == null ? true : !UnsignedLong.unsignedEquals(current.value, color)) && color != 16L) {
            this.colorHolder = new BlackColor(color);
            setColor(ColorUtils.toArgb(color));
            this.shaderCache = null;
            this.brush = null;
            this.shaderSize = null;
            setShader(null);
        }
    }

    public final void setDrawStyle(DrawStyle style) {
        if (style == null || ComposeUtils.areEqual(this.drawStyle, style)) {
            return;
        }
        this.drawStyle = style;
        // The default style maps to plain FILL, and any other accepted style must be a Stroke.
        if (style.equals(DefaultInstance.INSTANCE)) {
            setStyle(Paint.Style.FILL);
            return;
        }
        if (style instanceof Stroke) {
            getNativeHelper().setStyle(1);
            getNativeHelper().setStrokeWidth(((Stroke) style).width);
            ((Paint) getNativeHelper().paint).setStrokeMiter(((Stroke) style).miter);
            getNativeHelper().setStrokeJoin(((Stroke) style).join);
            getNativeHelper().setStrokeCap(((Stroke) style).cap);
            ((Paint) getNativeHelper().paint).setPathEffect(null);
            return;
        }
        WhenErrors.noBranchMatched();
    }

    public final void setShadow(Shadow shadow) {
        if (shadow == null || ComposeUtils.areEqual(this.shadow, shadow)) {
            return;
        }
        this.shadow = shadow;
        if (shadow.equals(Shadow.None)) {
            clearShadowLayer();
            return;
        }
        float blurRadius = this.shadow.blurRadius;
        // Android drops the shadow layer when the radius is 0, so the smallest positive float
        // keeps a sharp shadow instead.
        if (blurRadius == 0.0f) {
            blurRadius = Float.MIN_VALUE;
        }
        // offset packs two floats: the high 32 bits hold x and the low 32 bits hold y.
        float offsetX = Float.intBitsToFloat((int) (this.shadow.offset >> 32));
        float offsetY = Float.intBitsToFloat((int) (this.shadow.offset & 4294967295L));
        setShadowLayer(blurRadius, offsetX, offsetY, ColorUtils.toArgb(this.shadow.color));
    }

    public final void setTextDecoration(TextDecoration decoration) {
        if (decoration == null || ComposeUtils.areEqual(this.textDecoration, decoration)) {
            return;
        }
        this.textDecoration = decoration;
        // mask is tested bit by bit: value 1 enables underline and value 2 enables strike-through.
        // A mask of 3 turns on both, and a mask of 2 turns on only strike-through.
        setUnderlineText((decoration.mask | 1) == decoration.mask);
        setStrikeThruText((this.textDecoration.mask | 2) == this.textDecoration.mask);
    }

    public NativeTextPaint(int flags) {
        super(flags);
    }
}
