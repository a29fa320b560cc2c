/*
 * Finds Compose semantics nodes in an activity and its open dialogs, reads their texts and acts on
 * them as a user would. act and pick end with settle, so the main looper has run before the caller
 * looks at the screen again.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Drives a page set in an activity as a user would: its texts, a tap on a label, text typed into a field, a file picked. */
object PageDriver {
    /**
     * Depth-first search of a view tree for Compose roots; a root's own children are not searched.
     */
    fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val all = ArrayList<SemanticsNode>()
        // Pre-order walk of the unmerged tree, so a parent precedes its children and merged
        // descendants stay separate nodes.
        fun walk(n: SemanticsNode) { all.add(n); n.children.forEach { walk(it) } }
        (listOf(activity.window.decorView) + dialogs()).flatMap { roots(it) }.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    /** The open dialogs' windows (every window that is not an activity's). */
    private fun dialogs(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(global) as List<View>).filter {
            // Keeps attached windows whose type is not the activity's base application type; a
            // view without WindowManager layout params is kept too.
            it.isAttachedToWindow && (it.layoutParams as? WindowManager.LayoutParams)?.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION
        }
    }

    /**
     * Reads both the Text list and any EditableText, so a field's typed value shows up alongside
     * its label.
     */
    fun texts(n: SemanticsNode): List<String> =
        n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } +
            listOfNotNull(n.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text)

    fun subtree(n: SemanticsNode): List<String> = texts(n) + n.children.flatMap { subtree(it) }

    // Frames come only as the clock moves, so an endless animation can't keep settle going.
    fun settle() = repeat(20) {
        // Pausing the choreographer each step and advancing 16 ms twenty times moves the looper
        // clock 320 ms per settle.
        ShadowChoreographer.setPaused(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(20)
    }

    fun screen(activity: ComponentActivity) = nodes(activity).flatMap { texts(it) }.joinToString("\n")

    fun act(activity: ComponentActivity, label: String, text: String? = null) {
        if (text == null) {
            // Clicks the first node whose whole subtree text is the label alone; first throws if
            // none matches.
            nodes(activity).first { SemanticsActions.OnClick in it.config && subtree(it) == listOf(label) }.config[SemanticsActions.OnClick].action!!.invoke()
        } else {
            // Sets text on the first editable node whose subtree has any text containing the
            // label, such as a field's label.
            nodes(activity).first { SemanticsActions.SetText in it.config && subtree(it).any { t -> label in t } }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        }
        settle()
    }


    /** Answers the file picker the page opened with file. */
    fun pick(activity: ComponentActivity, file: File) {
        // Replies RESULT_OK to the pending picker with a file URI.
        val started = shadowOf(activity).nextStartedActivityForResult ?: error("no file picker is open")
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
    }
}
