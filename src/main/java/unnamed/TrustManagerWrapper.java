/*
 * Wraps an X509TrustManager and its Android X509TrustManagerExtensions so that a certificate chain
 * can be checked for a host. parseItems hands the chain to the extensions with auth type "RSA" and
 * the hostname, and returns the chain they accept; a CertificateException comes out as
 * SSLPeerUnverifiedException. Equality and hash use only the identity of the wrapped trust
 * manager, so two wrappers around the same instance are equal whatever their extensions are.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerWrapper extends MapPickerUtils {
   public final X509TrustManager trustManager;
   public final X509TrustManagerExtensions trustExtensions;

   public TrustManagerWrapper(X509TrustManager trustManager, X509TrustManagerExtensions trustExtensions) {
      this.trustManager = trustManager;
      this.trustExtensions = trustExtensions;
   }

   @Override
   public final boolean equals(Object object) {
      return object instanceof TrustManagerWrapper && ((TrustManagerWrapper)object).trustManager == this.trustManager;
   }

   @Override
   public final int hashCode() {
      // The identity hash matches the reference comparison in equals.
      return System.identityHashCode(this.trustManager);
   }

   // Returns the verified certificate chain for the host, or fails when the server is not trusted
   @Override
   public final List parseItems(String hostname, List chain) {
      chain.getClass();
      hostname.getClass();
      // The list is copied into an array because checkServerTrusted takes X509Certificate[]; an
      // element of another type fails here with ArrayStoreException.
      X509Certificate[] certificates = (X509Certificate[])chain.toArray(new X509Certificate[0]);

      try {
         List trusted = this.trustExtensions.checkServerTrusted(certificates, "RSA", hostname);
         trusted.getClass();
         return trusted;
      } catch (CertificateException e) {
         // Copies the message and keeps the original exception as the cause.
         Throwable exception = new SSLPeerUnverifiedException(e.getMessage());
         exception.initCause(e);
         // rethrow always throws, so this throw never runs; it only lets the compiler see that the
         // method ends here.
         throw rethrow(exception);
      }
   }

   // Throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the same exception object is thrown unchanged.
      throw (T) thrown;
   }
}
