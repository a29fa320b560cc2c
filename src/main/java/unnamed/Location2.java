/*
 * Mutable holder for one int where Integer.MIN_VALUE means unset; toString prefixes Object's
 * identity text.
 */
package unnamed;

public final class Location2 {

    public int location;

    public Location2(int location) {
        this.location = location;
    }

    public final boolean isSet() {
        return location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return super.toString() + "{ location = " + this.location + " }";
    }
}
