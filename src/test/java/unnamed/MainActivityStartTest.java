package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.ixlavio.cleos.CleosApp;
import com.ixlavio.cleos.MainActivity;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the manifest's application (with its androidx.startup provider, StartApp) makes
 * AppServices once, and the launcher activity, whose content is a ComposeHostView, reads it.
 */
// Native graphics also gives this test its own sandbox: Compose keeps its snapshot-apply loop in
// statics bound to the first test's main looper, which a later Compose test in the same sandbox lacks.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp.class)
public class MainActivityStartTest {

    @Test
    public void launcherActivityHostsContentThroughComposeHostView() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getApplication() instanceof CleosApp);
        CleosApp app = (CleosApp) activity.getApplication();
        assertSame(app.services, activity.getContainer());
        // Resumed: the services know Cleos is on the screen.
        assertTrue(app.services.paused);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.hostView, content.getChildAt(0));
        assertTrue(activity.hostView.isAttachedToWindow());

        AtomicInteger composed = new AtomicInteger();
        activity.hostView.setContent(new BinaryFunction() {
            @Override
            public Object apply(Object composer, Object changed) {
                composed.incrementAndGet();
                return Unit.INSTANCE;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, composed.get());
    }
}
