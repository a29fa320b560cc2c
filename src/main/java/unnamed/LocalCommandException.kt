package unnamed

/** MusicPlayCommand's name for the tool error (detail, summary). */
typealias LocalCommandException = PlayException
