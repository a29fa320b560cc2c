/*
 * Composable column body that draws nine capability sections for a chat persona, each an
 * expandable switch driven by the view model and separated by dividers. For each section it reads
 * the shared features state with containsCapability, reuses or rebuilds a remembered toggle
 * callback, and passes both to expandableSection. Some sections then add content in replaceable
 * groups: status, permission prompts checked against the context, and message rows read from the
 * error and hint states. Remembered values and groups must come in the same order on each run, so
 * every conditional branch opens and closes its own group even when it draws nothing.
 */
package unnamed;

import android.content.Context;

/**
 * TA 的设备能力开关：天气、位置、闹钟、日历、打开 App、听歌、点歌、相册和头像，以及相应的权限提示。
 */
public final class WeatherSettingsScreen implements TriFunction {
    /**
     * Every toggle callback captures this view model, and a change in it, seen through
     * composer.changed, rebuilds that callback.
     */
    public final ChatSettingsViewModel viewModel;
    /**
     * Used to check location and calendar permissions, and captured by the location, calendar,
     * music and gallery callbacks and by the apps and notification-access content.
     */
    public final Context context;
    /**
     * Captured only by the location PermissionRequester; the calendar and gallery launchers below
     * follow the same pattern for their own sections.
     */
    public final PermissionLauncher locationLauncher;
    public final PermissionLauncher calendarLauncher;
    public final PermissionLauncher galleryLauncher;
    /**
     * Queried for every section's switch state, and queried again wherever a section has extra
     * content to show or hide.
     */
    public final StateHolder features;
    /**
     * Passed into the permission prompts, the error and hint messages, and the apps and
     * notification-access content.
     */
    public final ChatPersona persona;
    /**
     * Holds a String or null; non-null text adds a message row under the location section, and
     * calendarError does the same for calendar.
     */
    public final MutableValueState locationError;
    public final MutableValueState calendarError;
    /**
     * Read as a Boolean by the music section, so it must hold a non-null Boolean whenever Music is
     * enabled; it is also handed to the apps content.
     */
    public final MutableValueState notificationAccess;
    /**
     * Used only by the apps section's content lambda, together with mediaAppState.
     */
    public final MutableValueState mediaPlayerState;
    public final MutableValueState mediaAppState;
    /**
     * Handed to the GalleryCallback that is shown while the Gallery capability is on.
     */
    public final MutableValueState galleryState;
    /**
     * String or null; non-null text adds a message row under the gallery section.
     */
    public final MutableValueState galleryHint;

    /**
     * Stores references only; the state values are read during invoke, so each run sees their
     * current contents.
     */
    public WeatherSettingsScreen(
            ChatSettingsViewModel viewModel,
            Context context,
            PermissionLauncher locationLauncher,
            PermissionLauncher calendarLauncher,
            PermissionLauncher galleryLauncher,
            MutableValueState features,
            ChatPersona persona,
            MutableValueState locationError,
            MutableValueState calendarError,
            MutableValueState notificationAccess,
            MutableValueState mediaPlayerState,
            MutableValueState mediaAppState,
            MutableValueState galleryState,
            MutableValueState galleryHint) {
        this.viewModel = viewModel;
        this.context = context;
        this.locationLauncher = locationLauncher;
        this.calendarLauncher = calendarLauncher;
        this.galleryLauncher = galleryLauncher;
        this.features = features;
        this.persona = persona;
        this.locationError = locationError;
        this.calendarError = calendarError;
        this.notificationAccess = notificationAccess;
        this.mediaPlayerState = mediaPlayerState;
        this.mediaAppState = mediaAppState;
        this.galleryState = galleryState;
        this.galleryHint = galleryHint;
    }

    @Override
    public final Object invoke(Object columnObj, Object composerObj, Object flagsObj) {
        ColumnLayoutScope column = (ColumnLayoutScope) columnObj;
        Composer composer = (Composer) composerObj;
        int flags = (Integer) flagsObj;
        // Calling getClass on a null scope throws NullPointerException here, before anything is
        // drawn.
        column.getClass();
        // 输入未变化且无需重组时跳过
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            StateHolder features = this.features;
            boolean weatherOn = ComposeUtils.containsCapability(features, ReminderKind.Weather);
            ChatSettingsViewModel viewModel = this.viewModel;
            boolean changedVm = composer.changed(viewModel);
            // Remembered slots are positional: each section reads its slot unconditionally and in
            // the same order, so each cached callback lines up with its own section across runs.
            Object weatherAction = composer.rememberedValue();
            // EMPTY means nothing was stored yet, as on the first run; otherwise the cached
            // SwitchCallback is reused until the view model changes.
            if (changedVm || weatherAction == ComposeConstants.EMPTY) {
                weatherAction = new SwitchCallback(viewModel, 18);
                composer.updateRememberedValue(weatherAction);
            }
            // Weather passes null where the other sections pass their detail text.
            ComposeHelpers.expandableSection(
                    "查天气",
                    "用 open-meteo 查，不需要 Key",
                    null,
                    weatherOn,
                    (UnaryCallback) weatherAction,
                    composer,
                    438);
            // Status content appears only while weather is on; the off branch still opens and
            // closes its own keyed group, so the slot layout stays consistent.
            if (ComposeUtils.containsCapability(features, ReminderKind.Weather)) {
                composer.startReplaceableGroup(409118136);
                ComposeUtils.ContentColumn(ObjectsUtil.composableLambda(
                        1336613592, new WeatherStatusContent(viewModel, 9), composer), composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(409512146);
                composer.endGroup(false);
            }
            ComposeHelpers.divider(0.0f, composer, 6, 0);

            boolean locationOn = ComposeUtils.containsCapability(features, ReminderKind.Location);
            // The three changed results are joined with non-short-circuit |, so each
            // composer.changed call runs on every pass and records its value; || could skip the
            // later calls once one is true.
            boolean changedVmLocation = composer.changed(viewModel);
            Context lctx = this.context;
            boolean changedCtx = changedVmLocation | composer.changed(lctx);
            PermissionLauncher locationLauncher = this.locationLauncher;
            boolean changedLauncher = changedCtx | composer.changed(locationLauncher);
            Object locationAction = composer.rememberedValue();
            if (changedLauncher || locationAction == ComposeConstants.EMPTY) {
                // Rebuilt when the view model, context or location launcher changes.
                locationAction = new PermissionRequester(viewModel, lctx, locationLauncher, 1);
                composer.updateRememberedValue(locationAction);
            }
            String locationDetail = "TA 需要知道你在哪时（问附近、问路、问天气），用手机定位查一下，地名要联网查。"
                    + "只在聊天中查，不在后台跟踪；每查一次，聊天里都会写一行。";
            ComposeHelpers.expandableSection(
                    "查位置",
                    "问附近、问路时查一下你在哪",
                    locationDetail,
                    locationOn,
                    (UnaryCallback) locationAction,
                    composer,
                    438);

            // Prompt logic runs only while Location is on; the disabled branch reuses key
            // 410224402 from the granted case, so both map to the same empty group.
            boolean showLocationPerm = ComposeUtils.containsCapability(features, ReminderKind.Location);
            ChatPersona persona = this.persona;
            if (showLocationPerm) {
                Context ctx = lctx;
                // i walks the first two entries of LOCATION_PERMISSIONS, so that array needs at
                // least two; the scan stops at the first granted entry.
                int i = 0;
                locationScan:
                while (true) {
                    if (i >= 2) {
                        // 没有任何定位权限时显示授权提示
                        composer.startReplaceableGroup(410096589);
                        ComposeUtils.ContentColumn(ObjectsUtil.composableLambda(
                                103620111, new PermissionStatusContent(persona, 1), composer), composer, 6);
                        composer.endGroup(false);
                        break locationScan;
                    }
                    // A result of 0 counts as granted: e.g. first denied and second granted ends
                    // at i = 1 in the empty group, while both denied reach i = 2 and show the
                    // prompt.
                    if (ListUtils2.checkSelfPermission(ctx, PermissionSets.LOCATION_PERMISSIONS[i]) == 0) {
                        composer.startReplaceableGroup(410224402);
                        composer.endGroup(false);
                        break locationScan;
                    }
                    i++;
                }
            } else {
                composer.startReplaceableGroup(410224402);
                composer.endGroup(false);
            }

            // The cast assumes the state holds a String; null selects the empty group.
            String locationErr = (String) this.locationError.getValue();
            if (locationErr == null) {
                composer.startReplaceableGroup(410249635);
            } else {
                // Distinct keys for the empty and message branches keep the two layouts apart in
                // the slot table.
                composer.startReplaceableGroup(410249636);
                ComposeUtils.ContentColumn(ObjectsUtil.composableLambda(
                        -357517819, new ErrorMessageContent(locationErr, persona, 2), composer), composer, 6);
            }
            // One endGroup serves both branches, since each branch opened exactly one group.
            composer.endGroup(false);

            ComposeHelpers.divider(0.0f, composer, 6, 0);
            // Alarm has only a switch and detail text, with no extra content after it.
            boolean alarmOn = ComposeUtils.containsCapability(features, ReminderKind.Alarm);
            boolean changedVmAlarm = composer.changed(viewModel);
            Object alarmAction = composer.rememberedValue();
            // Rebuilt only when the view model changes; alarm needs no context or launcher.
            if (changedVmAlarm || alarmAction == ComposeConstants.EMPTY) {
                alarmAction = new SwitchCallback(viewModel, 22);
                composer.updateRememberedValue(alarmAction);
            }
            String alarmDetail = "你让 TA 定闹钟、计时，它会交给手机自带时钟；问下一个闹钟几点时可以直接读取系统公开的下一次触发时间；"
                    + "问全部闹钟时会打开系统时钟列表。Android 不允许普通 App 直接读取完整闹钟明细。"
                    + "设置和打开列表都需要怀民亦未寝在前台。";
            ComposeHelpers.expandableSection(
                    "闹钟",
                    "定闹钟、计时，查看下一次闹钟或打开闹钟列表",
                    alarmDetail,
                    alarmOn,
                    (UnaryCallback) alarmAction,
                    composer,
                    438);

            ComposeHelpers.divider(0.0f, composer, 6, 0);
            // Same remembered-callback pattern as location, keyed on view model, context and
            // calendar launcher.
            boolean calendarOn = ComposeUtils.containsCapability(features, ReminderKind.Calendar);
            boolean changedVmCalendar = composer.changed(viewModel);
            Context calCtx = this.context;
            boolean changedCalCtx = changedVmCalendar | composer.changed(calCtx);
            PermissionLauncher calendarLauncher = this.calendarLauncher;
            boolean changedCalLauncher = changedCalCtx | composer.changed(calendarLauncher);
            Object calendarAction = composer.rememberedValue();
            if (changedCalLauncher || calendarAction == ComposeConstants.EMPTY) {
                calendarAction = new PermissionRequester(viewModel, calCtx, calendarLauncher, 2);
                composer.updateRememberedValue(calendarAction);
            }
            String calendarDetail = "TA 能看你手机日历上的安排；你让它记的日程，加在一个叫「怀民亦未寝」的日历里，可以带提醒。"
                    + "它只能改、删自己加的，你的日程只能看。要日历权限，打开时会问。";
            ComposeHelpers.expandableSection(
                    "日历",
                    "看你的日程，记的加在「怀民亦未寝」日历里",
                    calendarDetail,
                    calendarOn,
                    (UnaryCallback) calendarAction,
                    composer,
                    438);

            // Labeled block: a denied permission draws the prompt and breaks out, skipping the
            // trailing empty group; otherwise control falls through to that empty group alone.
            calendarPermissions:
            {
                if (ComposeUtils.containsCapability(features, ReminderKind.Calendar)) {
                    // Reads the same context field as calCtx; the check needs at least two entries
                    // in CALENDAR_PERMISSIONS.
                    Context calScan = lctx;
                    String[] calPerms = ObjectPool.CALENDAR_PERMISSIONS;
                    for (int i = 0; i < 2; i++) {
                        // Location needs any one permission granted, but calendar needs both: e.g.
                        // first granted and second denied still shows the prompt at i = 1.
                        if (ListUtils2.checkSelfPermission(calScan, calPerms[i]) != 0) {
                            // 任一日历权限未授予时显示授权提示
                            composer.startReplaceableGroup(411245325);
                            ComposeUtils.ContentColumn(ObjectsUtil.composableLambda(
                                    -1710172592, new PermissionStatusContent(persona, 2), composer), composer, 6);
                            composer.endGroup(false);
                            break calendarPermissions;
                        }
                    }
                }
                // Reached when Calendar is off or both permissions are granted.
                composer.startReplaceableGroup(411373138);
                composer.endGroup(false);
            }

            // Calendar errors use the same null-or-message pattern as location errors.
            String calendarErr = (String) this.calendarError.getValue();
            if (calendarErr == null) {
                composer.startReplaceableGroup(411398371);
            } else {
                composer.startReplaceableGroup(411398372);
                ComposeUtils.ContentColumn(ObjectsUtil.composableLambda(
                        -164060676, new ErrorMessageContent(calendarErr, persona, 3), composer), composer, 6);
            }
            composer.endGroup(false);

            ComposeHelpers.divider(0.0f, composer, 6, 0);
            boolean appsOn = ComposeUtils.containsCapability(features, ReminderKind.Apps);
            // The same view model field is read into a new local, and the callback is keyed on it
            // alone.
            ChatSettingsViewModel vmApps = this.viewModel;
            boolean changedVmApps = composer.changed(vmApps);
            Object appsAction = composer.rememberedValue();
            if (changedVmApps || appsAction == ComposeConstants.EMPTY) {
                appsAction = new SwitchCallback(vmApps, 23);
                composer.updateRememberedValue(appsAction);
            }
            String appsDetail = "TA 可以打开已安装的手机 App；QQ 音乐支持按歌名和歌手自动搜索、点选、核实播放。"
                    + "先开一次下方两项权限。点歌时保持手机解锁，等 QQ 音乐完成搜索，别切走。"
                    + "其他 App 目前支持打开。";
            ComposeHelpers.expandableSection(
                    "打开手机 App",
                    "说「打开 QQ 音乐播放 h3r3 的灰」",
                    appsDetail,
                    appsOn,
                    (UnaryCallback) appsAction,
                    composer,
                    438);

            boolean appsPermOn = ComposeUtils.containsCapability(features, ReminderKind.Apps);
            MutableValueState notificationAccess = this.notificationAccess;
            // While Apps is on, a content block receives the persona, notification access, both
            // media states and the context.
            if (appsPermOn) {
                composer.startReplaceableGroup(411854444);
                ComposeUtils.ContentColumn(ObjectsUtil.composableLambda(
                        771002001,
                        new UiContentLambda(persona, notificationAccess, mediaPlayerState, lctx, mediaAppState),
                        composer), composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(413213298);
                composer.endGroup(false);
            }

            ComposeHelpers.divider(0.0f, composer, 6, 0);
            // The music callback is keyed on view model and context only, with no launcher.
            boolean musicOn = ComposeUtils.containsCapability(features, ReminderKind.Music);
            boolean changedVmMusic = composer.changed(viewModel);
            Context musicCtx = this.context;
            boolean changedMusic = changedVmMusic | composer.changed(musicCtx);
            Object musicAction = composer.rememberedValue();
            if (changedMusic || musicAction == ComposeConstants.EMPTY) {
                musicAction =
                        new MusicCallback(12, viewModel, musicCtx);
                composer.updateRememberedValue(musicAction);
            }
            String musicDetail = "你用手机上的音乐 App 放歌时（网易云、QQ 音乐、酷狗都行），TA 知道在放哪首、唱到哪句，"
                    + "像在旁边一起听；聊天页顶上会有一条小播放条。你让 TA 停一下、换一首，它也能帮你切。"
                    + "只认音乐 App，抖音、B 站这类放视频的不会读。要开一次「通知使用权」：只用来看在放什么歌，不读你的通知。";
            ComposeHelpers.expandableSection(
                    "一起听歌",
                    "知道你在放哪首、唱到哪句",
                    musicDetail,
                    musicOn,
                    (UnaryCallback) musicAction,
                    composer,
                    54);

            // The access prompt needs Music on and access false; e.g. Music on with access true
            // takes the empty branch.
            boolean showAccessButton = ComposeUtils.containsCapability(features, ReminderKind.Music);
            if (showAccessButton) {
                Object accessGranted = notificationAccess.getValue();
                // Unboxing throws NullPointerException if the state holds null.
                if (!((Boolean) accessGranted)) {
                    composer.startReplaceableGroup(413788751);
                    ComposeUtils.ContentColumn(ObjectsUtil.composableLambda(
                            -1042790702, new ComposeLambda4(10, persona, musicCtx), composer), composer, 6);
                    composer.endGroup(false);
                } else {
                    // Both no-prompt paths share key 414806450, so they map to the same empty
                    // group.
                    composer.startReplaceableGroup(414806450);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceableGroup(414806450);
                composer.endGroup(false);
            }

            ComposeHelpers.divider(0.0f, composer, 6, 0);
            // Music request is a bare switch with detail text; it adds no content, prompt or
            // message row.
            boolean musicRequestOn = ComposeUtils.containsCapability(features, ReminderKind.MusicRequest);
            ChatSettingsViewModel vmMusicRequest = this.viewModel;
            boolean changedVmMusicRequest = composer.changed(vmMusicRequest);
            Object musicRequestAction = composer.rememberedValue();
            if (changedVmMusicRequest || musicRequestAction == ComposeConstants.EMPTY) {
                musicRequestAction = new SwitchCallback(vmMusicRequest, 19);
                composer.updateRememberedValue(musicRequestAction);
            }
            String musicRequestTitle = "用音乐 App 点歌";
            String musicRequestSubtitle = "聊天里说歌名，自动尝试在播放器搜索并播放";
            String musicRequestDetail =
                    "这是独立于「一起听歌」的授权开关：打开后，你主动要求听歌时，TA 才能启动已安装的音乐 App。"
                            + "多个播放器先询问你选哪个。媒体音量低于20%自动调到20%，达到80%会先确认。"
                            + "使用 Android 标准播放搜索接口；QQ 音乐等第三方 App 是否能直接播放由它们自己决定。"
                            + "只跳到搜索或首页时，需要你在音乐 App 里手动选择歌曲。该功能不需要读取其他应用通知。";
            ComposeHelpers.expandableSection(
                    musicRequestTitle,
                    musicRequestSubtitle,
                    musicRequestDetail,
                    musicRequestOn,
                    (UnaryCallback) musicRequestAction,
                    composer,
                    54);

            ComposeHelpers.divider(0.0f, composer, 6, 0);
            // The gallery callback is keyed on view model, context and gallery launcher, as
            // location and calendar are.
            boolean galleryOn = ComposeUtils.containsCapability(features, ReminderKind.Gallery);
            ChatSettingsViewModel vmGallery = this.viewModel;
            boolean changedVmGallery = composer.changed(vmGallery);
            Context galleryCtx = this.context;
            boolean changedGalleryCtx = changedVmGallery | composer.changed(galleryCtx);
            PermissionLauncher galleryLauncher = this.galleryLauncher;
            boolean changedGalleryLauncher = changedGalleryCtx | composer.changed(galleryLauncher);
            Object galleryAction = composer.rememberedValue();
            if (changedGalleryLauncher || galleryAction == ComposeConstants.EMPTY) {
                galleryAction = new PermissionRequester(vmGallery, galleryCtx, galleryLauncher, 0);
                composer.updateRememberedValue(galleryAction);
            }
            String galleryDetail = "关闭时立即停止新的AI相册读取；Android 可选择全部照片或部分照片。"
                    + "每次看图最多3张缩略图，缩略图会发送到你设置的AI模型服务分析，并非纯本地处理。"
                    + "AI不能直接删除，必须逐张人工审核且经系统确认移入回收站。";
            ComposeHelpers.expandableSection(
                    "AI 访问与整理相册",
                    "允许 TA 在聊天时搜索、看图并建议清理已授权的照片",
                    galleryDetail,
                    galleryOn,
                    (UnaryCallback) galleryAction,
                    composer,
                    54);

            // Gallery content appears only while Gallery is on and is built around galleryState.
            if (ComposeUtils.containsCapability(features, ReminderKind.Gallery)) {
                composer.startReplaceableGroup(415992386);
                ComposeUtils.ContentColumn(ObjectsUtil.composableLambda(
                        1438383891, new GalleryCallback(galleryState, 15), composer), composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(416161522);
                composer.endGroup(false);
            }

            // A non-null hint draws a message row whose constructor takes the persona first and
            // the text second, the reverse of the location and calendar error rows.
            String galleryOutcome = (String) this.galleryHint.getValue();
            if (galleryOutcome == null) {
                composer.startReplaceableGroup(416186383);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(416186384);
                ComposeUtils.ContentColumn(ObjectsUtil.composableLambda(
                        -1977853379, new ErrorMessageContent(persona, galleryOutcome, 1), composer), composer, 6);
                composer.endGroup(false);
            }

            ComposeHelpers.divider(0.0f, composer, 6, 0);
            // Avatar ends the column: a switch keyed on the view model alone, with no detail text
            // and nothing after it.
            boolean avatarOn = ComposeUtils.containsCapability(features, ReminderKind.Avatar);
            ChatSettingsViewModel vmAvatar = this.viewModel;
            boolean changedAvatar = composer.changed(vmAvatar);
            Object avatarAction = composer.rememberedValue();
            if (changedAvatar || avatarAction == ComposeConstants.EMPTY) {
                avatarAction = new SwitchCallback(vmAvatar, 21);
                composer.updateRememberedValue(avatarAction);
            }
            String avatarTitle = "换自己的头像";
            String avatarSubtitle = "用你发来的图或表情换头像";
            String avatarDetail = null;
            ComposeHelpers.expandableSection(
                    avatarTitle,
                    avatarSubtitle,
                    avatarDetail,
                    avatarOn,
                    (UnaryCallback) avatarAction,
                    composer,
                    438);

        } else {
            // When skipping, the composer jumps past this body's group and keeps what was drawn on
            // the last run.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
