/*
 * Provides two measure policies, selected by kind. Kind 0 records a layout direction on a
 * ParentLayoutHolder and lays out at zero size. Any other kind splits the children by whether
 * their parent data is a Padding2. Children that are not Padding2 are measured and positioned from
 * rectangles returned by a ValueSupplier. The Padding2 children are mapped through a second
 * supplier. The layout then takes the maximum incoming size and hands both lists to an
 * EntityStateView placement block.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicyWrapper implements MeasurePolicy {
    public final int kind;
    /**
     * Kind-specific value: a ParentLayoutHolder for kind 0, otherwise the ValueSupplier that
     * Nullable.mapToList applies to the Padding2 children.
     */
    public final Object first;
    /**
     * Kind-specific value: a LayoutDirection for kind 0, otherwise a ValueSupplier returning a
     * list of Rect2 or null.
     */
    public final Object second;

    public MeasurePolicyWrapper(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.MeasurePolicy
    public final ResourceHolder measure(MeasureScope measureScope, List list, long j) {
        int i = this.kind;
        EmptyLineMap alignmentLines = EmptyLineMap.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ((ParentLayoutHolder) obj2).setParentLayoutDirection((LayoutDirection) obj);
                // Kind 0 places nothing and reports a size of 0 by 0.
                return measureScope.layout(0, 0, alignmentLines, new EmptyValue(14));
            default:
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i2 = 0; i2 < size; i2++) {
                    Object next = list.get(i2);
                    if (!(((Constraints) next).getParentData() instanceof Padding2)) {
                        arrayList.add(next);
                    }
                }
                // Precondition: the rect list is no longer than the list of children that are not
                // Padding2, because rect i measures child i of that list.
                List list4 = (List) ((ValueSupplier) obj).get();
                ArrayList list5 = null;
                if (list4 != null) {
                    ArrayList arrayList2 = new ArrayList(list4.size());
                    int size2 = list4.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        Rect2 rect2 = (Rect2) list4.get(i3);
                        kotlin.Pair obj3;
                        // A null rect leaves its child unmeasured and adds no pair to the result.
                        if (rect2 != null) {
                            float top = rect2.top;
                            float left = rect2.left;
                            // The rect's width and height are each floored before they are passed
                            // as constraints. For example, left 10.4 and right 30.9 give
                            // floor(20.5) = 20.
                            MeasuredChild placeable = ((Constraints) arrayList.get(i3)).measure(Insets.of(0, (int) (float) Math.floor(rect2.right - left), 0, (int) (float) Math.floor(rect2.bottom - top), 5));
                            // The position rounds left and top to the nearest integer. For
                            // example, left 10.4 and top 5.6 pack x = 10 and y = 6.
                            int iRoundToInt = Math.round(left);
                            // x in the high 32 bits, y in the low 32 bits
                            long jA = Math.round(top) & 0xffffffffL | (long) iRoundToInt << 32;
                            Offset offset = new Offset(jA);
                            obj3 = new kotlin.Pair(placeable, offset);
                        } else {
                            obj3 = null;
                        }
                        if (obj3 != null) {
                            arrayList2.add(obj3);
                        }
                    }
                    list5 = arrayList2;
                }
                ArrayList arrayList3 = new ArrayList(list.size());
                int size3 = list.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    Object obj4 = list.get(i4);
                    if (((Constraints) obj4).getParentData() instanceof Padding2) {
                        arrayList3.add(obj4);
                    }
                }
                ArrayList mapped = Nullable.mapToList(arrayList3, (ValueSupplier) obj2);
                // The size is the maximum width and height allowed by constraints j. list5 stays
                // null when the supplier returned null.
                return measureScope.layout(Width.maxWidthOf(j), Width.maxHeightOf(j), alignmentLines, new EntityStateView(24, list5, mapped));
        }
    }
}
