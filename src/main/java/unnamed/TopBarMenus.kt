package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/*
 * The top bars' slots of ContextMenuActions (群聊, 外部服务's service, 朋友圈, 查找聊天记录): their bodies are in
 * no file, so each is the plainest form the written pages use (MainTabs.Page, LifeScreens' TitleRow): 返回
 * and ＋ text buttons. permission is the bar's collapsing state, handed on by the callers and not read here.
 */

/** The navigation icon: 返回, which runs back (kinds 6 群聊 and 10 外部服务's service). */
class MenuActionLambda(
    @JvmField val back: Function0<*>,
    @JvmField val permission: ChatPermission,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = {
        TextButton(onClick = { back.invoke() }) { Text("返回") }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (body as Function2<Composer, Int, Unit>).invoke(BubbleStudio.real(composer as Composer), 0)
        return Unit
    }
}

/** The actions: ＋, which sets open (kind 0 群聊's new group, kind 1 朋友圈's). */
class MenuClickLambda(
    @JvmField val permission: ChatPermission,
    @JvmField val open: MutableState<Any?>,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = {
        TextButton(onClick = { open.value = true }) { Text("＋") }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (body as Function2<Composer, Int, Unit>).invoke(BubbleStudio.real(composer as Composer), 0)
        return Unit
    }
}

/**
 * The navigation icon of a page with a second mode (朋友圈's 我的朋友圈, 查找聊天记录's 按日期查找, the titles
 * that mode picks): 返回 leaves the mode first, then runs back.
 */
class MenuSectionLambda(
    @JvmField val back: Function0<*>,
    @JvmField val permission: ChatPermission,
    @JvmField val mode: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    constructor(mode: MutableState<Any?>, back: Function0<*>, permission: ChatPermission) : this(back, permission, mode)

    private val body: @Composable () -> Unit = {
        TextButton(onClick = { if (mode.value == true) mode.value = false else back.invoke() }) { Text("返回") }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (body as Function2<Composer, Int, Unit>).invoke(BubbleStudio.real(composer as Composer), 0)
        return Unit
    }
}
