package unnamed;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * The code's name for an activity-result launcher (also ActivityLauncher, ResultLauncher: one
 * chain, ResultLauncher at its bottom): the real launcher that rememberLauncherForActivityResult
 * made.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ActivityResultLauncher extends androidx.activity.result.ActivityResultLauncher<Object> {
    public final androidx.activity.result.ActivityResultLauncher<Object> real;

    ActivityResultLauncher(androidx.activity.result.ActivityResultLauncher real) {
        this.real = real;
    }

    /** rememberLauncherForActivityResult: the code's contract and result callback. */
    public static ResultLauncher remember(Object contract, Object onResult, androidx.compose.runtime.Composer composer) {
        return new ResultLauncher(androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (ActivityResultContract) contract, (kotlin.jvm.functions.Function1) onResult, composer, 0));
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        real.launch(input, options);
    }

    @Override
    public void unregister() {
        real.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return real.getContract();
    }
}
