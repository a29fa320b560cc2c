package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 朋友圈's per-TA switches (UiContentLambda: 主动逛朋友圈 0, 点赞 1, 评论 2, 发动态 3): the switch's new value is
 * saved by ToggleSettingCoroutine of the same kind, in the screen's scope.
 */
class MomentSettingToggle(
    private val scope: CoroutineScope,
    private val app: AppComponent,
    private val companion: CompanionEntity,
    private val settings: MomentAiSettings?,
    private val kind: Int,
) : yd1 {
    override fun invoke(value: Any?): Any? {
        scope.launch { ToggleSettingCoroutine(app, companion, value as Boolean, settings, kind).run() }
        return Unit
    }
}
