/*
 * Adapts Android's SSLSocket APIs to the SslSocketConfigurator contract. It reports whether ALPN
 * is available, checks sockets with SSLSockets.isSupportedSocket, writes session-ticket, ALPN and
 * optional ECH settings onto a socket, and reads back the negotiated protocol. Every method
 * branches on the mode field. Mode 0 swallows or wraps more platform errors, while every other
 * mode adds ECH and an API-level check.
 */
package unnamed;

import android.net.ssl.EchConfigList;
import android.net.ssl.InvalidEchDataException;
import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidSslSupport implements SslSocketConfigurator {
   /**
    * Selects the behavior: 0 takes one branch, and any other value takes the default branch in
    * every method.
    */
   public final int mode;

   public AndroidSslSupport(int mode) {
      this.mode = mode;
   }

   @Override
   public final String getApplicationProtocol(SSLSocket socket) {
      String protocol = null;
      // Null and the empty string both come out as null, so callers need to test only for null.
      switch (this.mode) {
         case 0:
            // In mode 0 an UnsupportedOperationException from the socket yields null; the default
            // branch lets that exception propagate to the caller.
            try {
               String applicationProtocol = socket.getApplicationProtocol();
               if (applicationProtocol != null && !applicationProtocol.equals("")) {
                  protocol = applicationProtocol;
               }
            } catch (UnsupportedOperationException e) {
               // no protocol can be read from this socket
            }
            return protocol;
         default: {
            String applicationProtocol = socket.getApplicationProtocol();
            return applicationProtocol != null && !applicationProtocol.equals("") ? applicationProtocol : protocol;
         }
      }
   }

   @Override
   public final boolean isSupported(SSLSocket socket) {
      return SSLSockets.isSupportedSocket(socket);
   }

   @Override
   public final boolean isAlpnSupported() {
      if (this.mode != 0) {
         LeakDetectorCompanion companion = LeakDetector.Companion;
         // Other modes report ALPN support only at API level 37 or above, while mode 0 always
         // reports it.
         return Build.VERSION.SDK_INT < 37 ? false : true;
      } else {
         LeakDetectorCompanion companion = LeakDetector.Companion;
         return true;
      }
   }

   @Override
   public final void configureProtocols(SSLSocket socket, String hostName, List protocols, SslConfig config) {
      switch (this.mode) {
         case 0:
            // Any IllegalArgumentException raised in this block becomes an IOException. In the
            // default branch only getSSLParameters is wrapped that way.
            try {
               // Session tickets are enabled first. The ALPN list built by toProtocolStrings is
               // then put into the parameter object and written back, because changes to the
               // SSLParameters returned by the socket take effect only through setSSLParameters.
               SSLSockets.setUseSessionTickets(socket, true);
               SSLParameters parameters = socket.getSSLParameters();
               LeakDetectorCompanion companion = LeakDetector.Companion;
               parameters.setApplicationProtocols((String[]) TileNetworkHelper.toProtocolStrings(protocols).toArray(new String[0]));
               socket.setSSLParameters(parameters);
               return;
            } catch (IllegalArgumentException e) {
               throw sneakyThrow(new IOException("Android internal error", e));
            }
         default: {
            SSLSockets.setUseSessionTickets(socket, true);
            SSLParameters parameters;
            try {
               parameters = socket.getSSLParameters();
            } catch (IllegalArgumentException e) {
               throw sneakyThrow(new IOException("Android internal error", e));
            }
            LeakDetectorCompanion companion = LeakDetector.Companion;
            parameters.setApplicationProtocols((String[]) TileNetworkHelper.toProtocolStrings(protocols).toArray(new String[0]));
            socket.setSSLParameters(parameters);
            // ECH is attempted only when both a host name and a config are given. The parsed list
            // is set on the socket only when parsing produced one.
            if (hostName != null && config != null) {
               EchConfigList echConfigs = null;
               try {
                  echConfigs = EchConfigList.fromBytes(config.getEchConfigBytes());
               } catch (InvalidEchDataException e) {
                  // invalid ECH data: continue without it
               }
               if (echConfigs != null) {
                  SSLSockets.setEchConfigList(socket, echConfigs);
               }
            }
            return;
         }
      }
   }

   // throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased, so the IOException is thrown as it is. Callers write
      // throw sneakyThrow(...) so the compiler treats the call as ending that path, and no value
      // is ever returned.
      throw (T) thrown;
   }
}
