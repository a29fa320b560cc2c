/*
 * Renders one of four composable bodies chosen by index: two settings rows (cases 0 and 1), an
 * empty-state column ending in a button (case 2), and an add tile (any other index). Every body
 * follows the same sequence: check the int flags through the composer's R, then for each layout
 * node open it with d0, create it through nodeFactory or call m0 instead, apply measure policy,
 * locals, key and modifier, emit its children, and close it with p(true). Colors come from
 * resources, and each body hands navigator to au1.m, au1.n or kg1.a.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
/**
 * The three fields never change after construction, so one instance always draws the same body
 * each time d runs.
 */
public final class ChatLabLambda implements de1 {
    /**
     * 0 and 1 select the row layouts, 2 the empty-state column, and every other value the add
     * tile.
     */
    public final int index;
    public final nd1 navigator;
    public final CallContext resources;

    /**
     * Takes navigator before resources; the other constructor takes them in the reverse order, and
     * both store the same three fields.
     */
    public ChatLabLambda(final nd1 navigator, final CallContext resources, final int n) {
        this.index = n;
        this.navigator = navigator;
        this.resources = resources;
    }

    /**
     * object is the layout scope, object2 the composer and object3 the boxed int flags. A wrong
     * type throws ClassCastException and a null object3 throws NullPointerException on unboxing.
     * Every branch returns gk4.a, the Unit value.
     */
    @Override
    public final Object d(final Object object, final Object object2, final Object object3) {
        final int index = this.index;
        // These values are read once and shared by all four cases, so each branch uses the same
        // arrangements, node factory and base modifier.
        final androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = vg.a;
        final Unit unit = gk4.a;
        final bg1 nodeFactory = y02.X;
        final rg verticalArrangement = vg.c;
        final ck2 modifier = ck2.b;
        final boolean otherwise = false;
        final CallContext resources = this.resources;
        switch (index) {
            case 0: {
                final gb0 columnScope = (gb0)object;
                final df1 composer2 = (df1)object2;
                final int intValue = (Integer)object3;
                // getClass only makes a null scope throw NullPointerException; the scope is not
                // used after this.
                columnScope.getClass();
                // The second argument is whether the bits under 0x11 differ from 0x10. For example
                // 0x10 gives false, while 0x11 and 0 both give true; bit 0 goes in as the first
                // argument.
                if (composer2.R(intValue & 1, (intValue & 0x11) != 0x10)) {
                    // Chains lw3.c with 1.0, lw3.g with 60, 0 and 2, and then au1.m, which
                    // receives a label string and navigator, so the whole row carries them.
                    final fk2 rowModifier = au1.m(lw3.g(lw3.c(modifier, 1.0F), 60.0F, 0.0F, 2), null, null, false,
                            "进入气泡实验室", null, this.navigator, 20);
                    final gj3 rowPolicy = fj3.a(horizontalArrangement, n2.r, composer2, 48);
                    // The node key is the hash of the composer's 64-bit T; Long.hashCode XORs its
                    // high and low 32-bit halves.
                    final int rowKey = Long.hashCode(composer2.T);
                    final b33 rowLocals = composer2.l();
                    final fk2 rowMaterialized = mi4.H(composer2, rowModifier);
                    ue0.c.getClass();
                    // d0 opens the node. When S is true a new node is made by k with nodeFactory,
                    // otherwise m0 is called, and the setters below then act on whichever node is
                    // current.
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.m0();
                    }
                    final ContentLambda setPolicy = n2.G;
                    // The setters run in the order policy, locals, key, modifier, with fw1.I
                    // called between key and modifier for this outer node.
                    fw1.J(setPolicy, composer2, rowPolicy);
                    final ContentLambda setLocals = n2.F;
                    fw1.J(setLocals, composer2, rowLocals);
                    final Integer boxedKey = rowKey;
                    final ContentLambda setKey = n2.H;
                    fw1.J(setKey, composer2, boxedKey);
                    fw1.I(composer2);
                    final ContentLambda setModifier = n2.E;
                    fw1.J(setModifier, composer2, rowMaterialized);
                    // The o12 built from 1.0 and true is the column's only modifier, so only the
                    // text column gets it and the icon after the column does not.
                    final o12 weight = new o12(1.0F, true);
                    final fb0 columnPolicy = eb0.a(verticalArrangement, n2.t, composer2, 0);
                    final int columnKey = Long.hashCode(composer2.T);
                    final b33 columnLocals = composer2.l();
                    final fk2 columnMaterialized = mi4.H(composer2, weight);
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.m0();
                    }
                    fw1.J(setPolicy, composer2, columnPolicy);
                    fw1.J(setLocals, composer2, columnLocals);
                    hy2.t(columnKey, composer2, setKey, composer2);
                    fw1.J(setModifier, composer2, columnMaterialized);
                    // Title line in titleColor at ts1.v(16) with weight zb1.i; the trailing ints
                    // are passed through as given.
                    ya4.b("进入气泡实验室", null, resources.titleColor, ts1.v(16), zb1.i, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer2, 1597446, 0, 262058);
                    // Subtitle in subtitleColor at ts1.v(12), with ts1.v(18) in the slot that case
                    // 2 names lineHeight.
                    ya4.b("\u81ea\u5df1 / \u6bcf\u4e2a AI \u72ec\u7acb\u8bbe\u7f6e\uff0c\u73bb\u7483\u3001\u989c\u8272\u3001\u6e10\u53d8\u3001\u5706\u89d2\u3001\u7559\u767d\u3001\u9884\u8bbe\u4e0e\u5b9e\u65f6\u9884\u89c8",
                            null, resources.subtitleColor, ts1.v(12), null, null, 0L, null, null, ts1.v(18), 0, false,
                            0, 0, null, composer2, 24582, 48, 260074);
                    // Closes the column before the icon is emitted, so the icon becomes the
                    // column's sibling inside the row. The second p(true) then closes the row, and
                    // moving either call would place nodes under a different parent.
                    composer2.p(true);
                    // Trailing icon from pu1.x() with no description, tinted subtitleColor.
                    co1.a(pu1.x(), null, null, resources.subtitleColor, composer2, 48, 4);
                    composer2.p(true);
                }
                else {
                    // Reached when R returns false: U is called, no nodes are emitted, and gk4.a
                    // is still returned.
                    composer2.U();
                }
                return unit;
            }
            // Same row, column and icon nesting as case 0, with a different modifier chain and
            // different strings; here the icon also gets a description string.
            case 1: {
                final gb0 columnScope2 = (gb0)object;
                final df1 composer3 = (df1)object2;
                final int intValue2 = (Integer)object3;
                columnScope2.getClass();
                if (composer3.R(intValue2 & 1, (intValue2 & 0x11) != 0x10)) {
                    // au1.m gets no label here, unlike case 0, and its result is wrapped by rb2.C
                    // with 0, 9 and 1 instead of the lw3.g height step.
                    final fk2 rowModifier = rb2.C(au1.m(lw3.c(modifier, 1.0F), null, null, false, null, null,
                            this.navigator, 28), 0.0F, 9.0F, 1);
                    final gj3 rowPolicy = fj3.a(horizontalArrangement, n2.r, composer3, 48);
                    final int rowKey = Long.hashCode(composer3.T);
                    final b33 rowLocals = composer3.l();
                    final fk2 rowMaterialized = mi4.H(composer3, rowModifier);
                    ue0.c.getClass();
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.m0();
                    }
                    final ContentLambda setPolicy = n2.G;
                    fw1.J(setPolicy, composer3, rowPolicy);
                    final ContentLambda setLocals = n2.F;
                    fw1.J(setLocals, composer3, rowLocals);
                    final Integer boxedKey = rowKey;
                    final ContentLambda setKey = n2.H;
                    fw1.J(setKey, composer3, boxedKey);
                    fw1.I(composer3);
                    final ContentLambda setModifier = n2.E;
                    fw1.J(setModifier, composer3, rowMaterialized);
                    final o12 weight = new o12(1.0F, true);
                    final fb0 columnPolicy = eb0.a(verticalArrangement, n2.t, composer3, 0);
                    final int columnKey = Long.hashCode(composer3.T);
                    final b33 columnLocals = composer3.l();
                    final fk2 columnMaterialized = mi4.H(composer3, weight);
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.m0();
                    }
                    fw1.J(setPolicy, composer3, columnPolicy);
                    fw1.J(setLocals, composer3, columnLocals);
                    hy2.t(columnKey, composer3, setKey, composer3);
                    fw1.J(setModifier, composer3, columnMaterialized);
                    final long titleColor = resources.titleColor;
                    final androidx.compose.ui.text.font.FontWeight fontWeight = zb1.i;
                    ya4.b("\u81ea\u5b9a\u4e49\u64a4\u56de\u6d88\u606f", null, titleColor, ts1.v(15), fontWeight, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer3, 1597446, 0, 262058);
                    ya4.b("\u9884\u8bbe\u63d0\u793a\u8bed \u00b7 \u81ea\u5df1\u5199\u4e00\u53e5 \u00b7 \u5355\u804a\u548c\u7fa4\u804a\u5171\u7528",
                            null, resources.subtitleColor, ts1.v(12), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer3, 24582, 0, 262122);
                    composer3.p(true);
                    co1.a(pu1.x(), "\u6253\u5f00\u81ea\u5b9a\u4e49\u64a4\u56de\u6d88\u606f", null,
                            resources.subtitleColor, composer3, 48, 4);
                    composer3.p(true);
                }
                else {
                    composer3.U();
                }
                return unit;
            }
            // A single column with no row: title, an 8 spacer, body text, a 16 spacer and then a
            // button, so one p(true) closes everything.
            case 2: {
                final to scope = (to)object;
                final df1 composer5 = (df1)object2;
                final int intValue3 = (Integer)object3;
                scope.getClass();
                // otherwise is false, so this ternary gives the same boolean the other cases pass
                // directly.
                if (composer5.R(intValue3 & 1, (intValue3 & 0x11) != 0x10 ? true : otherwise)) {
                    // Uses n2.u with flag 48, where the row cases pass n2.t and 0 for their inner
                    // column.
                    final fb0 columnPolicy = eb0.a(verticalArrangement, n2.u, composer5, 48);
                    final int columnKey = Long.hashCode(composer5.T);
                    final b33 columnLocals = composer5.l();
                    final fk2 columnMaterialized = mi4.H(composer5, modifier);
                    ue0.c.getClass();
                    composer5.d0();
                    if (composer5.S) {
                        composer5.k(nodeFactory);
                    } else {
                        composer5.m0();
                    }
                    fw1.J(n2.G, composer5, columnPolicy);
                    fw1.J(n2.F, composer5, columnLocals);
                    final Integer boxedKey = columnKey;
                    fw1.J(n2.H, composer5, boxedKey);
                    fw1.I(composer5);
                    fw1.J(n2.E, composer5, columnMaterialized);
                    ya4.b("\u8fd8\u6ca1\u6709\u63a5\u4e0a\u6a21\u578b", null, resources.titleColor, ts1.v(18), zb1.j,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 1597446, 0, 262058);
                    // fu1.i emits an extra element with lw3.m(modifier, 8) between the title and
                    // the body text.
                    fu1.i(composer5, lw3.m(modifier, 8.0F));
                    final long subtitleColor = resources.subtitleColor;
                    final long fontSize = ts1.v(14);
                    final long lineHeight = ts1.v(21);
                    // q74(3) fills a slot the other texts leave null, and ts1.v(21) goes in the
                    // lineHeight slot.
                    ya4.b("\u5728\u8bbe\u7f6e\u91cc\u586b\u4e00\u4e2a API \u5730\u5740\u548c Key\uff08DeepSeek\u3001OpenAI \u8fd9\u7c7b\u517c\u5bb9\u63a5\u53e3\u90fd\u53ef\u4ee5\uff09\uff0c\u5c31\u80fd\u5f00\u59cb\u804a\u4e86\u3002",
                            null, subtitleColor, fontSize, null, null, 0L, null, new q74(3), lineHeight, 0, false, 0, 0,
                            null, composer5, 24582, 48, 259050);
                    fu1.i(composer5, lw3.m(modifier, 16.0F));
                    // Reads the composer's current value for ph1.b through j and casts it to vj,
                    // which throws ClassCastException if it holds another type.
                    final vj localValue = (vj)composer5.j(ph1.b);
                    final dh1 buttonColors = resources.buttonColors;
                    final long contentColor = qa0.d;
                    final ld0 content = fo.O;
                    // The button is built by kg1.a from navigator, that value,
                    // resources.buttonColors, content color qa0.d and content fo.O.
                    kg1.a(this.navigator, localValue, null, buttonColors, null, false, contentColor, null, content,
                            composer5, 102236160, 180);
                    composer5.p(true);
                }
                else {
                    composer5.U();
                }
                return unit;
            }
            // Taken for any index other than 0, 1 or 2; object is cast to z12 here rather than gb0
            // or to.
            default: {
                final z12 rowScope = (z12)object;
                final df1 composer6 = (df1)object2;
                final int intValue4 = (Integer)object3;
                rowScope.getClass();
                if (composer6.R(intValue4 & 1, (intValue4 & 0x11) != 0x10)) {
                    final fb0 columnPolicy = eb0.a(verticalArrangement, n2.u, composer6, 48);
                    final int columnKey = Long.hashCode(composer6.T);
                    final b33 columnLocals = composer6.l();
                    final fk2 columnMaterialized = mi4.H(composer6, modifier);
                    ue0.c.getClass();
                    composer6.d0();
                    if (composer6.S) {
                        composer6.k(nodeFactory);
                    } else {
                        composer6.m0();
                    }
                    final ContentLambda setPolicy = n2.G;
                    fw1.J(setPolicy, composer6, columnPolicy);
                    final ContentLambda setLocals = n2.F;
                    fw1.J(setLocals, composer6, columnLocals);
                    final Integer boxedKey = columnKey;
                    final ContentLambda setKey = n2.H;
                    fw1.J(setKey, composer6, boxedKey);
                    fw1.I(composer6);
                    final ContentLambda setModifier = n2.E;
                    fw1.J(setModifier, composer6, columnMaterialized);
                    // Tile modifier chain: lw3.m with StickerPickerUi.itemSize, rb2.m with
                    // vi3.a(12), av4.Q with titleColor at alpha 0.08 through qa0.b and zt1.q, and
                    // then au1.n with navigator.
                    final fk2 tileModifier = au1.n(av4.Q(rb2.m(lw3.m(modifier, StickerPickerUi.itemSize), vi3.a(12.0F)),
                            qa0.b(0.08F, resources.titleColor), zt1.q), false, null, null, this.navigator, 15);
                    // The box policy comes from po.c(n2.l, false); this box sits inside the column
                    // and holds only the icon.
                    final yf2 boxPolicy = po.c(n2.l, false);
                    final int boxKey = Long.hashCode(composer6.T);
                    final b33 boxLocals = composer6.l();
                    final fk2 boxMaterialized = mi4.H(composer6, tileModifier);
                    composer6.d0();
                    if (composer6.S) {
                        composer6.k(nodeFactory);
                    } else {
                        composer6.m0();
                    }
                    fw1.J(setPolicy, composer6, boxPolicy);
                    fw1.J(setLocals, composer6, boxLocals);
                    hy2.t(boxKey, composer6, setKey, composer6);
                    fw1.J(setModifier, composer6, boxMaterialized);
                    final ImageVector icon = mi4.B();
                    final long tint = resources.subtitleColor;
                    // The icon is sized by lw3.m with 26 and tinted subtitleColor.
                    co1.a(icon, "加表情包", lw3.m(modifier, 26.0F), tint, composer6, 432, 0);
                    // Closes the box so the following text lands beside it in the column rather
                    // than inside it; the final p(true) closes the column.
                    composer6.p(true);
                    ya4.b("加一张", null, resources.subtitleColor, ts1.v(11), null, null, 0L, null, null, 0L, 0, false,
                            1, 0, null, composer6, 24582, 24576, 245738);
                    composer6.p(true);
                }
                else {
                    composer6.U();
                }
                return unit;
            }
        }
    }

    /**
     * Same fields as the other constructor; only the parameter order differs.
     */
    public ChatLabLambda(final CallContext resources, final nd1 navigator, final int n) {
        this.index = n;
        this.resources = resources;
        this.navigator = navigator;
    }
}
