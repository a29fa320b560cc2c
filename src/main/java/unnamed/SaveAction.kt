package unnamed

/**
 * The persona editor's navigation icon (PersonalityEditor, kind 13): 返回, which runs the host's onSave (the page
 * closes; SearchQueryViewModel saves the persona as it is cleared). The bar's 返回 of TopBarBackContent.
 */
class SaveAction(action: ValueSupplier, backdrop: ChatPermission, val kind: Int) : ComposableLambda by TopBarBackContent(action, backdrop)
