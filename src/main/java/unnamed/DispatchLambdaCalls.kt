/*
 * Exposes Compose shape and path calls to Java callers. Those calls take inline-class or enum
 * arguments, so they are rebuilt here from plain longs and ints.
 */
@file:JvmName("DispatchLambdaCalls")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Kotlin-only Compose calls of DispatchLambda's case 9 (inline-class arguments). */
fun createOutline(shape: Shape, packedSize: Long, layoutDirection: LayoutDirection, density: Density): Outline =
    shape.createOutline(Size(Float.fromBits((packedSize ushr 32).toInt()), Float.fromBits(packedSize.toInt())), layoutDirection, density)

/**
 * The other path is added without an offset argument.
 */
fun addPath(path: Path, other: Path) = path.addPath(other)

/** Path.op with the operation's ordinal (0 Difference, 1 Intersect, 2 Union, 3 Xor, 4 ReverseDifference). */
fun op(result: Path, first: Path, second: Path, operation: Int): Boolean = result.op(
    first, second,
    when (operation) {
        0 -> PathOperation.Difference
        1 -> PathOperation.Intersect
        2 -> PathOperation.Union
        3 -> PathOperation.Xor
        else -> PathOperation.ReverseDifference
    },
)
