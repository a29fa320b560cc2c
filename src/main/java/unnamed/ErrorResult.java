/*
 * Value holder for a failed image load, made up of the image, the request that produced it and the
 * throwable, with value-based equals, hashCode and toString.
 */
package unnamed;

public final class ErrorResult implements ImageLoadResult {
   public final ImageData image;
   public final ImageLoadRequest request;
   public final Throwable throwable;

   public ErrorResult(ImageData image, ImageLoadRequest request, Throwable throwable) {
      this.image = image;
      this.request = request;
      this.throwable = throwable;
   }

   @Override
   public final ImageLoadRequest getRequest() {
      return this.request;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ErrorResult) {
            ErrorResult result = (ErrorResult) other;
            // image may be null and is compared null-safely. throwable is compared with its own
            // equals, so it must be non-null, and hashCode likewise requires a non-null request.
            if (ComposeUtils.areEqual(this.image, result.image) && ComposeUtils.areEqual(this.request, result.request) && this.throwable.equals(result.throwable)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      ImageData image = this.image;
      // Example: with image null and request and throwable hashes r and t, the result is (r + 0) *
      // 31 + t.
      int result = (image == null ? 0 : image.hashCode()) * 31;
      int withRequest = (this.request.hashCode() + result) * 31;
      return this.throwable.hashCode() + withRequest;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ErrorResult(image=");
      builder.append(this.image);
      builder.append(", request=");
      builder.append(this.request);
      builder.append(", throwable=");
      builder.append(this.throwable);
      builder.append(')');
      return builder.toString();
   }
}
