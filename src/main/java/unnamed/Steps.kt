package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.verticalScrollAxisRange

/** Compose's semantics property setters under the code's names, on the receiver a Step wraps. */
object Steps {
    /** contentDescription = text */
    @JvmStatic
    fun setDescription(step: Step, text: String) {
        step.real.contentDescription = text
    }

    /** heading() */
    @JvmStatic
    fun mark(step: Step) = step.real.heading()

    /** liveRegion = LiveRegionMode (0 Polite, 1 Assertive) */
    @JvmStatic
    fun applyFlag(step: Step, mode: Int) {
        step.real.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }

    /** verticalScrollAxisRange = the policy's ScrollAxisRange */
    @JvmStatic
    fun applyPolicy(step: Step, policy: Policy) {
        step.real.verticalScrollAxisRange = policy.real
    }
}
