package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// 撤回's notice (SettingsPageContent 9): the presets (MessagePreview.PHRASES) and 自定义文字 with its editor.

/** 自定义文字's row and its radio (kinds 0, 1): the editor opens with the current text, unless that is a preset. */
class CustomTextAction(
    @JvmField val currentText: String,
    @JvmField val editing: up2<Any?>,
    @JvmField val text: up2<Any?>,
    @JvmField val kind: Int,
) : nd1 {
    override fun invoke(): Any {
        text.value = if (MessagePreview.PHRASES.contains(currentText)) "" else currentText
        editing.value = true
        return Unit
    }
}

/** The custom text typed (kind 26). */
class ViewModelAction(@JvmField val text: up2<Any?>, @JvmField val kind: Int) : yd1 {
    override fun invoke(value: Any?): Any {
        text.value = value
        return Unit
    }
}

/** The editor's 取消 (kind 4): it closes. */
class SettingAction(@JvmField val editing: up2<Any?>, @JvmField val kind: Int) : nd1 {
    override fun invoke(): Any {
        editing.value = false
        return Unit
    }
}

/** The editor's 保存 (ContinuationTask 4 at its line): the text becomes the notice (selectProfile) and the editor closes. */
class RecallTextSave(
    @JvmField val viewModel: ChatSettingsViewModel,
    @JvmField val text: up2<Any?>,
    @JvmField val editing: up2<Any?>,
    @JvmField val kind: Int,
) : nd1 {
    override fun invoke(): Any {
        viewModel.selectProfile(text.value as String)
        editing.value = false
        return Unit
    }
}

/** The editor's words (`mi4.f`, `g`, `h`, `i` at their lines): the field's label and trailing note (the notice is cut to 80 characters), 取消, 保存. */
object RecallLabels {
    @JvmField val f: @Composable () -> Unit = { Text("自定义文字") }
    @JvmField val g: @Composable () -> Unit = { Text("80 字内") }
    @JvmField val h: @Composable RowScope.() -> Unit = { Text("取消") }
    @JvmField val i: @Composable RowScope.() -> Unit = { Text("保存") }
}
