package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The settings pages' buttons and text fields, read under several names: actionButton, button,
 * show and render(label, selected, ...) are a button (the selected or main one filled with the
 * accent colour, the others outlined); inputRow, textField and render(label, value, ...) a
 * labelled one-line text field. Colours come from the palette (CallContext.LOCAL).
 */
object ToggleRow {
    /** 设置 and its pages (BackNavigationAction 5): [SettingsMenu]. */
    @JvmStatic
    @Composable
    fun Screen(
        option: ToggleOption?, onBack: ValueSupplier, toSettings: ValueSupplier, toProfile: ValueSupplier,
        openOption: SuspendFunction1, openSetter: SuspendFunction1,
    ) = SettingsMenu.Screen(option, onBack, toSettings, toProfile, openOption, openSetter)

    private fun color(packed: Long) = Color(packed.toULong())

    /** A switch's colours (ServiceStatusContent's switch): none given, so Spacing's Switch takes material3's defaults. */
    @JvmStatic
    fun create(composer: Any?): Any? = null

    @JvmStatic
    @Composable
    fun actionButton(label: String, selected: Boolean, enabled: Boolean = true, onClick: () -> Unit) {
        val colors = CallContext.LOCAL.real.current as CallContext
        if (selected) {
            Button(
                onClick, enabled = enabled,
                colors = ButtonDefaults.buttonColors(containerColor = color(colors.accent), contentColor = color(colors.surface)),
            ) { Text(label) }
        } else {
            OutlinedButton(onClick, enabled = enabled, colors = ButtonDefaults.outlinedButtonColors(contentColor = color(colors.text))) {
                Text(label)
            }
        }
    }

    @JvmStatic
    @Composable
    fun button(label: String, selected: Boolean, enabled: Boolean = true, onClick: () -> Unit) = actionButton(label, selected, enabled, onClick)

    @JvmStatic
    @Composable
    fun show(label: String, selected: Boolean, enabled: Boolean = true, onClick: () -> Unit) = actionButton(label, selected, enabled, onClick)

    @JvmStatic
    @Composable
    fun render(label: String, selected: Boolean, enabled: Boolean = true, onClick: () -> Unit) = actionButton(label, selected, enabled, onClick)

    /** keyboardType is KeyboardType's number (3 a number, 5 an address, 7 a password); secret hides the text. */
    @JvmStatic
    @Composable
    fun inputRow(label: String, value: String, onValueChange: (String) -> Unit, keyboardType: Int = 0, secret: Boolean = false) {
        val type = when (keyboardType) {
            3 -> KeyboardType.Number
            5 -> KeyboardType.Uri
            7 -> KeyboardType.Password
            else -> KeyboardType.Text
        }
        OutlinedTextField(
            value, onValueChange,
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            label = { Text(label) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = type),
            visualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None,
        )
    }

    @JvmStatic
    @Composable
    fun textField(label: String, value: String, onValueChange: (String) -> Unit, keyboardType: Int = 0, secret: Boolean = false) =
        inputRow(label, value, onValueChange, keyboardType, secret)

    @JvmStatic
    @Composable
    fun render(label: String, value: String, onValueChange: (String) -> Unit, keyboardType: Int = 0, secret: Boolean = false) =
        inputRow(label, value, onValueChange, keyboardType, secret)

    /** The switches' colours from the palette: the accent track when on, muted when off. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun colors(composer: androidx.compose.runtime.Composer): SwitchColors =
        switchColors(composer.consume(CallContext.LOCAL.real) as CallContext)

    internal fun switchColors(p: CallContext): SwitchColors {
        val on = color(p.accent)
        val off = color(p.muted)
        val thumb = color(p.surface)
        return SwitchColors(
            thumb, on, on, color(p.text),
            off, color(p.surface), off, off,
            thumb.copy(alpha = 0.6f), on.copy(alpha = 0.4f), on.copy(alpha = 0.4f), off,
            off.copy(alpha = 0.6f), color(p.surface), off.copy(alpha = 0.4f), off,
        )
    }

    /**
     * Under 写信 while it is on (ComposeLambda4 8 and 9): at most how many days TA waits between letters
     * (ChatSettings.letterEveryDays, which LetterRepository keeps within 1 to 30), each choice saved by
     * ChatSettingsActionCoroutine's mode 1.
     */
    @JvmStatic
    @Composable
    fun settingsPanel(settings: ChatSettings, viewModel: ChatSettingsViewModel) {
        val colors = CallContext.LOCAL.real.current as CallContext
        Text("最多隔几天写一封", color = color(colors.textSecondary))
        androidx.compose.foundation.layout.FlowRow(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
            for (days in intArrayOf(1, 3, 7, 14, 30)) {
                actionButton("$days 天", settings.letterEveryDays.coerceIn(1, 30) == days) {
                    BuildersKt.`launch$default`(CoroutineScopes.scopeOf(viewModel), null, null, ChatSettingsActionCoroutine(viewModel, days, null, 1), 3)
                }
            }
        }
    }
}

/** A switch (material3's), in the palette's colours unless the caller gives its own. */
object ToggleSwitch {
    @JvmStatic
    @Composable
    fun toggle(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true, colors: SwitchColors? = null) {
        Switch(checked, onCheckedChange, modifier, enabled = enabled, colors = colors ?: ToggleRow.switchColors(CallContext.LOCAL.real.current as CallContext))
    }
}

