/*
 * A serializable record of one companion's moments settings: browse and post switches, like and
 * comment permissions, the last browse, post and post-attempt times, and the seen post ids. The
 * bitmask constructor serves deserialization. It fills absent fields with defaults and rejects
 * input that lacks companionId. copy$default builds changed copies, while equals, hashCode and
 * toString cover all ten fields.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

@Serializable2
public final class MomentAiSettings {
      public static final MomentAiSettingsCompanion Companion = new MomentAiSettingsCompanion();
      /**
       * Only index 9, seenPostIds, has a child serializer. It is created lazily by
       * ChildSerializerFactory(5) in publication mode, so concurrent first uses may each run the
       * factory but all end up seeing one instance.
       */
      public static final LazyValue[] $childSerializers = new LazyValue[]{
            null, null, null, null, null, null, null, null, null, CoreUtils.createStrategy(LazyMode.PUBLICATION, new ChildSerializerFactory(5))
      };
      public final long companionId;
      public final boolean browsing;
      public final boolean posting;
      public final boolean allowLikes;
      public final boolean allowComments;
      public final long lastBrowseAt;
      public final long lastPostAt;
      public final String lastSeenPostId;
      public final long lastPostAttemptAt;
      public final List seenPostIds;

      public MomentAiSettings(int mask, long companionId, boolean browsing, boolean posting, boolean allowLikes, boolean allowComments, long lastBrowseAt, long lastPostAt, String lastSeenPostId, long lastPostAttemptAt, List seenPostIds) {
         super();
         // Bit 0 of mask marks companionId as present and is required. Each higher bit from 2 up
         // to 512 marks one further field in declaration order.
         if (1 == (mask & 1)) {
            this.companionId = companionId;
            // An absent field takes its default. The four booleans default to true, the three
            // times to 0, lastSeenPostId to null and seenPostIds to the empty list. For example,
            // mask 3 takes companionId and browsing from the arguments and defaults everything
            // else.
            if ((mask & 2) == 0) {
               this.browsing = true;
            } else {
               this.browsing = browsing;
            }

            if ((mask & 4) == 0) {
               this.posting = true;
            } else {
               this.posting = posting;
            }

            if ((mask & 8) == 0) {
               this.allowLikes = true;
            } else {
               this.allowLikes = allowLikes;
            }

            if ((mask & 16) == 0) {
               this.allowComments = true;
            } else {
               this.allowComments = allowComments;
            }

            if ((mask & 32) == 0) {
               this.lastBrowseAt = 0L;
            } else {
               this.lastBrowseAt = lastBrowseAt;
            }

            if ((mask & 64) == 0) {
               this.lastPostAt = 0L;
            } else {
               this.lastPostAt = lastPostAt;
            }

            if ((mask & 128) == 0) {
               this.lastSeenPostId = null;
            } else {
               this.lastSeenPostId = lastSeenPostId;
            }

            if ((mask & 256) == 0) {
               this.lastPostAttemptAt = 0L;
            } else {
               this.lastPostAttemptAt = lastPostAttemptAt;
            }

            List list;
            if ((mask & 512) == 0) {
               list = EmptyList.INSTANCE;
            } else {
               list = seenPostIds;
            }

            this.seenPostIds = list;
         } else {
            // When companionId is missing, the error helper is called with the descriptor. The
            // throw null that follows makes sure the constructor can never complete normally, even
            // if that helper returns.
            SerializationErrors.throwMissingField(mask, 1, MomentAiSettingsSerializer.INSTANCE.getDescriptor());
            throw null;
         }
      }

      public MomentAiSettings(long companionId, boolean browsing, boolean posting, boolean allowLikes, boolean allowComments, long lastBrowseAt, long lastPostAt, String lastSeenPostId, long lastPostAttemptAt, List seenPostIds) {
         super();
         this.companionId = companionId;
         this.browsing = browsing;
         this.posting = posting;
         this.allowLikes = allowLikes;
         this.allowComments = allowComments;
         this.lastBrowseAt = lastBrowseAt;
         this.lastPostAt = lastPostAt;
         this.lastSeenPostId = lastSeenPostId;
         this.lastPostAttemptAt = lastPostAttemptAt;
         this.seenPostIds = seenPostIds;
      }

      public MomentAiSettings(long companionId) {
         // Uses the same defaults as the deserializing constructor when every optional bit is
         // clear.
         this(companionId, true, true, true, true, 0L, 0L, null, 0L, EmptyList.INSTANCE);
      }

      /**
       * Here a set bit means keep the value from settings, which is the opposite of the
       * constructor's meaning. companionId is always copied. For example, mask 514 (2 | 512) keeps
       * browsing and seenPostIds and takes the other eight fields from the arguments.
       */
      public static MomentAiSettings copy$default(MomentAiSettings settings, boolean browsing, boolean posting, boolean allowLikes, boolean allowComments, long lastBrowseAt, long lastPostAt, String lastSeenPostId, long lastPostAttemptAt, List seenPostIds, int mask) {
         long newCompanionId = settings.companionId;
         boolean newBrowsing;
         if ((mask & 2) != 0) {
            newBrowsing = settings.browsing;
         } else {
            newBrowsing = browsing;
         }

         boolean newPosting;
         if ((mask & 4) != 0) {
            newPosting = settings.posting;
         } else {
            newPosting = posting;
         }

         boolean newAllowLikes;
         if ((mask & 8) != 0) {
            newAllowLikes = settings.allowLikes;
         } else {
            newAllowLikes = allowLikes;
         }

         boolean newAllowComments;
         if ((mask & 16) != 0) {
            newAllowComments = settings.allowComments;
         } else {
            newAllowComments = allowComments;
         }

         long newLastBrowseAt;
         if ((mask & 32) != 0) {
            newLastBrowseAt = settings.lastBrowseAt;
         } else {
            newLastBrowseAt = lastBrowseAt;
         }

         long newLastPostAt;
         if ((mask & 64) != 0) {
            newLastPostAt = settings.lastPostAt;
         } else {
            newLastPostAt = lastPostAt;
         }

         String newLastSeenPostId;
         if ((mask & 128) != 0) {
            newLastSeenPostId = settings.lastSeenPostId;
         } else {
            newLastSeenPostId = lastSeenPostId;
         }

         long newLastPostAttemptAt;
         if ((mask & 256) != 0) {
            newLastPostAttemptAt = settings.lastPostAttemptAt;
         } else {
            newLastPostAttemptAt = lastPostAttemptAt;
         }

         List newSeenPostIds;
         if ((mask & 512) != 0) {
            newSeenPostIds = settings.seenPostIds;
         } else {
            newSeenPostIds = seenPostIds;
         }

         // The resulting seenPostIds must be non-null, so a null list fails here before any object
         // is built.
         newSeenPostIds.getClass();
         return new MomentAiSettings(newCompanionId, newBrowsing, newPosting, newAllowLikes, newAllowComments, newLastBrowseAt, newLastPostAt, newLastSeenPostId, newLastPostAttemptAt, newSeenPostIds);
      }

      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof MomentAiSettings)) {
            return false;
         } else {
            MomentAiSettings settings = (MomentAiSettings)other;
            // Compares fields in declaration order and stops at the first difference. The nullable
            // string and the list are compared with ComposeUtils.areEqual.
            if (this.companionId != settings.companionId) {
               return false;
            } else if (this.browsing != settings.browsing) {
               return false;
            } else if (this.posting != settings.posting) {
               return false;
            } else if (this.allowLikes != settings.allowLikes) {
               return false;
            } else if (this.allowComments != settings.allowComments) {
               return false;
            } else if (this.lastBrowseAt != settings.lastBrowseAt) {
               return false;
            } else if (this.lastPostAt != settings.lastPostAt) {
               return false;
            } else if (!ComposeUtils.areEqual(this.lastSeenPostId, settings.lastSeenPostId)) {
               return false;
            } else if (this.lastPostAttemptAt != settings.lastPostAttemptAt) {
               return false;
            } else {
               return ComposeUtils.areEqual(this.seenPostIds, settings.seenPostIds);
            }
         }
      }

      public final int hashCode() {
         // Folds the fields in declaration order, mixing each with a multiplier of 31. Two equal
         // settings therefore always hash the same.
         int hash = DataClassHelpers.mixBoolean(DataClassHelpers.mixBoolean(DataClassHelpers.mixBoolean(DataClassHelpers.mixBoolean(Long.hashCode(this.companionId) * 31, 31, this.browsing), 31, this.posting), 31, this.allowLikes), 31, this.allowComments);
         hash = DataClassHelpers.mixLong(this.lastBrowseAt, hash, 31);
         hash = DataClassHelpers.mixLong(this.lastPostAt, hash, 31);
         String lastSeen = this.lastSeenPostId;
         int lastSeenHash;
         // A null lastSeenPostId contributes 0, so null and a string whose hash is 0 add the same
         // amount.
         if (lastSeen == null) {
            lastSeenHash = 0;
         } else {
            lastSeenHash = lastSeen.hashCode();
         }

         hash = (hash + lastSeenHash) * 31;
         hash = DataClassHelpers.mixLong(this.lastPostAttemptAt, hash, 31);
         return this.seenPostIds.hashCode() + hash;
      }

      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("MomentAiSettings(companionId=");
         builder.append(this.companionId);
         builder.append(", browsing=");
         builder.append(this.browsing);
         builder.append(", posting=");
         builder.append(this.posting);
         builder.append(", allowLikes=");
         builder.append(this.allowLikes);
         builder.append(", allowComments=");
         builder.append(this.allowComments);
         builder.append(", lastBrowseAt=");
         builder.append(this.lastBrowseAt);
         // This single helper call appends both the lastPostAt label and value and the following
         // label, which keeps the output in the same field order as the other appends.
         DataClassHelpers.appendStringLongString(builder, ", lastPostAt=", this.lastPostAt, ", lastSeenPostId=");
         builder.append(this.lastSeenPostId);
         builder.append(", lastPostAttemptAt=");
         builder.append(this.lastPostAttemptAt);
         builder.append(", seenPostIds=");
         builder.append(this.seenPostIds);
         builder.append(")");
         return builder.toString();
      }
}
