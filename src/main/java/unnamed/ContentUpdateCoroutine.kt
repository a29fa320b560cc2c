package unnamed

private suspend fun contentUpdateCoroutine(services: AppServices, forMerge: Boolean) {
    services.preferences.restore { it.copy(allowClipboard = forMerge) }
}

/**
 * 有选区且未做掩码时取出选中文本（toggle 时再把光标收到选区末尾并隐藏手柄），
 * 然后交给剪贴板。
 */
internal suspend fun contentUpdateSource(state: TextLayoutState, toggle: Boolean) {
    // A collapsed selection or a bullet-masked field yields null, so nothing is copied.
    val info = if (TextUtils2.isCollapsed(state.value().selection) || state.transformation is BulletMaskTransformation) null
    else {
        // Read before the selection is collapsed; afterwards it would be empty.
        val selected = MomentsActions.selectedText(state.value())
        if (toggle) {
            val target = TextUtils2.end(state.value().selection)
            state.onValueChange.update(TextLayoutState.withSelection(state.value().text, RangeUtils.of(target, target)))
            state.setHandleMode(HandleMode.None)
        }
        selected
    }
    // Nothing is copied when clipboard is null.
    info?.let { state.clipboard?.setClip(ClipConverter.toClip(it)) }
}
