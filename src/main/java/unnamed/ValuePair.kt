package unnamed

/** kotlin.Pair under another name. */
typealias ValuePair<A, B> = Pair<A, B>
