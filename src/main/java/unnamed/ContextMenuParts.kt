@file:JvmName("ContextMenuParts")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.contextmenu.ContextMenuColors

/**
 * foundation's (internal) ContextMenuColors, which the code's context-menu lambdas receive as
 * `ListItemData`: its icon colour (the code's `color`, the separator line's) as a packed colour.
 */
fun iconColor(colors: ContextMenuColors): Long = colors.iconColor.value.toLong()
