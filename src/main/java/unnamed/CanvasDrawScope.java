/*
 * Implements DrawScope by turning each draw call into a call on the NativeCanvas held in
 * drawParams, after configuring one of two lazily created PaintState objects that are reused.
 * obtainPaint picks the fill paint for DefaultInstance and the stroke paint for a StrokeStyle.
 * applyPaint (solid colour) or createPaint (brush or transparent colour, plus alpha and colour
 * filter) then brings the other paint properties into line. Because every call shares the same two
 * paints, each draw resets whatever an earlier draw may have left on them. Positions and sizes
 * arrive as longs holding two float bit patterns, x in the high 32 bits and y in the low 32.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import android.graphics.Paint;
import android.graphics.Shader;

public final class CanvasDrawScope implements DrawScope {
   /**
    * Created with style 0 on first use by obtainPaint and kept for every later fill draw.
    */
   public PaintState fillPaint;
   /**
    * Created with style 1 on first use by obtainPaint or drawRect and shared by all stroke draws,
    * so width, cap, miter and join carry over between calls unless they are set again.
    */
   public PaintState strokePaint;
   public final DrawParams drawParams;
   public final PersonalityStore canvas;

   /**
    * Starts with the default density, left-to-right layout, EmptyCanvas and a packed size of 0, so
    * any draw made before drawParams.canvas is replaced goes to EmptyCanvas.
    */
   public CanvasDrawScope() {
      Density density = ComponentLocals.defaultDensity;
      DrawParams params = new DrawParams();
      params.density = density;
      params.layoutDirection = LayoutDirection.Ltr;
      params.canvas = EmptyCanvas.INSTANCE;
      params.size = 0L;
      drawParams = params;
      // getDrawContext returns this same instance on every call.
      canvas = new PersonalityStore(this);
   }

   /**
    * Fetches the fill or stroke paint for style and sets the colour only if the native paint
    * reports a different one. It clears any shader and colour filter left by brush draws and
    * passes the int argument to setFilterQuality when that differs. Each setter is skipped when
    * the value already matches. When the native paint's filter-bitmap flag is off, setBlendMode(1)
    * runs before the paint is returned.
    */
   public static PaintState applyPaint(CanvasDrawScope $this$applyPaint, long argb, DrawStyle style, int blendMode) {
      PaintState paint = $this$applyPaint.obtainPaint(style);
      Paint nativePaint = (Paint) paint.paint;
      long current = PaintColorReader.INSTANCE.colorOf(nativePaint);
      int defaultMode = BlackColor.DEFAULT_MODE;
      if (!ColorValue.areEqual(current, argb)) {
         paint.setColor(argb);
      }
      if ((Shader) paint.shader != null) {
         paint.setShader(null);
      }
      if (!ObjectsUtil.equals((ColorFilterOp) paint.colorFilter, null)) {
         paint.setColorFilter(null);
      }
      if (paint.filterQuality != blendMode) {
         paint.setFilterQuality(blendMode);
      }
      if (nativePaint.isFilterBitmap()) {
         return paint;
      }
      paint.setBlendMode(1);
      return paint;
   }

   @Override
   public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style) {
      NativeCanvas nativeCanvas = this.drawParams.canvas;
      // topLeft holds left in its high 32 bits and top in its low 32, and size holds width and
      // height the same way. For topLeft (10, 20) and size (30, 40) the bounds are left 10, top
      // 20, right 40, bottom 60.
      int leftBits = (int)(topLeft >> 32);
      float left = Float.intBitsToFloat(leftBits);
      int topBits = (int)(topLeft & 0xffffffffL);
      float top = Float.intBitsToFloat(topBits);
      float leftAgain = Float.intBitsToFloat(leftBits);
      float right = Float.intBitsToFloat((int)(size >> 32)) + leftAgain;
      float topAgain = Float.intBitsToFloat(topBits);
      // cornerRadius is unpacked the same way into its x and y radii, which follow the four
      // bounds.
      nativeCanvas.drawOvalNative(left, top, right, Float.intBitsToFloat((int)(size & 0xffffffffL)) + topAgain,
            Float.intBitsToFloat((int)(cornerRadius >> 32)), Float.intBitsToFloat((int)(cornerRadius & 0xffffffffL)),
            applyPaint(this, color, style, 3));
   }

   @Override
   public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle style) {
      // Bounds are derived as in drawRoundRect, and the start and sweep angles pass through
      // unchanged.
      NativeCanvas nativeCanvas = this.drawParams.canvas;
      int leftBits = (int)(topLeft >> 32);
      float left = Float.intBitsToFloat(leftBits);
      int topBits = (int)(topLeft & 0xffffffffL);
      float top = Float.intBitsToFloat(topBits);
      float leftAgain = Float.intBitsToFloat(leftBits);
      float right = Float.intBitsToFloat((int)(size >> 32)) + leftAgain;
      float topAgain = Float.intBitsToFloat(topBits);
      nativeCanvas.drawArcNative(left, top, right, Float.intBitsToFloat((int)(size & 0xffffffffL)) + topAgain, startAngle,
            sweepAngle, applyPaint(this, color, style, 3));
   }

   @Override
   public final void drawRectWithStyle(int blendMode, long color, long topLeft, long size) {
      NativeCanvas nativeCanvas = drawParams.canvas;
      int leftBits = (int)(topLeft >> 32);
      float left = Float.intBitsToFloat(leftBits);
      int topBits = (int)(topLeft & 0xffffffffL);
      // Always uses DefaultInstance, so the fill paint, with the caller's int passed as
      // applyPaint's filter-quality value.
      nativeCanvas.drawRectNative(left, Float.intBitsToFloat(topBits),
            Float.intBitsToFloat(leftBits) + Float.intBitsToFloat((int)(size >> 32)),
            Float.intBitsToFloat(topBits) + Float.intBitsToFloat((int)(size & 0xffffffffL)),
            applyPaint(this, color, DefaultInstance.INSTANCE, blendMode));
   }

   @Override
   public final PersonalityStore getDrawContext() {
      return canvas;
   }

   @Override
   public final void drawRect(long color, long start, long end, float strokeWidth, int cap) {
      // Draws a line from start to end on the shared stroke paint without going through
      // obtainPaint, so it resets each stroke property itself: the given width and cap, miter 4
      // and join 0, along with colour, shader, colour filter and filter quality 3. If any of these
      // were skipped, settings from an earlier StrokeStyle draw would carry into this line.
      NativeCanvas nativeCanvas = this.drawParams.canvas;
      PaintState paint = this.strokePaint;
      if (paint == null) {
         paint = CallDialogs.newPaintState();
         paint.setStyle(1);
         this.strokePaint = paint;
      }
      Paint nativePaint = (Paint) paint.paint;
      long current = PaintColorReader.INSTANCE.colorOf(nativePaint);
      int defaultMode = BlackColor.DEFAULT_MODE;
      if (!ColorValue.areEqual(current, color)) {
         paint.setColor(color);
      }
      if ((Shader) paint.shader != null) {
         paint.setShader(null);
      }
      if (!ObjectsUtil.equals((ColorFilterOp) paint.colorFilter, null)) {
         paint.setColorFilter(null);
      }
      if (paint.filterQuality != 3) {
         paint.setFilterQuality(3);
      }
      if (nativePaint.getStrokeWidth() != strokeWidth) {
         paint.setStrokeWidth(strokeWidth);
      }
      if (nativePaint.getStrokeMiter() != 4.0F) {
         nativePaint.setStrokeMiter(4.0F);
      }
      if (paint.getStrokeCap() != cap) {
         paint.setStrokeCap(cap);
      }
      if (paint.getStrokeJoin() != 0) {
         paint.setStrokeJoin(0);
      }
      if (!nativePaint.isFilterBitmap()) {
         paint.setBlendMode(1);
      }
      nativeCanvas.drawLineNative(start, end, paint);
   }

   @Override
   public final float getDensity() {
      return drawParams.density.getDensity();
   }

   @Override
   public final void drawPathWithColor(PathSource path, long color, DrawStyle style) {
      drawParams.canvas.drawPathNative(path, applyPaint(this, color, style, 3));
   }

   /**
    * With a brush, the brush writes into the paint itself using alpha and the current size.
    * Without one, any shader is removed, the colour is set to transparent and alpha is applied.
    * Alpha is compared as the native 0..255 value divided by 255: a stored 128 reads as about
    * 0.502, so passing 0.5 calls setAlpha. The colour filter and the int passed as blendMode are
    * synced next. setBlendMode(filterQuality) runs only when filterQuality differs from the
    * filter-bitmap flag read as 1 or 0.
    */
   public final PaintState createPaint(BrushSource brush, DrawStyle style, float alpha, ColorFilterOp colorFilter, int blendMode, int filterQuality) {
      PaintState paint = obtainPaint(style);
      Paint nativePaint = (Paint) paint.paint;
      if (brush != null) {
         brush.applyTo(alpha, getSize(), paint);
      } else {
         if ((Shader) paint.shader != null) {
            paint.setShader(null);
         }
         long current = PaintColorReader.INSTANCE.colorOf(nativePaint);
         long transparent = BlackColor.TRANSPARENT;
         if (!ColorValue.areEqual(current, transparent)) {
            paint.setColor(transparent);
         }
         if (nativePaint.getAlpha() / 255.0F != alpha) {
            paint.setAlpha(alpha);
         }
      }
      if (!ObjectsUtil.equals((ColorFilterOp) paint.colorFilter, colorFilter)) {
         paint.setColorFilter(colorFilter);
      }
      if (paint.filterQuality != blendMode) {
         paint.setFilterQuality(blendMode);
      }
      if ((nativePaint.isFilterBitmap() ? 1 : 0) == filterQuality) {
         return paint;
      }
      paint.setBlendMode(filterQuality);
      return paint;
   }

   /**
    * Returns the shared fill paint for DefaultInstance and the shared stroke paint for a
    * StrokeStyle, creating each one once. For strokes, width, cap, miter and join are copied from
    * the style only where they differ from the paint. Any other style reaches
    * Errors2.throwUnsupportedOperation.
    */
   public final PaintState obtainPaint(DrawStyle style) {
      if (ObjectsUtil.equals(style, DefaultInstance.INSTANCE)) {
         PaintState fill = this.fillPaint;
         if (fill == null) {
            fill = CallDialogs.newPaintState();
            fill.setStyle(0);
            this.fillPaint = fill;
         }
         return fill;
      }
      if (style instanceof StrokeStyle) {
         PaintState stroke = this.strokePaint;
         if (stroke == null) {
            stroke = CallDialogs.newPaintState();
            stroke.setStyle(1);
            this.strokePaint = stroke;
         }
         Paint nativePaint = (Paint) stroke.paint;
         float strokeWidth = nativePaint.getStrokeWidth();
         StrokeStyle strokeStyle = (StrokeStyle) style;
         float width = strokeStyle.width;
         if (strokeWidth != width) {
            stroke.setStrokeWidth(width);
         }
         int currentCap = stroke.getStrokeCap();
         int cap = strokeStyle.cap;
         if (currentCap != cap) {
            stroke.setStrokeCap(cap);
         }
         float strokeMiter = nativePaint.getStrokeMiter();
         float miter = strokeStyle.miter;
         if (strokeMiter != miter) {
            nativePaint.setStrokeMiter(miter);
         }
         int currentJoin = stroke.getStrokeJoin();
         int join = strokeStyle.join;
         if (currentJoin == join) {
            return stroke;
         }
         stroke.setStrokeJoin(join);
         return stroke;
      }
      Errors2.throwUnsupportedOperation();
      return null;
   }

   @Override
   public final void drawImage(BrushSource image, long srcOffset, long srcSize, float alpha, DrawStyle style, int filterQuality) {
      NativeCanvas nativeCanvas = this.drawParams.canvas;
      int leftBits = (int)(srcOffset >> 32);
      float left = Float.intBitsToFloat(leftBits);
      int topBits = (int)(srcOffset & 0xffffffffL);
      float top = Float.intBitsToFloat(topBits);
      float leftAgain = Float.intBitsToFloat(leftBits);
      float right = Float.intBitsToFloat((int)(srcSize >> 32)) + leftAgain;
      float topAgain = Float.intBitsToFloat(topBits);
      nativeCanvas.drawRectNative(left, top, right, Float.intBitsToFloat((int)(0xffffffffL & srcSize)) + topAgain,
            createPaint(image, style, alpha, null, filterQuality, 1));
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return drawParams.layoutDirection;
   }

   @Override
   public final void drawPath(PathSource path, BrushSource brush, float alpha, DrawStyle style, int filterQuality) {
      this.drawParams.canvas.drawPathNative(path, createPaint(brush, style, alpha, null, filterQuality, 1));
   }

   @Override
   public final void drawBitmap(
      ImageBitmapSource image,
      long srcOffset,
      long srcSize,
      long dstOffset,
      long dstSize,
      float alpha,
      ColorFilterOp colorFilter,
      int filterQuality
   ) {
      // Bitmap draws always use the fill paint and no brush, so createPaint sets a transparent
      // colour and applies alpha and colorFilter.
      this.drawParams.canvas.drawBitmapNative(image, srcOffset, srcSize, dstOffset, dstSize,
            createPaint(null, DefaultInstance.INSTANCE, alpha, colorFilter, 3, filterQuality));
   }

   @Override
   public final float getFontScale() {
      return drawParams.density.getFontScale();
   }

   @Override
   public final void drawCircle(long brush, float center, long radius, DrawStyle style) {
      this.drawParams.canvas.drawCircleNative(center, radius, applyPaint(this, brush, style, 3));
   }

   @Override
   public final void drawTextLayout(TextLayout textLayout, float alpha, long solidColor, DrawStyle style) {
      this.drawParams.canvas.drawCircleNative(alpha, solidColor, createPaint(textLayout, style, 1.0F, null, 3, 1));
   }

   @Override
   public final void drawImageRect(BrushSource image, long dstOffset, long dstSize, long srcOffset, float alpha, DrawStyle style) {
      // Bounds are unpacked as in drawRoundRect. srcOffset supplies the two corner radii, and the
      // paint comes from createPaint with the brush.
      NativeCanvas nativeCanvas = this.drawParams.canvas;
      int leftBits = (int)(dstOffset >> 32);
      float left = Float.intBitsToFloat(leftBits);
      int topBits = (int)(dstOffset & 0xffffffffL);
      float top = Float.intBitsToFloat(topBits);
      float leftAgain = Float.intBitsToFloat(leftBits);
      float right = Float.intBitsToFloat((int)(dstSize >> 32)) + leftAgain;
      float topAgain = Float.intBitsToFloat(topBits);
      nativeCanvas.drawOvalNative(left, top, right, Float.intBitsToFloat((int)(dstSize & 0xffffffffL)) + topAgain,
            Float.intBitsToFloat((int)(srcOffset >> 32)), Float.intBitsToFloat((int)(srcOffset & 0xffffffffL)),
            createPaint(image, style, alpha, null, 3, 1));
   }
}
