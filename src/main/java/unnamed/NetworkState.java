package unnamed;

import androidx.work.NetworkType;

/** WorkManager's network types as the code names them. */
public final class NetworkState {

    public static final NetworkType CONNECTED = NetworkType.CONNECTED;

    private NetworkState() {
    }
}
