/*
 * Stores four strings (key, heading, label and help) with value equality over all four, a matching
 * hash and a readable text form.
 */
package unnamed;

public final class KindInfo {
    public final String key;
    public final String heading;
    public final String label;
    public final String help;

    public KindInfo(String key, String heading, String label, String help) {
        this.key = key;
        this.heading = heading;
        this.label = label;
        this.help = help;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof KindInfo) && this.key.equals(((KindInfo) obj).key) && this.heading.equals(((KindInfo) obj).heading) && this.label.equals(((KindInfo) obj).label) && this.help.equals(((KindInfo) obj).help);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key, heading and label are folded with multiplier 31 through HashUtil.hashCombineString,
        // and help's hash is added last.
        return this.help.hashCode() + HashUtil.hashCombineString(HashUtil.hashCombineString(this.key.hashCode() * 31, 31, this.heading), 31, this.label);
    }

    @Override
    public final String toString() {
        // The builder starts from HashUtils.q with the first five pieces, and the rest are
        // appended in field order.
        StringBuilder sbQ = HashUtils.q("Kind(key=", this.key, ", heading=", this.heading, ", label=");
        sbQ.append(this.label);
        sbQ.append(", help=");
        sbQ.append(this.help);
        sbQ.append(")");
        return sbQ.toString();
    }
}
