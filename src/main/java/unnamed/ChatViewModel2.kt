package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext

/** The view model ArityLambda's default case builds from its four arguments (its one use), holding them. */
class ChatViewModel2(
    @JvmField val coroutineContext: CoroutineContext,
    @JvmField val context: Context,
    @JvmField val repository: ChatRepository2,
    @JvmField val settings: ChatSettings3,
) : ViewModel()
