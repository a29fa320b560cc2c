/*
 * Forces every line it covers to a fixed height by rescaling the font metrics around the baseline.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {

    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end,
                             int spanstartv, int lineHeight,
                             Paint.FontMetricsInt fm) {
        int originalHeight = fm.descent - fm.ascent;
        // Zero or negative metric heights are left untouched, which also avoids dividing by zero.
        if (originalHeight <= 0) return;

        // For example, lineHeight 20.3 gives a target of 21. With ascent -12 and descent 4 (height
        // 16), the ratio is 1.3125, descent becomes ceil(5.25) = 6, and ascent becomes 6 - 21 =
        // -15.
        int targetHeight = (int) (float) Math.ceil(this.lineHeight);
        float ratio = targetHeight * 1.0F / originalHeight;

        fm.descent = (int) Math.ceil((double) fm.descent * ratio);
        fm.ascent = fm.descent - targetHeight;
    }
}
