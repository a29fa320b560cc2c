package unnamed;

/** The stdlib's rendering of a lambda's type for toString (as Reflection.renderLambdaToString). */
public final class ContinuationPrinterKt {
    private ContinuationPrinterKt() {
    }

    public static String render(Object lambda) {
        String type = lambda.getClass().getGenericInterfaces()[0].toString();
        return type.startsWith("kotlin.jvm.functions.") ? type.substring("kotlin.jvm.functions.".length()) : type;
    }
}
