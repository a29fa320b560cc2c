package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** The persona editor's field (DialogHelper.textEditor), written from its one use in ContextLimitNotice. */
object PersonaEditorParts {
    /**
     * A text field that starts from [text] and keeps its own text from then on (its caller hands it the text it
     * started with only); each change goes to [onChange].
     */
    @Composable
    @JvmStatic
    fun textEditor(text: String, onChange: Function1<Any?, Any?>, modifier: Modifier) {
        var value by remember { mutableStateOf(text) }
        OutlinedTextField(value, {
            value = it
            onChange.invoke(it)
        }, modifier)
    }
}
