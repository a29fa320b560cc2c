/*
 * Holds a kind code, a flags int and three captured objects, and on apply draws one composable
 * from them. Kind 4 renders ChatMentionContent.ImageGrid from the list and two callbacks. Kind 5
 * invokes a captured ComposableLambda5 with its two stored arguments. Each constructor puts its
 * arguments into first, second and third in its own order, so the casts in apply only hold when
 * the kind matches the way the object was built.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ComposeLambda3 implements BinaryFunction {
    public final int flags;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always sets kind 5: the lambda goes to third and its two arguments go to first and second,
     * which is the layout case 5 reads.
     */
    public ComposeLambda3(ComposableLambda5 composableLambda5, Object object, Object object2, int n) {
        this.kind = 5;
        this.third = composableLambda5;
        this.first = object;
        this.second = object2;
        this.flags = n;
    }

    /**
     * The kind comes from the caller, and the Function0 goes into first, the slot that case 4
     * casts to nd1.
     */
    public ComposeLambda3(Object object, Object object2, kotlin.jvm.functions.Function0 valueSupplier, int n, int n2) {
        this.kind = n2;
        this.second = object;
        this.third = object2;
        this.first = valueSupplier;
        this.flags = n;
    }

    public ComposeLambda3(Object object, Object object2, QuaternaryFunction function, int n, int n2) {
        this.kind = n2;
        this.first = object;
        this.second = object2;
        this.third = function;
        this.flags = n;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        int n = this.kind;
        int n2 = this.flags;
        Object third = this.third;
        Object second = this.second;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        // Case 4 passes updateChangedFlags(flags | 1); case 5 differs, as noted there. The other
        // kinds are left out (README "Left out"): no file makes them.
        switch (n) {
            case 4: {
                List list = (List) second;
                yd1 callback = (yd1) third;
                nd1 supplier = (nd1) first;
                df1 composer = (df1) object;
                ChatMentionContent.ImageGrid(list, callback, supplier, composer, ComposeFactory.updateChangedFlags(n2 | 1));
                return unit;
            }
            case 5: {
                ComposableLambda5 content = (ComposableLambda5) third;
                Composer composer = (Composer) object;
                content.invoke(first, second, composer, ComposeFactory.updateChangedFlags(n2) | 1);
                return unit;
            }
        }
        return unit;
    }
}
