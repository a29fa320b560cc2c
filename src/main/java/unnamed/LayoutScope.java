package unnamed;

/**
 * Extends Density with a layout direction and a visibility flag.
 */
public interface LayoutScope extends Density {

    LayoutDirection getLayoutDirection();

    boolean isVisible();
}
