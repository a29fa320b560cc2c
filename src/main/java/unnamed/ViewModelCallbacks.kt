package unnamed

/**
 * The 发语音 page's fields and 拍一拍's vibration switch (ComposeScreenContent), as VoicePages does them: 1 the
 * transcription address and 2 its model (shown and saved to ChatSettings), 3 the key typed (saved by 保存 Key),
 * 6 拍的时候震一下 (patBuzz).
 */
class ViewModelCallbacks(@JvmField val viewModel: ChatSettingsViewModel, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val vm = viewModel
        when (kind) {
            1 -> {
                val url = value as String
                vm.locale.value = url
                vm.editSettings { it.copy(voiceBaseUrl = url) }
            }
            2 -> {
                val model = value as String
                vm.timezone.value = model
                vm.editSettings { it.copy(voiceModel = model) }
            }
            3 -> vm.region.value = value as String
            else -> vm.editSettings { it.copy(patBuzz = value as Boolean) }
        }
        return Unit
    }
}
