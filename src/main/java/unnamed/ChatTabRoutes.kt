package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.ixlavio.cleos.CleosApp

/**
 * The chat tab's callbacks under the types ChatMentionContent.ChatScreenContent takes. Its navigate
 * callback (route, argument) reaches this build's pages: "app_settings" and "model" open 设置 (模型 is
 * one of its pages), "memory" a memory of the TA (the argument: its id), "letters" the letters, "call" the call's
 * page (CallRoutes). Its open callback
 * (id, anything) opens a TA's page.
 */
object ChatTabRoutes {
    /**
     * The chat screen with the sticker catalog its rows read (StickerPickerUi.defaultStyle, which no
     * file provides): the user's stickers and their files, so that a [表情包：名字] tag shows as its picture.
     */
    @Composable
    @JvmStatic
    fun Screen(inset: Float, settings: ValueSupplier, navigate: BinaryFunction, openLetters: ValueSupplier, open: BinaryFunction) {
        val services = (LocalContext.current.applicationContext as CleosApp).services
        val stickers by services.stickerRepository.stickers.collectAsState(emptyList())
        // The route "call" places the call and opens its page (CallRoutes).
        val controller = CallRoutes.controller.current
        val routes = remember(navigate, controller) { CallRoutes.Navigate(navigate, services, controller) }
        CompositionLocalProvider(StickerPickerUi.defaultStyle.real provides AttachmentSource(stickers, services.repository)) {
            ChatMentionContent.ChatScreenContent(inset, settings, routes, openLetters, open, Composer.wrap(currentComposer), 0)
        }
    }

    @JvmStatic
    fun settings(openSettings: nd1): ValueSupplier = Settings(openSettings)

    @JvmStatic
    fun navigate(openSettings: nd1, openMemory: OneArgFunction, openLetters: ValueSupplier): BinaryFunction = Navigate(openSettings, openMemory, openLetters)

    @JvmStatic
    fun open(openPersona: OneArgFunction): BinaryFunction = Open(openPersona)

    private data class Settings(val openSettings: nd1) : ValueSupplier {
        override fun getValue2(): Any? = openSettings.invoke()
    }

    private data class Navigate(val openSettings: nd1, val openMemory: OneArgFunction, val openLetters: ValueSupplier) : BinaryFunction {
        override fun apply(first: Any?, second: Any?): Any? {
            when (first) {
                "app_settings", "model" -> openSettings.invoke()
                "memory" -> openMemory.invoke(second)
                "letters" -> openLetters.invoke()
            }
            return Unit
        }
    }

    private data class Open(val openPersona: OneArgFunction) : BinaryFunction {
        override fun apply(first: Any?, second: Any?): Any? = openPersona.invoke(first)
    }
}
