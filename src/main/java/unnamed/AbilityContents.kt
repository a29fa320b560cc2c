package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.fillMaxWidth

// The abilities page's pieces (WeatherSettingsScreen, 能做的事): the contents shown under a switch
// while it is on, and the 一起听歌 switch. Each content is a composable lambda in the code's form
// (composer, changed), as ErrorMessageContent is.

@Suppress("UNCHECKED_CAST")
private fun compose(composer: Any?, changed: Any?, body: @Composable () -> Unit): Any? {
    (body as Any as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer as androidx.compose.runtime.Composer, changed as Int)
    return Unit
}

/**
 * Under 查天气 (kind 9): the city the weather is asked for when the user names none (ChatSettings.weatherCity,
 * which the weather tool falls back to), labelled with PresetTextContent 24 and 25's words.
 */
class WeatherStatusContent(private val viewModel: ChatSettingsViewModel, private val kind: Int) : BinaryFunction {
    override fun apply(first: Any?, second: Any?): Any? = compose(first, second) { CityField() }

    @Composable
    private fun CityField() {
        val settings by viewModel.settingsFlow.collectAsState()
        var city by remember { mutableStateOf(settings.weatherCity) }
        OutlinedTextField(
            city,
            { typed ->
                city = typed
                viewModel.editSettings { it.copy(weatherCity = typed) }
            },
            Modifier.fillMaxWidth(),
            label = ComposableLambdas.remember(-1, PresetTextContent(24), currentComposer) as Any as @Composable () -> Unit,
            placeholder = ComposableLambdas.remember(-2, PresetTextContent(25), currentComposer) as Any as @Composable () -> Unit,
            singleLine = true,
        )
    }
}

/**
 * The notice under 查位置 (kind 1) or 日历 (kind 2) while the switch is on and the permission it needs is
 * not granted (the page checks), in the palette's warning colour.
 */
class PermissionStatusContent(private val persona: CallContext, private val kind: Int) : BinaryFunction {
    override fun apply(first: Any?, second: Any?): Any? = compose(first, second) {
        Text(
            if (kind == 1) "还没有定位权限，TA 查不了位置：关掉再打开「查位置」会再问一次，或在系统设置里允许。"
            else "还没有日历权限，TA 看不了也记不了日程：关掉再打开「日历」会再问一次，或在系统设置里允许。",
            color = Color(persona.warningColor.toULong()), fontSize = 12.sp, lineHeight = 18.sp,
        )
    }
}

/**
 * Under AI 访问与整理相册 (kind 15): how much of the album the system lets the app read (the page's state,
 * a MediaAccess), in the words of the photo recycle bin's header.
 */
class GalleryCallback(private val access: MutableState<*>, private val kind: Int) : BinaryFunction {
    override fun apply(first: Any?, second: Any?): Any? = compose(first, second) {
        val text = when (access.value) {
            MediaAccess.All -> "系统允许访问全部照片 · AI 工具还需要单独开关"
            MediaAccess.Selected -> "系统只允许访问选中的照片 · 可在系统权限中扩大范围"
            else -> "没有系统相册权限，请先返回打开授权"
        }
        Text(text, color = Color(CallContext.DEFAULT.muted.toULong()), fontSize = 12.sp)
    }
}

/**
 * The 一起听歌 switch (kind 12): saves the ability, and on turning it on without notification access
 * (what it reads the playing song through) opens the system's notification-access list, as 去开 does.
 */
class MusicCallback(private val kind: Int, private val viewModel: ChatSettingsViewModel, private val context: Context) : UnaryCallback {
    override fun invoke(p1: Any?): Any? {
        val on = p1 as Boolean
        viewModel.refreshSetting(ReminderKind.Music, on)
        if (on && context.packageName !in NotificationListenerHelper.getEnabledListenerPackages(context)) {
            context.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return Unit
    }
}
