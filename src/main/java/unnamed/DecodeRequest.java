package unnamed;

import coil3.decode.ExifOrientationStrategy;
import coil3.decode.ImageSource;
import coil3.request.Options;

/** What Coil's BitmapFactory decode reads (TaskRunner 7): the image source, the request's options and the EXIF strategy. */
public final class DecodeRequest {
    public final ImageSource source;
    public final Options params;
    public final ExifOrientationStrategy exifReader;

    public DecodeRequest(ImageSource source, Options params, ExifOrientationStrategy exifReader) {
        this.source = source;
        this.params = params;
        this.exifReader = exifReader;
    }
}
