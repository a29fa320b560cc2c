/*
 * Runs the app's composable code on the real Compose runtime inside an activity's host view, then
 * inspects the semantics tree or the layout nodes. host() creates the activity, setContent
 * installs a composable, frames() flushes snapshot writes and advances the main looper so
 * composition and layout run, and texts() with collect() reads the shown text back in tree order.
 * The cases cover recomposing on new content and on a state read, emitting a layout node by hand,
 * reusing a row's node, and composition locals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.ixlavio.cleos.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The code's composables on the real runtime, hosted by the launcher activity's ComposeHostView. */
@RunWith(RobolectricTestRunner.class)
public class ComposeRuntimeTest {

    /**
     * Each call builds and sets up a fresh activity and returns its hostView, so every test
     * composes into a new host.
     */
    private static ComposeHostView host() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().hostView;
    }

    /**
     * sendApplyNotifications hands state written outside composition to the recomposer; idling 100
     * ms of looper time then lets the recomposition and layout frame run.
     */
    private static void frames() {
        Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static List<String> texts(ComposeHostView host) {
        List<String> out = new ArrayList<>();
        // The host's first child is the Compose owner; the walk starts at its unmerged root, so
        // text is listed node by node, parents before children.
        collect(((Owner) host.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        // Nodes without a Text property yield null and add nothing; a node whose Text holds
        // several strings adds each one in order.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString s : text) {
                out.add(s.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    @Test
    public void hostViewComposesTheCodesLambdaAndRecomposesWhenItsContentStateChanges() {
        ComposeHostView host = host();
        host.setContent(new ForwardMessageAction(3));
        frames();
        assertEquals(List.of("转发 3 条消息到"), texts(host));

        // setContent writes the view's content state; its restart scope (ContentUpdate) runs again.
        host.setContent(new ForwardMessageAction(5));
        frames();
        assertEquals(List.of("转发 5 条消息到"), texts(host));
    }

    @Test
    public void aStateReadInAComposableLambdaRecomposesIt() {
        // count is read inside Box's content, so writing it later must rerun that content; seen
        // gets one entry per run.
        MutableState count = StateRef.of(0);
        List<Object> seen = new ArrayList<>();
        // Box's content, written as the df1 files write one: real Box calls it with the composer it was given.
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> inner = (scope, composer, changed) -> {
            df1 c = (df1) composer;
            if (c.R((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
                Object remembered = c.O();
                if (remembered == af0.a) {
                    remembered = "kept";
                    c.j0(remembered);
                }
                // Each entry pairs the remembered value with the current count; the "kept" prefix
                // expected in both entries shows the first run's value is the one used again.
                seen.add(remembered + ":" + count.getValue());
            } else {
                c.U();
            }
            return Unit.INSTANCE;
        };
        ComposableLambdaHolder box = new ComposableLambdaHolder(inner, true, 886529732);
        ComposeHostView host = host();
        host.setContent(new BinaryFunction() {
            @Override
            public Object apply(Object composer, Object changed) {
                Composer c = (Composer) composer;
                if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    BoxKt.Box(androidx.compose.ui.Modifier.Companion, null, false, (kotlin.jvm.functions.Function3) box, c, 3072, 6);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        });
        frames();
        assertEquals(List.of("kept:0"), seen);

        // A write outside composition; frames() sends it on, and the content's second run appends
        // "kept:1" after the first entry.
        count.setValue(1);
        frames();
        assertEquals(List.of("kept:0", "kept:1"), seen);
    }

    @Test
    public void theCodesNodeEmissionMakesARealLayoutNode() {
        ComposeHostView host = host();
        // A layout node emitted as the code's df1 files emit one (ContextLimitNotice).
        host.setContent(new BinaryFunction() {
            @Override
            public Object apply(Object composer, Object changed) {
                df1 c = (df1) composer;
                if (c.R((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    b33 locals = c.l();
                    c.d0();
                    if (c.S) {
                        c.k(ComposeUiNode.Companion.getConstructor());
                    } else {
                        c.m0();
                    }
                    // The node gets the empty box measure policy, the composition locals read
                    // before its group opened, and a plain Modifier.
                    fw1.J(ComposeUiNode.Companion.getSetMeasurePolicy(), c, BoxKt.getEmptyBoxMeasurePolicy());
                    fw1.J(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), c, locals);
                    fw1.I(c);
                    fw1.J(ComposeUiNode.Companion.getSetModifier(), c, androidx.compose.ui.Modifier.Companion);
                    c.p(true);
                } else {
                    c.U();
                }
                return Unit.INSTANCE;
            }
        });
        frames();
        LayoutNode root = ((Owner) host.getChildAt(0)).getRoot();
        // Exactly one child under the owner's root, and placed, shows the hand-emitted node was
        // measured and laid out like any other.
        assertEquals(1, root.getChildren$ui().size());
        assertEquals(true, root.getChildren$ui().get(0).isPlaced());
    }

    @Test
    public void theToggleRowRecomposesIntoItsOwnNode() {
        ComposeHostView host = host();
        // One persona object serves both passes, so only the count and the flag change between
        // them.
        ChatPersona persona = new ChatPersona();
        host.setContent(new BinaryFunction() {
            @Override
            public Object apply(Object composer, Object changed) {
                return new ToggleRowRenderer(3, persona, false).render(ScopeRef.ROW, composer, 0);
            }
        });
        frames();
        assertEquals(List.of("做完的 3 件"), texts(host));

        // The second pass finds the row's node in place and reuses it.
        host.setContent(new BinaryFunction() {
            @Override
            public Object apply(Object composer, Object changed) {
                return new ToggleRowRenderer(5, persona, true).render(ScopeRef.ROW, composer, 0);
            }
        });
        frames();
        assertEquals(List.of("做完的 5 件"), texts(host));
        // The count moves from 3 to 5 while the root still has exactly one child.
        assertEquals(1, ((Owner) host.getChildAt(0)).getRoot().getChildren$ui().size());
    }

    @Test
    public void aProvidedLocalIsReadInsideItsContentAndItsDefaultOutside() {
        // A static local whose default is "default"; only content run inside provideValue sees the
        // provided value.
        ProvidableLocal local = new ProvidableLocal(androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> "default"));
        List<Object> seen = new ArrayList<>();
        kotlin.jvm.functions.Function2<Object, Object, Object> inner = (composer, changed) -> seen.add(((Composer) composer).consume(local));
        ComposableLambdaHolder innerHolder = new ComposableLambdaHolder(inner, true, 2);
        ComposeHostView host = host();
        host.setContent(new BinaryFunction() {
            @Override
            public Object apply(Object composer, Object changed) {
                Composer c = (Composer) composer;
                // Read before providing, so the first entry is the default; innerHolder runs
                // second and records the provided value.
                seen.add(c.consume(local));
                NodeUtils.provideValue(local.provides("provided"), innerHolder, c, 0);
                return Unit.INSTANCE;
            }
        });
        frames();
        assertEquals(List.of("default", "provided"), seen);
    }
}
