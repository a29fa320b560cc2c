package unnamed

import java.util.Locale

/**
 * Which models a chat request asks to think (ChatStreamCoroutine). The first commit holds no list:
 * [matches] is OpenAI's reasoning models, which take `reasoning_effort`; [PREFIXES] (lowercase,
 * matched against the model name's last path segment) are families that take a `thinking` toggle.
 * An endpoint that refuses either gets the request again without them (SseChatStream).
 */
object ReasoningModels {
    @JvmField
    val PREFIXES: List<String> = listOf("glm-4.5", "glm-4.6", "doubao-seed")

    private val REASONING = listOf("o1", "o3", "o4", "gpt-5")

    @JvmStatic
    fun matches(model: String): Boolean {
        val name = model.trim().substringAfterLast('/').lowercase(Locale.ROOT)
        return REASONING.any { name == it || name.startsWith("$it-") }
    }
}
