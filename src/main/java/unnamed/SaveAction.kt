package unnamed

/**
 * The persona editor's navigation icon (PersonalityEditor, kind 13): 返回, which runs the host's onSave (the page
 * closes; SearchQueryViewModel saves the persona as it is cleared). The bar's 返回 of TopBarBackContent.
 */
class SaveAction(action: ValueSupplier, backdrop: ChatPermission, val kind: Int) : ComposableLambda {
    private val back = TopBarBackContent(action, backdrop)

    // Handed on by name: ComposableLambda's invoke has a default (render), which delegation would not replace.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = back.invoke(p1, p2, p3)
}
