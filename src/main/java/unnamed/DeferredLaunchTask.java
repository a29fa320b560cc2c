/*
 * Deferred action that launches a MediaSearchJob in the app services scope only when its flag is
 * false.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredLaunchTask implements ValueSupplier {
    public final AppServices this$1;
    public final LaunchAction this$2;
    public final LaunchTarget this$3;
    public final boolean this$0;

    public DeferredLaunchTask(boolean z, AppServices appServices, LaunchTarget launchTarget, LaunchAction launchAction) {
        this.this$0 = z;
        this.this$1 = appServices;
        this.this$3 = launchTarget;
        this.this$2 = launchAction;
    }

    @Override // unnamed.ValueSupplier
    public final Object invoke() {
        // A true flag skips the launch; either way the call returns Unit.
        if (!this.this$0) {
            AppServices appServices = this.this$1;
            Coroutines.launch(appServices.scope, null, null, new MediaSearchJob(appServices, this.this$3, this.this$2, null, 29), 3);
        }
        return Unit.INSTANCE;
    }
}
