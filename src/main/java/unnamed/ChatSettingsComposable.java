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

/**
 * One class serves three screens. The constructor fixes kind, and kind decides what state, second,
 * third and fourth hold: 0 is the call status screen, 1 is a letter view or editor, and any other
 * kind renders the settings list.
 */
public final class ChatSettingsComposable implements ComposableLambda {

    public final int kind;
    public final boolean flag;
    public final Object state;
    public final CallContext colors;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Sets kind 1. state is the session holder, second the text style, third the letter (may be
     * null), fourth the name text, and flag controls the name line.
     */
    public ChatSettingsComposable(
        ChatSessionHolder chatSessionHolder,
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
     * Sets kind 0. state is the services, second the chat state, third the elapsed duration (may
     * be null), and fourth must hold a Number when read.
     */
    public ChatSettingsComposable(
        boolean z,
        AppServices appServices,
        ChatState chatState,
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

    /**
     * Sets kind 2, which reaches the default branch. state is the view model, second the action
     * callback, third the version text, fourth the appearance settings state, and flag selects the
     * crash variant of the about row.
     */
    public ChatSettingsComposable(
        ChatSettingsViewModel viewModel,
        Function1 onAction,
        boolean z,
        String str,
        CallContext callContext,
        MutableState mutableState) {

        this.kind = 2;
        this.state = viewModel;
        this.second = onAction;
        this.flag = z;
        this.third = str;
        this.colors = callContext;
        this.fourth = mutableState;
    }

    @Override // ComposableLambda3
    public final Object renderContent(Object p0, Object p1, Object p2) {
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
                ChatState chatState = (ChatState) second;
                String label = chatState.name;
                Long chatSettingsDetail = (Long) third;
                State containerWidth = (State) fourth;
                ContentScope contentScope = (ContentScope) p0;
                Composer it = (Composer) p1;
                // The arguments to it.R are p2's lowest bit and whether p2 & 17 differs from 16.
                // For p2 = 16 the second argument is false. A false result takes the else branch,
                // which only calls it.U().
                int intValue = ((Number) p2).intValue() & 1;
                contentScope.getClass();
                if (it.R(intValue, (((Number) p2).intValue() & 17) != 16)) {

                    FillModifier fillMaxSize = Colors.FILL_MAX_SIZE;
                    // A new action is built only when it.h(services) is true or the slot still
                    // holds the EMPTY marker. Otherwise the value read by it.O() is reused.
                    boolean changed = it.h(services);
                    Object value = it.O();
                    if (changed || value == empty) {
                        value = new AppServicesAction(services, 4);
                        it.j0(value);
                    }
                    Function0 onClick = (Function0) value;

                    // this.flag is passed to clickable together with onClick. The result is inset
                    // by the safe-drawing window insets and then padded by 28.
                    Modifier padding = PaddingUtils.paddingWithDefaults(ComposeLayout.windowInsetsPadding(ComposeUtils.clickable(fillMaxSize, null, null, this.flag, null, null, onClick, 24), ComposeLayout.SAFE_DRAWING), 28.0F, 0.0F, 2);
                    ColumnMeasurePolicy measurePolicy = Alignments.columnMeasurePolicy(top, ComposeConstants.CENTER_HORIZONTALLY, it, 48);

                    // it.T is folded to an int key hash, which is written after the measure policy
                    // and locals.
                    int long1 = Long.hashCode(it.T);
                    ComposerScope scope = it.l();
                    Modifier materialized = ComposeNode.materializeModifier(it, padding);

                    ComposeNode2.COMPANION.getClass();

                    // This it.d0() is followed by exactly one it.p(true) after the last child. The
                    // node is built by nodeFactory when it.S is true; otherwise it.m0() is called.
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

                    // containerWidth must hold a Number, because its value is passed to avatar as
                    // a float.
                    ChatStatusBar.avatar(chatState, ((Number) containerWidth.getValue()).floatValue(), ComposeUtils.rememberComposableLambda(993714601, new ChatStatusRow(chatState), it), it, 384);

                    IconCache.spacer(it, Colors.height(modifier, 22.0F));


                    // An empty name falls back to "TA". Phase 4 applies the same fallback, so both
                    // places show the same name.
                    String str3 = label.length() == 0 ? "TA" : label;


                    ActionButton.text(str3, null, colors.titleColor, Lexer.sp(26), ColorOps.TITLE_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, it, 1597440, 0, 262058);

                    IconCache.spacer(it, Colors.height(modifier, 8.0F));

                    String wordSpanStyle;
                    // The status text depends on the phase ordinal, so reordering the enum
                    // constants changes the text. An ordinal without a branch calls
                    // noWhenBranchMatched and returns null.
                    switch (chatState.phase.ordinal()) {
                        case 0:
                            wordSpanStyle = "正在呼叫…";
                            break;
                        case 1:

                            // audioInterrupted takes precedence over muted. With a duration, the
                            // formatted time comes first and the status follows after " · ".
                            wordSpanStyle = chatState.audioInterrupted ? "别的应用在出声，先等等" : (chatState.muted ? "已静音" : "在听");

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
                            wordSpanStyle = (label.length() == 0 ? "TA" : label) + "在说";
                            break;
                        case 5:
                            // With no elapsed duration, the ended phase shows a fixed text and no
                            // time.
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

                    ChatStatusBar.controls(chatState, it, 0);
                    it.p(true);
                } else it.U();
                return unit;
            }
            case 1: {
                ChatSessionHolder holder = (ChatSessionHolder) state;
                TextStyle spanStyle = (TextStyle) second;
                Letter letterPart = (Letter) third;
                String chatSessionDetail = (String) fourth;
                ContentScope contentScope = (ContentScope) p0;
                Composer it = (Composer) p1;
                int intValue = ((Number) p2).intValue() & 1;
                contentScope.getClass();
                if (it.R(intValue, (((Number) p2).intValue() & 17) != 16)) {

                    // The column scrolls vertically with a remembered scroll state and is padded
                    // 22 on both padded axes.
                    Modifier padding = PaddingUtils.padding(ComposeLayout.verticalScroll(Colors.FILL_MAX_SIZE, ComposeLayout.rememberScrollState(it), true), 22.0F, 22.0F);

                    ColumnMeasurePolicy measurePolicy = Alignments.columnMeasurePolicy(top, ComposeConstants.START, it, 0);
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
                    // The three branches are exclusive. Each starts with it.a0 under its own
                    // constant and ends with it.p(false); the empty third branch keeps the same
                    // pair.
                    if (holder.isEditing()) {
                        it.a0(83412875);
                        String str = holder.draftText();
                        long color = callContext.accentColor;
                        SolidColorBrush brush = new SolidColorBrush(color);
                        Modifier fill = Colors.fillMaxWidth(modifier, 1.0F);
                        boolean changed = it.h(holder);
                        Object value = it.O();
                        if (changed || value == empty) {
                            // The action is rebuilt only when it.h(holder) is true or the slot is
                            // EMPTY, so the same holder keeps its callback.
                            value = new ChatSessionHolderAction(19, holder);
                            it.j0(value);
                        }
                        ComposableLambda content = ComposeUtils.rememberComposableLambda(888629024, new ChatSessionContent(holder, chatSessionDetail, spanStyle, callContext, 9), it);
                        // The field spans the full width and uses the accent color as a solid
                        // brush. Its decoration lambda captures the holder, the name text, the
                        // style and the colors.
                        DialogHelper.textField(str, (Function1) value, fill, false, spanStyle, null, null, false, 0, 0, null, null, null, brush, content, it, 384, 196608, 16344);

                        it.p(false);
                    } else if (letterPart != null) {
                        it.a0(84216364);

                        ActionButton.text(letterPart.content, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, spanStyle, it, 0, 0, 131070);

                        IconCache.spacer(it, Colors.height(modifier, 28.0F));

                        // the name line is only shown when the flag is set
                        String prefix = !flag ? null : chatSessionDetail;
                        DateTimeFormatter dayFormatter = DateFormats.DAY_FORMATTER;
                        Long editedAt = letterPart.editedAt;
                        // An edit time, when present, replaces the creation time. The epoch millis
                        // are converted in the device's default zone, so the same letter can show
                        // a different day after the time zone changes.
                        long millis = editedAt != null ? editedAt.longValue() : letterPart.createdAt;
                        String[] builderSpanStyle = new String[2];
                        builderSpanStyle[0] = prefix;
                        Instant instant = Instant.ofEpochMilli(millis);
                        ZoneId zone = ZoneId.systemDefault();
                        zone.getClass();
                        LocalDate localDate = instant.atZone(zone).toLocalDate();
                        localDate.getClass();
                        builderSpanStyle[1] = DateFormats.formatDay(localDate);

                        // filterNotNull drops the prefix when flag is false or the name text is
                        // null, leaving only the date line. Otherwise the name comes first, then
                        // the date.
                        ArrayList lines = ArrayUtils.filterNotNull(builderSpanStyle);
                        int size = lines.size();
                        int i4 = 0;
                        while (i4 < size) {
                            Object line = lines.get(i4);
                            i4++;
                            String str9 = (String) line;
                            // Each line restyles spanStyle with the subtitle color at 15 sp.
                            TextStyle lineStyle = TextStyle.a(spanStyle, callContext.subtitleColor, Lexer.sp(15), null, null, 0L, 0L, null, 16777212);

                            ActionButton.text(str9, Colors.fillMaxWidth(modifier, 1.0F), 0L, 0L, null, null, 0L, null, new TextAlignment(6), 0L, 0, false, 0, 0, lineStyle, it, 48, 0, 130044);

                        }
                        it.p(false);
                    } else {
                        it.a0(84798730);
                        it.p(false);
                    }
                    it.p(true);
                } else it.U();
                return unit;
            }
            default: {
                ChatSettingsViewModel viewModel = (ChatSettingsViewModel) state;
                Function1 onAction = (Function1) second;
                String version = (String) third;
                State settings = (State) fourth;
                SectionScope sectionScope = (SectionScope) p0;
                Composer it = (Composer) p1;
                int intValue = ((Number) p2).intValue() & 1;
                sectionScope.getClass();
                if (it.R(intValue, (((Number) p2).intValue() & 17) != 16)) {
                    // nameState is read twice and must hold a String both times. A blank name
                    // shows a fixed text; otherwise a fixed prefix is joined to the trimmed name.
                    String nameLine = StringHelpers.isBlank((String) viewModel.nameState.getValue()) ? "\u8fd8\u6ca1\u586b\u4f60\u7684\u540d\u5b57"
                            : StringOps.plus("\u53eb\u4f60", StringHelpers.trim((String) viewModel.nameState.getValue()).toString());
                    ImageVector personIcon = PersonIcon.get();
                    int recent = viewModel.recentCount.getIntValue();
                    String avatarLine = ((AppearanceSettings) settings.getValue()).showAvatar ? "\u663e\u793a\u5934\u50cf"
                            : "\u4e0d\u663e\u793a\u5934\u50cf";
                    // The summary joins the name line, the recent count and the avatar line. For
                    // example, with recent = 20 the number 20 appears between the two fixed
                    // fragments.
                    String chatSummary = new StringBuilder(nameLine).append(" \u00b7 \u5e26\u4e0a\u6700\u8fd1 ").append(recent)
                            .append(" \u6761 \u00b7 ").append(avatarLine).toString();
                    // The rows use action variants 13 to 19, one per row. Each variant is rebuilt
                    // only when it.f(onAction) is true or its slot is EMPTY.
                    boolean chatChanged = it.f(onAction);
                    Object chatClick = it.O();
                    if (chatChanged || chatClick == empty) {
                        chatClick = new SettingsAction(onAction, 13);
                        it.j0(chatClick);
                    }
                    ComposeHelpers.showInfoRow(personIcon, "\u804a\u5929", chatSummary, null, (ValueSupplier) chatClick, it, 48, 8);
                    ComposeHelpers.divider(0.0F, it, 0, 1);

                    // look up the known provider whose address matches the configured one
                    Iterator iterator = TranscriptionProviders.ALL.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!((TranscriptionProvider) found).url.equals(StringHelpers.trimEnd(StringHelpers.trim(viewModel.transcriptionEndpoint()).toString(), '/')));
                    TranscriptionProvider provider = (TranscriptionProvider) found;
                    // An unknown endpoint is labelled from the raw endpoint string instead of a
                    // provider name.
                    String providerName = provider != null ? provider.name : ComposeHelpers.extractHost(viewModel.transcriptionEndpoint());
                    ImageVector micIcon = MicIcon.get();
                    // A blank endpoint shows a fixed text, and the provider name is not used.
                    String voiceSummary = StringHelpers.isBlank(viewModel.transcriptionEndpoint()) ? "\u8fd8\u6ca1\u63a5\u8f6c\u6587\u5b57\u7684\u670d\u52a1"
                            : StringOps.plus("\u8f6c\u6587\u5b57\uff1a", providerName);
                    boolean voiceChanged = it.f(onAction);
                    Object voiceClick = it.O();
                    if (voiceChanged || voiceClick == empty) {
                        voiceClick = new SettingsAction(onAction, 14);
                        it.j0(voiceClick);
                    }
                    ComposeHelpers.showInfoRow(micIcon, "\u53d1\u8bed\u97f3", voiceSummary, null, (ValueSupplier) voiceClick, it, 48, 8);
                    ComposeHelpers.divider(0.0F, it, 0, 1);

                    String themeName;
                    // The theme text follows the themeMode ordinal 0 to 2. Any other ordinal
                    // returns null from renderContent.
                    switch (((AppearanceSettings) settings.getValue()).themeMode.ordinal()) {
                        case 0:
                            themeName = "\u8ddf\u968f\u58c1\u7eb8";
                            break;
                        case 1:
                            themeName = "\u6d45\u8272";
                            break;
                        case 2:
                            themeName = "\u6df1\u8272";
                            break;
                        default:
                            Errors2.noWhenBranchMatched();
                            return null;
                    }

                    // the palette icon is built once and cached
                    ImageVector paletteIcon = ComposeSlots.paletteIcon;
                    if (paletteIcon == null) {
                        // The path is drawn in a 24 by 24 viewport with a black fill. The tint is
                        // applied where the icon is drawn.
                        IconBuilder builder = new IconBuilder("Rounded.Palette", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidColor fill = new SolidColor(BlackColor.BLACK);
                        PathCommands path = ChangedBits.startPath(12.0F, 2.0F);
                        path.curveTo(6.49F, 2.0F, 2.0F, 6.49F, 2.0F, 12.0F);
                        path.reflectiveCurveToRelative(4.49F, 10.0F, 10.0F, 10.0F);
                        path.curveToRelative(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
                        path.curveToRelative(0.0F, -0.61F, -0.23F, -1.2F, -0.64F, -1.67F);
                        path.curveToRelative(-0.08F, -0.1F, -0.13F, -0.21F, -0.13F, -0.33F);
                        path.curveToRelative(0.0F, -0.28F, 0.22F, -0.5F, 0.5F, -0.5F);
                        path.horizontalLineTo(16.0F);
                        path.curveToRelative(3.31F, 0.0F, 6.0F, -2.69F, 6.0F, -6.0F);
                        path.curveTo(22.0F, 6.04F, 17.51F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        path.moveTo(17.5F, 13.0F);
                        path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                        path.curveToRelative(0.0F, -0.83F, 0.67F, -1.5F, 1.5F, -1.5F);
                        path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
                        path.curveTo(19.0F, 12.33F, 18.33F, 13.0F, 17.5F, 13.0F);
                        path.close();
                        path.moveTo(14.5F, 9.0F);
                        path.curveTo(13.67F, 9.0F, 13.0F, 8.33F, 13.0F, 7.5F);
                        path.curveTo(13.0F, 6.67F, 13.67F, 6.0F, 14.5F, 6.0F);
                        path.reflectiveCurveTo(16.0F, 6.67F, 16.0F, 7.5F);
                        path.curveTo(16.0F, 8.33F, 15.33F, 9.0F, 14.5F, 9.0F);
                        path.close();
                        path.moveTo(5.0F, 11.5F);
                        path.curveTo(5.0F, 10.67F, 5.67F, 10.0F, 6.5F, 10.0F);
                        path.reflectiveCurveTo(8.0F, 10.67F, 8.0F, 11.5F);
                        path.curveTo(8.0F, 12.33F, 7.33F, 13.0F, 6.5F, 13.0F);
                        path.reflectiveCurveTo(5.0F, 12.33F, 5.0F, 11.5F);
                        path.close();
                        path.moveTo(11.0F, 7.5F);
                        path.curveTo(11.0F, 8.33F, 10.33F, 9.0F, 9.5F, 9.0F);
                        path.reflectiveCurveTo(8.0F, 8.33F, 8.0F, 7.5F);
                        path.curveTo(8.0F, 6.67F, 8.67F, 6.0F, 9.5F, 6.0F);
                        path.reflectiveCurveTo(11.0F, 6.67F, 11.0F, 7.5F);
                        path.close();
                        IconBuilder.addPath(builder, path.nodes, 0, fill);
                        paletteIcon = builder.build();
                        ComposeSlots.paletteIcon = paletteIcon;
                    }
                    // The summary is a fixed text chosen by whether a wallpaper is set, then a
                    // fixed fragment, then the theme text.
                    String appearanceSummary = ChangedBits.concat(((AppearanceSettings) settings.getValue()).wallpaperUri == null ? "\u9ed8\u8ba4\u58c1\u7eb8"
                            : "\u81ea\u5df1\u7684\u58c1\u7eb8", " \u00b7 \u73bb\u7483", themeName);
                    boolean appearanceChanged = it.f(onAction);
                    Object appearanceClick = it.O();
                    if (appearanceChanged || appearanceClick == empty) {
                        appearanceClick = new SettingsAction(onAction, 15);
                        it.j0(appearanceClick);
                    }
                    ComposeHelpers.showInfoRow(paletteIcon, "\u5916\u89c2", appearanceSummary, null, (ValueSupplier) appearanceClick, it, 48, 8);
                    ComposeHelpers.divider(0.0F, it, 0, 1);

                    // the backup icon is built once and cached
                    ImageVector backupIcon = BackupIcon.cached;
                    if (backupIcon == null) {
                        // This uses the same 24 by 24 viewport and black fill as the palette icon.
                        // The result is stored in BackupIcon.cached.
                        IconBuilder builder = new IconBuilder("Rounded.Inventory2", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidColor fill = new SolidColor(BlackColor.BLACK);
                        PathCommands path = new PathCommands(1);
                        path.moveTo(20.0F, 2.0F);
                        path.horizontalLineTo(4.0F);
                        path.curveTo(3.0F, 2.0F, 2.0F, 2.9F, 2.0F, 4.0F);
                        path.verticalLineToRelative(3.01F);
                        path.curveTo(2.0F, 7.73F, 2.43F, 8.35F, 3.0F, 8.7F);
                        path.verticalLineTo(20.0F);
                        path.curveToRelative(0.0F, 1.1F, 1.1F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.curveToRelative(0.9F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineTo(8.7F);
                        path.curveToRelative(0.57F, -0.35F, 1.0F, -0.97F, 1.0F, -1.69F);
                        path.verticalLineTo(4.0F);
                        path.curveTo(22.0F, 2.9F, 21.0F, 2.0F, 20.0F, 2.0F);
                        path.close();
                        path.moveTo(14.0F, 14.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.verticalLineToRelative(0.0F);
                        path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.verticalLineToRelative(0.0F);
                        path.curveTo(15.0F, 13.55F, 14.55F, 14.0F, 14.0F, 14.0F);
                        path.close();
                        path.moveTo(20.0F, 7.0F);
                        path.horizontalLineTo(4.0F);
                        path.verticalLineTo(4.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.verticalLineTo(7.0F);
                        path.close();
                        IconBuilder.addPath(builder, path.nodes, 0, fill);
                        backupIcon = builder.build();
                        BackupIcon.cached = backupIcon;
                    }
                    boolean backupChanged = it.f(onAction);
                    Object backupClick = it.O();
                    if (backupChanged || backupClick == empty) {
                        backupClick = new SettingsAction(onAction, 16);
                        it.j0(backupClick);
                    }
                    ComposeHelpers.showInfoRow(backupIcon, "\u6570\u636e\u4e0e\u5907\u4efd",
                            "\u5bfc\u51fa\u3001\u6062\u590d\u3001\u4ece\u522b\u7684 App \u642c\u8fc7\u6765", null,
                            (ValueSupplier) backupClick, it, 432, 8);
                    ComposeHelpers.divider(0.0F, it, 0, 1);
                    ImageVector updateIcon = InfoIcons.info();
                    boolean updateChanged = it.f(onAction);
                    Object updateClick = it.O();
                    if (updateChanged || updateClick == empty) {
                        updateClick = new SettingsAction(onAction, 17);
                        it.j0(updateClick);
                    }
                    ComposeHelpers.showInfoRow(updateIcon, "\u8f6f\u4ef6\u66f4\u65b0",
                            "\u542f\u52a8\u65f6\u68c0\u67e5\u66f4\u65b0 \u00b7 \u4e0b\u8f7d\u5b89\u88c5\u5305 \u00b7 \u66f4\u65b0\u65e5\u5fd7",
                            null, (ValueSupplier) updateClick, it, 432, 8);
                    ComposeHelpers.divider(0.0F, it, 0, 1);
                    // The two about variants use different it.a0 constants and different action
                    // variants (18 and 19). Both close with it.p(false) and return unit directly.
                    if (flag) {
                        // after a crash the about row is tinted and points to the crash record
                        it.a0(-1840166565);
                        ImageVector aboutIcon = InfoIcons.info();
                        // The version text sits between the fixed fragments. When the version is
                        // null, the result depends on ChangedBits.concat.
                        String aboutSummary = ChangedBits.concat("\u6000\u6c11\u4ea6\u672a\u5bdd ", version,
                                " \u00b7 \u4e0a\u6b21\u95ea\u9000\u4e86\uff0c\u8bb0\u5f55\u5728\u8fd9\u91cc");
                        long warning = colors.warningColor;
                        BlackColor tint = new BlackColor(warning);
                        boolean aboutChanged = it.f(onAction);
                        Object aboutClick = it.O();
                        if (aboutChanged || aboutClick == empty) {
                            aboutClick = new SettingsAction(onAction, 18);
                            it.j0(aboutClick);
                        }
                        ComposeHelpers.showInfoRow(aboutIcon, "\u5173\u4e8e", aboutSummary, tint, (ValueSupplier) aboutClick, it, 48, 0);
                        it.p(false);
                        return unit;
                    }
                    it.a0(-1840029204);
                    ImageVector aboutIcon = InfoIcons.info();
                    String aboutSummary = ChangedBits.concat("\u6000\u6c11\u4ea6\u672a\u5bdd ", version,
                            " \u00b7 \u65b0\u7248\u672c\u3001\u8bb8\u53ef\u4e0e\u51fa\u5904");
                    boolean aboutChanged = it.f(onAction);
                    Object aboutClick = it.O();
                    if (aboutChanged || aboutClick == empty) {
                        aboutClick = new SettingsAction(onAction, 19);
                        it.j0(aboutClick);
                    }
                    ComposeHelpers.showInfoRow(aboutIcon, "\u5173\u4e8e", aboutSummary, null, (ValueSupplier) aboutClick, it, 48, 8);
                    it.p(false);
                    return unit;
                }
                it.U();
                return unit;
            }
        }
    }
}
