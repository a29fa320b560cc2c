package unnamed

/** The music apps the song requests can drive. */
object MusicPackages {
    /** QQ Music's package. */
    @JvmField
    val qq: Set<String> = setOf("com.tencent.qqmusic")

    /** The first of [apps] (the installed copies of the app called [label]); none installed is a tool error. */
    @JvmStatic
    fun find(label: String, apps: List<AppInfo>): AppInfo =
        apps.firstOrNull() ?: throw PlayException("没有找到可调用的 ${label}安装包，请确认已经安装 ${label}。", "没有安装${label}")
}
