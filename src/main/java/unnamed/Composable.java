package unnamed;

/**
 * The code's name for a made composable lambda of three arguments (PersonalityEditor's navigation icon, handed
 * to TopBarSection as its Function3): {@link ComposableLambda5} is one.
 */
public interface Composable extends kotlin.jvm.functions.Function3 {
}
