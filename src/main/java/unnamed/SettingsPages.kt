package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ixlavio.cleos.CleosApp
import com.lin.huaimin.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The pages behind 设置's rows 聊天, 外观, 能做的事, 软件更新 and 关于 (SettingsMenu shows the one
 * picked; 关于 also stands alone for AboutRoute, NoOpLambda.Screen). The first commit's page bodies
 * (SettingsPageContent, ThemeAndBubbleContent, WeatherSettingsScreen, SettingsSectionLambda,
 * MemorySettingsContent's update section) don't build yet: these are their plainest working form,
 * with their labels, over the built pieces they call (ChatSettingsViewModel and its store,
 * FontListReducer, PermissionRequester, UpdateController and its section actions, ChatAction).
 */
object SettingsPages {
    @JvmStatic
    @Composable
    fun Page(option: ToggleOption, toProfile: ValueSupplier, openOption: SuspendFunction1? = null) {
        val services = (LocalContext.current.applicationContext as CleosApp).services
        val viewModel: ChatSettingsViewModel = viewModel { ChatSettingsViewModel(services) }
        val settings by viewModel.settingsFlow.collectAsState()
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
            when (option) {
                ToggleOption.Chat -> Chat(viewModel, settings)
                ToggleOption.Appearance -> Appearance(viewModel, settings, toProfile)
                ToggleOption.Abilities -> Abilities(viewModel, settings, openOption)
                ToggleOption.Update -> Update(services)
                ToggleOption.About -> About()
                else -> Unit
            }
        }
    }

    /** 关于 on its own page (AboutRoute): a back row over the page. */
    @JvmStatic
    @Composable
    fun AboutScreen(onBack: ValueSupplier) = SettingsMenu.Screen(ToggleOption.About, onBack, onBack, onBack, NO_OPTION, NO_OPTION)

    private val NO_OPTION = object : SuspendFunction1 { override fun invoke(p1: Any?): Any? = Unit }

    @Composable
    private fun palette() = CallContext.LOCAL.real.current as CallContext

    private fun color(packed: Long) = Color(packed.toULong())

    @Composable
    private fun Label(text: String, secondary: Boolean = false) {
        val p = palette()
        Text(text, color = color(if (secondary) p.textSecondary else p.text), fontSize = if (secondary) 13.sp else 15.sp,
            modifier = Modifier.padding(vertical = 4.dp))
    }

    /** A switch row: tapping its title or the switch turns it on or off. */
    @Composable
    private fun SwitchRow(title: String, sub: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        Row(Modifier.fillMaxWidth().clickable { onChange(!checked) }.padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Label(title)
                Label(sub, secondary = true)
            }
            ToggleSwitch.toggle(checked, onChange)
        }
    }

    // 聊天: 你的名字 (SettingsContent2 1), how many recent messages go with a request (ChatSettings.historySize;
    // 0 sends them all), and the avatar switches (SettingsSectionLambda 1).
    @Composable
    private fun ColumnScope.Chat(viewModel: ChatSettingsViewModel, settings: ChatSettings) {
        SettingsContent2(viewModel, 1).invoke(ScopeRef.wrap(this), Composer.wrap(currentComposer), 0)
        val history = remember { mutableStateOf<Any?>(null) }
        ToggleRow.inputRow("带上最近几条消息（0 是全部）", history.value as String? ?: settings.historySize.toString(), { typed ->
            history.value = typed.filter(Char::isDigit).take(4)
            viewModel.editSettings { it.copy(historySize = (history.value as String).toIntOrNull() ?: 0) }
        }, 3)
        SwitchRow("聊天里显示头像", "消息旁边放上各自的头像", settings.showAvatars) { on ->
            viewModel.editSettings { it.copy(chatAvatars = on) }
        }
        if (settings.showAvatars) {
            SwitchRow("每条都显示", "像微信那样每条消息都带头像", settings.avatarOnEveryMessage) { on ->
                viewModel.editSettings { it.copy(avatarEachMessage = on) }
            }
        }
    }

    // 外观: theme (ThemeAndBubbleContent), text size (SettingsSectionLambda 0), wallpaper presets
    // (SettingsPageContent), fonts (SettingsContent2, PresetSettingsContent) and the bubble lab (ChatLabLambda).
    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    @Composable
    private fun Appearance(viewModel: ChatSettingsViewModel, settings: ChatSettings, toProfile: ValueSupplier) {
        val context = LocalContext.current
        FlowRow(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
            for ((mode, label) in listOf(ThemeMode.Auto to "跟随壁纸", ThemeMode.Light to "浅色", ThemeMode.Dark to "深色")) {
                // ThemeAndBubbleContent's callbacks: ViewModelActions 0/1/2 are Auto/Light/Dark.
                ToggleRow.actionButton(label, settings.themeMode == mode) { ViewModelActions(viewModel, mode.ordinal).invoke() }
            }
        }
        FlowRow(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
            for (size in FontSizes.values) {
                val label = when (size) { 14 -> "小"; 15 -> "标准"; 16 -> "大"; else -> "特大" }
                ToggleRow.show("$label $size", settings.fontSize == size) { viewModel.editSettings { it.copy(chatTextSize = size) } }
            }
        }
        // 换壁纸, 用回默认 and 预设壁纸 (SettingsPageContent 2, its tiles 0): a picked picture becomes the wallpaper.
        val wallpaperPick = ActivityResultLauncher.remember(ActivityResultContracts.OpenDocument(), { uri: Any? ->
            if (uri != null) WallpaperAction("wallpaper-picked-", viewModel, context, 0, uri as Uri).invoke()
        }, currentComposer)
        val settingsState = FlowUtils.rememberCollectedState(viewModel.settingsFlow, settings, currentComposer, 0)
        Column { SettingsPageContent(viewModel, palette(), wallpaperPick, settingsState, context).d(ScopeRef.wrap(this), Composer.wrap(currentComposer), 0) }
        Label("我的字体")
        val pick = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) viewModel.startStreaming(uri.toString(), false) { Unit }
        }
        ToggleRow.button(if (viewModel.isStreaming()) "正在导入…" else "导入字体", false, !viewModel.isStreaming()) {
            pick.launch(arrayOf("font/ttf", "font/otf", "application/octet-stream", "*/*"))
        }
        viewModel.statusMessage.value?.let { Label(it, secondary = true) }
        for (entry in settings.displayFonts) {
            val font = entry as DisplayFont
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) { Label(font.name) }
                ToggleRow.button("用这个", settings.displayFont == font.file) {
                    viewModel.editSettings { (FontListReducer(font, 0).invoke(it) as ChatSettings).copy(displayFont = font.file) }
                }
                Spacer(Modifier.width(8.dp))
                ToggleRow.button("删除", false) {
                    viewModel.editSettings { s ->
                        (FontListReducer(font, 1).invoke(s) as ChatSettings).let { if (it.displayFont == font.file) it.copy(displayFont = null) else it }
                    }
                }
            }
        }
        ToggleRow.button("进入气泡实验室", false) { toProfile.invoke() }
    }

    // 能做的事: the first commit's three sections, each ability's switch with its line and what shows under it
    // while it is on: the messages (ThemeAndBubbleContent 1), the notes and words (SettingsSectionLambda's
    // last kind), and the phone's abilities (WeatherSettingsScreen: 查天气's city, the permission notices, the
    // 播放状态权限 / QQ 音乐点歌权限 row). 记一笔 (ReminderKind.Later, note_for_later) is in none of them.
    @Composable
    private fun ColumnScope.Abilities(viewModel: ChatSettingsViewModel, settings: ChatSettings, openOption: SuspendFunction1?) {
        val context = LocalContext.current
        val persona = palette() as ChatPersona
        val state = FlowUtils.rememberCollectedState(viewModel.settingsFlow, settings, currentComposer, 0)
        // Location, calendar and the gallery ask for their permissions first (PermissionRequester 1, 2, 0).
        val launchers = listOf(ReminderKind.Gallery, ReminderKind.Location, ReminderKind.Calendar).map { kind ->
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
                viewModel.refreshSetting(kind, granted.values.any { it })
            }
            PermissionLauncher(@Suppress("UNCHECKED_CAST") (launcher as androidx.activity.result.ActivityResultLauncher<Any>))
        }
        val locationError = remember { StateRef.of<Any?>(null) }
        val calendarError = remember { StateRef.of<Any?>(null) }
        val galleryHint = remember { StateRef.of<Any?>(null) }
        // Read again each time the page shows: 播放状态权限 (the notification listener), the QQ 音乐 and 酷狗音乐
        // 点歌 services, and how much of the album the system lets the app read.
        val playback = remember { StateRef.of<Any?>(AccessibilityStatus(context).isEnabled()) }
        val qqMusic = remember { StateRef.of<Any?>(com.ixlavio.cleos.QqMusicAccessibilityService.instance != null) }
        val kugouMusic = remember { StateRef.of<Any?>(com.ixlavio.cleos.KugouMusicAccessibilityService.instance != null) }
        val gallery = remember { StateRef.of<Any?>(mediaAccess(context)) }
        Label("开着 ${ComposeHelpers.categories.count { it in settings.tools }} 项", secondary = true)
        val toVoice = object : ValueSupplier { override fun invoke(): Any? = openOption?.invoke(ToggleOption.TaVoice) }
        ThemeAndBubbleContent(viewModel, state, persona, toVoice).invoke(ScopeRef.wrap(this), Composer.wrap(currentComposer), 0)
        SettingsSectionLambda(viewModel, state, 3).invoke(ScopeRef.wrap(this), Composer.wrap(currentComposer), 0)
        SwitchRow("记一笔", "过一阵想跟你说或问的事，TA 先记下来，到时候再想起", ReminderKind.Later in settings.tools) { on ->
            viewModel.refreshSetting(ReminderKind.Later, on)
        }
        WeatherSettingsScreen(viewModel, context, launchers[1], launchers[2], launchers[0], state, persona, locationError, calendarError,
            playback, qqMusic, kugouMusic, gallery, galleryHint).invoke(ScopeRef.wrap(this), Composer.wrap(currentComposer), 0)
    }

    private fun mediaAccess(context: Context): MediaAccess {
        fun granted(permission: String) = ListUtils2.checkSelfPermission(context, permission) == 0
        return when {
            android.os.Build.VERSION.SDK_INT >= 33 && granted("android.permission.READ_MEDIA_IMAGES") -> MediaAccess.All
            android.os.Build.VERSION.SDK_INT >= 34 && granted("android.permission.READ_MEDIA_VISUAL_USER_SELECTED") -> MediaAccess.Selected
            android.os.Build.VERSION.SDK_INT < 33 && granted("android.permission.READ_EXTERNAL_STORAGE") -> MediaAccess.All
            else -> MediaAccess.None
        }
    }

    // 软件更新 (MemorySettingsContent's update section): 检查更新, the version found with its notes,
    // 下载并安装 with its progress, 跳过这个版本, the messages, the feed's address (更新地址, 保存地址, 恢复默认).
    @Composable
    private fun Update(services: AppServices) {
        val context = LocalContext.current
        val controller = remember { UpdateController(context.applicationContext, services.httpClient) }
        val scope = rememberCoroutineScope()
        val state by controller.updateState.collectAsState()
        val autoCheck = remember { mutableStateOf<Any?>(controller.autoCheck) }
        Label("打开软件时自动检查新版本；发现更新后你可以选择下载并覆盖安装。", secondary = true)
        SwitchRow("启动时自动检查更新", controller.feedUrl, autoCheck.value == true) { AutoCheckSetter(6, controller, autoCheck).invoke(it) }
        ToggleRow.button(if (state.checking) "正在检查…" else "检查更新", true, !state.checking && !state.downloading) {
            ToggleUpdate(19, scope, controller).invoke()
        }
        state.updateInfo?.let { info ->
            Label("发现 v${info.versionName}（${info.versionCode}）")
            for (note in info.notes) Label(note.toString(), secondary = true)
            if (state.downloading) Label("正在下载 ${state.progress}%", secondary = true)
            state.downloadedUpdate?.let { Label("已下载并校验：${it.name}", secondary = true) }
            Row {
                ToggleRow.button("下载并安装", true, !state.downloading) { ContinuationTask(controller, scope, controller.updateState.asState(), 8).invoke() }
                Spacer(Modifier.width(8.dp))
                if (!info.skipped && !state.downloading) ToggleRow.button("跳过这个版本", false) { controller.skipThisVersion() }
            }
        }
        state.errorMessage?.let { Label(it, secondary = true) }
        // The feed's address (SettingsStateHandler 2, BackupAction 0 and 1).
        val url = remember { mutableStateOf<Any?>(controller.feedUrl) }
        val urlMessage = remember { mutableStateOf<Any?>(null) }
        ToggleRow.textField("更新地址", url.value as String, { SettingsStateHandler(url, urlMessage, 2).invoke(it) })
        Row {
            ToggleRow.button("保存地址", false) { BackupAction(controller, url, urlMessage, 0).invoke() }
            Spacer(Modifier.width(8.dp))
            ToggleRow.button("恢复默认", false) { BackupAction(controller, url, urlMessage, 1).invoke() }
        }
        urlMessage.value?.let { Label(it.toString(), secondary = true) }
        Label("安装需要 Android 系统确认，并且新版 APK 必须保持相同包名与签名。建议更新前备份聊天记录。", secondary = true)
    }

    private fun kotlinx.coroutines.flow.StateFlow<UpdateState>.asState(): androidx.compose.runtime.State<*> =
        object : androidx.compose.runtime.State<UpdateState> { override val value get() = this@asState.value }

    // 关于: the version, then the last crash record (last-crash.txt, CrashLogHandler's file) as
    // SettingsPageContent 3 draws it; once it is cleared, the outcome line stays.
    @Composable
    private fun About() {
        val context = LocalContext.current
        val crash = remember { StateRef.of<Any?>(readCrash(context)) }
        val status = remember { StateRef.of<Any?>(null) }
        val versionName = remember {
            runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""
        }
        Label("版本 $versionName")
        val text = crash.value as String?
        if (text == null) {
            Label("没有闪退记录", secondary = true)
            (status.value as String?)?.let { Label(it, secondary = true) }
        } else {
            // 上次闪退 (SettingsPageContent 3): its time, 复制闪退记录 and 清掉 (ChatAction 0 and 1).
            Column { SettingsPageContent(text, palette(), context, status, crash).d(ScopeRef.wrap(this), Composer.wrap(currentComposer), 0) }
        }
    }

    private fun readCrash(context: Context): String? =
        File(context.filesDir, "last-crash.txt").takeIf { it.isFile }?.readText()?.takeIf { it.isNotBlank() }
}

/**
 * A preset wallpaper tile of 外观 (SettingsPageContent 0), or the picture 换壁纸 picked ([picked]): copies
 * the picture into the wallpapers folder under its key, measures whether it is dark (for 跟随壁纸) and saves both.
 */
class WallpaperAction @JvmOverloads constructor(
    @JvmField val key: String,
    @JvmField val viewModel: ChatSettingsViewModel,
    @JvmField val context: Context,
    @JvmField val resId: Int,
    @JvmField val picked: Uri? = null,
) : nd1 {
    override fun invoke(): Any? {
        if (viewModel.wallpaperChanging.value) return Unit
        viewModel.wallpaperChanging.value = true
        viewModel.wallpaperStatus.value = null
        viewModel.appContainer.scope.launch {
            val status = try {
                val (name, dark) = withContext(Dispatchers.IO) {
                    val dir = wallpapersDir(context).apply { mkdirs() }
                    val bytes = (if (picked != null) context.contentResolver.openInputStream(picked) ?: throw java.io.FileNotFoundException(picked.toString())
                        else context.resources.openRawResource(resId)).use { it.readBytes() }
                    val name = key + Integer.toHexString(bytes.contentHashCode()) + ".png"
                    File(dir, name).writeBytes(bytes)
                    name to isDark(bytes)
                }
                viewModel.appContainer.preferences.applyEdit { it.copy(wallpaper = name, wallpaperDark = dark) }
                "已换好壁纸"
            } catch (e: Exception) {
                "壁纸没有换成：" + (e.message ?: e.javaClass.simpleName)
            }
            withContext(Dispatchers.Main) {
                viewModel.wallpaperStatus.value = status
                viewModel.wallpaperChanging.value = false
            }
        }
        return Unit
    }

    companion object {
        @JvmField val PRESETS = intArrayOf(
            R.drawable.huaimin_wallpaper_1, R.drawable.huaimin_wallpaper_2, R.drawable.huaimin_wallpaper_3,
            R.drawable.huaimin_wallpaper_4, R.drawable.huaimin_wallpaper_5,
        )
        @JvmField val PRESET_NAMES = listOf("月下荷塘", "云海朝霞", "竹影月湖", "月下庭园", "海底峡谷")

        @JvmStatic
        fun wallpapersDir(context: Context): File = File(context.filesDir, "wallpapers")

        /** Dark when the picture's mean luminance is under half (sampled from a small decode). */
        @JvmStatic
        fun isDark(bytes: ByteArray): Boolean? {
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = 8 }) ?: return null
            var sum = 0.0
            for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) {
                val c = bitmap.getPixel(x, y)
                sum += 0.2126 * (c shr 16 and 255) + 0.7152 * (c shr 8 and 255) + 0.0722 * (c and 255)
            }
            return sum / (bitmap.width * bitmap.height) < 128
        }
    }
}

/** 用回默认 (SettingsPageContent): forgets the wallpaper, so the default one shows. */
class WallpaperResetAction(@JvmField val viewModel: ChatSettingsViewModel, @JvmField val kind: Int) : nd1 {
    override fun invoke(): Any? {
        viewModel.editSettings { it.copy(wallpaper = null, wallpaperDark = null) }
        viewModel.wallpaperStatus.value = null
        return Unit
    }
}
