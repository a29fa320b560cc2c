/*
 * Shows a full-screen list of saved messages from the session manager's state flow, newest first
 * by creation time, under a back button and a title. collectAsState subscribes this composable to
 * the flow, so each new state snapshot recomposes the list. When nothing is saved, a placeholder
 * line is shown above the empty list.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ixlavio.cleos.CleosApp

/** 收藏 in 发现 (TabContentLambda): the messages saved from the chat, newest first. */
object FavoritesScreen {
    @Composable
    @JvmStatic
    fun render(onBack: ValueSupplier) {
        // The application context must be the app's own Application subclass; any other context
        // makes this cast throw.
        val services = (LocalContext.current.applicationContext as CleosApp).services
        val snapshot by services.sessionManager.state.collectAsState()
        @Suppress("UNCHECKED_CAST")
        val saved = (snapshot.savedMessages as List<SavedMessage>).sortedByDescending { it.createdAt }
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onBack.invoke() }) { Text("返回") }
                Text("收藏")
            }
            if (saved.isEmpty()) Text("还没有收藏")
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(saved) { message ->
                    Column(Modifier.fillMaxWidth().background(Color(0xFFEDEDED), RoundedCornerShape(8.dp)).padding(10.dp)) {
                        Text(message.author, color = Color.Black)
                        Text(message.text, color = Color.Black)
                    }
                }
            }
        }
    }
}
