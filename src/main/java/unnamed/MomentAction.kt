package unnamed

/** A voice message's recording (the messages row's `audio`): its file in the media store and its length. */
data class MomentAction(@JvmField val file: String, @JvmField val durationMs: Long = 0L) {
    companion object {
        @JvmStatic
        fun copyWithFile(source: MomentAction, file: String): MomentAction = source.copy(file = file)
    }
}
