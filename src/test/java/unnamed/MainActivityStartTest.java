package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.ixlavio.cleos.CleosApp;
import com.ixlavio.cleos.MainActivity;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The start: the manifest's application (with its androidx.startup provider, StartApp) makes
 * AppServices once, and the launcher activity, whose content is a ComposeHostView, reads it and
 * shows the main screen.
 */
// Native graphics also gives this test its own sandbox: Compose keeps its snapshot-apply loop in
// statics bound to the first test's main looper, which a later Compose test in the same sandbox lacks.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp.class)
public class MainActivityStartTest {

    @Test
    public void launcherActivityHostsContentThroughComposeHostView() {
        // Frames come only as the clock moves: a popup's position poll asks for a frame every frame.
        ShadowChoreographer.setPaused(true);
        boolean askedBefore = ((CleosApp) androidx.test.core.app.ApplicationProvider.getApplicationContext()).services.preferences.settings.getValue().notificationsAsked;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getApplication() instanceof CleosApp);
        CleosApp app = (CleosApp) activity.getApplication();
        assertSame(app.services, activity.getContainer());
        // Resumed: the services know Cleos is on the screen.
        assertTrue(app.services.paused);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.hostView, content.getChildAt(0));
        assertTrue(activity.hostView.isAttachedToWindow());

        // The root content (SwitchLambda 25 -> AppNavHost -> BackNavigationAction 10) is the main screen:
        // the glass tab bar's four tabs over the chat tab; a tap on a tab shows that tab's page.
        settle();
        List<String> boot = texts(activity);
        assertTrue(boot.toString(), boot.containsAll(Arrays.asList("聊天", "通讯录", "发现", "我")));
        assertFalse(boot.contains("群聊"));
        tap(activity, "通讯录");
        assertTrue(texts(activity).contains("群聊"));
        tap(activity, "发现");
        assertTrue(texts(activity).containsAll(Arrays.asList("收藏", "星币", "日记", "待办", "朋友圈")));
        // A page the tab shows inside itself: the back key goes back to the tab's list, as its 返回 does.
        tap(activity, "收藏");
        assertFalse(texts(activity).contains("朋友圈"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertTrue(texts(activity).contains("朋友圈"));

        // The boot asked for the permission to post the TA's messages unless an earlier one did (the
        // settings store outlives a test here); a later start does not ask again.
        assertTrue(askedBefore || Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.POST_NOTIFICATIONS));
        for (int i = 0; i < 100 && !app.services.preferences.settings.getValue().notificationsAsked; i++) settle();
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getLastRequestedPermission());
    }

    private static void settle() {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Robolectric draws no frame, and Compose lays out changed content when it draws: lay it out for the tap. */
    private static void layout(MainActivity activity) {
        ((ViewRootForTest) composeView(activity)).measureAndLayoutForTest();
    }

    private static View composeView(MainActivity activity) {
        return activity.hostView.getChildAt(0);
    }

    private static List<SemanticsNode> nodes(MainActivity activity) {
        List<SemanticsNode> all = new ArrayList<>();
        ArrayDeque<SemanticsNode> open = new ArrayDeque<>();
        open.add(((ViewRootForTest) composeView(activity)).getSemanticsOwner().getUnmergedRootSemanticsNode());
        while (!open.isEmpty()) {
            SemanticsNode node = open.poll();
            all.add(node);
            open.addAll(node.getChildren());
        }
        return all;
    }

    private static String text(SemanticsNode node) {
        List<?> text = (List<?>) SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        return text == null || text.isEmpty() ? null : text.get(0).toString();
    }

    private static List<String> texts(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            if (text(node) != null) texts.add(text(node));
        }
        return texts;
    }

    /** A finger's tap at the centre of the last node showing exactly this text (the tab bar's). */
    private static void tap(MainActivity activity, String label) {
        layout(activity);
        SemanticsNode found = null;
        for (SemanticsNode node : nodes(activity)) {
            if (label.equals(text(node))) found = node;
        }
        assertNotNull(label, found);
        Rect bounds = found.getBoundsInRoot();
        float x = (bounds.getLeft() + bounds.getRight()) / 2, y = (bounds.getTop() + bounds.getBottom()) / 2;
        long down = SystemClock.uptimeMillis();
        composeView(activity).dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        settle();
        composeView(activity).dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }
}
