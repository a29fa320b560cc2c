package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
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

    /**
     * The delegated-property references Kotlin reads before a `by` semantics property; the code
     * reads this array and drops it.
     */
    @JvmField
    val properties: Array<PropertyRef> = emptyArray()

    /** liveRegion = LiveRegionMode (0 Polite, 1 Assertive): applyFlag under another name. */
    @JvmStatic
    fun setMode(step: Step, mode: Int) = applyFlag(step, mode)

    /** stateDescription = text */
    @JvmStatic
    fun setState(step: Step, text: String) {
        step.real.stateDescription = text
    }

    /** role = Role (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
    @JvmStatic
    fun setRole(step: Step, role: Int) {
        step.real.role = when (role) {
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            else -> Role.Button
        }
    }

    /** role = Role: setRole under another name. */
    @JvmStatic
    fun applyRole(step: Step, role: Int) = setRole(step, role)
}
