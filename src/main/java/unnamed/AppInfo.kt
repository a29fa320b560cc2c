package unnamed

/** An installed app that can be launched: its package and the label the launcher shows. */
data class AppInfo(val packageName: String, val label: String)
