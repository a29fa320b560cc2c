package unnamed

import android.content.SharedPreferences
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixlavio.cleos.data.MessageReaction
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The lambdas, sessions and loaders StickerPickerUi makes, written from its calls: its composables'
// restart blocks, the dialogs' buttons and titles, the reaction chips, the sticker grid.

/** Runs [body] as composable content with the composer and changed flags a Java caller hands in. */
internal fun composeWith(composer: Any?, changed: Any?, body: @Composable () -> Unit): Any {
    @Suppress("UNCHECKED_CAST")
    (body as Any as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer as androidx.compose.runtime.Composer, changed as Int)
    return Unit
}

internal fun paletteTint(color: Long, alpha: Float) = Color(Colors.withAlpha(alpha, color).toULong())

/** The sticker editor's session: a picked upload (NewStickerSession) or a stored sticker (ExistingStickerSession). */
sealed interface StickerSession

class NewStickerSession(@JvmField val upload: StickerFile) : StickerSession

class ExistingStickerSession(@JvmField val sticker: Sticker) : StickerSession

/** The reaction dialog's title (kind 17): its emoji. */
class TitleLambda(private val kind: Int, private val emoji: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = composeWith(composer, changed) { Text(emoji, fontSize = 22.sp) }
}

/** The sticker dialogs' text buttons: 23 删除 (the menu's confirm), 22 and 24 取消. */
class DialogButtonLambda(private val kind: Int, private val onClick: Function0<*>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = composeWith(composer, changed) {
        TextButton(onClick = { onClick.invoke() }) { Text(if (kind == 23) "删除" else "取消") }
    }
}

/** StickerMenu's title (kind 0) and text (1): deleting that sticker. */
class StickerDialogLambda(private val sticker: Sticker, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = composeWith(composer, changed) {
        Text(if (kind == 0) "删除表情包" else "确定删除「${sticker.name}」吗？")
    }
}

/** The sticker editor's title (kind 8): 添加表情包 for an upload, 编辑表情包 for a stored sticker. */
class SessionTitleLambda(private val kind: Int, private val session: StickerSession) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = composeWith(composer, changed) {
        Text(if (session is NewStickerSession) "添加表情包" else "编辑表情包")
    }
}

/** The sticker editor's 保存 (kind 1): hands the typed name and description to onSave. */
class SaveButtonLambda(private val onSave: Function2<Any?, Any?, Any?>, private val name: MutableState<*>,
    private val description: MutableState<*>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = composeWith(composer, changed) {
        TextButton(onClick = { onSave.invoke(name.value, description.value) }) { Text("保存") }
    }
}

/** A sticker's tap (StickerItem 1, StickerCard 0): hands the sticker to onClick. */
class StickerClickLambda(private val onClick: Function1<Any?, Any?>, private val sticker: Sticker, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = onClick.invoke(sticker)
}

/** StickerCard's long-press menu (kind 15): 编辑 and 删除 hand the sticker on and close the menu. */
class CardMenuLambda(private val onEdit: Function1<Any?, Any?>, private val sticker: Sticker, private val onDelete: Function1<Any?, Any?>,
    private val expanded: MutableState<Any?>, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = composeWith(composer, changed) {
        DropdownMenuItem(text = { Text("编辑") }, onClick = { expanded.value = false; onEdit.invoke(sticker) })
        DropdownMenuItem(text = { Text("删除") }, onClick = { expanded.value = false; onDelete.invoke(sticker) })
    }
}

/**
 * StickerGroups' flow row (kind 2): a chip per emoji with its count, tinted when the user is among its senders;
 * a tap opens that emoji's dialog (the remembered emoji state).
 */
class ReactionGroupsLambda(private val grouped: Map<*, *>, private val onSelect: Function1<*, *>, private val palette: va0,
    private val open: MutableState<Any?>, private val myPhone: String?, private val myName: String?, private val myAvatar: String?,
    private val callerRoles: Map<*, *>, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = composeWith(composer, changed) {
        for ((emoji, entries) in grouped) {
            val list = entries as List<*>
            val mine = list.any { (it as MessageReaction).actorCompanionId == null }
            Text("$emoji ${list.size}", fontSize = 13.sp,
                modifier = Modifier.clip(RoundedCornerShape(12.dp))
                    .background(if (mine) paletteTint(palette.a, 0.22f) else paletteTint(palette.q, 0.07f))
                    .clickable { open.value = emoji }.padding(horizontal = 8.dp, vertical = 3.dp))
        }
    }
}

/** StickerPanel's start effect (kind 2): seeds the preset stickers that are not stored yet (StickerPresetSetup). */
class PresetLoadLambda(private val services: AppComponent, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (services as AppServices).stickerRepository.setupStickerPresets()
    }
}

/**
 * StickerImage's produceState producer: decodes the file off the main thread as an AnimatedImageDrawable whose
 * longer side is sizePx (null when it is not an animated picture or can't be read).
 */
class AnimatedDrawableLoader(private val sizePx: Int, completion: Continuation<*>?, private val file: File) :
    suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        scope.value = withContext(Dispatchers.IO) {
            runCatching {
                ImageDecoder.decodeDrawable(ImageDecoder.createSource(file)) { decoder, info, _ ->
                    val longer = maxOf(info.size.width, info.size.height, 1)
                    if (sizePx in 1 until longer) {
                        decoder.setTargetSize(info.size.width * sizePx / longer, info.size.height * sizePx / longer)
                    }
                } as? AnimatedImageDrawable
            }.getOrNull()
        }
    }
}
