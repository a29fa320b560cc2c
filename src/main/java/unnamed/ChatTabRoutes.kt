package unnamed

/**
 * The chat tab's callbacks under the types ChatMentionContent.ChatScreenContent takes. Its navigate
 * callback (route, argument) reaches this build's pages: "app_settings" and "model" open 设置 (模型 is
 * one of its pages), "memory" a memory of the TA (the argument: its id), "letters" the letters. Its open callback
 * (id, anything) opens a TA's page.
 */
object ChatTabRoutes {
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
