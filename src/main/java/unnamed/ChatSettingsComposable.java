/*
 * Renders one of two column screens from a single three-argument composable lambda, chosen by the
 * kind that the constructor sets. invoke copies the shared fields into locals and casts the three
 * arguments to a content scope, a Composer and a bit mask. It then either skips the pass or emits
 * a column node. Kind 0 builds a clickable call status column: a pulse ring, the name, a phase
 * line and a listening hint. Kind 1 builds a scrolling column that shows an editable text field,
 * or a read-only letter with its name and date lines, or nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.ui.text.TextStyle;

/**
 * One class serves two screens. The constructor fixes kind, and kind decides what state, second,
 * third and fourth hold: 0 is the call status screen, 1 is a letter view or editor (设置's App card,
 * merged here too, stands in AppSettingsContent).
 */
public final class ChatSettingsComposable implements ComposableLambda {

    /**
     * Set only by the constructors: 0 for the call status screen and 1 for the letter screen;
     * invoke sends any value other than 0 to the letter branch.
     */
    public final int kind;
    /**
     * For kind 0 it is passed to clickable along with the click action; for kind 1 it decides
     * whether the name line appears under a letter.
     */
    public final boolean flag;
    public final Object state;
    /**
     * Supplies the title, subtitle and accent colors that both branches draw with.
     */
    public final CallContext colors;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the letter screen: state is the view model, second the text style, third the letter
     * (may be null), and fourth the name shown before the date.
     */
    public ChatSettingsComposable(
        AudioRecordViewModel chatSessionHolder,
        CallContext callContext,
        TextStyle textStyle,
        Letter letter,
        boolean z,
        String str) {

        this.kind = 1;
        this.state = chatSessionHolder;
        this.colors = callContext;
        this.second = textStyle;
        this.third = letter;
        this.flag = z;
        this.fourth = str;
    }

    /**
     * Builds the call status screen: state holds the services for the click action, second the
     * call state, third the elapsed time (null when none is known), and fourth the value for the
     * pulse ring.
     */
    public ChatSettingsComposable(
        boolean z,
        AppServices appServices,
        CallUiState chatState,
        CallContext callContext,
        Long elapsed,
        MutableState progress) {

        this.kind = 0;
        this.flag = z;
        this.state = appServices;
        this.second = chatState;
        this.colors = callContext;
        this.third = elapsed;
        this.fourth = progress;
    }


    @Override // ComposableLambda3
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Every field is read into a local up front, so each branch can cast the ones its kind
        // holds.
        int kind = this.kind;
        NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
        androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.TOP;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        CallContext colors = this.colors;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object empty = CompositionMarkers.EMPTY;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object state = this.state;
        switch (kind) {
            case 0: {
                AppServices services = (AppServices) state;
                CallUiState chatState = (CallUiState) second;
                String label = chatState.getTitle();
                // Null means no duration is known, which changes the phase 1 and phase 5 lines
                // below.
                Long chatSettingsDetail = (Long) third;
                androidx.compose.runtime.State containerWidth = (androidx.compose.runtime.State) fourth;
                ContentScope contentScope = (ContentScope) p0;
                Composer it = (Composer) p1;
                int intValue = ((Number) p2).intValue() & 1;
                contentScope.getClass();
                // The body runs only when R agrees with the low bits of p2; otherwise only U is
                // called and the lambda returns Unit.
                if (it.R(intValue, (((Number) p2).intValue() & 17) != 16)) {

                    FillModifier fillMaxSize = Colors.FILL_MAX_SIZE;
                    // The click action is rebuilt only when h reports that services changed or the
                    // stored slot is still EMPTY; otherwise the one that O returns is reused, so a
                    // new object is not made on every pass.
                    boolean changed = it.h(services);
                    Object value = it.O();
                    if (changed || value == empty) {
                        value = new AppServicesAction(services, 4);
                        it.j0(value);
                    }
                    Function0 onClick = (Function0) value;

                    Modifier padding = PaddingUtils.paddingWithDefaults(ComposeLayout.windowInsetsPadding(ComposeUtils.clickable(fillMaxSize, null, null, this.flag, null, null, onClick, 24), ComposeLayout.SAFE_DRAWING), 28.0F, 0.0F, 2);
                    // Stacks children from the top and centers them horizontally.
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(top, ComposeConstants.CENTER_HORIZONTALLY, it, 48);

                    int long1 = Long.hashCode(it.T);
                    ComposerScope scope = it.l();
                    Modifier materialized = ComposeNode.materializeModifier(it, padding);

                    ComposeNode2.COMPANION.getClass();

                    // k is called with nodeFactory when S is set and m0 otherwise; the slot writes
                    // for measure policy, locals, key hash and modifier come after this choice and
                    // before the first child.
                    it.d0();

                    if (it.S) it.k(nodeFactory);
                    else it.m0();

                    // invoke ComposeConstants.SET_MEASURE_POLICY of it with measurePolicy
                    ComposeSlots.set(ComposeConstants.SET_MEASURE_POLICY, it, measurePolicy);
                    // invoke ComposeConstants.SET_LOCALS of it with scope
                    ComposeSlots.set(ComposeConstants.SET_LOCALS, it, scope);

                    // invoke ComposeConstants.SET_KEY_HASH of it with long1
                    ComposeSlots.set(ComposeConstants.SET_KEY_HASH, it, Integer.valueOf(long1));

                    ComposeSlots.applyKeyHash(it);

                    // invoke ComposeConstants.SET_MODIFIER of it with materialized
                    ComposeSlots.set(ComposeConstants.SET_MODIFIER, it, materialized);
                    IconCache.spacer(it, Colors.height(modifier, 72.0F));

                    // The pulse ring gets the state's current value as a float, read on each pass.
                    SpeechStatus.PulseRing(chatState, ((Number) containerWidth.getValue()).floatValue(), ComposeUtils.rememberComposableLambda(993714601, new ChatStatusRow(chatState), it), it, 384);

                    IconCache.spacer(it, Colors.height(modifier, 22.0F));


                    // An empty title falls back to "TA", so the name line is never blank.
                    String str3 = label.length() == 0 ? "TA" : label;


                    ActionButton.text(str3, null, colors.titleColor, Lexer.sp(26), FontWeights.TITLE_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, it, 1597440, 0, 262058);

                    IconCache.spacer(it, Colors.height(modifier, 8.0F));

                    String wordSpanStyle;
                    // Picks the status line from the phase ordinal; for example, ordinal 1 with
                    // audio interrupted gives the wait message even if muted is also set, because
                    // the interruption test comes first.
                    switch (chatState.getPhase().ordinal()) {
                        case 0:
                            wordSpanStyle = "正在呼叫…";
                            break;
                        case 1:

                            wordSpanStyle = chatState.getAudioInterrupted() ? "别的应用在出声，先等等" : (chatState.getMuted() ? "已静音" : "在听");

                            // When a duration is known it goes in front: the formatted elapsed
                            // time, then " · ", then the status chosen above.
                            if (chatSettingsDetail != null) {
                                DurationFormatter formatter = CallStatusCache.FORMATTER;

                                wordSpanStyle = ChangedBits.concat(CallStatusCache.formatDuration(chatSettingsDetail), " · ", wordSpanStyle);
                            }

                            break;
                        case 2:
                            wordSpanStyle = "在听你说";
                            break;
                        case 3:
                            wordSpanStyle = "……";
                            break;
                        case 4:
                            // Repeats the fallback used for the title, so an empty title gives
                            // "TA在说".
                            wordSpanStyle = (label.length() == 0 ? "TA" : label) + "在说";
                            break;
                        case 5:
                            // A hangup with no known duration shows only the short ended text;
                            // with a duration, the text is followed by the formatted time.
                            if (chatSettingsDetail == null) {
                                wordSpanStyle = "已挂断";
                                break;
                            }
                            DurationFormatter formatter = CallStatusCache.FORMATTER;

                            wordSpanStyle = "通话结束 ".concat(CallStatusCache.formatDuration(chatSettingsDetail));
                            break;
                        default:
                            Errors2.noWhenBranchMatched();
                            return null;

                    }

                    String str6 = wordSpanStyle;

                    ActionButton.text(str6, null, colors.subtitleColor, Lexer.sp(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, it, 24576, 0, 262122);

                    IconCache.spacer(it, Colors.height(modifier, 36.0F));

                    SpeechStatus.ListeningHint(chatState, it, 0);
                    // Closes the column opened above, after its last child.
                    it.p(true);
                } else it.U();
                return unit;
            }
            default: {
                AudioRecordViewModel holder = (AudioRecordViewModel) state;
                TextStyle spanStyle = (TextStyle) second;
                Letter letterPart = (Letter) third;
                String chatSessionDetail = (String) fourth;
                ContentScope contentScope = (ContentScope) p0;
                Composer it = (Composer) p1;
                int intValue = ((Number) p2).intValue() & 1;
                contentScope.getClass();
                if (it.R(intValue, (((Number) p2).intValue() & 17) != 16)) {

                    // Scrolling is applied before the 22 padding, so the padding sits inside the
                    // scrolling area.
                    Modifier padding = PaddingUtils.padding(ComposeLayout.verticalScroll(Colors.FILL_MAX_SIZE, ComposeLayout.rememberScrollState(it), true), 22.0F, 22.0F);

                    ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(top, ComposeConstants.START, it, 0);
                    int long1 = Long.hashCode(it.T);
                    ComposerScope scope = it.l();
                    Modifier materialized = ComposeNode.materializeModifier(it, padding);
                    ComposeNode2.COMPANION.getClass();
                    it.d0();
                    if (it.S) it.k(nodeFactory);
                    else it.m0();

                    ComposeSlots.set(ComposeConstants.SET_MEASURE_POLICY, it, measurePolicy);
                    ComposeSlots.set(ComposeConstants.SET_LOCALS, it, scope);
                    ComposeSlots.set(ComposeConstants.SET_KEY_HASH, it, Integer.valueOf(long1));
                    ComposeSlots.applyKeyHash(it);
                    ComposeSlots.set(ComposeConstants.SET_MODIFIER, it, materialized);

                    CallContext callContext = this.colors;
                    // A connected holder gets the editor; otherwise a non-null letter is shown
                    // read-only, and with neither the column stays empty.
                    if (holder.isConnected()) {
                        // Each of the three branches opens with a0 under its own key and ends with
                        // p(false), the empty one included, so every path keeps the same open and
                        // close pairing.
                        it.a0(83412875);
                        String str = holder.getText();
                        long color = callContext.accentColor;
                        SolidColor brush = new SolidColor(color);
                        Modifier fill = Colors.fillMaxWidth(modifier, 1.0F);
                        // Same reuse rule as the click action: the change callback is rebuilt only
                        // when holder changes or no value is stored yet.
                        boolean changed = it.h(holder);
                        Object value = it.O();
                        if (changed || value == empty) {
                            value = new ChatSessionHolderAction(19, holder);
                            it.j0(value);
                        }
                        ComposableLambda content = ComposeUtils.rememberComposableLambda(888629024, new ChatSessionContent(holder, chatSessionDetail, spanStyle, callContext, 9), it);
                        // The field reads its text from holder, reports changes through the stored
                        // callback, spans the full width and is given a brush of the accent color;
                        // content is a remembered lambda built from holder, the name, the style
                        // and the colors.
                        ChatSessionContent.field(str, (Function1) value, fill, false, spanStyle, brush, content, it, 384);

                        it.p(false);
                    } else if (letterPart != null) {
                        it.a0(84216364);

                        ActionButton.text(letterPart.content, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, spanStyle, it, 0, 0, 131070);

                        IconCache.spacer(it, Colors.height(modifier, 28.0F));

                        // the name line is only shown when the flag is set
                        String prefix = !flag ? null : chatSessionDetail;
                        DateTimeFormatter dayFormatter = DateFormats.dateFormatter;
                        Long editedAt = letterPart.editedAt;
                        // The edit time wins over the creation time, so a letter that was never
                        // edited shows the day of createdAt.
                        long millis = editedAt != null ? editedAt.longValue() : letterPart.createdAt;
                        String[] builderSpanStyle = new String[2];
                        builderSpanStyle[0] = prefix;
                        Instant instant = Instant.ofEpochMilli(millis);
                        ZoneId zone = ZoneId.systemDefault();
                        zone.getClass();
                        // The day comes from the device's default zone, so the same millis can
                        // show as different dates in different zones.
                        LocalDate localDate = instant.atZone(zone).toLocalDate();
                        localDate.getClass();
                        builderSpanStyle[1] = DateFormats.formatDate(localDate);

                        // A null name is dropped here, so with flag off only the date line
                        // remains; with flag on and a name, both lines appear, name first.
                        ArrayList lines = ArrayUtils.filterNotNull(builderSpanStyle);
                        int size = lines.size();
                        int i4 = 0;
                        while (i4 < size) {
                            Object line = lines.get(i4);
                            i4++;
                            String str9 = (String) line;
                            // Each line takes the given style with the subtitle color at 15 sp.
                            TextStyle lineStyle = ChatSessionContent.lineStyle(spanStyle, callContext.subtitleColor, Lexer.sp(15));

                            ActionButton.text(str9, Colors.fillMaxWidth(modifier, 1.0F), 0L, 0L, null, null, 0L, null, new q74(6), 0L, 0, false, 0, 0, lineStyle, it, 48, 0, 130044);

                        }
                        it.p(false);
                    } else {
                        it.a0(84798730);
                        it.p(false);
                    }
                    // Closes the column node for whichever branch drew into it.
                    it.p(true);
                } else it.U();
                return unit;
            }
        }
    }
}
