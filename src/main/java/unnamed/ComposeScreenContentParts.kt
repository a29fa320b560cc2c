package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

// ComposeScreenContent's pieces (设置 → 发语音, TA 的声音, 拍一拍) that no file holds, written from its lines.

/** Calls a composable with the code's composer (as the Java callers pass it). */
@Suppress("UNCHECKED_CAST")
private fun <T> composedWith(composer: Any?, block: @Composable () -> T): T =
    (block as Any as Function2<androidx.compose.runtime.Composer, Int, T>).invoke(composer as androidx.compose.runtime.Composer, 0)

/** 发语音's key field's label (`CloseableUtils.LABEL` at its line). */
object ComposeScreenLabels {
    @JvmField val KEY_LABEL: @Composable () -> Unit = { Text("Key") }
}

/** 发语音's key field's placeholder (kind 0): while the address has a key saved (the Boolean state), it says so. */
class StateHolderLambda(private val hasKey: StateHolder<*>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = composedWith(composer) {
        if (hasKey.value == true) Text("已经有了")
    }
}

/** 拍一拍's editor's 保存 (kind 0): the verb, suffix and vibration go to the settings, and the editor closes. */
class ViewModelStateLambda(
    private val viewModel: ChatSettingsViewModel,
    private val editorOpen: MutableState<Any?>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(verb: Any?, suffix: Any?, vibrate: Any?): Any? {
        viewModel.editSettings { it.copy(patVerb = verb as String?, patSuffix = suffix as String?, patBuzz = vibrate as Boolean) }
        editorOpen.value = false
        return Unit
    }
}

/**
 * TA 的声音's fields for the chosen engine: its address (a custom endpoint only), 音色, 模型 and the key
 * typed (ChatSettingsViewModel.extra) with 保存 Key (ProfileSaveJob 0); hasKey says the address has one.
 */
@OptIn(ExperimentalLayoutApi::class)
object VoiceSettingsUi {
    @JvmStatic
    @Composable
    fun VoiceProviderSettings(viewModel: ChatSettingsViewModel, engine: ApiProvider, hasKey: Boolean?) {
        val scope = rememberCoroutineScope()
        val settings by viewModel.settingsFlow.collectAsState()
        Column {
            if (engine == ApiProvider.Custom) {
                ToggleRow.inputRow("接口地址", settings.speechBaseUrl, { url -> viewModel.editSettings { it.copy(speechBaseUrl = url) } }, 5)
            }
            ToggleRow.inputRow("音色", ResumeTarget.voiceOf(engine, settings), { voice ->
                viewModel.editSettings {
                    when (engine) {
                        ApiProvider.ElevenLabs -> it.copy(elevenVoice = voice)
                        ApiProvider.Custom -> it.copy(speechVoice = voice)
                        else -> it.copy(speechVoices = it.speechVoices + (engine.id to voice))
                    }
                }
            })
            ToggleRow.inputRow("模型", if (engine == ApiProvider.ElevenLabs) settings.elevenModel else settings.speechModel, { model ->
                viewModel.editSettings { if (engine == ApiProvider.ElevenLabs) it.copy(elevenModel = model) else it.copy(speechModel = model) }
            })
            ToggleRow.inputRow("Key", viewModel.extra.value, { viewModel.extra.value = it }, 7, true)
            if (hasKey == true) Text("这个地址的 Key 已经有了。", Modifier.padding(horizontal = 16.dp))
            FlowRow(Modifier.padding(horizontal = 16.dp)) {
                ToggleRow.actionButton("保存 Key", true) {
                    val url = ResumeTarget.baseUrl(engine, settings).trim().trimEnd('/')
                    val key = viewModel.extra.value.trim()
                    if (url.isNotEmpty() && key.isNotEmpty()) scope.launch { ProfileSaveJob(viewModel, url, key, null, 0).invoke(this) }
                }
            }
        }
    }
}
