@file:JvmName("AvatarViews")

package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.io.File

/**
 * A TA's avatar (also ContextRunner.LabeledText, avatar and showAvatar): its stored image (a name in
 * the file store's "media" folder, as AppRepository.fileFor keeps it) in a circle of this size, else
 * the label (its emoji avatar or its name's initial) on a plain disc.
 */
@Composable
fun avatar(avatar: String?, label: String, size: Float, modifier: Modifier? = null) {
    val context = LocalContext.current
    val image = remember(avatar) {
        avatar?.let { File(File(context.filesDir, "media"), it) }?.takeIf { it.isFile }
            ?.let { BitmapFactory.decodeFile(it.path)?.asImageBitmap() }
    }
    Box((modifier ?: Modifier).size(size.dp).clip(CircleShape).background(Color(0xFFB0BEC5)), contentAlignment = Alignment.Center) {
        if (image != null) {
            Image(image, label, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        } else {
            Text(label, color = Color(0xFF263238), fontSize = (size * 0.4f).sp)
        }
    }
}

/** The avatar's label from a name (also ContextRunner.initials): its first character, or fallback when blank. */
fun orDefault(name: String?, fallback: String): String {
    val trimmed = name?.trim().orEmpty()
    return if (trimmed.isEmpty()) fallback else String(Character.toChars(trimmed.codePointAt(0))).uppercase()
}
