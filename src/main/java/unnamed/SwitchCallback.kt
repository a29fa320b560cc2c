package unnamed

/**
 * The settings pages' switches and fields, one Function1 picked by kind: 4 and 5 the chat's
 * avatar switches, 8 your name, and 13..27 the abilities (ReminderKind) that a switch turns on
 * or off in ChatSettings.tools.
 */
class SwitchCallback(@JvmField val viewModel: ChatSettingsViewModel, @JvmField val kind: Int) : SuspendFunction1 {
    override fun invoke(value: Any?): Any? {
        val vm = viewModel
        when (kind) {
            4 -> vm.editSettings { it.copy(chatAvatars = value as Boolean) }
            5 -> vm.editSettings { it.copy(avatarEachMessage = value as Boolean) }
            8 -> {
                vm.description.value = value as String
                vm.editSettings { it.copy(userName = value.trim()) }
            }
            else -> ABILITIES[kind]?.let { vm.refreshSetting(it, value as Boolean) }
        }
        return Unit
    }

    companion object {
        private val ABILITIES = mapOf(
            13 to ReminderKind.Messages, 14 to ReminderKind.AiDiary, 15 to ReminderKind.Diary,
            16 to ReminderKind.Secrets, 17 to ReminderKind.Letters, 18 to ReminderKind.Weather,
            19 to ReminderKind.MusicRequest, 20 to ReminderKind.Speak, 21 to ReminderKind.Avatar,
            22 to ReminderKind.Alarm, 23 to ReminderKind.Apps, 25 to ReminderKind.Stickers,
            27 to ReminderKind.Pat,
        )
    }
}
