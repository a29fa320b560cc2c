package unnamed

import androidx.compose.runtime.Composable

/** The chat top bar's navigation icon (ChatScreenContent): tab 0 has nothing to go back to, so it draws nothing. */
object ChatScreenSingletons {
    @JvmField
    val navigationIcon: ComposableLambda = ComposableLambda5(object : DialogSlot() {
        @Composable
        override fun Content() = Unit
    }, false, -1)
}
