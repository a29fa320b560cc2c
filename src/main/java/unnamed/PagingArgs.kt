@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.ui.geometry.Offset

/** Foundation's (internal) SelectionHandleInfo under this name, position a packed Offset: holds the real one. */
class PagingArgs(handle: Handle, position: Long, anchor: SelectionHandleAnchor, visible: Boolean) {
    @JvmField val real = SelectionHandleInfo(handle, Offset(position), anchor, visible)
}
