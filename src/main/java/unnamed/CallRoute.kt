package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

/** The call's page (NavigationLambda 7 registers it with ArityLambda 0: SpeechStatus.SpeechStatusBubble). */
@Serializable
object CallRoute

/**
 * The chat's call route: the call to a conversation is placed (CallManager, AppServices' `callManager`)
 * and the NavHost opens [CallRoute] over the main screen. The chat screen's navigate callback takes the
 * route "call" (CallConfirmButton's 接听) to it; its other routes go on to the tab's callback.
 */
object CallRoutes {
    /** The NavHost's controller for the pages it shows (NavigationLambda provides it). */
    @JvmField
    val controller: ProvidableCompositionLocal<NavController?> = staticCompositionLocalOf { null }

    /** Places the call to [conversationId] and opens the call's page. */
    @JvmStatic
    fun call(services: AppServices, controller: NavController?, conversationId: Long) {
        services.callManager.placeCall(conversationId)
        if (controller != null) NavController.navigateIfResumed(controller, CallRoute)
    }

    /** The chat screen's navigate callback: "call" calls the open conversation, the rest is [routes]'. */
    class Navigate(private val routes: BinaryFunction, private val services: AppServices, private val controller: NavController?) : BinaryFunction {
        override fun apply(first: Any?, second: Any?): Any? {
            if (first != "call") return routes.apply(first, second)
            services.scope.launch(Dispatchers.Main) {
                val open = services.preferences.currentConversationId.first() ?: return@launch
                call(services, controller, open)
            }
            return Unit
        }
    }
}
