package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app's colour palette, read from one composition local ([LOCAL], under the callers' names
 * `LocalContext.persona/colors/PALETTE...`, `ThemeLocals.COLORS`, `ChatPersonaLocal.Key`...).
 * Its screens cast it to `CallContext`, `ChatPersona` or `ThemeColors` (one chain: ChatPersona values
 * are passed where CallContext is taken; the value is a [ThemeColors]) and each file names the
 * colours its own way: every name is a field holding one of the nine base colours (packed Compose
 * colour longs). A palette has a name (`displayName()`, shown as a card title). Nothing in the first
 * commit builds or provides a palette, so the default one is light, with readable text.
 */
open class CallContext(
    @JvmField val name: String = "默认",
    @JvmField val dark: Boolean = false,
    background: Long = argb(0xFFF7F5F2),
    surface: Long = argb(0xFFFFFFFF),
    text: Long = argb(0xFF1F1B16),
    text2: Long = argb(0xFF5C564E),
    muted: Long = argb(0xFF8F887E),
    accent: Long = argb(0xFFE0785A),
    danger: Long = argb(0xFFD64541),
    warning: Long = argb(0xFFE0A100),
    bubbleMine: Long = argb(0xFFFFE3D6),
) {
    // page and surfaces
    @JvmField val background = background
    @JvmField val backgroundColor = background
    @JvmField val onGray = background
    @JvmField val surface = surface
    @JvmField val surfaceColor = surface
    /** A top bar's background (ChatSettingsContent2 3): the page's own where it has one, else the surface. */
    @JvmField val customBackground: BackgroundPaint? = null
    @JvmField val defaultBackground = BackgroundPaint(surface)
    @JvmField val containerColor = surface
    @JvmField val cardColor = surface
    @JvmField val cardBg = surface
    @JvmField val labelBackground = surface
    // primary text
    @JvmField val text = text
    @JvmField val textColor = text
    @JvmField val textPrimary = text
    @JvmField val primaryText = text
    @JvmField val primaryTextColor = text
    @JvmField val primaryColor = text
    @JvmField val primary = text
    @JvmField val title = text
    @JvmField val titleColor = text
    @JvmField val bodyColor = text
    @JvmField val content = text
    @JvmField val contentColor = text
    @JvmField val labelColor = text
    @JvmField val color = text
    // secondary text and icons
    @JvmField val textSecondary = text2
    @JvmField val secondaryText = text2
    @JvmField val secondaryTextColor = text2
    @JvmField val secondaryColor = text2
    @JvmField val secondary = text2
    @JvmField val subtitle = text2
    @JvmField val subtitleColor = text2
    @JvmField val valueColor = text2
    @JvmField val iconColor = text2
    @JvmField val iconTint = text2
    // hints and idle states
    @JvmField val muted = muted
    @JvmField val mutedColor = muted
    @JvmField val hint = muted
    @JvmField val hintColor = muted
    @JvmField val hintText = muted
    @JvmField val tertiaryColor = muted
    @JvmField val idleColor = muted
    // accent
    @JvmField val accent = accent
    @JvmField val accentColor = accent
    @JvmField val activeColor = accent
    @JvmField val buttonColor = accent
    @JvmField val highlight = accent
    @JvmField val sendButton = accent
    @JvmField val badgeColor = accent
    // errors and warnings
    @JvmField val danger = danger
    @JvmField val destructiveColor = danger
    @JvmField val errorColor = danger
    @JvmField val warningColor = warning
    // the user's own chat bubble
    @JvmField val bubbleMine = bubbleMine

    /** Glass styles the palette gives screen sections (SharedUtils.TopBar); a section without one takes [defaultSectionStyle]. */
    @JvmField val sectionStyles: MutableMap<SectionKind, SectionStyle> = java.util.EnumMap(SectionKind::class.java)
    @JvmField val defaultSectionStyle: SectionStyle = GlassStyle.tinted(Colors.withAlpha(0.78F, surface), 0.5F)

    fun surfaceColor(): Long = surface

    fun displayName(): String = name

    /** ChatMentionContent's tool-result bubble, input bar glass and recording overlay glass. */
    fun messageBubbleColor(): Long = surface
    fun borderBrush(): BorderBrush = BorderBrush(GlassStyle.tinted(Colors.withAlpha(0.85F, surface), 0.5F))
    fun backgroundBrush(): dh1 = dh1(GlassStyle.tinted(Colors.withAlpha(0.92F, surface), 0.5F))

    fun buttonColors(): ButtonColors = ButtonColors(
        Color(accent.toULong()), Color(surface.toULong()),
        Color(muted.toULong()).copy(alpha = 0.12f), Color(text.toULong()).copy(alpha = 0.38f),
    )

    companion object {
        @JvmStatic fun argb(argb: Long): Long = (argb and 0xFFFFFFFFL) shl 32
        @JvmField val DEFAULT: CallContext = ThemeColors()
        @JvmField val LOCAL: ProvidableLocal = ProvidableLocal(staticCompositionLocalOf<CallContext> { DEFAULT })
    }
}
