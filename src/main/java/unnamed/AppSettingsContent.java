package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.Iterator;

/**
 * 设置's App card (the first commit's name, as ComposeHelpers.settingsScreen makes it): 聊天, 发语音, 外观,
 * 数据与备份, 软件更新 and 关于, each row opening its page through onAction. Moved whole out of
 * ChatSettingsComposable's default branch (kind 2), which R8 merged with the call screen and the letter view.
 */
public final class AppSettingsContent implements ComposableLambda {

    public final boolean flag;
    public final Object state;
    public final CallContext colors;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * state is the view model, second the action callback (settingsScreen's navigate), third the version
     * text, fourth the settings state, and flag selects the crash variant of the about row.
     */
    public AppSettingsContent(
        ChatSettingsViewModel viewModel,
        Function1 onAction,
        boolean z,
        String str,
        CallContext callContext,
        MutableState mutableState) {

        this.state = viewModel;
        this.second = onAction;
        this.flag = z;
        this.third = str;
        this.colors = callContext;
        this.fourth = mutableState;
    }

    @Override // ComposableLambda3
    public final Object invoke(Object p0, Object p1, Object p2) {
        CallContext colors = this.colors;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object empty = CompositionMarkers.EMPTY;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object state = this.state;
        ChatSettingsViewModel viewModel = (ChatSettingsViewModel) state;
        Function1 onAction = (Function1) second;
        String version = (String) third;
        androidx.compose.runtime.State settings = (androidx.compose.runtime.State) fourth;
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
            String avatarLine = ((ChatSettings) settings.getValue()).showAvatars ? "\u663e\u793a\u5934\u50cf"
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
            switch (((ChatSettings) settings.getValue()).themeMode.ordinal()) {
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
            String appearanceSummary = ChangedBits.concat(((ChatSettings) settings.getValue()).wallpaper == null ? "\u9ed8\u8ba4\u58c1\u7eb8"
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
