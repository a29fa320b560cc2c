package unnamed

import androidx.compose.foundation.clickable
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
import androidx.compose.ui.Modifier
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
        Column(Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState())) {
            Row(Modifier.padding(horizontal = 8.dp)) {
                TextButton(onClick = { onBack.invoke() }) { Text("返回") }
            }
            Text(option?.label ?: "设置", style = MaterialTheme.typography.headlineSmall,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp))
            if (option == null) {
                for (entry in ToggleOption.entries) {
                    Text(entry.label, style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier.fillMaxWidth().clickable { openOption.invoke(entry) }
                            .padding(horizontal = 20.dp, vertical = 16.dp))
                    HorizontalDivider(Modifier.padding(horizontal = 20.dp))
                }
            }
            when (option) {
                ToggleOption.Services -> ToolsSettingsPages.services()
                ToggleOption.Data -> ToolsSettingsPages.data()
                else -> {}
            }
        }
    }
}
