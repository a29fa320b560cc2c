/*
 * Header callback for ImageDecoder that records the animated flag, width and height into the given
 * holders and chooses a sample size before pixels are decoded.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final CallState animatedState;
    public final IntHolder heightHolder;
    public final IntHolder widthHolder;

    public ImageHeaderListener(CallState callState, IntHolder widthHolder, IntHolder heightHolder) {
        this.animatedState = callState;
        this.widthHolder = widthHolder;
        this.heightHolder = heightHolder;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        boolean animated = info.isAnimated();
        this.animatedState.value = animated;
        int width = info.getSize().getWidth();
        this.widthHolder.value = width;
        int height = info.getSize().getHeight();
        this.heightHolder.value = height;
        // sample down so the larger side decodes to roughly 32 px
        decoder.setTargetSampleSize(Math.max(1, Math.max(this.widthHolder.value, height) / 32));
    }
}
