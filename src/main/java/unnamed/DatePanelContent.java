/*
 * Composes the content of a date panel for a chat view: a header showing the selected date, and a
 * DateJumpBar anchored at the bottom of the column scope. invoke derives change flags for the
 * column scope and the ChatPermission, then runs only if the composer agrees. The header's
 * subtitle depends on the view model's label flag and on who wrote or can see the entry. Three
 * callbacks for the jump bar are remembered in the composer and rebuilt only when the objects they
 * capture change.
 */
package unnamed;

import kotlin.Unit;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class DatePanelContent implements ComposableLambda2 {
    public final ChatViewModel state;
    public final String title;
    public final ImageLoader actions;
    public final ActionHandler2 listener;
    public final ValueSupplier onDismiss;
    public final float sizeDp;
    public final MutableState startContent;
    public final MutableState endContent;

    public DatePanelContent(ChatViewModel state, String title, ImageLoader actions, ActionHandler2 listener, ValueSupplier onDismiss, float sizeDp, MutableState startContent, MutableState endContent) {
        this.state = state;
        this.title = title;
        this.actions = actions;
        this.listener = listener;
        this.onDismiss = onDismiss;
        this.sizeDp = sizeDp;
        this.startContent = startContent;
        this.endContent = endContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String m;
        Composer2 ColumnDatePicker = (Composer2) obj;
        ChatPermission it = (ChatPermission) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        // A flag group that is empty in the incoming mask means the caller sent no change info, so
        // the composer is asked. The column scope adds 4 or 2 and the permission adds 32 or 16.
        // For example, incoming 0 with both unchanged gives 18.
        int i = (intValue & 6) == 0 ? (composer.changed(ColumnDatePicker) ? 4 : 2) | intValue : intValue;
        if ((intValue & 48) == 0) {
            i |= composer.changed(it) ? 32 : 16;
        }
        // The second argument is false only when the bits in mask 147 equal 146.
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            DateTimeFormatter dateTimeFormatter = DateFormats.defaultFormatter;
            ChatViewModel state = this.state;
            String format = DateFormats.format((LocalDate) state.selectedDate.getValue());
            boolean booleanValue = ((Boolean) state.labelEnabled.getValue()).booleanValue();
            String str = this.title;
            // The written-by-persona test comes first, so an entry that is both written by the
            // persona and hidden from it gets the "写的" (written by) suffix. With the label flag
            // off, the subtitle is null.
            if (booleanValue && state.isWrittenByPersona()) {
                m = str.concat("写的");
            } else if (booleanValue && state.isHiddenFromPersona()) {
                m = ComposeHelpers.join("小秘密 · ", str, "看不到");
            } else {
                m = null;
            }
            // The permission's bits (mask 112) are passed to the header unchanged, because `it` is
            // also its second argument.
            SharedUtils.header(format, it, null, m, ComposeUtils.rememberLambda(-257112747, new SectionBackContent(this.onDismiss, it, 2), composer), ComposeUtils.rememberLambda(-13575884, new ComposeContentLambda(state, it, this.startContent, this.endContent, 4), composer), null, null, composer, (i & 112) | 221184, 196);
            boolean optionsVisible = ((Boolean) state.optionsVisible.getValue()).booleanValue();
            boolean f = state.isWrittenByPersona();
            boolean g = state.isHiddenFromPersona();
            // Each callback follows the same remember rule: it is rebuilt when its captured object
            // changed or when the slot still holds the EMPTY sentinel, as on first composition.
            // Otherwise the stored instance is reused.
            boolean h = composer.changedInstance(state);
            Object O = composer.rememberedValue();
            Object empty = RememberDefaults.EMPTY;
            if (h || O == empty) {
                O = new StateSyncAction(state, 0);
                composer.updateRememberedValue(O);
            }
            ValueSupplier valueSupplier = (ValueSupplier) O;
            ImageLoader interactionState = this.actions;
            boolean h2 = composer.changedInstance(interactionState);
            Object O2 = composer.rememberedValue();
            if (h2 || O2 == empty) {
                O2 = new ListenerAdapter(interactionState, 1);
                composer.updateRememberedValue(O2);
            }
            ValueSupplier valueSupplier2 = (ValueSupplier) O2;
            ActionHandler2 actionHandler2 = this.listener;
            ValueSupplier valueSupplier3 = this.onDismiss;
            // The non-short-circuit | makes both change checks run on every pass, not just the
            // first.
            boolean h3 = composer.changedInstance(actionHandler2) | composer.changed(valueSupplier3);
            Object O3 = composer.rememberedValue();
            if (h3 || O3 == empty) {
                O3 = new EntryLambdaAdapter(2, actionHandler2, valueSupplier3);
                composer.updateRememberedValue(O3);
            }
            // `it` is the jump bar's first argument, so its bits are shifted down three places and
            // masked with 14. For example, 32 >> 3 & 14 gives 4. The last padding value is sizeDp
            // plus 10, so a sizeDp of 56 gives 66.
            DateJumpBar.content(it, optionsVisible, f, g, valueSupplier, valueSupplier2, (ValueSupplier) O3, PaddingUtils.paddingWithDefaults(Composer2.align(UiConstants.bottomAlignment), 0.0f, 0.0f, 0.0f, this.sizeDp + 10.0f, 7), composer, (i >> 3) & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
