@file:JvmName("MaterialBridges")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderState
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/*
 * material3 components as the code calls them from Java: R8 kept only some of each one's
 * parameters, and the caller's default mask (`mask`) has one bit per parameter of the real
 * function, in its order. Lambdas come as the code's function objects (Kotlin FunctionN).
 */

private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

/**
 * A button's row content: a composable lambda held as one (Compose's ComposableLambda, the code's
 * ComposableLambda holders) is called through that interface, since Kotlin's cast to a function type
 * reads its arity as 2 (it is a Function2 first).
 */
internal fun rowContent(content: Any): @Composable RowScope.() -> Unit = when (content) {
    is androidx.compose.runtime.internal.ComposableLambda -> { { content.invoke(this, currentComposer, 0) } }
    is ComposableLambda -> { { content.invoke(this, currentComposer, 0) } }
    else -> content as @Composable RowScope.() -> Unit
}

/** A menu's column content, held as [rowContent]'s is. */
internal fun columnContent(content: Any): @Composable ColumnScope.() -> Unit = when (content) {
    is androidx.compose.runtime.internal.ComposableLambda -> { { content.invoke(this, currentComposer, 0) } }
    is ComposableLambda -> { { content.invoke(this, currentComposer, 0) } }
    else -> content as @Composable ColumnScope.() -> Unit
}

/**
 * Button (kind 0), TextButton (1) or OutlinedButton (2): onClick (bit 0), modifier (1), enabled (2),
 * shape (3), colors (4), elevation (5), border (6), contentPadding (7) and the row content (9). Callers
 * that kept fewer arguments pass null for the rest, which their masks leave to the defaults.
 */
@Composable
fun materialButton(
    kind: Int,
    onClick: Any,
    modifier: Modifier?,
    enabled: Boolean,
    shape: Any?,
    colors: Any?,
    elevation: Any?,
    border: Any?,
    contentPadding: Any?,
    content: Any,
    mask: Int,
) {
    fun <T> arg(bit: Int, v: Any?): T? = if (given(mask, bit)) v as T? else null
    val click = onClick as () -> Unit
    val m = if (given(mask, 1) && modifier != null) modifier else Modifier
    val on = if (given(mask, 2)) enabled else true
    val body = rowContent(content)
    when (kind) {
        1 -> TextButton(click, m, on, arg<Shape>(3, shape) ?: ButtonDefaults.textShape,
            arg<ButtonColors>(4, colors) ?: ButtonDefaults.textButtonColors(), arg<ButtonElevation>(5, elevation),
            arg<BorderStroke>(6, border), arg<PaddingValues>(7, contentPadding) ?: ButtonDefaults.TextButtonContentPadding,
            content = body)
        2 -> OutlinedButton(click, m, on, arg<Shape>(3, shape) ?: ButtonDefaults.outlinedShape,
            arg<ButtonColors>(4, colors) ?: ButtonDefaults.outlinedButtonColors(), arg<ButtonElevation>(5, elevation),
            arg<BorderStroke>(6, border) ?: ButtonDefaults.outlinedButtonBorder(on),
            arg<PaddingValues>(7, contentPadding) ?: ButtonDefaults.ContentPadding, content = body)
        else -> Button(click, m, on, arg<Shape>(3, shape) ?: ButtonDefaults.shape,
            arg<ButtonColors>(4, colors) ?: ButtonDefaults.buttonColors(),
            arg<ButtonElevation>(5, elevation) ?: ButtonDefaults.buttonElevation(), arg<BorderStroke>(6, border),
            arg<PaddingValues>(7, contentPadding) ?: ButtonDefaults.ContentPadding, content = body)
    }
}

/**
 * AlertDialog: onDismissRequest (bit 0), confirmButton (1), modifier (2), dismissButton (3), title (5),
 * text (6), shape (7), the four colours (8-11) and properties (13); R8 dropped icon and tonalElevation.
 */
@Composable
fun materialAlertDialog(
    onDismiss: Any,
    confirm: Any,
    modifier: Modifier?,
    dismiss: Any?,
    title: Any?,
    text: Any?,
    shape: Any?,
    containerColor: Long,
    iconColor: Long,
    titleColor: Long,
    textColor: Long,
    properties: Any?,
    mask: Int,
) {
    fun color(bit: Int, value: Long, default: Color) = if (given(mask, bit)) Color(value.toULong()) else default
    AlertDialog(
        onDismissRequest = onDismiss as () -> Unit,
        confirmButton = confirm as @Composable () -> Unit,
        modifier = if (given(mask, 2) && modifier != null) modifier else Modifier,
        dismissButton = if (given(mask, 3)) dismiss as (@Composable () -> Unit)? else null,
        title = if (given(mask, 5)) title as (@Composable () -> Unit)? else null,
        text = if (given(mask, 6)) text as (@Composable () -> Unit)? else null,
        shape = if (given(mask, 7) && shape != null) shape as Shape else AlertDialogDefaults.shape,
        containerColor = color(8, containerColor, AlertDialogDefaults.containerColor),
        iconContentColor = color(9, iconColor, AlertDialogDefaults.iconContentColor),
        titleContentColor = color(10, titleColor, AlertDialogDefaults.titleContentColor),
        textContentColor = color(11, textColor, AlertDialogDefaults.textContentColor),
        properties = if (given(mask, 13) && properties != null) properties as DialogProperties else DialogProperties(),
    )
}

/**
 * Icon of an ImageVector, a Painter or an ImageBitmap: icon (bit 0), contentDescription (1),
 * modifier (2), tint (3).
 */
@Composable
fun materialIcon(icon: Any, contentDescription: String?, modifier: Modifier?, tint: Long, mask: Int) {
    val m = if (given(mask, 2) && modifier != null) modifier else Modifier
    val t = if (given(mask, 3)) Color(tint.toULong()) else LocalContentColor.current
    when (icon) {
        is ImageVector -> Icon(icon, contentDescription, m, t)
        is ImageBitmap -> Icon(icon, contentDescription, m, t)
        else -> Icon(icon as Painter, contentDescription, m, t)
    }
}

/** Switch: checked (bit 0), onCheckedChange (1), modifier (2), enabled (4); the rest left to defaults. */
@Composable
fun materialSwitch(checked: Boolean, onCheckedChange: Any?, modifier: Modifier?, enabled: Boolean, mask: Int) {
    Switch(
        checked,
        onCheckedChange as ((Boolean) -> Unit)?,
        if (given(mask, 2) && modifier != null) modifier else Modifier,
        enabled = if (given(mask, 4)) enabled else true,
    )
}

/** RadioButton: selected (bit 0), onClick (1), modifier (2), enabled (3). */
@Composable
fun materialRadioButton(selected: Boolean, onClick: Any?, modifier: Modifier?, enabled: Boolean, mask: Int) {
    RadioButton(
        selected,
        onClick as (() -> Unit)?,
        if (given(mask, 2) && modifier != null) modifier else Modifier,
        if (given(mask, 3)) enabled else true,
    )
}

/** HorizontalDivider: modifier (bit 0), thickness in dp (1), color (2). */
@Composable
fun materialDivider(modifier: Modifier?, thickness: Float, color: Long, mask: Int) {
    HorizontalDivider(
        if (given(mask, 0) && modifier != null) modifier else Modifier,
        if (given(mask, 1)) thickness.dp else DividerDefaults.Thickness,
        if (given(mask, 2)) Color(color.toULong()) else DividerDefaults.color,
    )
}

/**
 * DropdownMenuItem: text (bit 0), onClick (1), modifier (2), leadingIcon (3), trailingIcon (4),
 * enabled (5); colours and padding left to their defaults.
 */
@Composable
fun materialMenuItem(text: Any, onClick: Any, modifier: Modifier?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean, mask: Int) {
    DropdownMenuItem(
        text as @Composable () -> Unit,
        onClick as () -> Unit,
        if (given(mask, 2) && modifier != null) modifier else Modifier,
        if (given(mask, 3)) leadingIcon as (@Composable () -> Unit)? else null,
        if (given(mask, 4)) trailingIcon as (@Composable () -> Unit)? else null,
        if (given(mask, 5)) enabled else true,
    )
}

/** DropdownMenu: expanded, onDismissRequest and the column content; its callers leave the rest to defaults. */
@Composable
fun materialDropdownMenu(expanded: Boolean, onDismissRequest: Any, modifier: Modifier?, content: Any) {
    DropdownMenu(expanded, onDismissRequest as () -> Unit, modifier ?: Modifier, content = columnContent(content))
}

/** Checkbox: checked (bit 0), onCheckedChange (1), modifier (2), enabled (3). */
@Composable
fun materialCheckbox(checked: Boolean, onCheckedChange: Any?, modifier: Modifier?, enabled: Boolean, mask: Int) {
    Checkbox(
        checked,
        onCheckedChange as ((Boolean) -> Unit)?,
        if (given(mask, 2) && modifier != null) modifier else Modifier,
        if (given(mask, 3)) enabled else true,
    )
}

/**
 * Slider: value (bit 0), onValueChange (1), modifier (2), enabled (3), valueRange (4), steps (5),
 * onValueChangeFinished (6); colours and interaction source left to their defaults.
 */
@Composable
fun materialSlider(value: Float, onValueChange: Any, modifier: Modifier?, enabled: Boolean, valueRange: Any?, steps: Int, onFinished: Any?, mask: Int) {
    Slider(
        value,
        onValueChange as (Float) -> Unit,
        if (given(mask, 2) && modifier != null) modifier else Modifier,
        if (given(mask, 3)) enabled else true,
        if (given(mask, 4) && valueRange != null) valueRange as ClosedFloatingPointRange<Float> else 0f..1f,
        if (given(mask, 5)) steps else 0,
        if (given(mask, 6)) onFinished as (() -> Unit)? else null,
    )
}

/**
 * Slider over a SliderState (its own value, range and steps), as SwitchingComposable's restart block
 * calls it; material3 1.5 asks for the change callback, here the state's own setter.
 */
@Composable
fun materialStateSlider(state: SliderState, modifier: Modifier, enabled: Boolean, colors: SliderColors, interactionSource: MutableInteractionSource, thumb: Any, track: Any) {
    Slider(
        state = state,
        onValueChange = { state.value = it },
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource,
        thumb = thumb as @Composable (SliderState) -> Unit,
        track = track as @Composable (SliderState) -> Unit,
    )
}

/** Surface: modifier (bit 0), shape (1), color (2), contentColor (3), tonalElevation in dp (4), content (7). */
@Composable
fun materialSurface(modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, content: Any, mask: Int) {
    val c = if (given(mask, 2)) Color(color.toULong()) else MaterialTheme.colorScheme.surface
    Surface(
        if (given(mask, 0) && modifier != null) modifier else Modifier,
        if (given(mask, 1) && shape != null) shape as Shape else RectangleShape,
        c,
        if (given(mask, 3)) Color(contentColor.toULong()) else contentColorFor(c),
        if (given(mask, 4)) tonalElevation.dp else 0.dp,
        content = content as @Composable () -> Unit,
    )
}

/** FilterChip: selected, onClick and label; its callers leave the rest to defaults. */
@Composable
fun materialFilterChip(selected: Boolean, onClick: Any, label: Any, modifier: Modifier?) {
    FilterChip(selected, onClick as () -> Unit, label as @Composable () -> Unit, modifier ?: Modifier)
}

/** The indeterminate CircularProgressIndicator; its one caller leaves all to defaults. */
@Composable
fun materialCircularProgress(modifier: Modifier?) {
    CircularProgressIndicator(modifier ?: Modifier)
}

/** LinearProgressIndicator with a progress function; its callers leave the rest to defaults. */
@Composable
fun materialLinearProgress(progress: Any, modifier: Modifier?) {
    LinearProgressIndicator(progress as () -> Float, modifier ?: Modifier)
}

/**
 * OutlinedTextField (outlined) or TextField of a String or a TextFieldValue (real or the code's). R8 kept value (bit 0),
 * onValueChange (1), modifier (2), enabled (3), textStyle (5), label (6), placeholder (7),
 * leadingIcon (8), trailingIcon (9), isError (13), visualTransformation (14), keyboardOptions (15),
 * keyboardActions (16), singleLine (17), maxLines (18), minLines (19), interactionSource (20) and
 * shape (21). A positive line count is taken as given.
 */
@Composable
fun materialTextField(
    outlined: Boolean,
    value: Any,
    onValueChange: Any,
    modifier: Modifier?,
    enabled: Boolean,
    textStyle: Any?,
    label: Any?,
    placeholder: Any?,
    leadingIcon: Any?,
    trailingIcon: Any?,
    isError: Boolean,
    visualTransformation: Any?,
    keyboardOptions: Any?,
    keyboardActions: Any?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    interactionSource: Any?,
    shape: Any?,
    mask: Int,
) {
    fun <T> arg(bit: Int, v: Any?): T? = if (given(mask, bit)) v as T? else null
    val m = if (given(mask, 2) && modifier != null) modifier else Modifier
    val on = if (given(mask, 3)) enabled else true
    val style = arg<TextStyle>(5, textStyle) ?: LocalTextStyle.current
    val lbl = arg<@Composable () -> Unit>(6, label)
    val ph = arg<@Composable () -> Unit>(7, placeholder)
    val lead = arg<@Composable () -> Unit>(8, leadingIcon)
    val trail = arg<@Composable () -> Unit>(9, trailingIcon)
    val err = given(mask, 13) && isError
    val vt = arg<VisualTransformation>(14, visualTransformation) ?: VisualTransformation.None
    val ko = arg<Any>(15, keyboardOptions).let { if (it is ky1) it.real() else it as KeyboardOptions? } ?: KeyboardOptions.Default
    val ka = arg<Any>(16, keyboardActions).let { if (it is jy1) it.real() else it as KeyboardActions? } ?: KeyboardActions.Default
    val single = given(mask, 17) && singleLine
    val max = if (maxLines > 0) maxLines else if (single) 1 else Int.MAX_VALUE
    val min = if (minLines > 0) minLines else 1
    val source = arg<MutableInteractionSource>(20, interactionSource)
    if (value is TextFieldValue || value is unnamed.TextFieldValue) {
        // The code's own TextFieldValue goes in as the real one and comes back in its own form.
        val code = value is unnamed.TextFieldValue
        val realValue = if (value is unnamed.TextFieldValue) value.real() else value as TextFieldValue
        val callback = onValueChange as (Any) -> Unit
        val change: (TextFieldValue) -> Unit = { callback(if (code) fromReal(it) else it) }
        if (outlined) {
            val sh = arg<Shape>(21, shape) ?: OutlinedTextFieldDefaults.shape
            OutlinedTextField(realValue, change, m, on, false, style, lbl, ph, lead, trail, null, null, null, err, vt, ko, ka, single, max, min, source, sh)
        } else {
            val sh = arg<Shape>(21, shape) ?: TextFieldDefaults.shape
            TextField(realValue, change, m, on, false, style, lbl, ph, lead, trail, null, null, null, err, vt, ko, ka, single, max, min, source, sh)
        }
    } else {
        // A callback that is also a Function0 (StateSetter) reads as arity 0 to Kotlin's cast: taken as the code's one-argument form.
        val change: (String) -> Unit = if (onValueChange is ValueConsumer) { { onValueChange.invoke(it) } } else onValueChange as (String) -> Unit
        if (outlined) {
            val sh = arg<Shape>(21, shape) ?: OutlinedTextFieldDefaults.shape
            OutlinedTextField(value.toString(), change, m, on, false, style, lbl, ph, lead, trail, null, null, null, err, vt, ko, ka, single, max, min, source, sh)
        } else {
            val sh = arg<Shape>(21, shape) ?: TextFieldDefaults.shape
            TextField(value.toString(), change, m, on, false, style, lbl, ph, lead, trail, null, null, null, err, vt, ko, ka, single, max, min, source, sh)
        }
    }
}
