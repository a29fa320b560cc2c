package unnamed

import kotlinx.coroutines.launch

/** 拍一拍's editor's 保存 from the chat (kind 1): the verb, suffix and vibration go to the settings, and the editor closes. */
class ControllerCallback(private val kind: Int, private val controller: ChatCallbacks, private val editorOpen: MutableState<Any?>) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(verb: Any?, suffix: Any?, vibrate: Any?): Any? {
        val service = controller.service
        service.scope.launch {
            service.preferences.applyEdit { it.copy(patVerb = verb as String?, patSuffix = suffix as String?, patBuzz = vibrate as Boolean) }
        }
        editorOpen.value = false
        return Unit
    }
}
