/*
 * Builds one shared ExceptionHandlerImpl at class load, for reuse everywhere.
 */
package unnamed;

public final class AppDefaults {
    public static final ExceptionHandlerImpl defaultOptions;

    static {
        DisplayHelper helper = DisplayHelper.P;
        defaultOptions = new ExceptionHandlerImpl(helper, 0);
    }
}
