/*
 * Layout container contract for nodes with a depth, a parent owner, attach/detach and layout
 * invalidation.
 */
package unnamed;

public interface LayoutNodeOwner extends LayoutContainer {

   int getDepth();

   void invalidateLayout();

   LayoutScope getLayoutScope();

   void attach(Listener listener);

   BoundsDrawingNode getBoundsNode();

   LayoutNodeOwner getParentOwner();

   void requestLayout();

   void detach();
}
