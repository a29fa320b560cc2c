package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.snapshots.Snapshot;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeRuntimeTest {

    /** Composes its content the way ComposeHostView does, through the code's composer names. */
    static final class HostView extends AbstractComposeView {
        final MutableState content = StateRef.of(null);

        HostView(Context context) {
            super(context);
        }

        @Override
        public void composeContent(int i, Composer composer) {
            composer.startRestartGroup(420213850);
            int i2 = i | (composer.changed((Object) this) ? 4 : 2);
            if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
                Object value = content.getValue();
                if (value != null) {
                    composer.startReplaceableGroup(98585282);
                    ((ComposableLambdaHolder) value).invoke(composer, 0);
                } else {
                    composer.startReplaceableGroup(-1238823553);
                }
                composer.endGroup(false);
            } else {
                composer.skipToGroupEnd();
            }
            RecomposeScope scope = composer.currentRecomposeScope();
            if (scope != null) {
                scope.block = new ContentUpdate(this, i, 8);
            }
        }
    }

    private static void frames() {
        Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void contentLambdaRunsWithTheCodesComposerAndRecomposesOnStateChange() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        MutableState count = StateRef.of(0);
        List<Object> seen = new ArrayList<>();
        // The inner block is Box's content: real Box calls it with the composer it was given.
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> inner = (scope, composer, changed) -> {
            df1 c = (df1) composer;
            if (c.R((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
                Object remembered = c.O();
                if (remembered == af0.a) {
                    remembered = "kept";
                    c.j0(remembered);
                }
                seen.add(remembered + ":" + count.getValue());
            } else {
                c.U();
            }
            return kotlin.Unit.INSTANCE;
        };
        ComposableLambdaHolder box = new ComposableLambdaHolder(inner, true, 886529732);
        // The outer block hands the code's composer to a real composable.
        Function2<Object, Object, Object> block = (composer, changed) -> {
            Composer c = (Composer) composer;
            if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.ui.Modifier.Companion, null, false, (kotlin.jvm.functions.Function3) box, c, 3072, 6);
            } else {
                c.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        };
        HostView view = new HostView(activity);
        view.content.setValue(new ComposableLambdaHolder(block, true, 1531671964));
        activity.setContentView(view);
        frames();
        assertEquals(List.of("kept:0"), seen);

        count.setValue(1);
        frames();
        assertEquals(List.of("kept:0", "kept:1"), seen);
        assertTrue(view.getHasComposition());

        // New content restarts the view's own scope, through the block the code set on it.
        Function2<Object, Object, Object> other = (composer, changed) -> seen.add("other");
        view.content.setValue(new ComposableLambdaHolder(other, true, 1531671965));
        frames();
        assertEquals("other", seen.get(seen.size() - 1));
    }
}
