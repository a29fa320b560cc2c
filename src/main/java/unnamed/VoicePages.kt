package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ixlavio.cleos.CleosApp
import kotlinx.coroutines.launch

/**
 * 设置 → 发语音 and TA 的声音 (ComposeScreenContent's voice sections, which don't build yet), in
 * their plainest working form over the built pieces: the view model's fields (locale = the
 * transcription address, timezone its model, region the key typed, lastResponse 试一下's answer (SuspendBlock2 29);
 * extra the engine's key typed, pendingMessage its status), ProfileSaveJob (保存 Key), the
 * TranscriptionClient (试一下 sends a short tone), SettingsContent2 0 and 4 (the services' and platforms' chips) and ResumeTarget (试听, SpeechPlaybackCoroutine, plays what it makes with the engine's model and voice).
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
object VoicePages {
    @JvmStatic
    @Composable
    fun Page(option: ToggleOption) {
        val services = (LocalContext.current.applicationContext as CleosApp).services
        val viewModel: ChatSettingsViewModel = viewModel { ChatSettingsViewModel(services) }
        val settings by viewModel.settingsFlow.collectAsState()
        Column(Modifier.fillMaxWidth().padding(horizontal = 4.dp)) {
            if (option == ToggleOption.VoiceInput) VoiceInput(viewModel, services) else TaVoice(viewModel, settings, services)
        }
    }

    @Composable
    private fun VoiceInput(viewModel: ChatSettingsViewModel, services: AppServices) {
        val scope = rememberCoroutineScope()
        Text("在聊天里按住输入框右边的话筒说话，松开就发，往上滑再松开是取消。语音先转成文字再给 TA 看，所以要接一个转文字的服务，和聊天的模型分开选。",
            Modifier.padding(16.dp))
        // The known services (SettingsContent2 0: TranscriptionProviders); a pick fills in the address.
        FlowRow(Modifier.padding(horizontal = 16.dp)) { SettingsContent2(viewModel, 0).invoke(ScopeRef.wrap(this), Composer.wrap(currentComposer), 0) }
        ToggleRow.inputRow("接口地址", viewModel.getLocale(), { url ->
            viewModel.locale.value = url
            viewModel.editSettings { it.copy(voiceBaseUrl = url) }
        }, 5)
        ToggleRow.inputRow("模型", viewModel.timezone.value, { model ->
            viewModel.timezone.value = model
            viewModel.editSettings { it.copy(voiceModel = model) }
        })
        ToggleRow.inputRow("Key", viewModel.region.value, { viewModel.region.value = it }, 7, true)
        FlowRow(Modifier.padding(horizontal = 16.dp)) {
            ToggleRow.actionButton("保存 Key", true) {
                val url = viewModel.getLocale().trim().trimEnd('/')
                val key = viewModel.region.value.trim()
                if (url.isNotEmpty() && key.isNotEmpty()) scope.launch { ProfileSaveJob(viewModel, url, key, null, 1).invoke(this) }
            }
            if (viewModel.getLocale().isNotBlank()) {
                ToggleRow.actionButton(if (viewModel.verbose.value) "正在试…" else "试一下", false) { ViewModelActions(viewModel, 4).invoke() }
            }
        }
        Text("Key 跟着地址存：和哪个 TA 聊天用的是同一个地址，就不用再填。模型名以服务商的说明为准。", Modifier.padding(16.dp))
        (viewModel.lastResponse.value as? String)?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
    }

    @Composable
    private fun TaVoice(viewModel: ChatSettingsViewModel, settings: ChatSettings, services: AppServices) {
        val scope = rememberCoroutineScope()
        val engine = ApiProvider.fromId(settings.speechEngine)
        Text("TA 发语音条时用的声音。选一个平台，填上它的 Key，挑一个音色就能用。", Modifier.padding(16.dp))
        // The platforms (SettingsContent2 4: ApiProvider, OptionCallback).
        FlowRow(Modifier.padding(horizontal = 16.dp)) { SettingsContent2(viewModel, 4).invoke(ScopeRef.wrap(this), Composer.wrap(currentComposer), 0) }
        if (engine == null) {
            Text("还没选：选好之后 TA 才会发语音条。", Modifier.padding(16.dp))
            return
        }
        // The engine's fields and 保存 Key (ComposeScreenContent's, VoiceSettingsUi).
        VoiceSettingsUi.VoiceProviderSettings(viewModel, engine, null)
        FlowRow(Modifier.padding(horizontal = 16.dp)) {
            // The settings as this page stores them (ViewModelActions 17 builds them from the view model's fields).
            ToggleRow.actionButton(if (viewModel.playbackRunning.value) "正在合成…" else "试听", false) {
                if (!viewModel.playbackRunning.value) {
                    viewModel.playbackRunning.value = true
                    scope.launch { SpeechPlaybackCoroutine(viewModel, settings, null, 13).invoke(this) }
                }
            }
        }
        viewModel.pendingMessage.value?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
    }
}
