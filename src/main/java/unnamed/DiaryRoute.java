/*
 * Serializable route value made of an id and a secret flag, with value equality, hashing and a
 * readable string. One constructor is for direct use. The other takes a seen-fields mask from
 * deserialization, requires the id, and sets secret to false when it is absent.
 */
package unnamed;

@Serializable2
public final class DiaryRoute {
    public static final SerializerProvider Companion = new SerializerProvider();
    public final long routeId;
    public final boolean secret;

    public DiaryRoute(int seenMask, long routeId, boolean secret) {
        // Bit 0 marks routeId as read and is required, and bit 1 marks secret. Mask 1 gives secret
        // false, mask 3 keeps the decoded secret, and mask 2 goes to the missing-fields error.
        if (1 == (seenMask & 1)) {
            this.routeId = routeId;
            if ((seenMask & 2) == 0) {
                this.secret = false;
                return;
            } else {
                this.secret = secret;
                return;
            }
        }
        // Required mask 1 names routeId as the only field that must be present.
        ComposeSlots.throwMissingFields(seenMask, 1, DiaryRouteSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    public DiaryRoute(long routeId, boolean secret) {
        this.routeId = routeId;
        this.secret = secret;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryRoute)) {
            return false;
        }
        DiaryRoute diaryRoute = (DiaryRoute) obj;
        if (this.routeId != diaryRoute.routeId) {
            return false;
        }
        return this.secret == diaryRoute.secret;
    }

    @Override
    public final int hashCode() {
        // The id hash is multiplied by 31 and the flag hash is added, so two routes that differ
        // only in secret still hash differently.
        return Boolean.hashCode(this.secret) + (Long.hashCode(this.routeId) * 31);
    }

    @Override
    public final String toString() {
        return "DiaryRoute(id=" + this.routeId + ", secret=" + this.secret + ")";
    }
}
