/*
 * Holds one companion's settings as an immutable value: identity and persona, the main chat
 * endpoint, avatar, timestamps, follow-up and free-topic scheduling, and an optional spoken-model
 * endpoint with a voice override. Instances come from the full constructor, from the
 * deserialization constructor that fills absent properties with defaults, from the convenience
 * constructor whose flags pick those same defaults, or from copy, whose flags keep the source
 * entity's values. resolveEndpoint chooses between the spoken and the main endpoint. equals,
 * hashCode and toString cover all 23 properties.
 */
package unnamed;

@SerializableModel
public final class CompanionEntity {
    /**
     * Single static companion instance, created once when the class loads.
     */
    public static final CompanionEntityCompanion Companion = new CompanionEntityCompanion();
    public final boolean deepThinking;
    /**
     * Defaults to 60 when missing from serialized data or when built through the convenience
     * constructor.
     */
    public final int followUpDelaySeconds;
    public final boolean followUpEnabled;
    public final boolean freeTopicEnabled;
    /**
     * Defaults to -1 when not supplied.
     */
    public final int freeTopicLevel;
    public final boolean freeTopicQuietOn;
    /**
     * The quiet window start and end default to 1380 and 480 respectively when not supplied.
     */
    public final int freeTopicQuietStart;
    public final int freeTopicQuietEnd;
    /**
     * proactive and freeTopicQuietOn are the only properties whose default is true.
     */
    public final boolean proactive;
    public final boolean spokenModelOn;
    /**
     * spokenApiBaseUrl and spokenApiModel default to the empty string and must be non-null,
     * because hashCode calls their methods directly.
     */
    public final String spokenApiBaseUrl;
    public final String spokenApiModel;
    public final String speechVoiceOverride;
    /**
     * Defaults to 0 when absent, and the convenience constructor always sets 0.
     */
    public final long id;
    public final String name;
    public final String persona;
    public final String apiBaseUrl;
    public final String apiModel;
    /**
     * avatar, avatarEmoji and speechVoiceOverride are nullable and default to null.
     */
    public final String avatar;
    public final String avatarEmoji;
    /**
     * knownSince and lastLetterTry are nullable and default to null.
     */
    public final Long knownSince;
    /**
     * Required when deserializing. copy always keeps the source entity's value, so it never
     * changes across copies.
     */
    public final long createdAt;
    public final Long lastLetterTry;

    // Bits of flags pick the entity's own value; createdAt is always taken from the entity.
    public static CompanionEntity copy(CompanionEntity entity, long id, String name, String persona,
                                               String apiBaseUrl, String apiModel, String avatar,
                                               String avatarEmoji, Long knownSince,
                                               Long lastLetterTry, boolean deepThinking, boolean followUpEnabled,
                                               int followUpDelaySeconds, boolean freeTopicEnabled, int freeTopicLevel,
                                               boolean freeTopicQuietOn, int freeTopicQuietStart,
                                               int freeTopicQuietEnd, boolean proactive, boolean spokenModelOn,
                                               String spokenApiBaseUrl, String spokenApiModel,
                                               String speechVoiceOverride, int flags) {
        // Each parameter's bit is 1 shifted left by its position, and bit 256 is unused because
        // createdAt has no parameter. Example: flags = 6 (2 | 4) returns the entity's name and
        // persona with every other property taken from the arguments, while flags = 0 takes all
        // arguments except createdAt.
        return new CompanionEntity(
                (flags & 1) != 0 ? entity.id : id,
                (flags & 2) != 0 ? entity.name : name,
                (flags & 4) != 0 ? entity.persona : persona,
                (flags & 8) != 0 ? entity.apiBaseUrl : apiBaseUrl,
                (flags & 16) != 0 ? entity.apiModel : apiModel,
                (flags & 32) != 0 ? entity.avatar : avatar,
                (flags & 64) != 0 ? entity.avatarEmoji : avatarEmoji,
                (flags & 128) != 0 ? entity.knownSince : knownSince,
                entity.createdAt,
                (flags & 512) != 0 ? entity.lastLetterTry : lastLetterTry,
                (flags & 1024) != 0 ? entity.deepThinking : deepThinking,
                (flags & 2048) != 0 ? entity.followUpEnabled : followUpEnabled,
                (flags & 4096) != 0 ? entity.followUpDelaySeconds : followUpDelaySeconds,
                (flags & 8192) != 0 ? entity.freeTopicEnabled : freeTopicEnabled,
                (flags & 16384) != 0 ? entity.freeTopicLevel : freeTopicLevel,
                (flags & 32768) != 0 ? entity.freeTopicQuietOn : freeTopicQuietOn,
                (flags & 65536) != 0 ? entity.freeTopicQuietStart : freeTopicQuietStart,
                (flags & 131072) != 0 ? entity.freeTopicQuietEnd : freeTopicQuietEnd,
                (flags & 262144) != 0 ? entity.proactive : proactive,
                (flags & 524288) != 0 ? entity.spokenModelOn : spokenModelOn,
                (flags & 1048576) != 0 ? entity.spokenApiBaseUrl : spokenApiBaseUrl,
                (flags & 2097152) != 0 ? entity.spokenApiModel : spokenApiModel,
                (flags & 4194304) != 0 ? entity.speechVoiceOverride : speechVoiceOverride);
    }

    /**
     * Returns the spoken endpoint only when useSpokenModel is true, spokenModelOn is set, and both
     * spokenApiBaseUrl and spokenApiModel are non-blank; otherwise it returns the main endpoint.
     * The boolean in the result tells which one was chosen. Example: spokenModelOn true but
     * spokenApiModel "  " fails the blank check and yields apiBaseUrl, apiModel and false.
     */
    public final ResolvedEndpoint resolveEndpoint(boolean useSpokenModel) {
        String trim;
        if (useSpokenModel && this.spokenModelOn && !StringExtensions.isBlank(this.spokenApiBaseUrl) && !StringExtensions.isBlank(this.spokenApiModel)) {
            // Only the spoken values are trimmed; the main base URL and model are returned exactly
            // as stored.
            trim = StringExtensions.trim(this.spokenApiBaseUrl).toString();
            String trim2 = StringExtensions.trim(this.spokenApiModel).toString();
            return new ResolvedEndpoint(trim, trim2, true);
        }
        return new ResolvedEndpoint(this.apiBaseUrl, this.apiModel, false);
    }

    /**
     * Assigns every property as given, with no defaults or checks.
     */
    public CompanionEntity(long id, String name, String persona,
                           String apiBaseUrl, String apiModel,
                           String avatar, String avatarEmoji,
                           Long knownSince, long createdAt, Long lastLetterTry,
                           boolean deepThinking, boolean followUpEnabled, int followUpDelaySeconds,
                           boolean freeTopicEnabled, int freeTopicLevel, boolean freeTopicQuietOn,
                           int freeTopicQuietStart, int freeTopicQuietEnd, boolean proactive,
                           boolean spokenModelOn, String spokenApiBaseUrl,
                           String spokenApiModel, String speechVoiceOverride) {
        this.id = id;
        this.name = name;
        this.persona = persona;
        this.apiBaseUrl = apiBaseUrl;
        this.apiModel = apiModel;
        this.avatar = avatar;
        this.avatarEmoji = avatarEmoji;
        this.knownSince = knownSince;
        this.createdAt = createdAt;
        this.lastLetterTry = lastLetterTry;
        this.deepThinking = deepThinking;
        this.followUpEnabled = followUpEnabled;
        this.followUpDelaySeconds = followUpDelaySeconds;
        this.freeTopicEnabled = freeTopicEnabled;
        this.freeTopicLevel = freeTopicLevel;
        this.freeTopicQuietOn = freeTopicQuietOn;
        this.freeTopicQuietStart = freeTopicQuietStart;
        this.freeTopicQuietEnd = freeTopicQuietEnd;
        this.proactive = proactive;
        this.spokenModelOn = spokenModelOn;
        this.spokenApiBaseUrl = spokenApiBaseUrl;
        this.spokenApiModel = spokenApiModel;
        this.speechVoiceOverride = speechVoiceOverride;
    }

    // Deserialization constructor: bits of mask mark the properties that were present;
    // apiBaseUrl, apiModel and createdAt (280) are required.
    public CompanionEntity(int mask, long id, String name, String persona,
                           String apiBaseUrl, String apiModel,
                           String avatar, String avatarEmoji,
                           Long knownSince, long createdAt, Long lastLetterTry,
                           boolean deepThinking, boolean followUpEnabled, int followUpDelaySeconds,
                           boolean freeTopicEnabled, int freeTopicLevel, boolean freeTopicQuietOn,
                           int freeTopicQuietStart, int freeTopicQuietEnd, boolean proactive,
                           boolean spokenModelOn, String spokenApiBaseUrl, String spokenApiModel,
                           String speechVoiceOverride) {
        // Example: a mask of 24 (apiBaseUrl and apiModel present, createdAt missing) fails this
        // test and goes to the missing-field error, using the descriptor from
        // CompanionEntitySerializer.
        if (280 != (mask & 280)) {
            SerializationChecks.throwMissingFieldException(mask, 280, CompanionEntitySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // For each optional property, a clear bit discards the passed argument and stores the
        // default, so the argument counts only when its bit is set. For example, a clear bit 4096
        // gives followUpDelaySeconds 60 whatever value was passed.
        this.id = (mask & 1) == 0 ? 0L : id;
        this.name = (mask & 2) == 0 ? "" : name;
        this.persona = (mask & 4) == 0 ? "" : persona;
        // The three required properties need no mask test, since the check above guarantees their
        // bits are set.
        this.apiBaseUrl = apiBaseUrl;
        this.apiModel = apiModel;
        // Nullable properties fall back to null, unlike name, persona and the spoken strings,
        // which fall back to the empty string.
        this.avatar = (mask & 32) == 0 ? null : avatar;
        this.avatarEmoji = (mask & 64) == 0 ? null : avatarEmoji;
        this.knownSince = (mask & 128) == 0 ? null : knownSince;
        this.createdAt = createdAt;
        this.lastLetterTry = (mask & 512) == 0 ? null : lastLetterTry;
        this.deepThinking = (mask & 1024) == 0 ? false : deepThinking;
        this.followUpEnabled = (mask & 2048) == 0 ? false : followUpEnabled;
        this.followUpDelaySeconds = (mask & 4096) == 0 ? 60 : followUpDelaySeconds;
        this.freeTopicEnabled = (mask & 8192) == 0 ? false : freeTopicEnabled;
        this.freeTopicLevel = (mask & 16384) == 0 ? -1 : freeTopicLevel;
        this.freeTopicQuietOn = (mask & 32768) == 0 ? true : freeTopicQuietOn;
        this.freeTopicQuietStart = (mask & 65536) == 0 ? 1380 : freeTopicQuietStart;
        this.freeTopicQuietEnd = (mask & 131072) == 0 ? 480 : freeTopicQuietEnd;
        this.proactive = (mask & 262144) == 0 ? true : proactive;
        this.spokenModelOn = (mask & 524288) == 0 ? false : spokenModelOn;
        this.spokenApiBaseUrl = (mask & 1048576) == 0 ? "" : spokenApiBaseUrl;
        this.spokenApiModel = (mask & 2097152) == 0 ? "" : spokenApiModel;
        this.speechVoiceOverride = (mask & 4194304) == 0 ? null : speechVoiceOverride;
    }

    // Bits of flags select the default for the matching property.
    public CompanionEntity(String name, String persona, String apiBaseUrl, String apiModel,
                           String avatar, String avatarEmoji, Long knownSince, long createdAt,
                           boolean spokenModelOn, String spokenApiBaseUrl, String spokenApiModel,
                           int flags) {
        // id is always 0 here, because no id value is accepted. apiBaseUrl, apiModel and
        // createdAt always come from the arguments. Everything from lastLetterTry through
        // proactive, plus speechVoiceOverride, is fixed to the same defaults the deserialization
        // constructor uses.
        this(
                0L,
                (flags & 2) != 0 ? "" : name,
                (flags & 4) != 0 ? "" : persona,
                apiBaseUrl,
                apiModel,
                (flags & 32) != 0 ? null : avatar,
                (flags & 64) != 0 ? null : avatarEmoji,
                (flags & 128) != 0 ? null : knownSince,
                createdAt,
                null,
                false,
                false,
                60,
                false,
                -1,
                true,
                1380,
                480,
                true,
                (flags & 524288) != 0 ? false : spokenModelOn,
                (flags & 1048576) != 0 ? "" : spokenApiBaseUrl,
                (flags & 2097152) != 0 ? "" : spokenApiModel,
                null);
    }

    @Override
    public boolean equals(Object other) {
        // Checks identity first, then compares every property in declaration order: reference
        // properties through Checks.areEqual and primitives with !=.
        if (this == other) return true;
        if (!(other instanceof CompanionEntity)) return false;
        CompanionEntity o = (CompanionEntity) other;
        if (id != o.id) return false;
        if (!Checks.areEqual(name, o.name)) return false;
        if (!Checks.areEqual(persona, o.persona)) return false;
        if (!Checks.areEqual(apiBaseUrl, o.apiBaseUrl)) return false;
        if (!Checks.areEqual(apiModel, o.apiModel)) return false;
        if (!Checks.areEqual(avatar, o.avatar)) return false;
        if (!Checks.areEqual(avatarEmoji, o.avatarEmoji)) return false;
        if (!Checks.areEqual(knownSince, o.knownSince)) return false;
        if (createdAt != o.createdAt) return false;
        if (!Checks.areEqual(lastLetterTry, o.lastLetterTry)) return false;
        if (deepThinking != o.deepThinking) return false;
        if (followUpEnabled != o.followUpEnabled) return false;
        if (followUpDelaySeconds != o.followUpDelaySeconds) return false;
        if (freeTopicEnabled != o.freeTopicEnabled) return false;
        if (freeTopicLevel != o.freeTopicLevel) return false;
        if (freeTopicQuietOn != o.freeTopicQuietOn) return false;
        if (freeTopicQuietStart != o.freeTopicQuietStart) return false;
        if (freeTopicQuietEnd != o.freeTopicQuietEnd) return false;
        if (proactive != o.proactive) return false;
        if (spokenModelOn != o.spokenModelOn) return false;
        if (!Checks.areEqual(spokenApiBaseUrl, o.spokenApiBaseUrl)) return false;
        if (!Checks.areEqual(spokenApiModel, o.spokenApiModel)) return false;
        return Checks.areEqual(speechVoiceOverride, o.speechVoiceOverride);
    }

    @Override
    public int hashCode() {
        // Multiplier-31 fold over all properties in the same order as equals. Nullable ones
        // contribute 0 when null, but name, persona, apiBaseUrl, apiModel, spokenApiBaseUrl and
        // spokenApiModel are dereferenced directly and must be non-null.
        int result = Long.hashCode(id);
        result = result * 31 + name.hashCode();
        result = result * 31 + persona.hashCode();
        result = result * 31 + apiBaseUrl.hashCode();
        result = result * 31 + apiModel.hashCode();
        result = result * 31 + (avatar == null ? 0 : avatar.hashCode());
        result = result * 31 + (avatarEmoji == null ? 0 : avatarEmoji.hashCode());
        result = result * 31 + (knownSince == null ? 0 : knownSince.hashCode());
        result = result * 31 + Long.hashCode(createdAt);
        result = result * 31 + (lastLetterTry == null ? 0 : lastLetterTry.hashCode());
        result = result * 31 + Boolean.hashCode(deepThinking);
        result = result * 31 + Boolean.hashCode(followUpEnabled);
        result = result * 31 + Integer.hashCode(followUpDelaySeconds);
        result = result * 31 + Boolean.hashCode(freeTopicEnabled);
        result = result * 31 + Integer.hashCode(freeTopicLevel);
        result = result * 31 + Boolean.hashCode(freeTopicQuietOn);
        result = result * 31 + Integer.hashCode(freeTopicQuietStart);
        result = result * 31 + Integer.hashCode(freeTopicQuietEnd);
        result = result * 31 + Boolean.hashCode(proactive);
        result = result * 31 + Boolean.hashCode(spokenModelOn);
        result = result * 31 + spokenApiBaseUrl.hashCode();
        result = result * 31 + spokenApiModel.hashCode();
        result = result * 31 + (speechVoiceOverride == null ? 0 : speechVoiceOverride.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every property by name, in the full constructor's parameter order.
        return "CompanionEntity(id=" + id + ", name=" + name + ", persona=" + persona +
                ", apiBaseUrl=" + apiBaseUrl + ", apiModel=" + apiModel +
                ", avatar=" + avatar + ", avatarEmoji=" + avatarEmoji +
                ", knownSince=" + knownSince + ", createdAt=" + createdAt +
                ", lastLetterTry=" + lastLetterTry + ", deepThinking=" + deepThinking +
                ", followUpEnabled=" + followUpEnabled + ", followUpDelaySeconds=" + followUpDelaySeconds +
                ", freeTopicEnabled=" + freeTopicEnabled + ", freeTopicLevel=" + freeTopicLevel +
                ", freeTopicQuietOn=" + freeTopicQuietOn + ", freeTopicQuietStart=" + freeTopicQuietStart +
                ", freeTopicQuietEnd=" + freeTopicQuietEnd + ", proactive=" + proactive +
                ", spokenModelOn=" + spokenModelOn + ", spokenApiBaseUrl=" + spokenApiBaseUrl +
                ", spokenApiModel=" + spokenApiModel + ", speechVoiceOverride=" + speechVoiceOverride + ")";
    }
}
