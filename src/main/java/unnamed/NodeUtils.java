package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class NodeUtils {

    /** CompositionLocalProvider of one value. */
    public static void provideValue(Object value, Object content, androidx.compose.runtime.Composer composer, int changed) { ProvidedValue.provide(new Object[]{value}, content, composer, changed); }

    /** The backdrop a collapsing screen records (SharedUtils.CollapsingLayout), remembered here. */
    public static CollapsingState rememberCollapsingState(int changed, int mask, androidx.compose.runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new ChatPermission();
            composer.updateRememberedValue(remembered);
        }
        return (CollapsingState) remembered;
    }

    /**
     * Records the content into backdrop (over the one behind it, overscan dp past its edges) for the
     * glass bars to refract: a renderer's job (see BackdropUtils), so the modifier is handed on.
     */
    public static Modifier3 collapsingModifier(Modifier3 modifier, CollapsingState backdrop, CollapsingState behind, float overscan) {
        return modifier;
    }
}
