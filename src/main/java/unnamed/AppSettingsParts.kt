package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function1

// The names of 设置's App card (AppSettingsContent) that no file holds, written from its lines.

/**
 * A row of the App card: opens its page through settingsScreen's navigate with the option's name:
 * 13 聊天, 14 发语音, 15 外观, 16 数据与备份, 17 软件更新, 18 and 19 关于 (after a crash, or not).
 */
class SettingsAction(private val onAction: Function1<Any?, Any?>, private val kind: Int) : ValueSupplier {
    override fun invoke(): Any? = onAction.invoke(
        when (kind) {
            13 -> ToggleOption.Chat
            14 -> ToggleOption.VoiceInput
            15 -> ToggleOption.Appearance
            16 -> ToggleOption.Data
            17 -> ToggleOption.Update
            else -> ToggleOption.About
        }.name
    )
}

/** ImageVector.Builder under the App card's name (see ImageVectorBuilder). */
class IconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaultsMask: Int,
) : ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaultsMask)

/** The 数据与备份 row's icon, built once by the App card. */
object BackupIcon {
    @JvmField
    var cached: ImageVector? = null
}

/** One solid placeholder shape, 24 dp, filled black for the caller to tint. */
internal fun placeholder(name: String, block: androidx.compose.ui.graphics.vector.PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black), pathBuilder = block).build()

/** 聊天's icon, a placeholder: a disc over a wide base. */
object PersonIcon {
    private val icon by lazy {
        placeholder("Person") {
            moveTo(12f, 4f); arcToRelative(4f, 4f, 0f, true, true, 0f, 8f); arcToRelative(4f, 4f, 0f, true, true, 0f, -8f); close()
            moveTo(4f, 20f); lineTo(20f, 20f); lineTo(18f, 14f); lineTo(6f, 14f); close()
        }
    }

    @JvmStatic
    fun get(): ImageVector = icon
}

/** 发语音's icon, a placeholder: a tall rounded bar. */
object MicIcon {
    private val icon by lazy {
        placeholder("Mic") { moveTo(9f, 3f); lineTo(15f, 3f); lineTo(15f, 15f); lineTo(9f, 15f); close(); moveTo(11f, 17f); lineTo(13f, 17f); lineTo(13f, 21f); lineTo(11f, 21f); close() }
    }

    @JvmStatic
    fun get(): ImageVector = icon
}

/** 软件更新's and 关于's icon, a placeholder: a disc with a bar cut out. */
object InfoIcons {
    private val icon by lazy {
        placeholder("Info") {
            moveTo(12f, 2f); arcToRelative(10f, 10f, 0f, true, true, 0f, 20f); arcToRelative(10f, 10f, 0f, true, true, 0f, -20f); close()
            moveTo(11f, 10f); lineTo(11f, 17f); lineTo(13f, 17f); lineTo(13f, 10f); close()
        }
    }

    @JvmStatic
    fun info(): ImageVector = icon
}

/** A speech-to-text service the App card names by its address (OpenAI-style `/audio/transcriptions`). */
class TranscriptionProvider(@JvmField val name: String, @JvmField val url: String)

/** The known transcription services: the hosts the code names for speech. */
object TranscriptionProviders {
    @JvmField
    val ALL: List<TranscriptionProvider> = listOf(
        TranscriptionProvider("SiliconFlow", "https://api.siliconflow.cn/v1"),
        TranscriptionProvider("OpenAI", "https://api.openai.com/v1"),
    )
}
