package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * KeyboardOptions under its R8 name, as the Java code makes it (`new ky1(0, 6, 119)`, ComposeScreenContent's
 * `new TextSpec(7, 0, 123)`): keyboardType and imeAction by their values (KeyboardType 7 Password; ImeAction 6
 * Next, 7 Done), mask bit 2 or 3 set where that default is kept; the text-field bridge reads [real].
 */
class ky1(@JvmField val keyboardType: Int, @JvmField val imeAction: Int, @JvmField val mask: Int) {
    fun real(): KeyboardOptions = KeyboardOptions(
        keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else when (keyboardType) {
            1 -> KeyboardType.Text
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Unspecified
        },
        imeAction = if (mask and 8 != 0) ImeAction.Unspecified else when (imeAction) {
            0 -> ImeAction.None
            1 -> ImeAction.Default
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Unspecified
        },
    )
}

/** KeyboardActions under its R8 name (`new jy1(onDone, 62)`): mask bit 0 clear gives onDone the action. */
class jy1(@JvmField val onDone: Function1<Any?, Any?>?, @JvmField val mask: Int) {
    fun real(): KeyboardActions =
        if (mask and 1 != 0 || onDone == null) KeyboardActions.Default else KeyboardActions(onDone = { onDone.invoke(this) })
}
