package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** SettingsContent2 0's 转文字的服务 chip (kind 4): the service's address becomes 发语音's address (ChatSettings.voiceBaseUrl). */
class SelectCallback(@JvmField val kind: Int, @JvmField val viewModel: ChatSettingsViewModel, @JvmField val item: TranscriptionProvider) : ValueSupplier {
    override fun invoke(): Any {
        viewModel.locale.value = item.url
        viewModel.editSettings { it.copy(voiceBaseUrl = item.url) }
        return Unit
    }
}

/** A 自由找话题 frequency chip (SettingsContent2 3): its words and its FrequencyLevel index. */
class ModeOption(@JvmField val label: String, @JvmField val value: Int)

object ModeOptions {
    private fun span(minutes: Int): String = if (minutes < 60) "$minutes 分钟" else "${minutes / 60} 小时"

    /** The default first, then FrequencyLevels' levels, each as "min–max". */
    @JvmField
    val all: List<ModeOption> = (listOf(FrequencyLevels.DEFAULT) + FrequencyLevels.levels)
        .map { ModeOption(span(it.minMinutes) + "–" + span(it.maxMinutes), it.index) }
}

/** SettingsContent2 3's chip (kind 10): the TA's free-topic level becomes the option's, saved with the TA. */
class LambdaAdapter(@JvmField val kind: Int, @JvmField val viewModel: ChatSettingsViewModel, @JvmField val option: ModeOption) : ValueSupplier {
    override fun invoke(): Any {
        viewModel.modeIndex.value = option.value
        viewModel.saveProfile { }
        return Unit
    }
}

/** SettingsContent2 4's TA 的声音 platform chip (kind 10): the speech engine becomes this one (ChatSettings.speechEngine). */
class OptionCallback(@JvmField val kind: Int, @JvmField val viewModel: ChatSettingsViewModel, @JvmField val provider: ApiProvider) : ValueSupplier {
    override fun invoke(): Any {
        viewModel.provider.value = provider
        viewModel.editSettings { it.copy(speechEngine = provider.id) }
        return Unit
    }
}

/** The 模型 page's pieces that SettingsContent2 7 and 8 place (ModelSettingsPage's fields and buttons). */
object ModelSections {
    /** 打电话、发语音时换个模型's model (ChatSettingsViewModel.secondaryEditor): its address, key and model. */
    @JvmStatic
    @Composable
    fun section(settings: ChatSettingsViewModel) {
        val editor = settings.secondaryEditor
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(editor.title.value, { editor.title.value = it }, Modifier.fillMaxWidth(), label = { Text("接口地址") }, singleLine = true)
            OutlinedTextField(editor.preview.value, { editor.preview.value = it }, Modifier.fillMaxWidth(), label = { Text("API Key") },
                singleLine = true, visualTransformation = PasswordVisualTransformation())
            OutlinedTextField(editor.content.value, { editor.content.value = it }, Modifier.fillMaxWidth(), label = { Text("模型") }, singleLine = true)
            actionRow(editor, !settings.isLoading())
        }
    }

    /** 测试并列出模型 for this model's address and key (off while enabled is false or it runs), then its answer. */
    @JvmStatic
    @Composable
    fun actionRow(editor: MailViewModel, enabled: Boolean) {
        val loading = editor.loadingState.value
        Row(Modifier.padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button({ editor.sendMessage() }, enabled = enabled && !loading) { Text(if (loading) "正在连接…" else "测试并列出模型") }
        }
        editor.status.value?.let { Text(it, fontSize = 13.sp) }
    }
}
