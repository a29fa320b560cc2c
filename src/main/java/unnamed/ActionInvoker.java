package unnamed;

import kotlin.Function;
import kotlin.Unit;

/**
 * Deferred call to one of two renderers, selected by kind. The constructor taking Strings sets
 * kind 0 (text row), and the other constructor sets kind 1 (switch row). Each kind stores
 * different types in the same slots, so the casts in apply must stay paired with the constructor
 * that set kind.
 */
public final class ActionInvoker implements BinaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final Function fifth;

    /**
     * Sets kind 1. The trailing int is not stored.
     */
    public ActionInvoker(ComposerProvider composerProvider, ComposableLambda5 composableLambda5, SwitchController switchController, Modifier2 modifier2, boolean z, ComposableLambda5 composableLambda52, int i) {
        this.kind = 1;
        this.first = composerProvider;
        this.second = composableLambda5;
        this.third = switchController;
        this.fourth = modifier2;
        this.flag = z;
        this.fifth = composableLambda52;
    }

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
            // Any kind other than 0 renders the switch row.
            default: {
                ComposerProvider composerProvider = (ComposerProvider) this.first;
                ComposableLambda5 composableLambda5 = (ComposableLambda5) this.second;
                SwitchController switchController = (SwitchController) this.third;
                Modifier2 modifier2 = (Modifier2) this.fourth;
                ComposableLambda5 composableLambda52 = (ComposableLambda5) this.fifth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeFactory.updateChangedFlags(100663345);
                SwitchRow.render(composerProvider, composableLambda5, switchController, modifier2, this.flag, composableLambda52, composer, flags);
                return unit;
            }
        }
    }

    /**
     * Sets kind 0. Here fourth and fifth hold the two callbacks, not a modifier and a lambda. The
     * trailing int is not stored.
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
