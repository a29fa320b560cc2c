package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Labels and lambdas of ComposeLambda4's bodies that no file holds, written from those bodies.

/** The 星币 balance editor's field (ComposeLambda4 21). */
object BalanceLabels {
    @JvmField val amountLabel: @Composable () -> Unit = { Text("星币余额") }
}

/** The reaction dialog's dismiss button (ComposeLambda4 14: it empties the dialog's emoji state). */
object ReactionLabels {
    @JvmField val showButton: @Composable RowScope.() -> Unit = { Text("关闭") }
}

/** The model field of a provider in 跨服务商自动切换 (ComposeLambda4 7, kind 29): that provider's model. */
class ProviderLabelLambda(private val kind: Int, private val provider: ProviderEntry) : BinaryFunction {
    override fun apply(first: Any?, second: Any?): Any? {
        val body = @Composable { Text(provider.name + " 的模型") }
        @Suppress("UNCHECKED_CAST")
        (body as Any as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(first as androidx.compose.runtime.Composer, second as Int)
        return Unit
    }
}

/**
 * The model list of 从列表里选 (ComposeLambda4 16, kind 17): each model the address listed (MailViewModel.result);
 * a tap puts it in the model field and closes the list (its open state).
 */
class SheetContentLambda(private val kind: Int, private val editor: MailViewModel, private val open: MutableState<Any?>) : ValueConsumer {
    override fun invoke(p1: Any?): Any? {
        (p1 as LazyListScope).items(editor.result.value.orEmpty()) { model ->
            Text(model.toString(), Modifier.fillMaxWidth().clickable {
                editor.content.value = model.toString()
                open.value = false
            }.padding(vertical = 10.dp))
        }
        return Unit
    }
}

/**
 * The sticker editor's fields (UiContentLambda 9): 名字 (PresetTextContent's default), and 说明 with its
 * placeholder, what the picture shows (the prompt lists each sticker as 名字：图里是什么).
 */
object ComposableSingletons5 {
    @JvmField val z: Any = ComposableLambdaHolder(PresetTextContent(29), false, 29)
    @JvmField val A: @Composable () -> Unit = { Text("说明") }
    @JvmField val B: @Composable () -> Unit = { Text("图里是什么") }
}
