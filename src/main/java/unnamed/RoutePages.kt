package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import java.io.File

/**
 * The NavHost pages that no issue names (BackNavigationAction 0, 3, 9 and 11; their first-commit
 * holders hand on here): an image file shown whole, and pages whose body the first commit does not
 * hold, which show their title under 返回 until their owner writes them.
 */
object RoutePages {
    /** FileImageRoute: the image file at path, fitted to the screen. */
    @JvmStatic
    @Composable
    fun FileImage(path: String, onBack: ValueSupplier) {
        val image = remember(path) { BitmapFactory.decodeFile(path)?.asImageBitmap() }
        Column(Modifier.fillMaxSize().statusBarsPadding()) {
            TextButton(onClick = { onBack.invoke() }, Modifier.padding(horizontal = 8.dp)) { Text("返回") }
            if (image != null) {
                Image(image, File(path).name, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            }
        }
    }

    /** HelpRoute (帮助, as 我 names it): its title and the action BackNavigationAction 11 hands it, 查找聊天记录 (LogRoute). */
    @JvmStatic
    @Composable
    fun Help(onBack: ValueSupplier, toLog: ValueSupplier) {
        Column(Modifier.fillMaxSize().statusBarsPadding()) {
            TextButton(onClick = { onBack.invoke() }, Modifier.padding(horizontal = 8.dp)) { Text("返回") }
            Text("帮助", style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp))
            TextButton(onClick = { toLog.invoke() }, Modifier.padding(horizontal = 8.dp)) { Text("查找聊天记录") }
        }
    }

    /** A page with only its title (SettingsRoute; SetterRoute its value). */
    @JvmStatic
    @Composable
    fun Titled(title: String, onBack: ValueSupplier) {
        Column(Modifier.fillMaxSize().statusBarsPadding()) {
            TextButton(onClick = { onBack.invoke() }, Modifier.padding(horizontal = 8.dp)) { Text("返回") }
            Text(title, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp))
        }
    }
}
