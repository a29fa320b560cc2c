/*
 * An immutable value pairing a MediaImage with a data URL string. equals, hashCode and toString
 * are all built from both fields.
 */
package unnamed;

public final class GalleryPicture {
    public final MediaImage photo;
    public final String dataUrl;

    public GalleryPicture(MediaImage photo, String dataUrl) {
        this.photo = photo;
        this.dataUrl = dataUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryPicture)) {
            return false;
        }
        GalleryPicture other = (GalleryPicture) obj;
        return this.photo.equals(other.photo) && this.dataUrl.equals(other.dataUrl);
    }

    @Override
    public final int hashCode() {
        // Computed as dataUrl hash plus 31 times photo hash. For example, hashes 5 and 2 give 5 +
        // 62 = 67. It uses the same two fields that equals compares.
        return this.dataUrl.hashCode() + (this.photo.hashCode() * 31);
    }

    @Override
    public final String toString() {
        MediaImage photo = this.photo;
        String str = this.dataUrl;
        return "GalleryPicture(photo=" + photo + ", dataUrl=" + str + ")";
    }
}
