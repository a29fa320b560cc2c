package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result.throwOnFailure (G) and compose-ui's stringResource (v) under a shrunk name. Only these members of the name are here. */
public final class st1 {
    private st1() {
    }

    public static void G(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static String v(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }
}
