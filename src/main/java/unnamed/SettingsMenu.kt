package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ixlavio.cleos.CleosApp

/**
 * 设置 (BackNavigationAction 5, ToggleRow.Screen): with no option, the menu of every ToggleOption,
 * a row opening its page (openOption); with one, that option's page under its title. The pages
 * belong to the issues that name them and take 设置's other openers (toSettings, toProfile,
 * openSetter) as they need: until a page is written, its title shows alone.
 */
object SettingsMenu {

    @Composable
    fun Screen(
        option: ToggleOption?, onBack: ValueSupplier, toSettings: ValueSupplier, toProfile: ValueSupplier,
        openOption: SuspendFunction1, openSetter: SuspendFunction1,
    ) {
        // 模型 and 说话方式 are the TA's own pages (CompanionPages), each with its title.
        if (option == ToggleOption.Model) return ModelPage(onBack)
        if (option == ToggleOption.Style) return StylePage(onBack)
        // The palette's background and text colour (深色 and 跟随壁纸 change them), as the pages use.
        val palette = CallContext.LOCAL.real.current as CallContext
        Column(Modifier.fillMaxSize().background(Color(palette.background.toULong())).statusBarsPadding().verticalScroll(rememberScrollState())) {
            Row(Modifier.padding(horizontal = 8.dp)) {
                TextButton(onClick = { onBack.invoke() }) { Text("返回") }
            }
            Text(option?.label ?: "设置", style = MaterialTheme.typography.headlineSmall, color = Color(palette.text.toULong()),
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp))
            if (option == null) {
                // The first commit's menu: the TA card, 所有 TA 共用 and App. Its rows name their page: the TA card's keys
                // (FunctionAction: its persona page, 模型, 说话方式), the others an option's name.
                val services = (LocalContext.current.applicationContext as CleosApp).services
                val viewModel: ChatSettingsViewModel = viewModel { ChatSettingsViewModel(services) }
                // Read again each time the menu shows: its pages (模型, 资料与性格...) save through their own view models.
                LaunchedEffect(viewModel) { viewModel.loadSettings() }
                val navigate = object : SuspendFunction1 {
                    override fun invoke(key: Any?): Any? = when (key) {
                        FunctionAction.PERSONA -> ActionRunnerWithArg((openOption as ActionRunnerWithArg).navController, 2).invoke(viewModel.current.companionId())
                        FunctionAction.MODEL -> openOption.invoke(ToggleOption.Model)
                        FunctionAction.STYLE -> openOption.invoke(ToggleOption.Style)
                        else -> openOption.invoke(ToggleOption.valueOf(key as String))
                    }
                }
                Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    ComposeHelpers.settingsScreen(viewModel, navigate, Composer.wrap(currentComposer), 0)
                }
            } else {
                SettingsPages.Page(option, toProfile, openOption)
            }
            when (option) {
                ToggleOption.Services -> ToolsSettingsPages.services()
                ToggleOption.Data -> ToolsSettingsPages.data()
                ToggleOption.VoiceInput, ToggleOption.TaVoice -> VoicePages.Page(option)
                else -> {}
            }
        }
    }
}
