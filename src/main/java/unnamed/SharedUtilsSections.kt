package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The parts of a screen a palette may give a glass style of its own ([CallContext.sectionStyles]). */
enum class SectionKind { TopBar }

/** A section's look as the palette gives it (a [GlassStyle]): the top bar's body draws it. */
interface SectionStyle

/** SharedUtils' layout helpers and the top bar's default slots. */
object ComposeHelper {
    /** The modifier of a layout node being emitted, with its composed parts resolved (materialize). */
    @JvmStatic
    fun applyModifierWithScope(composer: unnamed.Composer, modifier: Modifier): ModifierRef = ComposeKeys.materialize(composer, modifier)

    /** The top bar's slots when a caller passes none: no navigation icon, no actions, nothing beside the title. */
    @JvmField
    val defaultNavigationIcon: Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> = NoContent()

    @JvmField
    val defaultActions: Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> = NoContent()

    @JvmField
    val defaultTitleContent: Function2<androidx.compose.runtime.Composer, Int, Unit> = NoTitleContent()

    // Two classes: a function cast to a slot's type is checked by its arity, and one of both arities reads as Function2.
    private class NoContent : Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int) = Unit
    }

    private class NoTitleContent : Function2<androidx.compose.runtime.Composer, Int, Unit> {
        override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) = Unit
    }
}

/**
 * The top bar's body (SharedUtils.TopBar): the navigation icon, the title (tappable when the caller
 * gives onTitleClick) with its subtitle under it and what titleContent adds beside it, then the
 * actions, on the section style's tint (the palette's surface when it gives none). Its second
 * constructor is EventDetailsSection's form, whose body is not in the first commit (it composes nothing).
 */
class SectionContent(
    @JvmField val navigationIcon: Any?,
    @JvmField val actions: Any?,
    @JvmField val state: CollapsingState?,
    @JvmField val colors: CallContext?,
    @JvmField val onTitleClick: Function0<*>?,
    @JvmField val subtitle: String?,
    @JvmField val titleContent: Any?,
    @JvmField val title: String?,
) : Function2<Any?, Any?, Any?> {
    private var eventForm = false

    constructor(
        amount: androidx.compose.runtime.MutableState<*>, details: EventDetails, start: androidx.compose.runtime.MutableState<*>,
        end: androidx.compose.runtime.MutableState<*>, title: androidx.compose.runtime.MutableState<*>, pager: PagerIndex,
        tags: androidx.compose.runtime.MutableState<*>, names: ChangedSet,
    ) : this(null, null, null, null, null, null, null, null) {
        eventForm = true
    }

    private val body: @Composable () -> Unit = { Body(colors!!, title!!) }

    @Composable
    private fun Body(colors: CallContext, title: String) {
        val style = ThemeLocals.localSectionStyle.real.current as? GlassStyle
        val tint = Color((style?.tint ?: colors.surface).toULong())
        Row(
            Modifier.fillMaxWidth().background(tint).statusBarsPadding().height(56.dp).padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            navigationIcon?.let { rowContent(it)() }
            var titleModifier = Modifier.weight(1f).padding(horizontal = 12.dp)
            onTitleClick?.let { click -> titleModifier = titleModifier.clickable { click.invoke() } }
            Column(titleModifier) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(title, color = Color(colors.text.toULong()), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
                    @Suppress("UNCHECKED_CAST")
                    (titleContent as? Function2<androidx.compose.runtime.Composer, Int, Unit>)?.invoke(androidx.compose.runtime.currentComposer, 0)
                }
                subtitle?.let { Text(it, color = Color(colors.textSecondary.toULong()), fontSize = 12.sp) }
            }
            actions?.let { rowContent(it)() }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (!eventForm) (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(BubbleStudio.real(composer as androidx.compose.runtime.Composer), 0)
        return Unit
    }
}

/** SharedUtils.SectionCard's body: the title in the palette's text colour over the card's content. */
class SectionCardContent(
    @JvmField val title: String,
    @JvmField val colors: CallContext,
    @JvmField val content: Any,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = {
        Column(Modifier.padding(16.dp)) {
            Text(title, color = Color(colors.text.toULong()), fontSize = 16.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(bottom = 8.dp))
            @Suppress("UNCHECKED_CAST")
            (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(BubbleStudio.real(composer as androidx.compose.runtime.Composer), 0)
        return Unit
    }
}

/*
 * SharedUtils.EventDetailsSection: a dialog editing one event (title, amount, start and end, the
 * members it tags). Nothing opens it and no other file holds its event, its members or its save
 * callback, so these types hold just what the section reads; its dialog bodies (DetailsContent, the
 * form) are not in the first commit and compose nothing, and its dismiss button is 取消.
 */

/** The event EventDetailsSection edits (the first commit names it ChatUiState there, a name the chat screen's state holds). */
class EventDetails(
    @JvmField val id: Long?,
    @JvmField val pageIndex: Int,
    @JvmField val title: String,
    @JvmField val amount: Double,
    @JvmField val startTime: Long?,
    @JvmField val endTime: Long?,
    @JvmField val tagIds: String,
    @JvmField val members: List<Member>,
)

/** A member an event may tag: its id and name. */
class Member(@JvmField val id: Long, @JvmField val name: String?)

/** What the section hands an edited event to. */
fun interface ChatMode {
    fun save(details: EventDetails)
}

/** The page the section's pager shows. */
class PagerIndex(page: Int) {
    @JvmField val page: androidx.compose.runtime.MutableIntState = androidx.compose.runtime.mutableIntStateOf(page)
}

/** Member names by id. */
class ChangedSet : LinkedHashMap<Long, String>()

/** The section's confirm button (its body is not in the first commit). */
class DetailsContent(
    @JvmField val details: EventDetails,
    @JvmField val mode: ChatMode,
    @JvmField val amount: androidx.compose.runtime.MutableState<*>,
    @JvmField val start: androidx.compose.runtime.MutableState<*>,
    @JvmField val end: androidx.compose.runtime.MutableState<*>,
    @JvmField val tags: androidx.compose.runtime.MutableState<*>,
    @JvmField val title: androidx.compose.runtime.MutableState<*>,
    @JvmField val pager: PagerIndex,
    @JvmField val names: ChangedSet,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
