/*
 * Holds one conversation row as an immutable value: group-chat settings, usage counters, recap
 * progress and follow-up markers. There are four ways to build one: a mask-driven constructor for
 * deserialized data, a full constructor, a short constructor for a new conversation, and a static
 * copy that replaces selected fields. Every field takes part in equals, hashCode and toString, so
 * changing any field gives a different value.
 */
package unnamed;

/**
 * 对话实体。群聊相关字段默认值如下：
 *  isGroup=false, groupMode=0, groupMaxReplies=3,
 *  groupDailyLimit=40, groupUsedDay/groupCallsToday=0,
 *  groupShareOutside=true.
 */
@pr3
public final class ConversationEntity {
    public static final ConversationEntityCompanion Companion = new ConversationEntityCompanion();

    /**
     * Zero in the short constructor and when bit 0x1 is missing from the mask; copy always takes
     * it from its argument.
     */
    public final long id;
    public final String title;
    public final long createdAt;
    /**
     * createdAt and updatedAt have no defaults. The mask constructor requires them, and copy
     * replaces them unless bit 0x4 or 0x8 is set.
     */
    public final long updatedAt;
    /** 该对话使用的 Companion，默认 1。 */
    public final long companionId;

    /**
     * False by default when deserialized, but the short constructor makes it true unless bit 0x20
     * is set.
     */
    public final boolean isGroup;
    public final boolean pinned;
    /**
     * Nullable; it is null when bit 0x80 is absent on deserialization and in new conversations.
     */
    public final Long manualRank;

    public final int groupMode;
    /**
     * The range is not checked in this class; values read by the mask constructor are stored as
     * given.
     */
    public final int groupMaxReplies; // 1..6
    public final int groupDailyLimit;
    /**
     * groupUsedDay and groupCallsToday both start at 0, and neither is reset or compared against
     * groupDailyLimit in this class.
     */
    public final long groupUsedDay;
    public final int groupCallsToday;
    public final boolean groupShareOutside; // 默认 true
    /** 默认 true。 */
    public final boolean historyShareAllowed;
    public final String groupAnnouncement; // 群公告
    /**
     * Stored as one string, empty by default; this class never parses its contents.
     */
    public final String groupMutedIds; // 沉默成员 id
    public final String groupAvatarEmoji; // 群 emoji 头像

    /** 群聊累计调用次数。 */
    public final long groupTotalCalls;

    public final long groupTextInputChars;   // 群聊累计输入字符
    public final long groupTextOutputChars;  // 群聊累计输出字符

    /**
     * 长会话摘要；recapUntilAt/Id 记录摘要覆盖到哪里。
     */
    public final String recap;
    /**
     * Nullable bounds for recap. All three recap fields are null in new conversations and when
     * bits 0x200000, 0x400000 and 0x800000 are absent.
     */
    public final Long recapUntilAt;
    public final Long recapUntilId;

    /**
     * 追问所挂的那条消息（null = 无）。
     */
    public final Long followUpMessageId;
    /**
     * The follow-up fields are not part of the serialized mask. The mask constructor always sets
     * both to null, and copy carries them over from the source.
     */
    public final Long followUpAt;

    /** 反序列化用：mask 标记出现的字段，缺省字段取默认值；title/createdAt/updatedAt 必须出现。 */
    public ConversationEntity(
            final int mask,
            final long id,
            final String title,
            final long createdAt,
            final long updatedAt,
            final long companionId,
            final boolean isGroup,
            final boolean pinned,
            final Long manualRank,
            final int groupMode,
            final int groupMaxReplies,
            final int groupDailyLimit,
            final long groupUsedDay,
            final int groupCallsToday,
            final boolean groupShareOutside,
            final boolean historyShareAllowed,
            final String groupAnnouncement,
            final String groupMutedIds,
            final String groupAvatarEmoji,
            final long groupTotalCalls,
            final long groupTextInputChars,
            final long groupTextOutputChars,
            final String recap,
            final Long recapUntilAt,
            final Long recapUntilId) {
        // Bits 0x2, 0x4 and 0x8 (title, createdAt, updatedAt) must all be set, so mask & 0xe must
        // equal 14; mask 0x6, for example, fails. fw1.K receives the mask, the required bits and
        // the serializer descriptor. If it returns, throw null raises a NullPointerException, so
        // no object is built.
        if (14 != (mask & 0xe)) {
            fw1.K(mask, 14, ConversationEntitySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each optional field is guarded by the bit at its parameter position, from 0x1 for id
        // through 0x10 for companionId, doubling up to 0x800000 for recapUntilId. A clear bit
        // means the field was absent and its default is used, so mask 0xe gives id 0, companionId
        // 1, isGroup false and so on.
        if ((mask & 1) == 0) {
            this.id = 0L;
        } else {
            this.id = id;
        }
        this.title = title;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        if ((mask & 0x10) == 0) {
            this.companionId = 1L;
        } else {
            this.companionId = companionId;
        }
        if ((mask & 0x20) == 0) {
            this.isGroup = false;
        } else {
            this.isGroup = isGroup;
        }
        if ((mask & 0x40) == 0) {
            this.pinned = false;
        } else {
            this.pinned = pinned;
        }
        if ((mask & 0x80) == 0) {
            this.manualRank = null;
        } else {
            this.manualRank = manualRank;
        }
        if ((mask & 0x100) == 0) {
            this.groupMode = 0;
        } else {
            this.groupMode = groupMode;
        }
        // A missing reply count or daily limit falls back to 3 or 40; present values are taken as
        // they are, without clamping.
        this.groupMaxReplies = (mask & 0x200) == 0 ? 3 : groupMaxReplies;
        this.groupDailyLimit = (mask & 0x400) == 0 ? 40 : groupDailyLimit;
        if ((mask & 0x800) == 0) {
            this.groupUsedDay = 0L;
        } else {
            this.groupUsedDay = groupUsedDay;
        }
        if ((mask & 0x1000) == 0) {
            this.groupCallsToday = 0;
        } else {
            this.groupCallsToday = groupCallsToday;
        }
        if ((mask & 0x2000) == 0) {
            this.groupShareOutside = true;
        } else {
            this.groupShareOutside = groupShareOutside;
        }
        if ((mask & 0x4000) == 0) {
            this.historyShareAllowed = true;
        } else {
            this.historyShareAllowed = historyShareAllowed;
        }
        if ((0x8000 & mask) == 0) {
            this.groupAnnouncement = "";
        } else {
            this.groupAnnouncement = groupAnnouncement;
        }
        if ((0x10000 & mask) == 0) {
            this.groupMutedIds = "";
        } else {
            this.groupMutedIds = groupMutedIds;
        }
        // The default avatar is the same escaped string the short constructor uses.
        this.groupAvatarEmoji = (0x20000 & mask) == 0 ? "\uD83D\uDC65" : groupAvatarEmoji;
        if ((0x40000 & mask) == 0) {
            this.groupTotalCalls = 0L;
        } else {
            this.groupTotalCalls = groupTotalCalls;
        }
        if ((0x80000 & mask) == 0) {
            this.groupTextInputChars = 0L;
        } else {
            this.groupTextInputChars = groupTextInputChars;
        }
        if ((0x100000 & mask) == 0) {
            this.groupTextOutputChars = 0L;
        } else {
            this.groupTextOutputChars = groupTextOutputChars;
        }
        if ((0x200000 & mask) == 0) {
            this.recap = null;
        } else {
            this.recap = recap;
        }
        if ((0x400000 & mask) == 0) {
            this.recapUntilAt = null;
        } else {
            this.recapUntilAt = recapUntilAt;
        }
        if ((mask & 0x800000) == 0) {
            this.recapUntilId = null;
        } else {
            this.recapUntilId = recapUntilId;
        }
        // The follow-up fields have no bit in the mask, so deserialized entities always start
        // without a follow-up.
        this.followUpMessageId = null;
        this.followUpAt = null;
    }

    /**
     * Stores every argument exactly as given, with no defaults or checks; the short constructor
     * and copy both end here.
     */
    public ConversationEntity(
            final long id,
            final String title,
            final long createdAt,
            final long updatedAt,
            final long companionId,
            final boolean isGroup,
            final boolean pinned,
            final Long manualRank,
            final int groupMode,
            final int groupMaxReplies,
            final int groupDailyLimit,
            final long groupUsedDay,
            final int groupCallsToday,
            final boolean groupShareOutside,
            final boolean historyShareAllowed,
            final String groupAnnouncement,
            final String groupMutedIds,
            final String groupAvatarEmoji,
            final long groupTotalCalls,
            final long groupTextInputChars,
            final long groupTextOutputChars,
            final String recap,
            final Long recapUntilAt,
            final Long recapUntilId,
            final Long followUpMessageId,
            final Long followUpAt) {
        this.id = id;
        this.title = title;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.companionId = companionId;
        this.isGroup = isGroup;
        this.pinned = pinned;
        this.manualRank = manualRank;
        this.groupMode = groupMode;
        this.groupMaxReplies = groupMaxReplies;
        this.groupDailyLimit = groupDailyLimit;
        this.groupUsedDay = groupUsedDay;
        this.groupCallsToday = groupCallsToday;
        this.groupShareOutside = groupShareOutside;
        this.historyShareAllowed = historyShareAllowed;
        this.groupAnnouncement = groupAnnouncement;
        this.groupMutedIds = groupMutedIds;
        this.groupAvatarEmoji = groupAvatarEmoji;
        this.groupTotalCalls = groupTotalCalls;
        this.groupTextInputChars = groupTextInputChars;
        this.groupTextOutputChars = groupTextOutputChars;
        this.recap = recap;
        this.recapUntilAt = recapUntilAt;
        this.recapUntilId = recapUntilId;
        this.followUpMessageId = followUpMessageId;
        this.followUpAt = followUpAt;
    }

    /** 新建对话；mask 的 0x20 位置上时 isGroup 为 false，其余字段取默认值。 */
    public ConversationEntity(
            final String title,
            final long createdAt,
            final long updatedAt,
            final long companionId,
            final int mask) {
        // isGroup is true when bit 0x20 is clear and false when it is set, so mask 0 creates a
        // group and mask 0x20 a plain conversation. id starts at 0 and companionId comes from the
        // argument. All other values match the mask constructor's defaults, and the follow-up
        // fields are null.
        this(
                0L, title, createdAt, updatedAt, companionId,
                (mask & 0x20) == 0, false, null, 0, 3, 40, 0L,
                0, true, true, "", "", "\uD83D\uDC65",
                0L, 0L, 0L, null, null, null, null, null
        );
    }

    /** 复制；mask 中对应位置上的字段沿用原值，id 总取参数。 */
    public static ConversationEntity copy(
            final ConversationEntity entity,
            final long id,
            final String title,
            final long createdAt,
            final long updatedAt,
            final String recap,
            final Long recapUntilAt,
            final Long recapUntilId,
            final int mask) {
        // Uses the same bit positions as the mask constructor, but here a set bit keeps the
        // entity's value instead of the argument. For example, mask 0x2 | 0x200000 keeps the old
        // title and recap and takes createdAt, updatedAt, recapUntilAt and recapUntilId from the
        // arguments. Fields without a parameter are always copied from entity.
        return new ConversationEntity(
                id,
                (mask & 2) != 0 ? entity.title : title,
                (mask & 4) != 0 ? entity.createdAt : createdAt,
                (mask & 8) != 0 ? entity.updatedAt : updatedAt,
                entity.companionId,
                entity.isGroup,
                entity.pinned,
                entity.manualRank,
                entity.groupMode,
                entity.groupMaxReplies,
                entity.groupDailyLimit,
                entity.groupUsedDay,
                entity.groupCallsToday,
                entity.groupShareOutside,
                entity.historyShareAllowed,
                entity.groupAnnouncement,
                entity.groupMutedIds,
                entity.groupAvatarEmoji,
                entity.groupTotalCalls,
                entity.groupTextInputChars,
                entity.groupTextOutputChars,
                (mask & 0x200000) != 0 ? entity.recap : recap,
                (mask & 0x400000) != 0 ? entity.recapUntilAt : recapUntilAt,
                (mask & 0x800000) != 0 ? entity.recapUntilId : recapUntilId,
                entity.followUpMessageId,
                entity.followUpAt);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConversationEntity)) {
            return false;
        }
        ConversationEntity other = (ConversationEntity) o;
        // Checks all 26 fields in declaration order. Nullable values go through au1.h and
        // primitives through ==.
        if (id != other.id) {
            return false;
        }
        if (!au1.h(title, other.title)) {
            return false;
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        if (updatedAt != other.updatedAt) {
            return false;
        }
        if (companionId != other.companionId) {
            return false;
        }
        if (isGroup != other.isGroup) {
            return false;
        }
        if (pinned != other.pinned) {
            return false;
        }
        if (!au1.h(manualRank, other.manualRank)) {
            return false;
        }
        if (groupMode != other.groupMode) {
            return false;
        }
        if (groupMaxReplies != other.groupMaxReplies) {
            return false;
        }
        if (groupDailyLimit != other.groupDailyLimit) {
            return false;
        }
        if (groupUsedDay != other.groupUsedDay) {
            return false;
        }
        if (groupCallsToday != other.groupCallsToday) {
            return false;
        }
        if (groupShareOutside != other.groupShareOutside) {
            return false;
        }
        if (historyShareAllowed != other.historyShareAllowed) {
            return false;
        }
        if (!au1.h(groupAnnouncement, other.groupAnnouncement)) {
            return false;
        }
        if (!au1.h(groupMutedIds, other.groupMutedIds)) {
            return false;
        }
        if (!au1.h(groupAvatarEmoji, other.groupAvatarEmoji)) {
            return false;
        }
        if (groupTotalCalls != other.groupTotalCalls) {
            return false;
        }
        if (groupTextInputChars != other.groupTextInputChars) {
            return false;
        }
        if (groupTextOutputChars != other.groupTextOutputChars) {
            return false;
        }
        if (!au1.h(recap, other.recap)) {
            return false;
        }
        if (!au1.h(recapUntilAt, other.recapUntilAt)) {
            return false;
        }
        if (!au1.h(recapUntilId, other.recapUntilId)) {
            return false;
        }
        if (!au1.h(followUpMessageId, other.followUpMessageId)) {
            return false;
        }
        if (!au1.h(followUpAt, other.followUpAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same 26 fields as equals, in the same order, passing 31 as the factor at each
        // step; the nullable fields handled inline contribute 0 when null.
        int result = sa2.a(Long.hashCode(id) * 31, 31, title);
        result = sa2.c(createdAt, result, 31);
        result = sa2.c(updatedAt, result, 31);
        result = sa2.b(sa2.b(sa2.c(companionId, result, 31), 31, isGroup), 31, pinned);
        result = (result + (manualRank == null ? 0 : manualRank.hashCode())) * 31;
        result = hy2.c(groupMode, result, 31);
        result = hy2.c(groupMaxReplies, result, 31);
        result = hy2.c(groupDailyLimit, result, 31);
        result = sa2.c(groupUsedDay, result, 31);
        result = sa2.a(sa2.a(sa2.a(sa2.b(sa2.b(hy2.c(groupCallsToday, result, 31), 31, groupShareOutside), 31,
                historyShareAllowed), 31, groupAnnouncement), 31, groupMutedIds), 31, groupAvatarEmoji);
        result = sa2.c(groupTotalCalls, result, 31);
        result = sa2.c(groupTextInputChars, result, 31);
        result = sa2.c(groupTextOutputChars, result, 31);
        result = (result + (recap == null ? 0 : recap.hashCode())) * 31;
        result = (result + (recapUntilAt == null ? 0 : recapUntilAt.hashCode())) * 31;
        result = (result + (recapUntilId == null ? 0 : recapUntilId.hashCode())) * 31;
        result = (result + (followUpMessageId == null ? 0 : followUpMessageId.hashCode())) * 31;
        return result + (followUpAt != null ? followUpAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints all fields in declaration order; null references appear as null through
        // StringBuilder.append.
        StringBuilder builder = hy2.o(id, "ConversationEntity(id=", ", title=", title);
        sa2.t(builder, ", createdAt=", createdAt, ", updatedAt=");
        builder.append(updatedAt);
        sa2.t(builder, ", companionId=", companionId, ", isGroup=");
        builder.append(isGroup);
        builder.append(", pinned=");
        builder.append(pinned);
        builder.append(", manualRank=");
        builder.append(manualRank);
        builder.append(", groupMode=");
        builder.append(groupMode);
        builder.append(", groupMaxReplies=");
        builder.append(groupMaxReplies);
        builder.append(", groupDailyLimit=");
        builder.append(groupDailyLimit);
        builder.append(", groupUsedDay=");
        builder.append(groupUsedDay);
        builder.append(", groupCallsToday=");
        builder.append(groupCallsToday);
        builder.append(", groupShareOutside=");
        builder.append(groupShareOutside);
        builder.append(", historyShareAllowed=");
        builder.append(historyShareAllowed);
        hy2.y(builder, ", groupAnnouncement=", groupAnnouncement, ", groupMutedIds=", groupMutedIds);
        builder.append(", groupAvatarEmoji=");
        builder.append(groupAvatarEmoji);
        builder.append(", groupTotalCalls=");
        builder.append(groupTotalCalls);
        sa2.t(builder, ", groupTextInputChars=", groupTextInputChars, ", groupTextOutputChars=");
        return builder.append(groupTextOutputChars).append(", recap=").append(recap).append(", recapUntilAt=")
                .append(recapUntilAt).append(", recapUntilId=").append(recapUntilId).append(", followUpMessageId=")
                .append(followUpMessageId).append(", followUpAt=").append(followUpAt).append(")").toString();
    }
}
