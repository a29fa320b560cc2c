/*
 * Abstract node predicate with an inverse form and a list of child filters.
 */
package unnamed;

import java.util.ArrayList;

public abstract class NodeFilter {
    public ArrayList children;

    public abstract boolean matches(Location2 node);

    public abstract NodeFilter inverse();

    public abstract boolean accepts(Location2 node);

}
