/*
 * serializer returns the shared yw1.a instance and uses no state of its own.
 */
package unnamed;

public final class vw1 {
    public final rx1 serializer() {
        return yw1.a;
    }
}
