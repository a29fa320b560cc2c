@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.FlowColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.layout.VerticalAlignmentLine
import androidx.compose.ui.unit.IntOffset

/**
 * The one object behind the code's names for a layout receiver (Composer2, Scope, ItemScope,
 * MenuItemState, ComposeReceiver, r22, gb0, hj3, ContentScope, ComposeScope, SectionScope, ListScope,
 * PanelScope, ChipScope, OptionsScope, ColumnItemScope, ColumnLayoutScope, ScopeReceiver,
 * RowContentScope, to, k91, ChatHeader, and its own ColumnScope/RowScope/BoxScope): a real
 * Box, Column, Row, FlowRow/FlowColumn or LazyItem scope, handed on to. The composable-lambda boundary
 * (ComposableLambdaHolder) wraps the real scope that Compose hands a content lambda, and the code's
 * scope constants wrap the real scope objects, so the code's casts hold and real API still takes it.
 */
class ScopeRef private constructor(@JvmField val real: Any) :
    Composer2, Scope, ItemScope, MenuItemState, ComposeReceiver, r22, gb0, hj3, ContentScope, ComposeScope, SectionScope,
    ListScope, PanelScope, ChipScope, OptionsScope, ColumnItemScope, ColumnLayoutScope, ScopeReceiver, RowContentScope, to, ChatHeader, unnamed.BoxScope, unnamed.ColumnScope, unnamed.RowScope, LazyItemScope,
    FlowRowScope, FlowColumnScope, k91, ColumnContent {
    override fun Modifier.align(alignment: Alignment) = with(real as BoxScope) { align(alignment) }
    override fun Modifier.matchParentSize() = with(real as BoxScope) { matchParentSize() }
    override fun Modifier.weight(weight: Float, fill: Boolean) =
        if (real is RowScope) with(real) { weight(weight, fill) } else with(real as ColumnScope) { weight(weight, fill) }
    override fun Modifier.align(alignment: Alignment.Horizontal) = with(real as ColumnScope) { align(alignment) }
    override fun Modifier.alignBy(alignmentLine: VerticalAlignmentLine) = with(real as ColumnScope) { alignBy(alignmentLine) }
    override fun Modifier.alignBy(alignmentLineBlock: (Measured) -> Int) =
        if (real is RowScope) with(real) { alignBy(alignmentLineBlock) } else with(real as ColumnScope) { alignBy(alignmentLineBlock) }
    override fun Modifier.align(alignment: Alignment.Vertical) = with(real as RowScope) { align(alignment) }
    override fun Modifier.alignBy(alignmentLine: HorizontalAlignmentLine) = with(real as RowScope) { alignBy(alignmentLine) }
    override fun Modifier.alignByBaseline() = with(real as RowScope) { alignByBaseline() }
    override fun Modifier.fillMaxRowHeight(fraction: Float) = with(real as FlowRowScope) { fillMaxRowHeight(fraction) }
    override fun Modifier.fillMaxColumnWidth(fraction: Float) = with(real as FlowColumnScope) { fillMaxColumnWidth(fraction) }
    override fun Modifier.fillParentMaxSize(fraction: Float) = with(real as LazyItemScope) { fillParentMaxSize(fraction) }
    override fun Modifier.fillParentMaxWidth(fraction: Float) = with(real as LazyItemScope) { fillParentMaxWidth(fraction) }
    override fun Modifier.fillParentMaxHeight(fraction: Float) = with(real as LazyItemScope) { fillParentMaxHeight(fraction) }
    override fun Modifier.animateItem(
        fadeInSpec: FiniteAnimationSpec<Float>?,
        placementSpec: FiniteAnimationSpec<IntOffset>?,
        fadeOutSpec: FiniteAnimationSpec<Float>?,
    ) = with(real as LazyItemScope) { animateItem(fadeInSpec, placementSpec, fadeOutSpec) }

    override fun equals(other: Any?) = other is ScopeRef && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        @JvmField val BOX = ScopeRef(BoxScopeInstance)
        @JvmField val COLUMN = ScopeRef(ColumnScopeInstance)
        @JvmField val ROW = ScopeRef(RowScopeInstance)

        /**
         * The real Box, Column, Row, flow or lazy-item scope wrapped; anything else passes through (wider
         * scopes such as BoxWithConstraintsScope too, so their own members stay reachable).
         */
        @JvmStatic
        fun wrap(scope: Any?): Any? =
            if (scope === BoxScopeInstance || scope === ColumnScopeInstance || scope === RowScopeInstance || scope is LazyItemScope ||
                scope is FlowRowScope || scope is FlowColumnScope) ScopeRef(scope) else scope

        /** BoxScope.align on the empty modifier (R8 made the scope object's member static). */
        @JvmStatic
        fun boxAlign(alignment: Alignment): ModifierRef = ModifierRef.of(with(BoxScopeInstance) { Modifier.align(alignment) })

        /** BoxScope.matchParentSize on the empty modifier. */
        @JvmStatic
        fun matchParentSize(): ModifierRef = ModifierRef.of(with(BoxScopeInstance) { Modifier.matchParentSize() })

        /** Row/ColumnScope.weight on the empty modifier: the real layout-weight element. */
        @JvmStatic
        fun weight(weight: Float, fill: Boolean): Modifier = with(RowScopeInstance) { Modifier.weight(weight, fill) }
    }
}
