package unnamed;

import kotlin.Function;
import kotlin.Unit;

/**
 * Deferred call to the text row's renderer (kind 0, set by the constructor). R8's kind 1, the
 * restart block of material3's TooltipBox (a library copy over the left-out TooltipState copy
 * SwitchController, which nothing constructs), is dropped.
 */
public final class ActionInvoker implements BinaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final Function fifth;

    @Override // unnamed.BinaryFunction
    public final Object apply(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                String str = (String) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                TernaryFunction ternaryFunction = (TernaryFunction) this.fourth;
                NoArgFunction noArgFunction = (NoArgFunction) this.fifth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed flags come from a fixed constant, not from the incoming int.
                int flags = ComposeFactory.updateChangedFlags(196609);
                TextRow.render(str, str2, str3, this.flag, ternaryFunction, noArgFunction, composer, flags);
                return unit;
            }
        }
        return unit;
    }

    /**
     * Sets kind 0. Here fourth and fifth hold the two callbacks. The trailing int is not stored.
     */
    public ActionInvoker(String str, String str2, String str3, boolean z, TernaryFunction ternaryFunction, NoArgFunction noArgFunction, int i) {
        this.kind = 0;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.flag = z;
        this.fourth = ternaryFunction;
        this.fifth = noArgFunction;
    }
}
