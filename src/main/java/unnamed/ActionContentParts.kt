package unnamed

/*
 * The names ActionContent reads (made by no file): what its three kinds draw is in no file, so each
 * body does nothing and the two holders have no member.
 */

/** Kind 1's model, which SettingsContentKt.j asks about an entry. */
class SelectionModel

/** Kind 2's holder, which AppRepositoryViews.b draws. */
class AppRepositoryHolder

/** Kind 2's restart target. */
object AppRepositoryViews {
    @JvmStatic
    fun b(holder: AppRepositoryHolder, selected: Boolean, text: String, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
    }
}

object SettingsContentKt {
    /** Whether the model lets the entry be picked: no rule for it is in any file, so every entry may be. */
    @JvmStatic
    fun j(model: SelectionModel, text: String): Boolean = true
}

/** Kind 1's button content (the entry's check mark while selected). */
class CheckIndicator(@JvmField val selected: Boolean, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
