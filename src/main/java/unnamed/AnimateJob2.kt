/*
 * A no-argument suspending job that packs its five captured values and a fixed 1 into a
 * ChatSettings and passes that to x5.z.
 */
package unnamed

internal class AnimateJob2(
    private val first:Any,
    private val second:Any,
    private val state: StateHolder2,
    private val theme: ThemeRef,
    private val size: Float,
) :
    suspend () -> Unit {

    override suspend fun invoke() {
        val data =
            ChatSettings(
                first,
                second,
                state,
                theme,
                size,
                1,
            )
        x5.z(data)
    }
}
