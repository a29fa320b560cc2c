/*
 * Draws one emoji glyph inside text as a replacement span, using the typeface and char array of
 * the rasterizer's table. getSize reads the glyph's stored height and advance from a flat table
 * and scales them to the paint's font height. It stores the scaled width, which draw then uses for
 * the background fill, so layout must call getSize before draw. The fontMetrics and textPaint
 * objects are reused across calls rather than allocated each time.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Paint.Style;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiSpan extends ReplacementSpan
{
    public final CodepointTable rasterizer;
    public final FontMetricsInt fontMetrics;
    /**
     * Scaled advance from the latest getSize call; -1 until getSize has run.
     */
    public short width;
    public float scale;
    /**
     * Scratch paint created on first need and reused whenever other styles must be layered onto
     * the incoming paint.
     */
    public TextPaint textPaint;
    
    public EmojiSpan(final CodepointTable codepointTable) {
        super();
        this.fontMetrics = new FontMetricsInt();
        this.width = -1;
        this.scale = 1.0f;
        MessageAttachments.checkNotNull(codepointTable, "rasterizer cannot be null");
        this.rasterizer = codepointTable;
    }
    
    @Override
    public final void draw(final Canvas canvas, final CharSequence charSequence, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        TextPaint textPaint;
        if (charSequence instanceof Spanned) {
            final CharacterStyle[] spans = ((Spanned)charSequence).getSpans(start, end, CharacterStyle.class);
            // Another style covers this range besides this span. The incoming paint is copied so
            // those styles can change color and similar state without altering the caller's paint.
            if (spans.length != 0 && (spans.length != 1 || spans[0] != this)) {
                textPaint = this.textPaint;
                if (textPaint == null) {
                    textPaint = new TextPaint();
                    this.textPaint = textPaint;
                }
                textPaint.set(paint);
                // apply only the draw-state styles of the other spans
                for (int index = 0; index < spans.length; ++index) {
                    final CharacterStyle characterStyle = spans[index];
                    if (!(characterStyle instanceof MetricAffectingSpan)) {
                        characterStyle.updateDrawState(textPaint);
                    }
                }
            }
            else {
                textPaint = null;
                if (paint instanceof TextPaint) {
                    textPaint = (TextPaint)paint;
                }
            }
        }
        else {
            textPaint = null;
            if (paint instanceof TextPaint) {
                textPaint = (TextPaint)paint;
            }
        }
        // A nonzero bgColor means a background was applied, so the span's width is filled first.
        // The original color and style are restored afterward so the glyph draws in the text
        // color.
        if (textPaint != null && textPaint.bgColor != 0) {
            final float right = this.width + x;
            final int color = textPaint.getColor();
            final Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Style.FILL);
            canvas.drawRect(x, (float)top, right, (float)bottom, (Paint)textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        EmojiRegistry.getInstance();
        final float baseline = (float)y;
        Paint drawPaint;
        if (textPaint != null) {
            drawPaint = (Paint)textPaint;
        }
        else {
            drawPaint = paint;
        }
        final CodepointTable rasterizer = this.rasterizer;
        final ServiceCoordinator table = rasterizer.table;
        final Typeface typeface = (Typeface)table.typeface;
        // The old typeface is put back after drawing because drawPaint may be the caller's own
        // paint.
        final Typeface previousTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(typeface);
        // Each table entry occupies two chars, so this entry starts at offset * 2 and exactly two
        // chars are drawn.
        canvas.drawText((char[])table.chars, rasterizer.offset * 2, 2, x, baseline, drawPaint);
        drawPaint.setTypeface(previousTypeface);
    }
    
    /**
     * Example: ascent -40 and descent 10 give fontHeight 50. A stored height of 100 then gives
     * scale 0.5, and a stored advance of 120 gives width 60. That width is both returned and kept
     * for draw.
     */
    @Override
    public final int getSize(final Paint paint, final CharSequence charSequence, final int start, final int end, final FontMetricsInt destination) {
        final FontMetricsInt fontMetrics = this.fontMetrics;
        paint.getFontMetricsInt(fontMetrics);
        final int descent = fontMetrics.descent;
        final int ascent = fontMetrics.ascent;
        final float factor = 1.0f;
        final float fontHeight = factor * Math.abs(ascent - descent);
        final CodepointTable rasterizer = this.rasterizer;
        final FlatTable accessor = rasterizer.getAccessor();
        // Field 14 holds the glyph height; a zero offset skips the read and uses 0.
        final int heightOffset = accessor.fieldOffset(14);
        short height;
        if (heightOffset != 0) {
            height = ((ByteBuffer)accessor.buffer).getShort(heightOffset + accessor.position);
        }
        else {
            height = 0;
        }
        this.scale = fontHeight / height;
        final FlatTable heightAccessor = rasterizer.getAccessor();
        final int repeatedHeightOffset = heightAccessor.fieldOffset(14);
        if (repeatedHeightOffset != 0) {
            ((ByteBuffer)heightAccessor.buffer).getShort(repeatedHeightOffset + heightAccessor.position);
        }
        final FlatTable widthAccessor = rasterizer.getAccessor();
        // Field 12 holds the glyph advance, with the same zero-offset rule.
        final int widthOffset = widthAccessor.fieldOffset(12);
        short advance = 0;
        if (widthOffset != 0) {
            advance = ((ByteBuffer)widthAccessor.buffer).getShort(widthOffset + widthAccessor.position);
        }
        this.width = (short)(int)(advance * this.scale);
        // The caller's metrics get the paint's own values, so the span leaves the line's ascent,
        // descent, top and bottom as plain text would.
        if (destination != null) {
            destination.ascent = fontMetrics.ascent;
            destination.descent = fontMetrics.descent;
            destination.top = fontMetrics.top;
            destination.bottom = fontMetrics.bottom;
        }
        return this.width;
    }
}
