package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * One member's bubble in the bubble lab: two colours (ARGB; a two-tone bubble's fill runs from the first to
 * the second, 渐变玻璃, else it is the first alone, 纯色玻璃), and the sliders' values in the lab's order
 * (the style page's `ColorScheme`: its colour chips and sliders read twoTone, primaryColor, secondColor,
 * glassOpacity 0.65-1 and blurRadius 0-36).
 * Java callers copy it through [copy] with a mask whose set bits keep the old value of that field.
 */
@Serializable
data class MemberProfile(
    @JvmField val primaryColor: Int,
    @JvmField val secondColor: Int,
    @JvmField val twoTone: Boolean = true,
    @JvmField val cornerRadius: Float = 18f,
    @JvmField val horizontalPadding: Float = 14f,
    @JvmField val verticalPadding: Float = 10f,
    @JvmField val borderWidth: Float = 0f,
    @JvmField val shadowAlpha: Float = 0.12f,
    @JvmField val glassOpacity: Float = 1f,
    @JvmField val blurRadius: Float = 0f,
) {
    /** The values inside the lab's slider ranges (圆角 6-36, 左右 6-28, 上下 4-20, 描边 0-3, 阴影 0-0.36, 玻璃 0.65-1, 模糊 0-36). */
    fun normalized(): MemberProfile = copy(
        cornerRadius = cornerRadius.coerceIn(6f, 36f), horizontalPadding = horizontalPadding.coerceIn(6f, 28f),
        verticalPadding = verticalPadding.coerceIn(4f, 20f), borderWidth = borderWidth.coerceIn(0f, 3f),
        shadowAlpha = shadowAlpha.coerceIn(0f, 0.36f), glassOpacity = glassOpacity.coerceIn(0.65f, 1f), blurRadius = blurRadius.coerceIn(0f, 36f),
    )

    companion object {
        private fun <T> pick(mask: Int, bit: Int, value: T, old: T): T = if (mask and (1 shl bit) != 0) old else value

        @JvmStatic
        fun copy(
            p: MemberProfile, primaryColor: Int, secondColor: Int, twoTone: Boolean, cornerRadius: Float, horizontalPadding: Float,
            verticalPadding: Float, borderWidth: Float, shadowAlpha: Float, glassOpacity: Float, blurRadius: Float, mask: Int,
        ) = MemberProfile(
            pick(mask, 0, primaryColor, p.primaryColor), pick(mask, 1, secondColor, p.secondColor), pick(mask, 2, twoTone, p.twoTone),
            pick(mask, 3, cornerRadius, p.cornerRadius), pick(mask, 4, horizontalPadding, p.horizontalPadding),
            pick(mask, 5, verticalPadding, p.verticalPadding), pick(mask, 6, borderWidth, p.borderWidth),
            pick(mask, 7, shadowAlpha, p.shadowAlpha), pick(mask, 8, glassOpacity, p.glassOpacity), pick(mask, 9, blurRadius, p.blurRadius),
        )
    }
}

/**
 * The lab's bubbles (ChatSettings.bubbleStudio): mine, the TA's, and a TA's own by id; [enabled] once one is saved
 * (当前样式's switch turns it off and on); [customStyles] the themes saved by name (保存自己的预设), which 精选主题
 * lists after ColorKeys.presets. The style page reads it as `ThemePreviewState` (mine, theirs, customStyles).
 */
@Serializable
data class MemberGroups(
    @JvmField val enabled: Boolean = false,
    @JvmField val me: MemberProfile = MemberProfile(0xFF95EC69.toInt(), 0xFF7BD858.toInt()),
    @JvmField val partner: MemberProfile = MemberProfile(0xFFFFFFFF.toInt(), 0xFFF2F2F2.toInt()),
    @JvmField val partnersById: Map<String, MemberProfile> = emptyMap(),
    @JvmField val customStyles: Map<String, MemberProfile> = emptyMap(),
) {
    /** This value with [profile] saved under a lab key: "me", "ta" or "ta:" and a TA's id. */
    fun with(key: String, profile: MemberProfile): MemberGroups = when (key) {
        "me" -> copy(enabled = true, me = profile)
        "ta" -> copy(enabled = true, partner = profile)
        else -> copy(enabled = true, partnersById = partnersById + (key.removePrefix("ta:") to profile))
    }

    companion object {
        /**
         * Java callers' copy (SuspendContinuationLambda 12): a set mask bit keeps the old value of enabled (1), me (2),
         * partner (4), partnersById (8), customStyles (16).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(g: MemberGroups, enabled: Boolean, me: MemberProfile?, partner: MemberProfile?, partnersById: Map<String, MemberProfile>?, customStyles: Any?, mask: Int) =
            MemberGroups(if (mask and 1 != 0) g.enabled else enabled, if (mask and 2 != 0) g.me else me!!,
                if (mask and 4 != 0) g.partner else partner!!, if (mask and 8 != 0) g.partnersById else partnersById!!,
                if (mask and 16 != 0) g.customStyles else customStyles as Map<String, MemberProfile>)
    }
}

/** Reads and writes the lab's bubbles as the JSON text ChatSettings.bubbleStudio keeps; blank or unreadable text gives the defaults. */
object MemberResolver {
    @JvmField val instance = this
    private val json = Json { ignoreUnknownKeys = true }

    @JvmStatic
    fun resolve(text: String?): MemberGroups =
        if (text.isNullOrBlank()) MemberGroups() else runCatching { json.decodeFromString(MemberGroups.serializer(), text) }.getOrDefault(MemberGroups())

    @JvmStatic
    fun encode(groups: MemberGroups): String = json.encodeToString(MemberGroups.serializer(), groups)
}

/** Saves the edited bubble under the selected member's key ([savedState]) into the settings (updateThemeState's work). */
class ThemeUpdateLambda(
    @JvmField val appComponent: AppComponent,
    @JvmField val profile: MemberProfile,
    @JvmField val savedState: MutableState<Any?>,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Any?, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Any?): Any? {
        val key = savedState.value as String
        scope.launch {
            appComponent.preferences.applyEdit { it.copy(bubbleStudio = MemberResolver.encode(MemberResolver.resolve(it.bubbleStudio).with(key, profile))) }
        }
        return Unit
    }
}

/**
 * The bubble lab's restart block (kind 3): MessageEditorSection again with its back callback; kind 12
 * is SharedUtils.EventDetailsSection's dismiss button, 取消, which goes back.
 */
class ScopeUpdateLambda(@JvmField val changed: Int, @JvmField val kind: Int, @JvmField val onBack: Function0<*>) : BinaryFunction {
    constructor(kind: Int, onBack: Function0<*>) : this(0, kind, onBack)

    private val cancel: @Composable () -> Unit = { TextButton(onClick = { onBack.invoke() }) { Text("取消") } }

    @Suppress("UNCHECKED_CAST")
    override fun apply(composer: Any?, ignored: Any?): Any? {
        if (kind == 12) {
            (cancel as Function2<Composer, Int, Unit>).invoke(BubbleStudio.real(composer as Composer), 0)
            return Unit
        }
        BubbleLab.MessageEditorSection(onBack, unnamed.Composer.wrap(composer), ComposeFactory.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** The lab's top bar (kind 0): 返回 and the title. */
class MessageEditorLambda(@JvmField val kind: Int, @JvmField val onBack: Function0<*>) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { BubbleStudio.TopBar(onBack) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>).invoke(BubbleStudio.real(composer), 0)
}

/**
 * The bubble lab's plain layout (the first commit's CollapsingLayout doesn't build yet): the page (PresetSettingsContent 0,
 * a box scope's content) under its top bar, and the bubble's drawing, which the page and the chat share.
 */
object BubbleStudio {
    private fun color(packed: Long) = Color(packed.toULong())

    /** The runtime's own composer under the code's wrapper: Kotlin composables keep their restart scopes on it. */
    @JvmStatic
    fun real(composer: Composer): Composer = (composer as? unnamed.Composer)?.real ?: composer

    /** The companions, for choosing a TA's own bubble. */
    @JvmStatic
    fun companions(app: AppComponent): Flow<List<CompanionEntity>> = flow {
        @Suppress("UNCHECKED_CAST")
        emit(app.database.getCompanionDao().getAll() as List<CompanionEntity>)
    }

    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun Layout(topBar: Any, content: Any) {
        val background = color((CallContext.LOCAL.real.current as CallContext).background)
        Box(Modifier.fillMaxSize().background(background).statusBarsPadding()) {
            (content as ComposableLambda).invoke(this, currentComposer, 0)
            Column(Modifier.fillMaxWidth().background(background)) { (topBar as @Composable () -> Unit)() }
        }
    }

    @Composable
    fun TopBar(onBack: Function0<*>) {
        val p = CallContext.LOCAL.real.current as CallContext
        Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onBack.invoke() }) { Text("返回") }
            Text("气泡实验室", color = color(p.text), fontSize = 22.sp, modifier = Modifier.padding(horizontal = 12.dp))
        }
    }

    /** A preview sample's text (短句, 长句, 语音, 群聊). */
    @JvmStatic
    fun sample(mode: String): String = SAMPLES[mode] ?: ""

    private val SAMPLES = mapOf("短句" to "晚安，明天见", "长句" to "今天路过那家面包店，想起你说过喜欢刚出炉的可颂，就多买了一个。", "语音" to "[语音] 0:06", "群聊" to "你们在聊什么呀")

    /** A bubble drawn as a lab profile sets it (the lab's preview and the chat's bubbles). */
    @JvmStatic
    fun bubble(profile: MemberProfile, p: CallContext): Modifier {
        val shape = RoundedCornerShape(profile.cornerRadius.dp)
        val fill = Brush.linearGradient(listOf(Color(profile.primaryColor), Color(if (profile.twoTone) profile.secondColor else profile.primaryColor)))
        return Modifier.shadow((profile.shadowAlpha * 24).dp, shape).alpha(profile.glassOpacity)
            .background(fill, shape).border(profile.borderWidth.dp, color(p.muted), shape)
            .padding(horizontal = profile.horizontalPadding.dp, vertical = profile.verticalPadding.dp)
    }

    /** 文字颜色自动适配深浅背景: white on a dark first colour, else black. */
    @JvmStatic
    fun textColor(profile: MemberProfile): Color = if (Color(profile.primaryColor).luminance() < 0.5f) Color.White else Color.Black

    /** The chat's bubble for my messages or the TA's ([companionId]'s own first), or null while the lab is not in use. */
    @JvmStatic
    fun chatProfile(groups: MemberGroups, mine: Boolean, companionId: Long): MemberProfile? = when {
        !groups.enabled -> null
        mine -> groups.me
        else -> groups.partnersById[companionId.toString()] ?: groups.partner
    }
}
