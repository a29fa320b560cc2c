package unnamed;

import android.content.Context;

import com.ixlavio.cleos.CleosApp;

/** The app's services as composables read them: the AppServices of LocalContext's CleosApp. */
public final class AppComponents {
    private AppComponents() {
    }

    public static AppComponent appComponent(Composer composer) {
        return ((CleosApp) ((Context) composer.consume(AndroidLocals.localContext)).getApplicationContext()).services;
    }

    /** A flow that emits nothing (kotlinx's emptyFlow). */
    public static kotlinx.coroutines.flow.Flow emptyFlow() { return kotlinx.coroutines.flow.FlowKt.emptyFlow(); }
}
