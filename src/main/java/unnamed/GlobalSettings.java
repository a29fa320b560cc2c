/*
 * Publishes SettingsLambdas.DEFAULT as the single static composable value named instance.
 */
package unnamed;

public abstract class GlobalSettings {
    public static final ComposableLambda instance = SettingsLambdas.DEFAULT;
}
