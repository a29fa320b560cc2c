package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization

/**
 * KeyboardOptions under its R8 name, as the Java code makes it (`new ky1(0, 6, 119)`): capitalization and
 * imeAction by their values (ImeAction 6 Next, 7 Done), mask bit 0 or 3 set where the default is kept; the
 * text-field bridge reads [real].
 */
class ky1(@JvmField val capitalization: Int, @JvmField val imeAction: Int, @JvmField val mask: Int) {
    fun real(): KeyboardOptions = KeyboardOptions(
        capitalization = if (mask and 1 != 0) KeyboardCapitalization.Unspecified else when (capitalization) {
            0 -> KeyboardCapitalization.None
            1 -> KeyboardCapitalization.Characters
            2 -> KeyboardCapitalization.Words
            3 -> KeyboardCapitalization.Sentences
            else -> KeyboardCapitalization.Unspecified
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
