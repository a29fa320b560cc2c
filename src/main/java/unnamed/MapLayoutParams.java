/*
 * Layout params for a child placed at a map position. The main constructor wraps content in both
 * dimensions, uses a SimplePosition at 0, 0 when the location is null, and sets mState to 8. The
 * other two constructors leave these fields at their defaults.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class MapLayoutParams extends ViewGroup.LayoutParams {
    public MapPosition mLocation;
    public int mState;
    public int mValue;
    public int mSecondValue;

    public MapLayoutParams(MapPosition location, int value, int secondValue) {
        super(-2, -2);
        this.mLocation = location == null ? new SimplePosition(0.0d, 0.0d) : location;
        this.mState = 8;
        this.mValue = value;
        this.mSecondValue = secondValue;
    }

    public MapLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MapLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
