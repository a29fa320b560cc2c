package unnamed

import java.io.File
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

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
                // The TA card's page keys (FunctionAction): its persona page, or 模型 and 说话方式 below.
                CompanionCard { key, id ->
                    when (key) {
                        FunctionAction.PERSONA -> ActionRunnerWithArg((openOption as ActionRunnerWithArg).navController, 2).invoke(id)
                        FunctionAction.MODEL -> openOption.invoke(ToggleOption.Model)
                        else -> openOption.invoke(ToggleOption.Style)
                    }
                }
                // After a crash the 关于 row is tinted and points to the record (ChatSettingsComposable's about row).
                val context = LocalContext.current
                val crashed = remember { File(context.filesDir, "last-crash.txt").isFile }
                for (entry in ToggleOption.entries) {
                    Column(Modifier.fillMaxWidth().clickable { openOption.invoke(entry) }.padding(horizontal = 20.dp, vertical = 16.dp)) {
                        Text(entry.label, style = MaterialTheme.typography.bodyLarge, color = Color(palette.text.toULong()))
                        if (entry == ToggleOption.About && crashed) {
                            Text("上次闪退了，记录在这里", style = MaterialTheme.typography.bodySmall, color = Color(palette.warningColor.toULong()))
                        }
                    }
                    HorizontalDivider(Modifier.padding(horizontal = 20.dp))
                }
            } else {
                SettingsPages.Page(option, toProfile)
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
