/*
 * MomentsFeed keeps every dialog's state in remembered StateRefs and passes them into each post's
 * MomentPostContent card. The card's buttons and menu fill a target (comment, delete, visibility)
 * or the viewed image name, and the feed shows the matching AlertDialog while that value is
 * non-null. Dialog actions run through launchGuarded, whose shared busy and error flags let one
 * action run at a time and route a failure into the 操作未完成 dialog. The classes after it are the
 * lambdas, styles and post model that the card reads.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 朋友圈's feed: each post through the first commit's card (MomentPostContent), with the dialogs its buttons
 * open (发表评论, 删除这条朋友圈？, 修改可见范围, 操作未完成) and the picture viewer.
 */
@Composable
fun MomentsFeed(services: AppServices, store: SettingsStore, posts: List<MomentPost>, companions: List<CompanionEntity>) {
    // The composition local must hold a ChatPersona here, otherwise the cast throws
    // ClassCastException.
    val palette = CallContext.LOCAL.real.current as ChatPersona
    // Collected as state, so a preferences change recomposes the feed and updates the user's
    // titles.
    val settings by services.preferences.settings.collectAsState()
    // Keyed on the list, so a new companions list gives the cards a new StateRef instead of a
    // stale one.
    val users = remember(companions) { StateRef.of(companions) }
    val me = remember(settings) { StateRef.of(settings) }
    val scope = rememberCoroutineScope()
    // One busy flag for all feed actions, including likes, so a second action is ignored while one
    // runs.
    val busy = remember { StateRef.of(false) }
    // Non-null opens the error dialog; launchGuarded clears it when a new action starts.
    val error = remember { StateRef.of<String?>(null) }
    // Each target below opens its dialog while it holds a post and closes it when set back to
    // null.
    val visibilityTarget = remember { StateRef.of<ReplyPlan?>(null) }
    val confirmTarget = remember { StateRef.of<ReplyPlan?>(null) }
    val commentTarget = remember { StateRef.of<ReplyPlan?>(null) }
    val commentText = remember { StateRef.of("") }
    val deleteTarget = remember { StateRef.of<ReplyPlan?>(null) }
    val viewing = remember { StateRef.of<String?>(null) }
    // Remembered so every card and recomposition gets the same receiver instance.
    val receiver = remember { object : Composer2 {} }
    // A tapped image's name goes into viewing, which opens the picture viewer below.
    val onImageClick = remember { object : SuspendFunction1 { override fun invoke(p1: Any?): Any { viewing.value = p1 as String; return Unit } } }
    for (post in posts) {
        // Author 0 is the user, shown by nickname or 我 when blank; an author id missing from
        // companions, say 7 when no TA has id 7, shows 原 AI 角色.
        val title = if (post.authorId == 0L) settings.nickname.ifBlank { "我" } else companions.firstOrNull { it.id == post.authorId }?.name ?: "原 AI 角色"
        MomentPostContent(ReplyPlan.of(post), palette, title, busy, visibilityTarget, confirmTarget, services, onImageClick, scope,
            error, commentTarget, commentText, deleteTarget, users, me).invoke(receiver, Composer.wrap(currentComposer), 0)
    }
    // after runs only once block returns, so a failing action leaves its dialog open while the
    // error dialog shows.
    fun act(block: suspend () -> Unit, after: () -> Unit) = launchGuarded(scope, busy, error) { block(); after() }
    // The comment is saved with author 0, the user; the button is disabled while another action
    // runs.
    commentTarget.value?.let { target ->
        AlertDialog(onDismissRequest = { commentTarget.value = null },
            confirmButton = { TextButton(enabled = !busy.value, onClick = { act({ store.addComment(target.id, 0L, commentText.value) }) { commentTarget.value = null } }) { Text("发表评论") } },
            dismissButton = { TextButton(onClick = { commentTarget.value = null }) { Text("取消") } },
            text = { OutlinedTextField(commentText.value, { commentText.value = it }, Modifier.fillMaxWidth(), label = { Text("说点什么") }) })
    }
    deleteTarget.value?.let { target ->
        AlertDialog(onDismissRequest = { deleteTarget.value = null },
            confirmButton = { TextButton(enabled = !busy.value, onClick = { act({ store.deletePost(target.id) }) { deleteTarget.value = null } }) { Text("删除动态") } },
            dismissButton = { TextButton(onClick = { deleteTarget.value = null }) { Text("取消") } },
            title = { Text("删除这条朋友圈？") }, text = { Text("这条动态和它的评论、照片将被删除，无法恢复。") })
    }
    // The confirm button only cancels; picking a choice applies it and closes the dialog once
    // setVisibility succeeds.
    visibilityTarget.value?.let { target ->
        AlertDialog(onDismissRequest = { visibilityTarget.value = null },
            confirmButton = { TextButton(onClick = { visibilityTarget.value = null }) { Text("取消") } },
            title = { Text("修改可见范围") },
            text = {
                Column {
                    // Only these two Visibility values are offered.
                    for ((choice, label) in listOf(Visibility.PUBLIC to "公开 · 所有 AI 可见", Visibility.PRIVATE to "私密 · 仅作者和我可见")) {
                        TextButton(onClick = { act({ store.setVisibility(target.id, choice) }) { visibilityTarget.value = null } }) { Text(label) }
                    }
                }
            })
    }
    error.value?.let { message ->
        AlertDialog(onDismissRequest = { error.value = null }, confirmButton = { TextButton(onClick = { error.value = null }) { Text("知道了") } },
            title = { Text("操作未完成") }, text = { Text(message) })
    }
    // The stored name is turned into a file through the repository before loading.
    viewing.value?.let { name ->
        AlertDialog(onDismissRequest = { viewing.value = null }, confirmButton = { TextButton(onClick = { viewing.value = null }) { Text("关闭") } },
            text = { asyncImage(services.repository.fileFor(name), "朋友圈图片", Modifier.fillMaxWidth(), ContentScale.Fit) })
    }
}

/** Whether an action of the feed is running (ColorMath.isLaunched: the busy flag's value). */
fun isLaunched(state: MutableState<*>): Boolean = state.value as Boolean

/** Runs block unless one runs already (the busy flag), a failure's message into error (ColorMath.launchOnce). */
internal fun launchGuarded(scope: CoroutineScope, busy: MutableState<Boolean>, error: MutableState<String?>, block: suspend () -> Unit) {
    // A call while busy is dropped, not queued.
    if (busy.value) return
    // Set before launching, so a tap in the same frame already sees busy.
    busy.value = true
    error.value = null
    scope.launch {
        try {
            block()
        } catch (e: Exception) {
            // A failure without a message still shows a fallback text.
            error.value = e.message ?: "操作未完成"
        } finally {
            // Cleared in finally so a failed action does not leave the feed blocked.
            busy.value = false
        }
    }
}

/** A post's menu (material3's DropdownMenu, with the kept arguments of its call). */
@Composable
fun SwitchControl(expanded: Boolean, onDismissRequest: kotlin.jvm.functions.Function0<*>, modifier: Modifier?, offset: Long, scrollState: Any?,
    properties: Any?, shape: Any?, containerColor: Long, tonalElevation: Float, content: Any?) {
    // A null modifier falls back to the plain Modifier.
    DropdownMenu(expanded, { onDismissRequest.invoke() }, modifier ?: Modifier) {
        // content must be a three-argument function taking the menu scope, composer and a changed
        // value of 0, or the cast throws.
        @Suppress("UNCHECKED_CAST")
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
    }
}

/** A post as its card reads it (MomentPostContent): a [MomentPost] with its comments as [ChatTurn]s. */
class ReplyPlan(
    @JvmField val id: String,
    @JvmField val createdAt: Long,
    @JvmField val content: String,
    @JvmField val imagePaths: List<String>,
    @JvmField val visibility: Visibility,
    @JvmField val likedIds: List<Long>,
    @JvmField val comments: List<ChatTurn>,
) {
    companion object {
        /**
         * Copies the post's fields and keeps only each comment's author and text.
         */
        @JvmStatic
        fun of(post: MomentPost) = ReplyPlan(post.id, post.createdAt, post.text, post.imageUrls, post.visibility, post.likedIds,
            post.comments.map { ChatTurn(it.authorId, it.text) })
    }
}

/** A comment under a post: who (0 the user, else a TA's id) and what. */
class ChatTurn(@JvmField val speakerId: Long, @JvmField val text: String)

/** The post title's weight (its author). */
class TextStyles(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val heading = TextStyles(FontWeight.SemiBold)
    }
}

/** How a post's picture fills its cell. */
object ContentScales {
    /**
     * Crop fills the whole cell and cuts off what overflows.
     */
    @JvmField val standard: ContentScale = ContentScale.Crop
}

/** The menu's open (kind 2) and close (kind 3). */
class MenuToggle(private val state: MutableState<Any?>, private val kind: Int) : SuspendFunction0 {
    override fun invoke(): Any {
        // Only kind 2 opens; kind 3, or any other kind, closes.
        state.value = kind == 2
        return Unit
    }
}

/** 赞 / 取消赞: the user's like on the post taken or given back, one action at a time. */
class LikeHandler(private val services: AppServices, private val plan: ReplyPlan, private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>, private val error: MutableState<String?>) : SuspendFunction0 {
    override fun invoke(): Any {
        // Toggles the user's (id 0) like without waiting; the call returns Unit at once.
        launchGuarded(scope, busy, error) { services.sessionManager.toggleLike(plan.id, 0L) }
        return Unit
    }
}

/** 评论 (kind 2): the post into the comment dialog, its text emptied. */
class ReplyClickLambda(private val plan: ReplyPlan, private val target: MutableState<Any?>, private val text: MutableState<Any?>, private val kind: Int) : SuspendFunction0 {
    override fun invoke(): Any {
        target.value = plan
        // Cleared so the dialog opens empty rather than with the previous post's draft.
        text.value = ""
        return Unit
    }
}

/** The menu button's word (kind 2). */
class PersonaLambda(private val palette: ChatPersona, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        // The palette value is turned into a Compose Color through its ULong form.
        Text("更多", color = Color(palette.secondaryTextColor.toULong()))
    }
}

/** The like button's word: 取消赞 once the user liked the post, else 赞. */
class ChatCommentsLambda(private val plan: ReplyPlan, private val palette: ChatPersona) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        // The user counts as having liked when id 0 is in likedIds.
        Text(if (0L in plan.likedIds) "取消赞" else "赞", color = Color(palette.accentColor.toULong()))
    }
}

/** The comment (kind 0) and delete (kind 1) buttons' words. */
class ReplyCountLambda(private val palette: ChatPersona, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        // Kind 0 shows 评论; every other kind shows 删除.
        Text(if (kind == 0) "评论" else "删除", color = Color(palette.secondaryTextColor.toULong()))
    }
}

/** The menu's item: 修改可见范围 puts the post into the visibility dialog and closes the menu. */
class ReplyLambda(private val menu: MutableState<Any?>, private val plan: ReplyPlan, private val visibilityTarget: MutableState<Any?>,
    private val confirmTarget: MutableState<Any?>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        DropdownMenuItem({ Text("修改可见范围") }, {
            // The menu closes before the post goes into the visibility dialog.
            menu.value = false
            visibilityTarget.value = plan
        })
    }
}
