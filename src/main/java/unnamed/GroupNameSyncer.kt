package unnamed

suspend fun syncGroupNames(
    editor: GroupSettingsEditor,
    groupId: Long,
    displayMode: Int,
    mentionMode: Int,
    forceIndex: Int,
    fullSync: Boolean,
    announcement: String,
    extraMetaKeys: Set<String>,
    nickName: String,
    names: Map<Long, String>,
) {
    val repository = editor.repository
    val mode = pu1.p(displayMode, 0, 3)
    val modeIndex = pu1.p(mentionMode, 1, 6)
    val forceInt = pu1.p(forceIndex, 1, 120)
    val announcementSafe = z34.s0(300, announcement)
    val extra = ka0.p0(extraMetaKeys, ",")
    zt1.K(repository.database.sessionDao().db, false, true, wi0(mode, modeIndex, forceInt, fullSync, announcementSafe, extra, groupId))
    val safeName = z34.s0(10, nickName)
    // A name failing the z34.X check is replaced by a fixed symbol.
    val avatarName = if (z34.X(safeName)) "\uD83D\uDC65" else safeName
    zt1.K(repository.database.sessionDao().db, false, true, ti0(2, groupId, avatarName))

    // Ids with no stored contact are skipped.
    names.forEach { entry ->
        repository.database.contactDao().findById(entry.key)?.let { current ->
            // A blank remark is stored as null.
            val v = z34.v0(entry.value).toString().takeIf { it.isNotEmpty() }
            // Only contacts whose remark actually changes are written back.
            if (current.remark != v) {
                repository.database.contactDao().update(current.copy(remark = v))
            }
        }
    }
}
