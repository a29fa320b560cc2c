/*
 * Draws a small piece of UI for the composer passed to f; each branch first checks the change mask
 * with R and otherwise only calls U. Branch 1 and the default branch open a node with d0 and close
 * it with p(true), while branch 2 opens and closes a keyed group around optional text. Only the
 * default branch runs outside code, by invoking the content function stored in FileCache.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.lin.huaimin.R;

/**
 * kind picks the behaviour, and target is cast differently for each. 1 draws an Action's icon.
 * 2 shows text from an up2. Any other kind wraps FileCache content in a dialog box (material3's
 * BasicAlertDialog). Kind 0 (compose-ui's focus-move sound of its internal AndroidComposeView) is left
 * out: see README.
 */
public final class ComposeActionLambda implements ce1 {
    /**
     * Values other than 1 and 2, 0 included, all reach the default branch.
     */
    public final int kind;
    /**
     * Cast per kind to Action, up2 or FileCache; a mismatched kind makes the cast in f fail.
     */
    public final Object target;

    public ComposeActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Despite their names, update is the df1 composer and shouldAnimate is the Integer change
     * mask.
     */
    @Override
    public final Object f(Object update, Object shouldAnimate) {
        int flags = this.kind;
        bg1 nodeFactory = y02.X;
        ck2 padding = ck2.b;
        Unit unit2 = gk4.a;
        Object playerRef = this.target;
        switch (flags) {
            case 1: {
                df1 composer = (df1) update;
                int i = ((Number) shouldAnimate).intValue();
                if (composer.R(i & 1, (i & 3) != 2)) {
                    androidx.compose.ui.Alignment alignment = n2.l;
                    Action buttonRenderer = (Action) playerRef;
                    yf2 boxPolicy = po.c(alignment, false);
                    int hashCode = Long.hashCode(composer.T);
                    b33 localMap = composer.l();
                    fk2 modifier = mi4.H(composer, padding);
                    ue0.c.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    fw1.J(n2.G, composer, boxPolicy);
                    fw1.J(n2.F, composer, localMap);
                    Integer hash = hashCode;
                    fw1.J(n2.H, composer, hash);
                    fw1.I(composer);
                    fw1.J(n2.E, composer, modifier);
                    ImageVector icon = buttonRenderer.icon;
                    String description = buttonRenderer.label;
                    long onSurface = ((va0) composer.j(xa0.a)).q;
                    // qa0.b gets 1.0 for an enabled action and 0.35 for a disabled one, together
                    // with the q color read through xa0.a.
                    long tint = qa0.b(buttonRenderer.enabled ? 1.0f : 0.35f, onSurface);
                    co1.a(icon, description, lw3.m(padding, 27.0f), tint, composer, 384, 0);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit2;
            }
            case 2: {
                df1 composer2 = (df1) update;
                int i2 = ((Number) shouldAnimate).intValue();
                g14 state = (up2) playerRef;
                if (composer2.R(i2 & 1, (i2 & 3) != 2)) {
                    // Text is drawn only when z34.X returns false for the state's value. Both
                    // outcomes open a group with their own key and share the p(false) below.
                    if (!z34.X((CharSequence) state.getValue())) {
                        composer2.a0(-327061465);
                        ya4.b((String) state.getValue(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    } else {
                        composer2.a0(-1548950640);
                    }
                    composer2.p(false);
                } else {
                    composer2.U();
                }
                return unit2;
            }
            default: {
                df1 composer3 = (df1) update;
                int i3 = ((Number) shouldAnimate).intValue();
                FileCache fileCache = (FileCache) playerRef;
                if (composer3.R(i3 & 1, (i3 & 3) != 2)) {
                    // WorkDatabaseAction(8, paneTitle) is rebuilt whenever f reports the title
                    // changed, so a new resource string yields a new semantics lambda.
                    String paneTitle = st1.v(R.string.m3c_dialog, composer3);
                    fk2 dialogModifier = (fk2) fileCache.modifier;
                    b03 minWidth = w3.a;
                    // The caller's modifier gets lw3.p with 280, 560 and mask 10 before the
                    // semantics are added.
                    fk2 sized = lw3.p(dialogModifier, 280.0f, 0.0f, 560.0f, 10);
                    boolean changed2 = composer3.f(paneTitle);
                    Object remembered = composer3.O();
                    if (changed2 || remembered == af0.a) {
                        remembered = new WorkDatabaseAction(8, paneTitle);
                        composer3.j0(remembered);
                    }
                    fk2 semantics = sized.then(lq3.a(padding, false, (yd1) remembered));
                    yf2 boxPolicy = po.c(n2.h, true);
                    // Branch 1 always passes Long.hashCode(composer.T) to fw1.J. Here the key hash
                    // comes from rb2.r instead and is written through hy2.s only when S is true or
                    // O differs from it.
                    int keyHash = rb2.r(composer3);
                    b33 localMap = composer3.l();
                    fk2 materialized = mi4.H(composer3, semantics);
                    ue0.c.getClass();
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.m0();
                    }
                    fw1.J(n2.G, composer3, boxPolicy);
                    fw1.J(n2.F, composer3, localMap);
                    ContentLambda setKeyHash = n2.H;
                    if (composer3.S || !au1.h(composer3.O(), keyHash)) {
                        hy2.s(keyHash, composer3, keyHash, setKeyHash);
                    }
                    fw1.J(n2.E, composer3, materialized);
                    ((kotlin.jvm.functions.Function2) fileCache.content).invoke(composer3, 0);
                    // The stored content function has already run inside the node, with the
                    // composer and 0, when p(true) closes it.
                    composer3.p(true);
                } else {
                    composer3.U();
                }
                return unit2;
            }
        }
    }
}
