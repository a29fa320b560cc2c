/*
 * Draw operation that passes its first three float arguments to PathBuilder.applyValues and
 * ignores the matrix, clip and context.
 */
package unnamed;

public final class PathDrawer extends DrawOperation {
    public static final PathDrawer INSTANCE = new PathDrawer(3, 0, 2);

    @Override
    public final void draw(FloatArgs floats, PathBuilder path, TransformMatrix matrix, ClipRegion clipPath, OperationContext context) {
        path.applyValues(floats.argAt(0), floats.argAt(1), floats.argAt(2));
    }

    public PathDrawer(int first, int second, int third) {
        super(first, second, third);
    }
}
