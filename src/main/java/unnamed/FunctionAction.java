package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row of the settings page's TA card (ComposeLambda2): opens its page through the settings
 * screen's navigate with the page's key: 20 资料与性格 ("persona"), 21 to 23 模型 ("model", whether
 * or not a base URL and a key are set), 24 说话方式 ("style").
 */
public final class FunctionAction implements ValueSupplier {
    public static final String PERSONA = "persona";
    public static final String MODEL = "model";
    public static final String STYLE = "style";

    public final Function1 navigate;
    public final int kind;

    public FunctionAction(Function1 navigate, int kind) {
        this.navigate = navigate;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        navigate.invoke(kind == 20 ? PERSONA : kind == 24 ? STYLE : MODEL);
        return Unit.INSTANCE;
    }
}
