/*
 * Compose UI helpers that share one palette. ActionItem draws a clipped, filled, bordered
 * clickable row with an icon and a label. StatusIndicator draws a fixed-height box whose inner
 * indicator is placed by alignEnd. ResponsiveSheet sizes a sheet from the screen configuration and
 * hands items and content to SheetBody. Each function opens a group with a fixed key and folds the
 * composer's checks on its parameters into a dirty mask. It emits content only when composer.R
 * allows, calls composer.U() otherwise, and then stores a lambda holding its own arguments in the
 * scope from composer.t().
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import android.content.res.Configuration;

/**
 * Holds only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class UiHelpersKt {
    /**
     * Each color is av4.J applied to a constant. ActionItem reads DangerColor and NeutralColor for
     * its icon and label.
     */
    public static final long AccentColor = av4.J(4290170605L);
    public static final long BorderColor = av4.J(4289907434L);
    public static final long TextColor = av4.J(4292668415L);
    public static final long NeutralColor = av4.J(4280695123L);
    public static final long DangerColor = av4.J(4289616229L);
    public static final ui3 LargeIconSize = vi3.a(22.0F);
    /**
     * ActionItem uses ContentPadding as the shape argument for both rb2.m and the bordered bo
     * object, not as a spacing value.
     */
    public static final ui3 ContentPadding = vi3.a(15.0F);

    /**
     * Only item and modifier feed the dirty mask. composer.f(item) adds 4 when true and 2 when
     * false, and composer.f(modifier) adds 32 or 16 the same way.
     */
    public static final void ActionItem(ActionItem item, fk2 modifier, df1 composer, int changed) {
        composer.b0(-717383409);
        int dirty = changed | (composer.f(item) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        // Worked case: with changed 0 and both checks false, dirty is 2|16 = 18, dirty & 0x13
        // equals 18, and the second argument to composer.R is false. Any true check, or bit 1
        // coming from changed, makes it true.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            long color;
            // The color picked here goes to both the icon call and the label call, so DELETE items
            // show both in DangerColor and every other kind shows both in NeutralColor.
            if (item.kind == ActionIcon.DELETE) {
                color = DangerColor;
            } else {
                color = NeutralColor;
            }
            // The row's outer modifier is sized with 49, and the same shape then serves the clip,
            // the background and the border.
            fk2 sized = lw3.e(modifier, 49.0F);
            ui3 shape = ContentPadding;
            fk2 clipped = rb2.m(sized, shape);
            // borderColors is allocated before the background stops but filled only after them.
            // Each array goes through la0.C and hs4.k to become a brush.
            qa0[] borderColors = new qa0[2];
            qa0[] backgroundColors = new qa0[3];
            long baseColor = qa0.d;
            // The background stops scale qa0.d and two av4.J colors by 0.35, 0.28 and 0.24 through
            // qa0.b. The border stops below scale qa0.d by 0.43 and 0.17.
            long firstBackground = qa0.b(0.35F, baseColor);
            backgroundColors[0] = new qa0(firstBackground);
            long secondBackground = qa0.b(0.28F, av4.J(4293390591L));
            backgroundColors[1] = new qa0(secondBackground);
            long thirdBackground = qa0.b(0.24F, av4.J(4288395229L));
            backgroundColors[2] = new qa0(thirdBackground);
            fk2 withBackground = av4.P(clipped, hs4.k(la0.C(backgroundColors)));
            long firstBorder = qa0.b(0.43F, baseColor);
            borderColors[0] = new qa0(firstBorder);
            long secondBorder = qa0.b(0.17F, baseColor);
            borderColors[1] = new qa0(secondBorder);
            d82 borderBrush = hs4.k(la0.C(borderColors));
            // item.onClick is attached by au1.n after the border (width argument 0.7, same shape)
            // has been chained onto the filled modifier.
            fk2 clickable = au1.n(withBackground.d(new bo(0.7F, borderBrush, shape)), false, null, null, item.onClick, 15);
            // (dirty & 0xe) == 4 holds when composer.f(item) was true and changed sets no other
            // bit among 2, 4 and 8. In that case a fresh ThemeFactory wrapping item replaces the
            // stored one.
            int itemChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.O();
            // The slot is also refilled when it still holds af0.a, so the first pass always
            // creates the ThemeFactory.
            if (itemChanged != 0 || remembered == af0.a) {
                remembered = new ThemeFactory(28, item);
                composer.j0(remembered);
            }
            // The remembered ThemeFactory is cast to yd1 for lq3.a, so whatever is stored in this
            // slot must be of that type.
            fk2 padded = rb2.C(lq3.a(clickable, false, (yd1) remembered), 10.0F, 0.0F, 2);
            VerticalBiasAlignment vertical = n2.r;
            gj3 rowPolicy = fj3.a(vg.a, vertical, composer, 48);
            // Node setup order: read the hash and locals, materialize the padded modifier, call
            // d0, then call k(y02.X) when composer.S is set or m0() otherwise. After that fw1.J
            // applies the policy, locals, hash and modifier under n2.G, n2.F, n2.H and n2.E, with
            // fw1.I run just before the modifier. StatusIndicator repeats this exact sequence.
            int hashCode = Long.hashCode(composer.T);
            b33 locals = composer.l();
            fk2 materialized = mi4.H(composer, padded);
            ue0.c.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(y02.X);
            } else {
                composer.m0();
            }
            fw1.J(n2.G, composer, rowPolicy);
            fw1.J(n2.F, composer, locals);
            Integer integer = hashCode;
            fw1.J(n2.H, composer, integer);
            fw1.I(composer);
            fw1.J(n2.E, composer, materialized);
            ImageVector icon;
            // Vector icons are built on first use and cached afterwards
            switch (item.kind.ordinal()) {
                // Ordinals 4 and 5 both use es1.G(), and 0, 6 and 8 come from mi4.D(), fp0.w() and
                // x5.i0(). Any other ordinal calls m31.m() and returns before the icon, label,
                // composer.p(true) or restart scope are reached.
                case 0:
                    icon = mi4.D();
                    break;
                case 1:
                    {
                        // The static field cg0.M acts as the cache, and a non-null value skips the
                        // build. Cases 2, 3, 7 and 9 use the same check-build-store pattern with
                        // tr1.c, zt1.u, pu1.f and fp0.B.
                        icon = cg0.M;
                        if (icon != null) {
                            break;
                        }
                        // The builder takes the name string, 24 for each of the four size
                        // arguments and flag 96. Path commands are then added to a yj1, ap1.a
                        // attaches path.a with the qa0.b fill, and builder.b() produces the
                        // ImageVector.
                        ap1 builder = new ap1("Rounded.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = cm4.a;
                        rz3 fill = new rz3(qa0.b);
                        yj1 path = new yj1(1);
                        path.i(15.0F, 20.0F);
                        path.e(5.0F);
                        path.n(7.0F);
                        path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.f(0.0F);
                        path.c(3.45F, 6.0F, 3.0F, 6.45F, 3.0F, 7.0F);
                        path.o(13.0F);
                        path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.f(10.0F);
                        path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.o(0.0F);
                        path.c(16.0F, 20.45F, 15.55F, 20.0F, 15.0F, 20.0F);
                        path.b();
                        path.i(20.0F, 16.0F);
                        path.n(4.0F);
                        path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.e(9.0F);
                        path.c(7.9F, 2.0F, 7.0F, 2.9F, 7.0F, 4.0F);
                        path.o(12.0F);
                        path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.f(9.0F);
                        path.c(19.1F, 18.0F, 20.0F, 17.1F, 20.0F, 16.0F);
                        path.b();
                        path.i(18.0F, 16.0F);
                        path.e(9.0F);
                        path.n(4.0F);
                        path.f(9.0F);
                        path.n(16.0F);
                        path.b();
                        ap1.a(builder, path.a, 0, fill);
                        icon = builder.b();
                        // Once the icon is stored here, later calls take the early break and do
                        // not rebuild the path.
                        cg0.M = icon;
                        break;
                    }
                case 2:
                    {
                        icon = tr1.c;
                        if (icon != null) {
                            break;
                        }
                        ap1 builder = new ap1("Rounded.VolumeUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = cm4.a;
                        rz3 fill = new rz3(qa0.b);
                        yj1 path = new yj1(1);
                        path.i(3.0F, 10.0F);
                        path.o(4.0F);
                        path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.f(3.0F);
                        path.h(3.29F, 3.29F);
                        path.d(0.63F, 0.63F, 1.71F, 0.18F, 1.71F, -0.71F);
                        path.g(12.0F, 6.41F);
                        path.d(0.0F, -0.89F, -1.08F, -1.34F, -1.71F, -0.71F);
                        path.g(7.0F, 9.0F);
                        path.g(4.0F, 9.0F);
                        path.d(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.b();
                        path.i(16.5F, 12.0F);
                        path.d(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                        path.o(8.05F);
                        path.d(1.48F, -0.73F, 2.5F, -2.25F, 2.5F, -4.02F);
                        path.b();
                        path.i(14.0F, 4.45F);
                        path.o(0.2F);
                        path.d(0.0F, 0.38F, 0.25F, 0.71F, 0.6F, 0.85F);
                        path.c(17.18F, 6.53F, 19.0F, 9.06F, 19.0F, 12.0F);
                        path.k(-1.82F, 5.47F, -4.4F, 6.5F);
                        path.d(-0.36F, 0.14F, -0.6F, 0.47F, -0.6F, 0.85F);
                        path.o(0.2F);
                        path.d(0.0F, 0.63F, 0.63F, 1.07F, 1.21F, 0.85F);
                        path.c(18.6F, 19.11F, 21.0F, 15.84F, 21.0F, 12.0F);
                        path.k(-2.4F, -7.11F, -5.79F, -8.4F);
                        path.d(-0.58F, -0.23F, -1.21F, 0.22F, -1.21F, 0.85F);
                        path.b();
                        ap1.a(builder, path.a, 0, fill);
                        icon = builder.b();
                        tr1.c = icon;
                        break;
                    }
                case 3:
                    {
                        icon = zt1.u;
                        if (icon != null) {
                            break;
                        }
                        ap1 builder = new ap1("Rounded.FormatQuote", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = cm4.a;
                        rz3 fill = new rz3(qa0.b);
                        yj1 path = hy2.f(7.17F, 17.0F);
                        path.d(0.51F, 0.0F, 0.98F, -0.29F, 1.2F, -0.74F);
                        path.h(1.42F, -2.84F);
                        path.d(0.14F, -0.28F, 0.21F, -0.58F, 0.21F, -0.89F);
                        path.g(10.0F, 8.0F);
                        path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.g(5.0F, 7.0F);
                        path.d(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.o(4.0F);
                        path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.f(2.0F);
                        path.h(-1.03F, 2.06F);
                        path.d(-0.45F, 0.89F, 0.2F, 1.94F, 1.2F, 1.94F);
                        path.b();
                        path.i(17.17F, 17.0F);
                        path.d(0.51F, 0.0F, 0.98F, -0.29F, 1.2F, -0.74F);
                        path.h(1.42F, -2.84F);
                        path.d(0.14F, -0.28F, 0.21F, -0.58F, 0.21F, -0.89F);
                        path.g(20.0F, 8.0F);
                        path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.f(-4.0F);
                        path.d(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.o(4.0F);
                        path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.f(2.0F);
                        path.h(-1.03F, 2.06F);
                        path.d(-0.45F, 0.89F, 0.2F, 1.94F, 1.2F, 1.94F);
                        path.b();
                        ap1.a(builder, path.a, 0, fill);
                        icon = builder.b();
                        zt1.u = icon;
                        break;
                    }
                case 4:
                    icon = es1.G();
                    break;
                case 5:
                    icon = es1.G();
                    break;
                case 6:
                    icon = fp0.w();
                    break;
                case 7:
                    {
                        icon = pu1.f;
                        if (icon != null) {
                            break;
                        }
                        ap1 builder = new ap1("Rounded.Undo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = cm4.a;
                        rz3 fill = new rz3(qa0.b);
                        yj1 path = hy2.f(12.5F, 8.0F);
                        path.d(-2.65F, 0.0F, -5.05F, 0.99F, -6.9F, 2.6F);
                        path.g(3.71F, 8.71F);
                        path.c(3.08F, 8.08F, 2.0F, 8.52F, 2.0F, 9.41F);
                        path.n(15.0F);
                        path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.f(5.59F);
                        path.d(0.89F, 0.0F, 1.34F, -1.08F, 0.71F, -1.71F);
                        path.h(-1.91F, -1.91F);
                        path.d(1.39F, -1.16F, 3.16F, -1.88F, 5.12F, -1.88F);
                        path.d(3.16F, 0.0F, 5.89F, 1.84F, 7.19F, 4.5F);
                        path.d(0.27F, 0.56F, 0.91F, 0.84F, 1.5F, 0.64F);
                        path.d(0.71F, -0.23F, 1.07F, -1.04F, 0.75F, -1.72F);
                        path.c(20.23F, 10.42F, 16.65F, 8.0F, 12.5F, 8.0F);
                        path.b();
                        ap1.a(builder, path.a, 0, fill);
                        icon = builder.b();
                        pu1.f = icon;
                        break;
                    }
                case 8:
                    icon = x5.i0();
                    break;
                case 9:
                    {
                        icon = fp0.B;
                        if (icon != null) {
                            break;
                        }
                        ap1 builder = new ap1("Rounded.Checklist", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = cm4.a;
                        rz3 fill = new rz3(qa0.b);
                        yj1 path = hy2.f(22.0F, 8.0F);
                        path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.f(-7.0F);
                        path.d(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.k(0.45F, 1.0F, 1.0F, 1.0F);
                        path.f(7.0F);
                        path.c(21.55F, 9.0F, 22.0F, 8.55F, 22.0F, 8.0F);
                        path.b();
                        path.i(13.0F, 16.0F);
                        path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.f(7.0F);
                        path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.f(-7.0F);
                        path.c(13.45F, 15.0F, 13.0F, 15.45F, 13.0F, 16.0F);
                        path.b();
                        path.i(10.47F, 4.63F);
                        path.d(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                        path.h(-4.23F, 4.25F);
                        path.d(-0.39F, 0.39F, -1.02F, 0.39F, -1.42F, 0.0F);
                        path.g(2.7F, 8.16F);
                        path.d(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                        path.d(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                        path.h(1.42F, 1.42F);
                        path.h(3.54F, -3.54F);
                        path.c(9.45F, 4.25F, 10.09F, 4.25F, 10.47F, 4.63F);
                        path.b();
                        path.i(10.48F, 12.64F);
                        path.d(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                        path.h(-4.23F, 4.25F);
                        path.d(-0.39F, 0.39F, -1.02F, 0.39F, -1.42F, 0.0F);
                        path.g(2.7F, 16.16F);
                        path.d(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                        path.k(1.02F, -0.39F, 1.41F, 0.0F);
                        path.h(1.42F, 1.42F);
                        path.h(3.54F, -3.54F);
                        path.c(9.45F, 12.25F, 10.09F, 12.25F, 10.48F, 12.64F);
                        path.g(10.48F, 12.64F);
                        path.b();
                        ap1.a(builder, path.a, 0, fill);
                        icon = builder.b();
                        fp0.B = icon;
                        break;
                    }
                default:
                    m31.m();
                    return;
            }
            ck2 companion = ck2.b;
            // The icon is drawn at size 20 in the chosen color, fu1.i adds an 8 gap, and the label
            // follows in the same color at ts1.v(14).
            co1.a(icon, null, lw3.m(companion, 20.0F), color, composer, 432, 0);
            fu1.i(composer, lw3.q(companion, 8.0F));
            ya4.b(item.label, null, color, ts1.v(14), zb1.i, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960,
                    241578);
            composer.p(true);
        } else {
            composer.U();
        }
        // The restart lambda captures the incoming changed (not dirty) together with item and
        // modifier.
        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeLambda4(changed, 22, item, modifier);
        }
    }

    /**
     * Only alignEnd is tracked in dirty (32 or 16), and active is not. The remembered ToggleLambda
     * is created again when active changes or when the slot still holds af0.a.
     */
    public static final void StatusIndicator(boolean active, boolean alignEnd, df1 composer, int changed) {
        composer.b0(1347874633);
        // With changed 2 and composer.g(alignEnd) false, dirty is 18 and composer.R gets false.
        // Because active adds no bit, only changed can flag it here.
        int dirty = (composer.g(alignEnd) ? 32 : 16) | changed;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // The container takes 1 for one dimension and 7 for the other, and is materialized
            // before the node setup, in the same order as in ActionItem.
            fk2 container = lw3.e(lw3.c(ck2.b, 1.0F), 7.0F);
            yf2 boxPolicy = po.c(n2.h, false);
            int hashCode = Long.hashCode(composer.T);
            b33 locals = composer.l();
            fk2 materialized = mi4.H(composer, container);
            ue0.c.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(y02.X);
            } else {
                composer.m0();
            }
            fw1.J(n2.G, composer, boxPolicy);
            fw1.J(n2.F, composer, locals);
            Integer integer = hashCode;
            fw1.J(n2.H, composer, integer);
            fw1.I(composer);
            fw1.J(n2.E, composer, materialized);
            // alignEnd alone decides the indicator's placement, choosing n2.m over n2.k. The 23,
            // 14 and 7 arguments are fixed.
            fk2 indicator = lw3.n(rb2.C(to.a(alignEnd ? n2.m : n2.k), 23.0F, 0.0F, 2), 14.0F, 7.0F);
            boolean activeChanged = composer.g(active);
            Object remembered = composer.O();
            if (activeChanged || remembered == af0.a) {
                remembered = new ToggleLambda(active, 14);
                composer.j0(remembered);
            }
            // fn0.a receives the indicator modifier and the remembered ToggleLambda, so the lambda
            // sees whatever active value was captured when it was last rebuilt.
            fn0.a(indicator, (yd1) remembered, composer, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        te3 scope = composer.t();
        if (scope != null) {
            // The original changed is stored, not dirty, along with both flags.
            scope.d = new ToggleContainerLambda(changed, active, alignEnd);
        }
    }

    /**
     * Emits nothing unless visible is true and items is non-empty. Otherwise it derives a width
     * and a maximum height from the Configuration, remembers a SheetContent, and passes it with
     * onDismiss and a SheetBody to a9.a.
     */
    public static final void ResponsiveSheet(boolean visible, boolean alignEnd, boolean showAbove, java.util.List items, nd1 onDismiss, kotlin.jvm.functions.Function2 content, df1 composer, int changed) {
        // getClass() throws NullPointerException here if onDismiss is null, before the group is
        // opened.
        onDismiss.getClass();
        composer.b0(1501359894);
        // onDismiss contributes no bit. items is checked with composer.f, content with composer.h,
        // and the three booleans with composer.g.
        int dirty = changed | (composer.g(visible) ? 4 : 2) | (composer.g(alignEnd) ? 32 : 16) | (composer.g(showAbove) ? 256 : 128) | (composer.f(items) ? 2048 : 1024)
                | (composer.h(content) ? 131072 : 65536);
        boolean alwaysTrue = true;
        te3 scope;
        SheetLambda restart;
        // The mask 0x12493 includes bit 8192, which only changed can supply. Example: with changed
        // 0 and every check false, dirty is 66706, which differs from 74898, so the second
        // argument is true.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            // An empty item list is treated like visible false. The restart lambda built here gets
            // a final 0, whereas the one at the end gets 1.
            if (!visible || items.isEmpty()) {
                scope = composer.t();
                if (scope != null) {
                    restart = new SheetLambda(visible, alignEnd, showAbove, items, onDismiss, content, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.j(uf0.h);
            Configuration configuration = (Configuration) composer.j(y5.a);
            // Width example: screenWidthDp 400 gives 376. For screenWidthDp 180 the result 156 is
            // raised to the 196 floor.
            int availableWidth = configuration.screenWidthDp - 24;
            float clampedWidth = availableWidth < 196 ? 196 : availableWidth;
            // The clamped width and 316 go through fp0.K, and the f field of the result is the
            // sheet width passed to SheetBody.
            float sheetWidth = ((uw0) fp0.K(new uw0(316.0F), new uw0(clampedWidth))).f;
            // Height example: screenHeightDp 800 gives 480. For screenHeightDp 250 the result 150
            // is below 168, so the 168 floor is used.
            float heightLimit = configuration.screenHeightDp * 0.6F;
            uw0 maxHeight = new uw0(heightLimit);
            uw0 minHeight = new uw0(168.0F);
            if (maxHeight.compareTo(minHeight) < 0) {
                maxHeight = minHeight;
            }
            // Both pixel values come from the current Density and also act as keys for the
            // remembered SheetContent, so a density change rebuilds it.
            int offsetPx = Dp.roundToPx(density, 8.0F);
            int gapPx = Dp.roundToPx(density, 3.0F);
            // (dirty & 0x70) == 32 tracks alignEnd and (dirty & 0x380) == 256 tracks showAbove.
            // The non-short-circuit | makes both composer.d calls run on every pass.
            boolean keysChanged = (dirty & 0x70) == 32 | ((dirty & 0x380) != 256 ? false : alwaysTrue) | composer.d(offsetPx) | composer.d(gapPx);
            Object remembered = composer.O();
            if (keysChanged || remembered == af0.a) {
                remembered = new SheetContent(offsetPx, gapPx, alignEnd, showAbove);
                composer.j0(remembered);
            }
            // SheetBody is built anew on each pass with sheetWidth, showAbove, alignEnd, the
            // floored maximum height, content and items, and is wrapped by au1.H under a fixed
            // key.
            a9.a((SheetContent) remembered, onDismiss, new v73(24), au1.H(139540660, new SheetBody(sheetWidth, showAbove, alignEnd, maxHeight.f, content, items), composer), composer, 3504, 0);
        } else {
            composer.U();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        // This restart lambda carries the same arguments as the early-exit one, differing only in
        // the final 1.
        restart = new SheetLambda(visible, alignEnd, showAbove, items, onDismiss, content, changed, 1);
        scope.d = restart;
    }
}
