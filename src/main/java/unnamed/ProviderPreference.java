/*
 * Immutable, serializable record of a provider's url, model, enabled flag and order, with value
 * equality over all four fields. The first constructor is the deserialization path, where bit
 * flags in seen say which fields were present. The second builds directly, and copy rebuilds from
 * a source, taking a field from the source when its mask bit is set.
 */
package unnamed;

@Serializable2
public final class ProviderPreference {
    public final String url;
    public final String model;
    public final boolean enabled;
    public final int order;
    public static final SerializerCompanion Companion = new SerializerCompanion();

    /**
     * url and model are required, so seen & 3 must equal 3; otherwise PreferenceScreenKt.K is
     * called. A missing bit 4 gives enabled true and a missing bit 8 gives order 0, so seen = 3
     * yields enabled true and order 0.
     */
    public ProviderPreference(int seen, String url, String model, boolean enabled, int order) {
        super();
        if (3 != (seen & 3)) {
            PreferenceScreenKt.K(seen, 3, PreferenceSerializer.a.d());
            throw null;
        } else {
            this.url = url;
            this.model = model;
            if ((seen & 4) == 0) {
                this.enabled = true;
            } else {
                this.enabled = enabled;
            }

            if ((seen & 8) == 0) {
                this.order = 0;
            } else {
                this.order = order;
            }

        }
    }

    public ProviderPreference(int order, String url, String model, boolean enabled) {
        url.getClass();
        model.getClass();
        this.url = url;
        this.model = model;
        this.enabled = enabled;
        this.order = order;
    }

    /**
     * Mask bits 2, 4 and 8 keep the source's model, enabled and order, and url always comes from
     * the source. For example, mask 6 keeps model and enabled and takes the given order.
     */
    public static ProviderPreference copy(ProviderPreference source, String model, boolean enabled,
                                          int order, int mask) {
        String url = source.url;
        if ((mask & 2) != 0) {
            model = source.model;
        }

        boolean newEnabled = (mask & 4) != 0 ? source.enabled : enabled;
        int newOrder = (mask & 8) != 0 ? source.order : order;
        source.getClass();
        url.getClass();
        model.getClass();
        return new ProviderPreference(newOrder, url, model, newEnabled);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProviderPreference)) {
            return false;
        } else {
            ProviderPreference that = (ProviderPreference) other;

            if (!ObjectsUtil.h(this.url, that.url)) {
                return false;
            } else if (!ObjectsUtil.h(this.model, that.model)) {
                return false;
            } else if (this.enabled != that.enabled) {
                return false;
            } else {
                return this.order == that.order;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds url, model and enabled with factor 31 through HashHelpers, then adds order,
        // covering the same four fields equals compares.
        int result = HashHelpers.b(HashHelpers.a(this.url.hashCode() * 31, 31, this.model), 31, this.enabled);
        return Integer.hashCode(this.order) + result;
    }

    @Override
    public final String toString() {
        return DataClassHelpers.q("ProviderPreference(url=", this.url, ", model=", this.model, ", enabled=").append(this.enabled)
                .append(", order=").append(this.order).append(")").toString();
    }
}
