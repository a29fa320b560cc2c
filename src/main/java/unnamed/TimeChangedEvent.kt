package unnamed

/** A new start (or, with isEnd, end) of the companion's quiet hours, in minutes of the day. */
data class TimeChangedEvent(@JvmField val isEnd: Boolean, @JvmField val minutes: Int) : (CompanionEntity) -> CompanionEntity {
    /** The companion row with this quiet-hours bound. */
    override fun invoke(c: CompanionEntity): CompanionEntity = CompanionEntity(
        c.id, c.name, c.persona, c.apiBaseUrl, c.apiModel, c.avatar, c.avatarEmoji, c.knownSince, c.createdAt,
        c.lastLetterTry, c.deepThinking, c.followUpEnabled, c.followUpDelaySeconds, c.freeTopicEnabled, c.freeTopicLevel,
        c.freeTopicQuietOn, if (isEnd) c.freeTopicQuietStart else minutes, if (isEnd) minutes else c.freeTopicQuietEnd,
        c.proactive, c.spokenModelOn, c.spokenApiBaseUrl, c.spokenApiModel, c.speechVoiceOverride,
    )
}
