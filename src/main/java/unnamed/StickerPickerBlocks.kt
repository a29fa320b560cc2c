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

// StickerPickerUi's lambdas that call back into it (its composables' restart blocks, the reaction dialog's
// confirm button, the reaction taps, the sticker grid): listed with it (not-yet-built.txt) until it is built.

/** SelectableChip's restart block. */
class ChipLambda(private val selected: Boolean, private val onClick: Function0<*>, private val content: Function3<*, *, *, *>,
    private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        StickerPickerUi.SelectableChip(selected, onClick, content, composer as Composer, ChangedFlags.update(changed or 1))
        return Unit
    }
}

/** StickerImage's restart block (kind 0 after the placeholder, 1 after the picture: both call it again). */
class StickerImageLambda(private val file: File, private val name: String, private val width: Float, private val height: Float,
    private val onClick: Function0<*>, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        StickerPickerUi.StickerImage(file, name, width, height, onClick, composer as Composer, ChangedFlags.update(changed or 1))
        return Unit
    }
}

/** StickerGroups' restart block. */
class StickerGroupsLambda(private val reactions: List<*>, private val myName: String?, private val myAvatar: String?,
    private val myPhone: String?, private val callerRoles: Map<*, *>, private val onSelect: Function1<*, *>,
    private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        StickerPickerUi.StickerGroups(reactions, myName, myAvatar, myPhone, callerRoles, onSelect, composer as Composer,
            ChangedFlags.update(changed or 1))
        return Unit
    }
}

/** StickerMenu's restart block (kind 10). */
class DialogRestartLambda(private val sticker: Sticker, private val onConfirm: Function0<*>, private val onDismiss: Function0<*>,
    private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        StickerPickerUi.StickerMenu(sticker, onConfirm, onDismiss, composer as Composer, ChangedFlags.update(changed or 1))
        return Unit
    }
}

/**
 * Kind 17 is StickerCard's restart block, 19 StickerPreview's; 18 is the reaction dialog's confirm button: a tap
 * hands the dialog's emoji to onSelect (it adds the user's reaction, or takes it back when it is there) and closes it.
 */
class ActionSheetLambda private constructor(private val kind: Int, private val a: Any?, private val b: Any?, private val c: Any?,
    private val d: Any?, private val changed: Int) : Function2<Any?, Any?, Any?> {
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, changed: Int, kind: Int) : this(kind, a, b, c, d, changed)
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, kind: Int) : this(kind, a, b, c, d, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        when (kind) {
            17 -> StickerPickerUi.StickerCard(a as Sticker, b as Function1<*, *>, c as Function1<*, *>, d as Function1<*, *>,
                composer as Composer, ChangedFlags.update(changed or 1))
            19 -> StickerPickerUi.StickerPreview(a as StickerSession, b as String?, c as Function2<*, *, *>, d as Function0<*>,
                composer as Composer, ChangedFlags.update(changed or 1))
            // A call record's dialog (VoiceCallPanels.showMessageActions): 删除 once asked (a deletes the record), else 关闭 (b).
            2 -> return composeWith(composer, changedArg) {
                val asking = (c as MutableState<Any?>).value == true
                TextButton(onClick = { ((if (asking) a else b) as Function0<*>).invoke() }) {
                    if (asking) Text("删除", color = Color((d as CallContext).danger.toULong())) else Text("关闭")
                }
            }
            else -> return composeWith(composer, changedArg) {
                val mine = (a as List<*>).any { (it as MessageReaction).actorCompanionId == null }
                TextButton(onClick = {
                    (b as Function1<Any?, Any?>).invoke(c)
                    (d as MutableState<Any?>).value = null
                }) { Text(if (mine) "取消我的回应" else "我也回应") }
            }
        }
        return Unit
    }
}

/** A reaction's tap in ReactionPicker (0 quick row, 1 recent row, 2 catalog): recorded as recent, then picked. */
class ReactionClickLambda(private val reaction: String, private val preferences: SharedPreferences, private val onPick: Function1<*, *>,
    private val recents: MutableState<*>, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        StickerPickerUi.removeRecent(preferences, onPick, recents, reaction)
        return Unit
    }
}

/**
 * The sticker panel's grid (StickerPanel): the pack chips (萌妹纸, 狗狗, 其他: the built-ins of neither prefix, the emoji stickers here), the
 * chosen pack's built-in stickers (a tap sends one), then the user's own stickers (tap sends, long press edits or
 * deletes) and 添加 (onAdd picks a picture).
 */
class StickerGridLambda(private val visible: List<*>, private val custom: List<*>, private val adding: MutableState<*>,
    private val selectedPack: MutableState<Any?>, private val onSelect: Function1<*, *>, private val palette: va0,
    private val onAdd: Function0<*>, private val onEdit: Function1<*, *>, private val onDelete: Function1<*, *>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val grid = p1 as LazyGridScope
        grid.item(span = { GridItemSpan(maxLineSpan) }) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for ((key, label) in listOf("meng" to "萌妹纸", "dog" to "狗狗", "other" to "其他")) {
                    val selected = selectedPack.value == key
                    Text(label, fontSize = 13.sp, modifier = Modifier.clip(RoundedCornerShape(18.dp))
                        .background(if (selected) paletteTint(palette.a, 0.22f) else paletteTint(palette.q, 0.07f))
                        .clickable { selectedPack.value = key }.padding(horizontal = 12.dp, vertical = 7.dp))
                }
            }
        }
        grid.items(visible.size) { i -> StickerPickerUi.StickerItem(visible[i] as Sticker, onSelect, Composer.wrap(currentComposer), 0) }
        grid.items(custom.size) { i ->
            StickerPickerUi.StickerCard(custom[i] as Sticker, onSelect, onEdit, onDelete, Composer.wrap(currentComposer), 0)
        }
        grid.item {
            Box(Modifier.size(StickerPickerUi.itemSize.dp).clip(RoundedCornerShape(12.dp)).background(paletteTint(palette.q, 0.07f))
                .clickable { onAdd.invoke() }, contentAlignment = Alignment.Center) {
                Text("添加", color = Color(palette.s.toULong()))
            }
        }
        return Unit
    }
}
