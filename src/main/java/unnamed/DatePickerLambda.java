/*
 * Composable content for one page of a month pager in a date picker. It takes the page holder, the
 * page index, the Composer and change flags. When the composer decides the page must run, it works
 * out which month the page shows and emits one box layout node whose content comes from
 * ComposeUtils2.renderMonth; otherwise it skips to the end of its group. The initial month, the
 * selection callback, the selected day and the other state come from the fields captured at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.time.Instant;
import java.util.Locale;

public final class DatePickerLambda implements ComposableLambda2 {

    public final CalendarHelper calendar;

    public final CalendarMonth month;

    public final Function1 onSelect;

    public final DatePickerConfig config;

    public final Long selectedDay;

    public final UserModel userModel;

    public final ModelSelector modelSelector;

    public final ViewModelState viewModelState;

    public DatePickerLambda(CalendarHelper f2, CalendarMonth calendarMonth, Function1 function1, DatePickerConfig datePickerConfig, Long l, UserModel userModel, ModelSelector modelSelector, ViewModelState jVar) {
        this.calendar = f2;
        this.month = calendarMonth;
        this.onSelect = function1;
        this.config = datePickerConfig;
        this.selectedDay = l;
        this.userModel = userModel;
        this.modelSelector = modelSelector;
        this.viewModelState = jVar;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        DatePickerHolder datePickerHolder2 = (DatePickerHolder) o;
        int intValue = ((Number) o1).intValue();
        Composer composer2 = (Composer) o2;
        int intValue2 = ((Number) o3).intValue();
        int flags;
        // When the caller's flags hold no change state for the holder under mask 6, the composer
        // is asked and the answer is ORed in; the page index gets the same treatment under mask
        // 48.
        if ((intValue2 & 6) == 0) {
            flags = (composer2.changed(datePickerHolder2) ? 4 : 2) | intValue2;
        } else {
            flags = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            flags |= composer2.changedInt(intValue) ? 32 : 16;
        }
        // The body must run whenever the bits under 0x93 differ from 146; otherwise the composer
        // may skip it.
        if (composer2.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            CalendarHelper f2 = this.calendar;
            f2.getClass();
            CalendarMonth month2 = this.month;
            // Page 0, like any negative index, shows the initial month. Page n moves n months
            // forward in CalendarHelper.ZONE; e.g. an initial month of March on page 2 gives May.
            if (intValue > 0) {
                // page offset from the initial month
                month2 = f2.monthOf(Instant.ofEpochMilli(month2.epochMillis).atZone(CalendarHelper.ZONE).toLocalDate().plusMonths(intValue));
            }
            AttemptCounter state = datePickerHolder2.state;
            DatePickerSlot y = new DatePickerSlot(state);
            MeasurePolicy policy = DivKt.boxMeasurePolicy(ComposeConstants.TopStart, false);
            int r = Long.hashCode(PaddingModifiers.currentCompositeKeyHash(composer2));
            ComposerScope b = composer2.getScope();
            // The box's modifier comes from DatePickerSlot over the holder's state, applied in the
            // composer's scope.
            Modifier3 fk = ModifierUtils.applyModifierScoped(composer2, y);
            ComposeUiNodeHolder.companion.getClass();
            // startReusableNode opens the node. A new node is created while inserting, or the
            // existing one is reused. Its measure policy, composition locals, key hash and
            // modifier are then set, the month content is emitted, and endNode closes the node, so
            // these calls must stay paired in this order.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(ComposeNode2.Constructor);
            } else {
                composer2.useNode();
            }
            ComposeSlots.set(ComposeConstants.SetMeasurePolicy, composer2, policy);
            ComposeSlots.set(ComposeConstants.SetCompositionLocals, composer2, b);
            ContentLambda zd = ComposeConstants.SetCompositeKeyHash;
            // The key hash is written only for a new node or when it differs from the remembered
            // value.
            if (composer2.inserting || !ObjectsUtil.isEqual(composer2.rememberedValue(), r)) {
                HashUtils.setCompositeKeyHash(r, composer2, r, zd);
            }
            ComposeSlots.set(ComposeConstants.SetModifier, composer2, fk);
            long todayMillis = this.config.todayMillis;
            Locale locale = f2.locale;
            // config.todayMillis and the calendar's locale are passed to renderMonth along with
            // the captured callback and state.
            ComposeUtils2.renderMonth(month2, this.onSelect, todayMillis, this.selectedDay, this.userModel, this.modelSelector, this.viewModelState, locale, composer2, 221184);
            composer2.endNode(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
