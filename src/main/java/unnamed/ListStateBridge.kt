@file:JvmName("ListStateBridge")

package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

/** rememberLazyListState for the Java callers (see ListScrollStates). */
@Composable
fun rememberListState(firstIndex: Int): LazyListState = rememberLazyListState(firstIndex)
