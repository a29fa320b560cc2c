/*
 * Abstract application exception whose getMessage returns the exact string it was constructed
 * with.
 */
package unnamed;

public abstract class MessageException extends AppException {
   public final String message;

   public MessageException(String message) {
      super(message);
      this.message = message;
   }

   @Override
   public final String getMessage() {
      return this.message;
   }
}
