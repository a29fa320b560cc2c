package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

/** SnapshotStateList under the code's name (`new gz3()`): a list whose reads and writes are snapshot state. */
class gz3<T> private constructor(val list: SnapshotStateList<T>) : MutableList<T> by list {
    constructor() : this(SnapshotStateList())
}
