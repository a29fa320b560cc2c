/*
 * Measures layout children. Each child gets the incoming constraints, and the layout takes the
 * largest child width and height, each passed through kh0.g or kh0.f together with the
 * constraints. With no children, the size comes from Width.unboundedWidth and unboundedHeight.
 * Only kind 0 measures; any other kind throws IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasurePolicy extends v02 {
	
	public static final IntrinsicMeasurePolicy UNDEFINED = new IntrinsicMeasurePolicy(0, "Undefined intrinsics block and it is required");
	public final int kind;
  public IntrinsicMeasurePolicy(int kind, String message) {
	  super(message);
	  this.kind = kind;
  }

  @Override
  public final ResourceHolder f(
      ag2 scope, List measurables, long constraints) {
		switch(kind) {
			case 0:
      int size = measurables.size();
      m11 alignment = m11.f;
      
	    ResourceHolder result;
	    if (size != 0) {
	      int i = 0;
	      // A single child is measured without building a list.
	      if (size != 1) {
	        ArrayList placeables = new ArrayList(measurables.size());
	        int[] maxWidth = new int[] {0};
	        int[] maxHeight = new int[] {0};
	        size = measurables.size();
	        while (i < size) {
	          l53 placeable =
	              ((uf2)measurables.get(i)).e(constraints);

	          // With children of 40×30 and 70×20, the running maxima end at 70 wide by 30 high.
	          maxWidth[0] = Math.max(placeable.f, maxWidth[0]);
	          maxHeight[0] = Math.max(placeable.g, maxHeight[0]);

	          placeables.add(placeable);
	          ++i;
	        }

	        result =
	            scope.k0(
	                kh0.g(maxWidth[0], constraints),
	                kh0.f(maxHeight[0], constraints),
	                alignment,
	                new PlaceChildrenLambda(2, placeables));
      } else {
        l53 placeable = 
            ((uf2)measurables.get(0)).e(constraints);
        result =
            scope.k0(
                kh0.g(placeable.f, constraints),
                kh0.f(placeable.g, constraints),
                alignment,
                new PlaceSingleLambda(placeable, 11));
	      }
	    } else {
	      result =
	          scope.k0(
	              Width.unboundedWidth(constraints),
	              Width.unboundedHeight(constraints),
	              alignment,
	              new InitLambda(12));
	    }
	    return result;
			default:
			throw new IllegalStateException("Undefined measure and it is required");
		}
  }
}
