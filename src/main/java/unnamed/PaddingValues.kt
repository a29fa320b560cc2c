package unnamed

import androidx.compose.ui.unit.dp

/**
 * Foundation-layout's PaddingValues(start, top, end, bottom) with dp as plain floats, as the code
 * builds it for lazy lists and buttons (also b03, PaddingSpec, EdgePadding). It hands on to the real
 * values, and is equal when they are.
 */
open class PaddingValues private constructor(private val values: androidx.compose.foundation.layout.PaddingValues) :
    androidx.compose.foundation.layout.PaddingValues by values {
    constructor(start: Float, top: Float, end: Float, bottom: Float) :
        this(androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp))

    override fun equals(other: Any?) = other is PaddingValues && other.values == values
    override fun hashCode() = values.hashCode()
    override fun toString() = values.toString()
}

class b03(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues(start, top, end, bottom)

class PaddingSpec(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues(start, top, end, bottom)

class EdgePadding(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues(start, top, end, bottom)
