/*
 * A value object describing a weather lookup: a city name, a flag for using the phone's location
 * and a number of days, with value equality and a readable text form.
 */
package unnamed;

public final class WeatherRequest {
    public final String city;
    public final boolean usePhoneLocation;
    public final int days;

    /**
     * The constructor takes days first, unlike the field order and the toString order.
     */
    public WeatherRequest(int days, String city, boolean usePhoneLocation) {
        this.city = city;
        this.usePhoneLocation = usePhoneLocation;
        this.days = days;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeatherRequest)) {
            return false;
        }
        WeatherRequest that = (WeatherRequest) other;
        return ComposeUtils.areEqual(this.city, that.city)
                && this.usePhoneLocation == that.usePhoneLocation
                && this.days == that.days;
    }

    @Override
    public final int hashCode() {
        int result = (this.city == null ? 0 : this.city.hashCode()) * 31;
        // All three fields compared in equals feed the hash, so equal requests always hash alike.
        result = TextUtils2.hashCombineBoolean(result, 31, this.usePhoneLocation) + Integer.hashCode(this.days);
        return result;
    }

    @Override
    public final String toString() {
        // The text is labelled Request rather than with the class name.
        StringBuilder sb = new StringBuilder("Request(city=");
        sb.append(this.city);
        sb.append(", usePhoneLocation=");
        sb.append(this.usePhoneLocation);
        sb.append(", days=");
        return TextUtils2.appendIntAndString(sb, this.days, ")");
    }
}
