package unnamed

import kotlinx.serialization.Serializable

// The NavHost's typed routes that the code names and no file holds (BackNavigationAction decodes
// them with toRoute, ActionRunner2 and ActionRunnerWithArg navigate to them; NavigationLambda 7
// registers each with its BackNavigationAction case). Java reads their arguments as fields.

/** The main screen (BackNavigationAction 10), the NavHost's start. */
@Serializable
object StartRoute

/** An image file shown whole (case 0). */
@Serializable
class FileImageRoute(@JvmField val path: String)

/** A memory's page (case 4). */
@Serializable
class MemoryRoute(@JvmField val id: Long)

/** 设置 (case 5): its menu when optionName names no ToggleOption, else that option's page. */
@Serializable
class ToggleRoute(@JvmField val optionName: String? = null)

/** A setter page for one value (case 9). */
@Serializable
class SetterRoute(@JvmField val value: String)

/** The pages without arguments (cases 1, 3, 7, 8, 11 and 12; ProfileRoute is the bubble lab). */
@Serializable
object SettingsRoute

@Serializable
object ProfileRoute

@Serializable
object HistoryRoute

@Serializable
object AboutRoute

@Serializable
object HelpRoute

@Serializable
object LogRoute
