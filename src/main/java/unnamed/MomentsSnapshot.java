/*
 * Serializable snapshot of version, posts, profile, ai and savedMessages, compared and hashed by
 * all five values. The decoding constructor fills any field absent from the input with the same
 * defaults the no-argument constructor uses. copy builds a new snapshot that takes chosen values
 * from an existing one.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.List;

@Serializable2
public final class MomentsSnapshot {
    public static final MomentsSnapshotCompanion Companion = new MomentsSnapshotCompanion();
    public static final LazyValue[] childSerializers;
    public final int version;
    public final List posts;
    public final NameEntry profile;
    public final List ai;
    public final List savedMessages;

    static {
        SerializerLambda postsSerializer = new SerializerLambda(12);
        LazyThreadSafetyMode mode = LazyMode.PUBLICATION;
        // Only the three list fields, at indices 1, 3 and 4, get lazily created element
        // serializers; version and profile have null entries.
        childSerializers = new LazyValue[]{null, Lazies.lazy(mode, postsSerializer), null, Lazies.lazy(mode, new SerializerLambda(13)), Lazies.lazy(mode, new SerializerLambda(14))};
    }

    // Each bit of seenMask marks a field that was present in the decoded input; missing ones get defaults.
    public MomentsSnapshot(int seenMask, int version, List posts, NameEntry profile, List ai, List savedMessages) {
        // Example: seenMask 5 (bits 1 and 4) keeps the given version and profile, while posts, ai
        // and savedMessages become the empty list; an absent version becomes 1.
        this.version = (seenMask & 1) == 0 ? 1 : version;
        EmptyList empty = EmptyList.INSTANCE;
        if ((seenMask & 2) == 0) {
            this.posts = empty;
        } else {
            this.posts = posts;
        }
        if ((seenMask & 4) == 0) {
            this.profile = new NameEntry();
        } else {
            this.profile = profile;
        }
        if ((seenMask & 8) == 0) {
            this.ai = empty;
        } else {
            this.ai = ai;
        }
        if ((seenMask & 0x10) == 0) {
            this.savedMessages = empty;
            return;
        }
        this.savedMessages = savedMessages;
    }

    // Bits of mask pick which values are taken from the given snapshot instead of the arguments.
    public static MomentsSnapshot copy(MomentsSnapshot snapshot, ArrayList posts, NameEntry profile, ArrayList ai, ArrayList savedMessages, int mask) {
        List newSavedMessages = savedMessages;
        List newAi = ai;
        List newPosts = posts;
        // Version always comes from the snapshot, whatever the mask. For example, mask 0x1C takes
        // profile, ai and savedMessages from the snapshot and posts from the argument.
        int version = snapshot.version;
        if ((mask & 2) != 0) {
            newPosts = snapshot.posts;
        }
        if ((mask & 4) != 0) {
            profile = snapshot.profile;
        }
        if ((mask & 8) != 0) {
            newAi = snapshot.ai;
        }
        List resultSavedMessages = (mask & 0x10) != 0 ? snapshot.savedMessages : newSavedMessages;
        // Uses the field-by-field constructor, so no default substitution happens here.
        return new MomentsSnapshot(version, newPosts, profile, newAi, resultSavedMessages);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MomentsSnapshot)) {
            return false;
        }
        MomentsSnapshot momentsSnapshot = (MomentsSnapshot) obj;
        if (this.version != momentsSnapshot.version || !ComposeUtils.areEqual(this.posts, momentsSnapshot.posts) || !ComposeUtils.areEqual(this.profile, momentsSnapshot.profile) || !ComposeUtils.areEqual(this.ai, momentsSnapshot.ai) || !ComposeUtils.areEqual(this.savedMessages, momentsSnapshot.savedMessages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines version, posts, profile, ai and savedMessages in that order with multiplier 31,
        // so it agrees with equals, which checks the same five fields.
        return this.savedMessages.hashCode() + TextUtils2.hashCombineList(this.ai, (this.profile.hashCode() + TextUtils2.hashCombineList(this.posts, Integer.hashCode(this.version) * 31, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "MomentsSnapshot(version=" + this.version + ", posts=" + this.posts + ", profile=" + this.profile + ", ai=" + this.ai + ", savedMessages=" + this.savedMessages + ")";
    }

    /**
     * Stores the values exactly as given.
     */
    public MomentsSnapshot(int i, List list, NameEntry nameEntry, List list2, List list3) {
        this.version = i;
        this.posts = list;
        this.profile = nameEntry;
        this.ai = list2;
        this.savedMessages = list3;
    }

    public MomentsSnapshot() {
        // Default snapshot: version 1, empty lists and a new NameEntry, the same values the
        // decoding constructor gives to missing fields.
        this(1, EmptyList.INSTANCE, new NameEntry(), EmptyList.INSTANCE, EmptyList.INSTANCE);
    }
}
