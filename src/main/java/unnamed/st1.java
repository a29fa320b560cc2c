package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result.throwOnFailure (G), Coil's AsyncImage (a) and compose-ui's stringResource (v) under a shrunk name. Only these members of the name are here. */
public final class st1 {
    private st1() {
    }

    public static void G(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Coil's AsyncImage (a sticker's or a message's picture): see {@link ImageBridges}. */
    public static void a(Object model, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.layout.ContentScale contentScale, androidx.compose.runtime.Composer composer, int changed, int mask) {
        ImageBridges.asyncImage(model, contentDescription, modifier, contentScale, composer, 0);
    }

    public static String v(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }
}
