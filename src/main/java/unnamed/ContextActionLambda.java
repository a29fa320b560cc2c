package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import kotlin.Unit;

/**
 * The 一起听歌 notice's buttons (ComposeLambda4 10): kind 2 去开 opens the system's notification-access list,
 * 3 应用信息 this app's details page (where 允许受限制的设置 is), each as a new task.
 */
public final class ContextActionLambda implements ValueSupplier {
    public final Context context;
    public final int kind;

    public ContextActionLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Intent intent = this.kind == 2
                ? new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", this.context.getPackageName(), null));
        this.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
