/*
 * Holds a fixed list of four host name strings built once by la0.C.
 */
package unnamed;

import java.util.List;

public abstract class LanzouHosts {
    public static final List hosts = la0.C(new String[]{"mirror-a.example", "mirror-b.example", "mirror-c.example",
            "mirror-d.example"});
}
