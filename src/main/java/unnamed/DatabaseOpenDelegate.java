package unnamed;

import androidx.room.RoomOpenDelegate;

/** Room's open delegate: creates, checks and opens the schema of one database version. */
public abstract class DatabaseOpenDelegate extends RoomOpenDelegate {

    public DatabaseOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
