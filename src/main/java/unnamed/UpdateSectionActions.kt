package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The 软件更新 section's actions (MemorySettingsContent's update variant), each over UpdateController.

/** Kind 6: 启动时自动检查更新 switched on or off. */
class AutoCheckSetter(@JvmField val kind: Int, @JvmField val controller: UpdateController, @JvmField val autoCheck: State<*>) : SuspendFunction1 {
    override fun invoke(value: Any?): Any? {
        controller.setAutoCheck(value as Boolean)
        @Suppress("UNCHECKED_CAST")
        (autoCheck as MutableState<Any?>).value = value
        return Unit
    }
}

/** Kind 19: 检查更新. */
class ToggleUpdate(@JvmField val kind: Int, @JvmField val scope: CoroutineScope, @JvmField val controller: UpdateController) : ValueSupplier {
    override fun invoke(): Any? {
        scope.launch { controller.check() }
        return Unit
    }
}

/** Kind 8: opens the releases page (the update feed's site) in the browser. */
class OpenUrlAction(@JvmField val context: Context, @JvmField val kind: Int) : ValueSupplier {
    override fun invoke(): Any? {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(UpdateController.RELEASES_URL)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}

/** Kind 5: the download's progress as the progress bar reads it, 0..1. */
class DownloadProgress(@JvmField val state: State<*>, @JvmField val kind: Int) : ValueSupplier {
    override fun invoke(): Any? = (state.value as UpdateState).progress / 100f
}

/** Kind 8: 下载并安装; kind 10: the 星币 page's 修改余额 (the other kinds belong to other pages). */
class ContinuationTask private constructor(
    @JvmField val controller: UpdateController?,
    @JvmField val scope: CoroutineScope?,
    @JvmField val state: State<*>,
    @JvmField val kind: Int,
    private val amount: MutableState<Any?>?,
    private val open: MutableState<Any?>?,
) : ValueSupplier {
    constructor(controller: UpdateController, scope: CoroutineScope, state: State<*>, kind: Int) : this(controller, scope, state, kind, null, null)

    /** Kind 10: the balance dialog opens with the user's balance in its field (wallet: the book's state). */
    constructor(wallet: State<*>, amount: MutableState<Any?>, open: MutableState<Any?>, kind: Int) : this(null, null, wallet, kind, amount, open)

    override fun invoke(): Any? {
        if (kind == 10) {
            amount!!.value = TransferService.formatCoins(((state.value as WalletBook).balances[0L] as Long?) ?: 0L)
            open!!.value = true
            return Unit
        }
        scope!!.launch { controller!!.downloadAndInstall() }
        return Unit
    }
}

/** Kind 2: the update address typed; the last save message is cleared. */
class SettingsStateHandler(@JvmField val value: MutableState<Any?>, @JvmField val message: MutableState<Any?>, @JvmField val kind: Int) : SuspendFunction1 {
    override fun invoke(text: Any?): Any? {
        value.value = text
        message.value = null
        return Unit
    }
}

/** Kinds 0 and 1: saves the typed update address, or goes back to the default one, and shows the outcome. */
class BackupAction private constructor(
    @JvmField val controller: UpdateController?,
    @JvmField val url: MutableState<Any?>?,
    @JvmField val message: MutableState<Any?>?,
    @JvmField val viewModel: ChatSettingsViewModel?,
    @JvmField val launcher: jc2?,
    @JvmField val kind: Int,
) : ValueSupplier, nd1 {
    constructor(controller: UpdateController, url: MutableState<Any?>, message: MutableState<Any?>, kind: Int) :
        this(controller, url, message, null, null, kind)

    /** 数据与备份's and 外观's pickers (SettingsPageContent 1 and 2): 0 导出备份 (the zip's name), 1 从备份恢复, 2 换壁纸. */
    constructor(viewModel: ChatSettingsViewModel, launcher: jc2, kind: Int) : this(null, null, null, viewModel, launcher, kind)

    override fun invoke(): Any? {
        val launcher = launcher
        if (launcher != null) {
            launcher.I(if (kind == 0) "huaimin-backup.zip" else arrayOf(if (kind == 1) "*/*" else "image/*"))
            return Unit
        }
        val controller = controller!!
        val url = url!!
        val message = message!!
        if (kind == 0) {
            message.value = controller.saveUrl(url.value as String)
        } else {
            message.value = controller.resetUrl()
            url.value = controller.feedUrl
        }
        return Unit
    }
}
