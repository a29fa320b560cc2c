package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The names the bubble style page (PresetSettingsContent 0, the lab's body; SettingsPageContent variants 4-6:
 * 实时气泡预览, 精选主题, 颜色与材质) calls and no file holds, written from their calls. The page's `ColorScheme` is
 * the lab's MemberProfile, its `ThemePreviewState` MemberGroups; a style is saved as BubbleLab.updateThemeState
 * saves it (under the member the page edits).
 */

/** 纯色玻璃 (kind 1) and 渐变玻璃 (kind 2): the edited bubble one- or two-toned, saved. */
class ColorAction(
    private val kind: Int,
    private val services: AppComponent,
    private val scope: CoroutineScope,
    private val profile: MutableState<Any?>,
    private val saved: MutableState<Any?>,
) : nd1 {
    override fun invoke(): Any? {
        BubbleLab.updateThemeState(scope, profile, services, saved, (profile.value as MemberProfile).copy(twoTone = kind == 2))
        return Unit
    }
}

/** A colour swatch: the colour (a packed Compose colour) becomes the target's (主颜色 "primary", else 渐变末端), saved. */
class ColorSliderAction(
    private val color: Long,
    private val target: MutableState<Any?>,
    private val profile: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val services: AppComponent,
    private val saved: MutableState<Any?>,
) : nd1 {
    override fun invoke(): Any? {
        val argb = Color(color.toULong()).toArgb()
        val p = profile.value as MemberProfile
        val edited = if (target.value == "primary") p.copy(primaryColor = argb) else p.copy(secondColor = argb)
        BubbleLab.updateThemeState(scope, profile, services, saved, edited)
        return Unit
    }
}

/** The R, G, B sliders (channel 0, 1, 2): the target colour's channel set (BubbleLab.updateColorChannel), not saved yet. */
class ColorValueAction(
    private val color: Int,
    private val target: MutableState<Any?>,
    private val profile: MutableState<Any?>,
    private val channel: Int,
) : yd1 {
    override fun invoke(p1: Any?): Any? {
        BubbleLab.updateColorChannel(color, target, profile, 16 - 8 * channel, p1 as Float)
        return Unit
    }
}

/** A slider's onValueChangeFinished (the reference to BubbleLab.updateStyleFromValue, as TooltipLambda): saves the edited bubble. */
class ColorChannelAction(
    @JvmField val kind: Int,
    private val services: AppComponent,
    private val scope: CoroutineScope,
    private val profile: MutableState<Any?>,
    private val saved: MutableState<Any?>,
) : ne1(0, BubbleLab::class.java, "updateStyleFromValue",
    "updateStyleFromValue(Lunnamed/AppComponent;Lkotlinx/coroutines/CoroutineScope;Lunnamed/MutableState;Lunnamed/MutableState;)V", 0), nd1 {
    override fun invoke(): Any? {
        BubbleLab.updateStyleFromValue(services, scope, profile, saved)
        return Unit
    }
}

/** 模糊强度 (kind 13) and 玻璃浓度 (kind 14) while sliding: the edited bubble with that value. */
class StyleFloatSetter(private val profile: MutableState<Any?>, private val kind: Int) : yd1 {
    override fun invoke(p1: Any?): Any? {
        val p = profile.value as MemberProfile
        profile.value = if (kind == 13) p.copy(blurRadius = p1 as Float) else p.copy(glassOpacity = p1 as Float)
        return Unit
    }
}

/** A sample chip (短句, 长句, 语音, 群聊): that sample is shown. */
class SectionToggleAction(private val value: String, private val state: MutableState<Any?>, private val kind: Int) : nd1 {
    override fun invoke(): Any? {
        state.value = value
        return Unit
    }
}

/** A chip's words: a sample's (kind 1) or a theme's name (kind 2). */
class SectionToggle(private val kind: Int, private val text: String) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { Text(text) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>).invoke(BubbleStudio.real(composer), 0)
}

/**
 * The preview bubbles' text (kind 0 the TA's bubble, 1 mine): the chosen sample, in the colour that suits the
 * style that bubble shows (the edited one on the side being edited, else the saved one).
 */
class ChatAvatarRenderer(
    private val groups: MemberGroups,
    private val sample: MutableState<Any?>,
    private val side: MutableState<Any?>,
    private val style: MutableState<Any?>,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        val editingMine = side.value == "me"
        val shown = when {
            kind == 0 -> if (editingMine) groups.partner else style.value as MemberProfile
            else -> if (editingMine) style.value as MemberProfile else groups.me
        }
        Text(BubbleStudio.sample(sample.value as String), color = BubbleStudio.textColor(shown), fontSize = 14.sp)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>).invoke(BubbleStudio.real(composer), 0)
}

/** The preview's bubble: [content] in a bubble drawn with [style] (BubbleStudio.bubble, as the chat draws it). */
object ChatSection {
    private val card: @Composable (MemberProfile, Any) -> Unit = { style, content ->
        Box(Modifier.then(BubbleStudio.bubble(style, CallContext.LOCAL.real.current as CallContext))) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun sectionCard(mine: Boolean, modifier: Any?, shape: Any?, style: MemberProfile, content: Any, composer: Composer, changed: Int, mask: Int) {
        (card as androidx.compose.runtime.internal.ComposableLambda).invoke(style, content, BubbleStudio.real(composer), 0)
    }
}

/**
 * 精选主题's built-in themes, shown before the ones saved by name. The first commit names none: these are plain
 * themes from the page's own colours (the lab's default bubbles and its swatches), each named by its colour.
 */
object ColorKeys {
    @JvmField
    val presets: Map<String, MemberProfile> = linkedMapOf(
        "绿色" to MemberProfile(0xFF95EC69.toInt(), 0xFF7BD858.toInt()),
        "白色" to MemberProfile(0xFFFFFFFF.toInt(), 0xFFF2F2F2.toInt()),
        "海蓝" to MemberProfile(0xFF126D94.toInt(), 0xFF253F52.toInt()),
        "樱粉" to MemberProfile(0xFFE8B2B9.toInt(), 0xFFF9F3E9.toInt()),
        "夜灰" to MemberProfile(0xFF34393D.toInt(), 0xFF5B659C.toInt()),
    )
}

/*
 * BubbleStyleContent 0's names (当前样式: 已应用到聊天's switch, 我 / 所有 AI 默认 / each TA's chip) and
 * PresetSettingsContent 0's sections; both files stay listed (README), these wait for them.
 */

/** The code's Function1 of a switch's new state. */
interface BooleanCallback : (Boolean) -> Unit

/** 当前样式's switch (kind 0): the lab's bubbles in use in the chat or not (MemberGroups.enabled), saved. */
class ChatSelectionAction(private val scope: CoroutineScope, private val services: AppComponent, private val kind: Int) : BooleanCallback {
    override fun invoke(on: Boolean) {
        scope.launch {
            services.preferences.applyEdit {
                it.copy(bubbleStudio = MemberResolver.encode(MemberResolver.resolve(it.bubbleStudio).copy(enabled = on)))
            }
        }
    }
}

/** A TA's chip (kind 1): that TA's own bubble ("ta:" and its id) is the one edited. */
class ContactSelectAction(private val key: Any?, private val state: MutableState<Any?>, private val kind: Int) : ValueSupplier {
    /** Kind 2: the 星币 page's 转账 recipient (a radio button): the TA's id. */
    constructor(companion: CompanionEntity, state: MutableState<Any?>, kind: Int) : this(companion.id, state, kind)

    override fun invoke(): Any? {
        state.value = key
        return Unit
    }
}

/** A TA's chip's words: its name. */
class ContactLabel(private val companion: CompanionEntity, private val kind: Int, private val unused: Byte) : Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit> {
    /** ChatSettingsContent2 5's form: kind, then the TA. */
    constructor(kind: Int, companion: CompanionEntity) : this(companion, kind, 0)

    private val body: @Composable () -> Unit = { Text(companion.name) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>).invoke(BubbleStudio.real(composer), 0)

    /** As a button's content (ChatSettingsContent2 5): the row scope is not needed. */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
}

/** A titled section of the style page (ComposeHelpers.titledCard). */
object Sections {
    @JvmStatic
    fun section(title: String, content: Any, composer: Composer, changed: Int) =
        ComposeHelpers.titledCard(title, content as ComposableLambda5, unnamed.Composer.wrap(composer), changed, 0)
}

/**
 * 保存自己的预设 (PresetSettingsContent 0's last section): a name (DialogActionHandler 7's 给主题取个名字) for the
 * edited bubble, saved into MemberGroups.customStyles, which 精选主题 lists after its own themes. The button's word is
 * in no file: it says the section's title.
 */
class SavePresetContent(
    private val palette: CallContext,
    private val scope: CoroutineScope,
    private val services: AppComponent,
    private val profile: MutableState<Any?>,
    private val name: MutableState<Any?>,
    private val groups: MemberGroups,
    private val member: MutableState<Any?>,
) : Function3<Any?, Composer, Any?, Unit> {
    private val body: @Composable () -> Unit = {
        val typed = name.value as String? ?: ""
        ToggleRow.textField("给主题取个名字", typed, { name.value = it })
        ToggleRow.button("保存自己的预设", false, typed.isNotBlank()) { save(typed.trim()) }
    }

    private fun save(title: String) {
        val style = (profile.value as MemberProfile).normalized()
        name.value = ""
        scope.launch {
            services.preferences.applyEdit {
                val current = MemberResolver.resolve(it.bubbleStudio)
                it.copy(bubbleStudio = MemberResolver.encode(current.copy(customStyles = current.customStyles + (title to style))))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Any?) = (body as Function2<Composer, Int, Unit>).invoke(BubbleStudio.real(composer), 0)
}
