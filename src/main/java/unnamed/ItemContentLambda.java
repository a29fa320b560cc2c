/*
 * Renders the list item at the given index in one of three ways, chosen by variant. Variant 0
 * shows a PickerEntry row with an icon, id, name and a check mark when selected. Variant 1 shows a
 * Letter card with click and long-click actions. Any other variant shows a YearMonth card. Each
 * branch first fills in the flags word for the scope and index, then either emits the item or
 * calls composer.U. Every branch returns gk4.a. The constructor that was used decides which type
 * each capture field holds.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import java.util.Set;

public final class ItemContentLambda implements ee1 {
    /**
     * Selects the branch in o: 0, 1, or anything else for the default branch.
     */
    public final int variant;
    public final List items;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    /**
     * This constructor always sets variant 1. state goes to firstCapture and onSelect to
     * secondCapture, the reverse of parameter order, which matches the casts in branch 1.
     */
    public ItemContentLambda(List items, yd1 onSelect, up2 state, ChatPersona persona, String text) {
        this.variant = 1;
        this.items = items;
        this.secondCapture = onSelect;
        this.firstCapture = state;
        this.thirdCapture = persona;
        this.fourthCapture = text;
    }

    /**
     * The caller picks the variant and must supply captures of the types that branch casts to.
     * Otherwise o throws ClassCastException.
     */
    public ItemContentLambda(List list, Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.items = list;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
    }

    @Override
    public final Object o(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                int index = ((Number) obj2).intValue();
                df1 composer = (df1) obj3;
                int flags = ((Number) obj4).intValue();
                // When no bit under mask 6 is set, the result of composer.f on the scope decides:
                // 4 if it returns true, 2 otherwise.
                if ((flags & 6) == 0) {
                    flags |= composer.f((r22) obj) ? 4 : 2;
                }
                // The index is handled the same way under mask 48: 32 when composer.d(index) is
                // true, 16 otherwise.
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                // (flags & 147) equals 146 only when bits 2, 16 and 128 are set and bit 1 is
                // clear. For example, flags 18 gives 18 != 146, so the second argument is true.
                // When R returns false the item is skipped via U.
                if (composer.R(flags & 1, (flags & 147) != 146)) {
                    final PickerEntry item = (PickerEntry) this.items.get(index);

                    // This group is closed by the final p(false). In between, the row's and
                    // column's d0 are each closed by a p(true), and the check-mark group by the
                    // first p(false).
                    composer.a0(97449640);
                    fk2 modifierHelp = lw3.c(ck2.b, 1.0f);

                    // The click action is cached in the composer slot. It is rebuilt only when
                    // composer.f reports the item changed or the slot holds af0.a, so an unchanged
                    // item reuses the same instance.
                    boolean itemChanged = composer.f(item);
                    Object clickAction = composer.O();
                    if (itemChanged || clickAction == af0.a) {
                        clickAction = new EntrySelectAction(item, (up2) this.firstCapture, (up2) this.secondCapture, (up2) this.thirdCapture, (up2) this.fourthCapture);
                        composer.j0(clickAction);
                    }

                    // The full-width modifier gets the click handler from au1.n first, then rb2.B
                    // applies 16 and 9 as padding.
                    fk2 modifierPadding = rb2.B(au1.n(modifierHelp, false, null, null, (nd1) clickAction, 15), 16.0f, 9.0f);

                    gj3 measurePolicy = fj3.a(vg.a, n2.r, composer, 48);
                    int rowHash = Long.hashCode(composer.T);

                    b33 node = composer.l();
                    fk2 modifierOuter = mi4.H(composer, modifierPadding);
                    ue0.c.getClass();
                    composer.d0();
                    // composer.S decides between creating a node through y02.X and calling m0. The
                    // row and the column below both follow this pattern.
                    if (composer.S) {
                        composer.k(y02.X);
                    } else {
                        composer.m0();
                    }

                    ContentLambda measurePolicyKey = n2.G;
                    fw1.J(measurePolicyKey, composer, measurePolicy);
                    ContentLambda nodeKey = n2.F;
                    fw1.J(nodeKey, composer, node);
                    ContentLambda hashKey = n2.H;

                    fw1.J(hashKey, composer, Integer.valueOf(rowHash));
                    fw1.I(composer);

                    ContentLambda modifierKey = n2.E;
                    fw1.J(modifierKey, composer, modifierOuter);

                    ImageVector icon = SelectionRules.icon();
                    nz0 localValues = xa0.a;
                    long iconColor = ((va0) composer.j(localValues)).a;

                    // Icon
                    co1.a(icon, null, null, iconColor, composer, 48, 4);
                    fu1.i(composer, lw3.q(ck2.b, 8.0f));

                    // Column
                    fb0 columnSettings = eb0.a(vg.c, n2.t, composer, 0);

                    int columnHash = Long.hashCode(composer.T);
                    b33 node2 = composer.l();
                    fk2 modifierInner = mi4.H(composer, new o12(1.0f, true));

                    composer.d0();
                    if (composer.S) {
                        composer.k(y02.X);
                    } else {
                        composer.m0();
                    }

                    fw1.J(measurePolicyKey, composer, columnSettings);
                    fw1.J(nodeKey, composer, node2);
                    // The column's hash goes through InlineHelpers.setCompositeHash with hashKey,
                    // instead of the direct fw1.J call used for the row.
                    InlineHelpers.setCompositeHash(columnHash, composer, hashKey, composer);

                    fw1.J(modifierKey, composer, modifierInner);
                    String id = item.id;

                    ya4.b(id, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                    long color = ((va0) composer.j(localValues)).s;
                    String name = item.name;
                    // The name line uses ts1.v(11) as its size and the s color from the same local
                    // values as the icon's a color.
                    long sp = ts1.v(11);
                    ya4.b(name, null, color, sp, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                    composer.p(true);

                    up2 selected = (up2) this.thirdCapture;

                    // The check mark appears only when the value in thirdCapture equals this item
                    // according to au1.h. Each outcome opens its own keyed group, closed by the
                    // p(false) that follows.
                    if (au1.h((PickerEntry) selected.getValue(), item)) {

                        composer.a0(-1020288832);

                        long checkColor = ((va0) composer.j(localValues)).a;

                        ya4.b("\u2713", null, checkColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    } else {
                        composer.a0(-1564135629);
                    }

                    composer.p(false);

                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.U();
                }

                return gk4.a;
            }
            case 1: {
                int index = ((Number) obj2).intValue();
                df1 composer = (df1) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= !composer.f((r22) obj) ? 2 : 4;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.R(flags & 1, (flags & 147) != 146)) {

                    // Items must be Letter instances in this branch.
                    final Letter character = (Letter) this.items.get(index);

                    composer.a0(-218185514);

                    fk2 modifierHelp = lw3.c(ck2.b, 1.0f);

                    boolean characterChanged = composer.h(character);
                    Object cachedClick = composer.O();
                    if (characterChanged || cachedClick == af0.a) {
                        // ItemAction kind 8 gets the letter and the state from firstCapture. Kind
                        // 9, for the long click, gets the handler from secondCapture and the
                        // letter.
                        cachedClick = new ItemAction(8, character, (up2) this.firstCapture);
                        composer.j0(cachedClick);
                    }
                    nd1 clickAction = (nd1) cachedClick;

                    // The non-short-circuit | runs both composer.f and composer.h on every pass,
                    // so the long-click action is rebuilt when either the handler or the letter
                    // changes.
                    boolean handlerChanged = composer.f((yd1) this.secondCapture) | composer.h(character);
                    Object cachedLongClick = composer.O();
                    if (handlerChanged || cachedLongClick == af0.a) {
                        cachedLongClick = new ItemAction(9, (yd1) this.secondCapture, character);
                        composer.j0(cachedLongClick);
                    }
                    nd1 longClickAction = (nd1) cachedLongClick;

                    fk2 modifier = au1.p(modifierHelp, clickAction, longClickAction, 239);

                    b03 contentPadding = new b03(18.0f, 14.0f, 18.0f, 14.0f);

                    // The card body is a Predicate over the letter, the persona from thirdCapture,
                    // the text from fourthCapture and the argument 3. au1.H wraps it under a fixed
                    // key.
                    Card.render(modifier, null, null, new SizeHolder(22.0f), contentPadding,
                            au1.H(2141298631, new Predicate(character, (ChatPersona) this.thirdCapture, (String) this.fourthCapture, 3), composer),
                            composer, 221184, 6);

                    composer.p(false);
                } else {
                    composer.U();
                }
                return gk4.a;
            }
            default: {
                int index = ((Number) obj2).intValue();
                df1 composer = (df1) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= !composer.f((r22) obj) ? 2 : 4;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.R(flags & 1, (flags & 147) != 146)) {

                    // Items must be YearMonth instances here. The four captures are cast to
                    // ChatPersona, Set, LocalDate and yd1 for MonthCellContent.
                    final YearMonth yearMonth = (YearMonth) this.items.get(index);
                    composer.a0(-588327034);

                    fk2 modifier = lw3.c(ck2.b, 1.0f);

                    b03 padding = new b03(6.0f, 12.0f, 6.0f, 12.0f);

                    Card.render(modifier, null, null, new SizeHolder(22.0f), padding,
                            au1.H(-2048062634, new MonthCellContent(yearMonth, (ChatPersona) this.firstCapture, (Set) this.secondCapture, (LocalDate) this.thirdCapture, (yd1) this.fourthCapture), composer),
                            composer, 221190, 6);

                    // Closes the group opened by a0 at the top of this branch.
                    composer.p(false);
                } else {
                    composer.U();
                }

                return gk4.a;
            }
        }
    }
}
