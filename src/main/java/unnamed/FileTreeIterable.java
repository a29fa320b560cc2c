/*
 * Builds an iterator chosen by kind over a stored root and direction. The File constructor fixes
 * kind 0 with q61.BOTTOM_UP, while the three-argument constructor stores any kind, root object and
 * yd1 exactly as given.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class FileTreeIterable implements fr3 {
    public final int kind;
    public final Object root;
    public final Object direction;

    public FileTreeIterable(File root) {
        this.kind = 0;
        // A null File throws NullPointerException here, before root and direction are stored.
        root.getClass();
        this.root = root;
        this.direction = q61.BOTTOM_UP;
    }

    @Override
    public final Iterator iterator() {
        // Each iterator receives this object; any kind other than 0 or 1, such as 2 or -1, builds
        // w61.
        switch (this.kind) {
            case 0:
                return new n61(this);
            case 1:
                return new pf1(this);
            default:
                return new w61(this);
        }
    }

    public FileTreeIterable(Object obj, yd1 iterator, int kind) {
        this.kind = kind;
        this.root = obj;
        this.direction = iterator;
    }
}
