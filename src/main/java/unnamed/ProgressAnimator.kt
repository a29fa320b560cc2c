/*
 * Animates to index times itemSize (3 × 120f = 360f), then passes 0f to dragOffset.h and index to
 * currentIndex.h.
 */
package unnamed

suspend fun animateProgress(
    animatable: lb,
    index: Int,
    itemSize: Float,
    dragOffset: p03,
    currentIndex: q03,
) {
    val target = index.toFloat() * itemSize
    animatable.a(target, x5.z0(0.62f, 380f), block = qg1(dragOffset, 2))
    dragOffset.h(0f)
    currentIndex.h(index)
}
