/*
 * Bundles several small lambda bodies behind the single three-argument method d: kind picks the
 * body, first and second hold what that body captured, and p1 to p3 are its call arguments. Most
 * kinds read a scope, a composer and an int from p1 to p3 and emit text, rows or buttons through
 * the composer. Kind 1 instead takes two strings and a boolean and forwards a settings change.
 * Every composing kind first calls R with bits of that int, and when R returns false it calls only
 * U and emits nothing. All handled kinds return gk4.a.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeRenderer implements de1 {
    /**
     * Selects the case in d: 0 to 2, 4 to 8, 10 and 13 have bodies, and any other value reaches
     * the default.
     */
    public final int kind;
    /**
     * What first and second hold depends on kind. For example, kind 0 reads first as CallContext
     * and second as ChatTheme, while kind 13 reads first as KeyDisplay and second as
     * MailViewModel; a value of the wrong type makes d throw ClassCastException.
     */
    public final Object first;
    public final Object second;

    public ComposeRenderer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind selects which of the bundled lambda bodies runs
    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        // Used only by cases 2 and 4, where it is passed to k when composer.S is true.
        bg1 nodeFactory = y02.X;
        ck2 modifier = ck2.b;
        // Case 13 compares what O returns with this object by identity; a match forces a new
        // ItemActionTask to be built and stored with j0.
        Object empty = af0.a;
        Unit unit = gk4.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    CallContext colors = (CallContext) first;
                    ChatTheme theme = (ChatTheme) second;
                    to scope = (to) p1;
                    df1 composer = (df1) p2;
                    int changed = (Integer) p3;
                    // getClass here only checks scope for null, throwing NullPointerException
                    // before anything is emitted; the scope is not used otherwise.
                    scope.getClass();
                    // Both arguments come from the int: changed = 17 gives R(1, true) because 17 &
                    // 0x11 is 17, while changed = 16 gives R(0, false).
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        ya4.b("今天也辛苦啦。晚饭吃了吗？我刚才还在想，要不要提醒你早点睡。",
                                null, colors.accentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, theme.textStyle,
                                composer, 6, 0, 131066);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    ChatSettingsViewModel controller = (ChatSettingsViewModel) first;
                    up2 dialogVisible = (up2) second;
                    String name = (String) p1;
                    String value = (String) p2;
                    boolean enabled = (Boolean) p3;
                    // A null name or value throws here, before editSettings, so no change is sent
                    // and the dialog stays visible.
                    name.getClass();
                    value.getClass();
                    // ConfigTransform receives 0 as its first argument, followed by the three call
                    // arguments unchanged.
                    controller.editSettings(new ConfigTransform(0, name, value, enabled));
                    // The dialog is closed right after the change is handed to editSettings, not after
                    // it is saved.
                    dialogVisible.setValue(Boolean.FALSE);
                    return unit;
                }
            case 2:
                {
                    Session2 profile = (Session2) second;
                    CallContext colors = (CallContext) first;
                    to scope = (to) p1;
                    df1 composer = (df1) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        VerticalBiasAlignment alignment = n2.r;
                        // The row's measure policy is built from vg.a and the alignment n2.r; case
                        // 4 follows the same steps with a policy from po.c.
                        gj3 measurePolicy = fj3.a(vg.a, alignment, composer, 48);
                        int hash = Long.hashCode(composer.T);
                        b33 locals = composer.l();
                        fk2 materialized = mi4.H(composer, modifier);
                        ue0.c.getClass();
                        composer.d0();
                        // When S is true, k(nodeFactory) is called; otherwise m0 is called.
                        // Afterwards, in both branches, fw1.J receives the measure policy, locals,
                        // hash and materialized modifier with the keys n2.G, n2.F, n2.H and n2.E.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        fw1.J(n2.G, composer, measurePolicy);
                        fw1.J(n2.F, composer, locals);
                        Integer hashValue = hash;
                        fw1.J(n2.H, composer, hashValue);
                        fw1.I(composer);
                        fw1.J(n2.E, composer, materialized);
                        // The typing indicator is always emitted before the optional text, and
                        // both sit between d0 and the closing p(true).
                        TypingIndicator.renderTypingIndicator(0, composer);
                        // Each branch calls a0 with its own number and then p(false), so the calls
                        // stay paired whichever branch runs. With liveText set, the branch adds
                        // fu1.i with lw3.q(modifier, 8.0F) and fixed text at ts1.v(13) in
                        // textColor.
                        if (profile.liveText != null) {
                            composer.a0(316144999);
                            fu1.i(composer, lw3.q(modifier, 8.0F));
                            ya4.b("在想", null, colors.textColor, ts1.v(13), null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, composer, 24582, 0, 262122);
                            composer.p(false);
                        } else {
                            composer.a0(316336238);
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 4:
                {
                    Title title = (Title) second;
                    CallContext colors = (CallContext) first;
                    ce1 innerContent = (ce1) p1;
                    df1 composer = (df1) p2;
                    int changed = (Integer) p3;
                    innerContent.getClass();
                    // The 4-or-2 value is added only when changed & 6 is 0. For example, changed =
                    // 0 with h returning true becomes 4; then 4 & 0x13 is 0, so R gets (0, true).
                    if ((changed & 6) == 0) {
                        changed |= composer.h(innerContent) ? 4 : 2;
                    }
                    // Unlike the other cases, the mask here is 0x13 tested against 18, which also
                    // covers the value-2 bit the step above may set; changed = 18 gives R(0,
                    // false).
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        yf2 measurePolicy = po.c(n2.h, false);
                        int hash = Long.hashCode(composer.T);
                        b33 locals = composer.l();
                        fk2 materialized = mi4.H(composer, modifier);
                        ue0.c.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        fw1.J(n2.G, composer, measurePolicy);
                        fw1.J(n2.F, composer, locals);
                        Integer hashValue = hash;
                        fw1.J(n2.H, composer, hashValue);
                        fw1.I(composer);
                        fw1.J(n2.E, composer, materialized);
                        // placeholder only while the title is empty and not focused
                        if (((androidx.compose.ui.text.input.TextFieldValue) title.textState.getValue()).getText().length() == 0 && !title.isFocused()) {
                            composer.a0(-42228424);
                            // The placeholder color is textColor passed through qa0.b with 0.45F,
                            // drawn at size ts1.v(22) with zb1.j.
                            ya4.b("标题（可以不写）", null, qa0.b(0.45F, colors.textColor),
                                    ts1.v(22), zb1.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                                    262058);
                            composer.p(false);
                        } else {
                            composer.a0(-42065054);
                            composer.p(false);
                        }
                        // innerContent runs in both branches, after the placeholder when one is
                        // shown, and receives only the bits of changed kept by the 0xe mask.
                        innerContent.f(composer, changed & 0xe);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 5:
                {
                    YearMonth month = (YearMonth) second;
                    CallContext colors = (CallContext) first;
                    to scope = (to) p1;
                    df1 composer = (df1) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        DateTimeFormatter defaultFormatter = FlowUtils.defaultFormatter;
                        // Day 1 of the month is formatted with FlowUtils.monthFormatter, so the
                        // text depends only on year and month; getClass on date and text throws on
                        // null before ya4.b runs.
                        LocalDate date = month.atDay(1);
                        date.getClass();
                        String text = date.format(FlowUtils.monthFormatter);
                        text.getClass();
                        ya4.b(text, null, colors.accentColor, ts1.v(13), zb1.j, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 1597440, 0, 262058);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 6:
                {
                    nd1 onFirst = (nd1) first;
                    nd1 onSecond = (nd1) second;
                    gb0 scope = (gb0) p1;
                    df1 composer = (df1) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // Both calls have the same shape and differ only in the wb0 value and the
                        // callback: onFirst goes with wb0.n and onSecond with wb0.o.
                        x7.b(wb0.n, onFirst, null, null, null, false, null, null, composer, 6, 508);
                        x7.b(wb0.o, onSecond, null, null, null, false, null, null, composer, 6, 508);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 7:
                {
                    nd1 onClick = (nd1) first;
                    g14 groups = (g14) second;
                    r22 scope = (r22) p1;
                    df1 composer = (df1) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // The subtitle joins the current size of the list held by groups with a
                        // fixed suffix through TextUtils2.concatIntString, so it follows the list
                        // each time this case runs.
                        EntryRows.entryRow("群聊",
                                TextUtils2.concatIntString(((List) groups.getValue()).size(),
                                " 个群聊 · 点击查看全部"), EntryRows.groupIcon(), onClick, composer, 6);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 8:
                {
                    Carrier carrier = (Carrier) second;
                    CallContext colors = (CallContext) first;
                    gb0 scope = (gb0) p1;
                    df1 composer = (df1) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        ya4.b(carrier.name, null, colors.textColor, ts1.v(12), null, null, 0L, null, null, ts1.v(19), 0,
                                false, 0, 0, null, composer, 24576, 48, 260074);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 10:
                {
                    List list = (List) second;
                    CallContext colors = (CallContext) first;
                    r22 scope = (r22) p1;
                    df1 composer = (df1) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // Size 0 gives the not-found text, 200 or more gives the fixed capped
                        // text, and anything in between calls concatIntStrings(size, "找到 ", " 条");
                        // for example, 37 is passed with those two strings.
                        String text = list.isEmpty() ? "没找到"
                                : list.size() >= 200
                                ? "找到很多，这里是最近的 200 条"
                                : TextUtils2.concatIntStrings(list.size(), "找到 ", " 条");
                        long color = colors.textColor;
                        long fontSize = ts1.v(13);
                        // Only this case adds a modifier to the text: rb2.C(modifier, 6.0F, 0.0F,
                        // 2).
                        ya4.b(text, rb2.C(modifier, 6.0F, 0.0F, 2), color, fontSize, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 24624, 0, 262120);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 13:
                {
                    KeyDisplay entry = (KeyDisplay) first;
                    MailViewModel manager = (MailViewModel) second;
                    k91 scope = (k91) p1;
                    df1 composer = (df1) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // An enabled entry shows the "停用" label and a disabled one shows "启用"; the
                        // same ItemActionTask kind 0 serves both.
                        String toggleLabel = entry.enabled ? "停用" : "启用";
                        // The non-short-circuit | makes both f and h run every time, whatever f
                        // returns. The same pattern repeats before each button.
                        boolean toggleChanged = composer.f(manager) | composer.h(entry);
                        Object toggleAction = composer.O();
                        if (toggleChanged || toggleAction == empty) {
                            // The int passed to ItemActionTask picks the action: 0 toggle, 1
                            // recheck, 2 up, 3 down, 4 delete.
                            toggleAction = new ItemActionTask(manager, entry, 0);
                            composer.j0(toggleAction);
                        }
                        ToggleRow.actionButton(toggleLabel, false, false, (nd1) toggleAction, composer, 48, 4);
                        boolean recheckChanged = composer.f(manager) | composer.h(entry);
                        Object recheckAction = composer.O();
                        if (recheckChanged || recheckAction == empty) {
                            recheckAction = new ItemActionTask(manager, entry, 1);
                            composer.j0(recheckAction);
                        }
                        ToggleRow.actionButton("恢复/重新检测", false, false, (nd1) recheckAction, composer, 54, 4);
                        // the primary entry cannot be moved or deleted
                        if (!au1.h(entry.id, "primary")) {
                            composer.a0(1681333037);
                            boolean moveUpChanged = composer.f(manager) | composer.h(entry);
                            Object moveUpAction = composer.O();
                            if (moveUpChanged || moveUpAction == empty) {
                                moveUpAction = new ItemActionTask(manager, entry, 2);
                                composer.j0(moveUpAction);
                            }
                            ToggleRow.actionButton("上移", false, false, (nd1) moveUpAction, composer, 54, 4);
                            boolean moveDownChanged = composer.f(manager) | composer.h(entry);
                            Object moveDownAction = composer.O();
                            if (moveDownChanged || moveDownAction == empty) {
                                moveDownAction = new ItemActionTask(manager, entry, 3);
                                composer.j0(moveDownAction);
                            }
                            ToggleRow.actionButton("下移", false, false, (nd1) moveDownAction, composer, 54, 4);
                            boolean deleteChanged = composer.f(manager) | composer.h(entry);
                            Object deleteAction = composer.O();
                            if (deleteChanged || deleteAction == empty) {
                                deleteAction = new ItemActionTask(manager, entry, 4);
                                composer.j0(deleteAction);
                            }
                            ToggleRow.actionButton("删除", false, false, (nd1) deleteAction, composer, 54, 4);
                            composer.p(false);
                        } else {
                            // For the primary entry this branch emits no buttons, so only the
                            // toggle and recheck buttons appear.
                            composer.a0(1681623259);
                            composer.p(false);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    // Kinds 3, 9, 11, 12 and this default were library copies (README "Left out").
                    return null;
                }
        }
    }

    /**
     * The parameter order differs from the first constructor: the colors argument is stored in
     * first, where the cases that cast first to CallContext read it, and second keeps the captured
     * value.
     */
    public ComposeRenderer(Object second, CallContext colors, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = colors;
    }
}
