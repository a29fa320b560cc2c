/*
 * Immutable snapshot of the chat screen, with value equality, a matching hash and a readable dump.
 * Every constructor argument is stored as given. Two extra fields are derived at construction:
 * title from aiName and groupPrefix from groupAvatarEmoji, each with null turned into "". equals,
 * hashCode and toString all cover exactly the constructor fields, in constructor order. The
 * derived fields, the constant subtitle and the mutable fields (partnerNickname, partnerRemark,
 * notice, recordPermissionGranted) are left out of all three, so setting a mutable field never
 * changes whether two snapshots are equal.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * 聊天页的界面状态快照。
 */
public final class ChatUiState {
    /**
     * A boxed Long, so it may be null; equals compares it through ComposeUtils.areEqual and
     * hashCode counts null as 0.
     */
    public final Long conversationId;
    public final List messages;
    /**
     * May be null; hashCode folds in 0 for a null value.
     */
    public final Session2 streaming;
    public final boolean replying;
    public final boolean hasApiKey;
    public final long companionId;
    public final boolean isGroup;
    public final List groupMembers;
    public final List groupSpeakers;
    public final int groupMode;
    public final int groupMaxReplies;
    public final int groupDailyLimit;
    public final int groupCallsToday;
    public final boolean groupShareOutside;
    /**
     * equals calls .equals on groupAnnouncement, groupMutedIds and groupAvatarEmoji directly, so
     * on the receiving snapshot these three must be non-null whenever equals runs.
     */
    public final String groupAnnouncement;
    public final String groupMutedIds;
    public final String groupAvatarEmoji;
    public final long groupTotalCalls;
    public final long groupTextInputChars;
    public final long groupTextOutputChars;
    /**
     * May be null; title is built from it with null mapped to "".
     */
    public final String aiName;
    public final String userName;
    public final String aiAvatar;
    public final String aiAvatarEmoji;
    public final String userAvatar;
    public final boolean chatAvatars;
    public final boolean avatarEachMessage;
    public final int chatTextSize;
    public final String patVerb;
    public final String patSuffix;
    public final boolean patBuzz;
    public final String model;
    public final String recap;
    /**
     * May be null; hashCode folds in 0 for it then.
     */
    public final kotlin.Pair recapUntil;
    /**
     * hashCode calls transcribing.hashCode() with no null check, so this set must be non-null for
     * a snapshot to be hashed.
     */
    public final Set transcribing;
    public final boolean voiceReady;
    public final boolean speechReady;
    public final boolean loaded;
    /** The chat screen's (ChatMentionContent) partner nickname and remark and its notice line: no file sets them. */
    public String partnerNickname;
    public String partnerRemark;
    public ChatNotice notice;
    /** The chat's top bar (ChatScreenContent): its title (the TA's or the group's name), a group's prefix (its emoji) and the line under it (none here). */
    public final String title;
    /**
     * Set once in the constructor from groupAvatarEmoji, with null mapped to ""; it is not updated
     * later.
     */
    public final String groupPrefix;
    /**
     * The same "" in every instance; it is not a constructor parameter and is never compared or
     * printed.
     */
    public final String subtitle = "";

    /**
     * Stores each argument by reference, without copying, so the lists and the set stay shared
     * with the caller. Only title and groupPrefix are computed here.
     */
    public ChatUiState(Long conversationId, List messages, Session2 streaming, boolean replying, boolean hasApiKey,
            long companionId, boolean isGroup, List groupMembers, List groupSpeakers, int groupMode,
            int groupMaxReplies, int groupDailyLimit, int groupCallsToday, boolean groupShareOutside,
            String groupAnnouncement, String groupMutedIds, String groupAvatarEmoji, long groupTotalCalls,
            long groupTextInputChars, long groupTextOutputChars, String aiName, String userName, String aiAvatar,
            String aiAvatarEmoji, String userAvatar, boolean chatAvatars, boolean avatarEachMessage,
            int chatTextSize, String patVerb, String patSuffix, boolean patBuzz, String model, String recap,
            kotlin.Pair recapUntil, Set transcribing, boolean voiceReady, boolean speechReady, boolean loaded) {
        this.conversationId = conversationId;
        this.messages = messages;
        this.streaming = streaming;
        this.replying = replying;
        this.hasApiKey = hasApiKey;
        this.companionId = companionId;
        this.isGroup = isGroup;
        this.groupMembers = groupMembers;
        this.groupSpeakers = groupSpeakers;
        this.groupMode = groupMode;
        this.groupMaxReplies = groupMaxReplies;
        this.groupDailyLimit = groupDailyLimit;
        this.groupCallsToday = groupCallsToday;
        this.groupShareOutside = groupShareOutside;
        this.groupAnnouncement = groupAnnouncement;
        this.groupMutedIds = groupMutedIds;
        this.groupAvatarEmoji = groupAvatarEmoji;
        this.groupTotalCalls = groupTotalCalls;
        this.groupTextInputChars = groupTextInputChars;
        this.groupTextOutputChars = groupTextOutputChars;
        this.aiName = aiName;
        this.userName = userName;
        this.aiAvatar = aiAvatar;
        this.aiAvatarEmoji = aiAvatarEmoji;
        this.userAvatar = userAvatar;
        this.chatAvatars = chatAvatars;
        this.avatarEachMessage = avatarEachMessage;
        this.chatTextSize = chatTextSize;
        this.patVerb = patVerb;
        this.patSuffix = patSuffix;
        this.patBuzz = patBuzz;
        this.model = model;
        this.recap = recap;
        this.recapUntil = recapUntil;
        this.transcribing = transcribing;
        this.voiceReady = voiceReady;
        this.speechReady = speechReady;
        this.loaded = loaded;
        // For example, a null aiName gives a title of "", while "Ann" gives "Ann", so the top bar
        // never receives null.
        this.title = aiName == null ? "" : aiName;
        this.groupPrefix = groupAvatarEmoji == null ? "" : groupAvatarEmoji;
    }

    /**
     * Returns true at once for the same instance. Otherwise the other object must be a ChatUiState
     * whose constructor fields all match. Two snapshots that differ only in notice or
     * partnerRemark are therefore equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChatUiState) {
                ChatUiState state = (ChatUiState) other;
                // Nullable reference fields go through ComposeUtils.areEqual and primitives
                // through ==, field by field in constructor order; the chain stops at the first
                // mismatch.
                if (ComposeUtils.areEqual(conversationId, state.conversationId)
                        && ComposeUtils.areEqual(messages, state.messages)
                        && ComposeUtils.areEqual(streaming, state.streaming)
                        && replying == state.replying
                        && hasApiKey == state.hasApiKey
                        && companionId == state.companionId
                        && isGroup == state.isGroup
                        && ComposeUtils.areEqual(groupMembers, state.groupMembers)
                        && ComposeUtils.areEqual(groupSpeakers, state.groupSpeakers)
                        && groupMode == state.groupMode
                        && groupMaxReplies == state.groupMaxReplies
                        && groupDailyLimit == state.groupDailyLimit
                        && groupCallsToday == state.groupCallsToday
                        && groupShareOutside == state.groupShareOutside
                        && groupAnnouncement.equals(state.groupAnnouncement)
                        && groupMutedIds.equals(state.groupMutedIds)
                        && groupAvatarEmoji.equals(state.groupAvatarEmoji)
                        && groupTotalCalls == state.groupTotalCalls
                        && groupTextInputChars == state.groupTextInputChars
                        && groupTextOutputChars == state.groupTextOutputChars
                        && ComposeUtils.areEqual(aiName, state.aiName)
                        && ComposeUtils.areEqual(userName, state.userName)
                        && ComposeUtils.areEqual(aiAvatar, state.aiAvatar)
                        && ComposeUtils.areEqual(aiAvatarEmoji, state.aiAvatarEmoji)
                        && ComposeUtils.areEqual(userAvatar, state.userAvatar)
                        && chatAvatars == state.chatAvatars
                        && avatarEachMessage == state.avatarEachMessage
                        && chatTextSize == state.chatTextSize
                        && ComposeUtils.areEqual(patVerb, state.patVerb)
                        && ComposeUtils.areEqual(patSuffix, state.patSuffix)
                        && patBuzz == state.patBuzz
                        && ComposeUtils.areEqual(model, state.model)
                        && ComposeUtils.areEqual(recap, state.recap)
                        && ComposeUtils.areEqual(recapUntil, state.recapUntil)
                        && ComposeUtils.areEqual(transcribing, state.transcribing)
                        && voiceReady == state.voiceReady
                        && speechReady == state.speechReady
                        && loaded == state.loaded) {
                    return true;
                }
            }
            // Reached for any non-ChatUiState argument and for any field mismatch.
            return false;
        }
        return true;
    }

    /**
     * Hashes the same fields that equals compares, so equal snapshots give equal hashes. Each step
     * adds the next field's hash to the running value and multiplies by 31, as the inline steps
     * for streaming, aiAvatar and recap show.
     */
    @Override
    public final int hashCode() {
        // The seed is conversationId's hash times 31, with null counting as 0; for example,
        // conversationId 5 gives 5 * 31 = 155.
        int result = (conversationId == null ? 0 : conversationId.hashCode()) * 31;
        result = DataClassSupport.hashObject(messages, result, 31);
        result = DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(
                (result + (streaming == null ? 0 : streaming.hashCode())) * 31, 31, replying), 31, hasApiKey);
        result = DataClassSupport.hashBoolean(DataClassSupport.hashLong(companionId, result, 31), 31, isGroup);
        result = DataClassSupport.hashObject(groupMembers, result, 31);
        result = DataClassSupport.hashObject(groupSpeakers, result, 31);
        result = GeneratedSupport.hashInt(groupMode, result, 31);
        result = GeneratedSupport.hashInt(groupMaxReplies, result, 31);
        result = GeneratedSupport.hashInt(groupDailyLimit, result, 31);
        result = DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(
                DataClassSupport.hashBoolean(GeneratedSupport.hashInt(groupCallsToday, result, 31), 31, groupShareOutside),
                31, groupAnnouncement), 31, groupMutedIds), 31, groupAvatarEmoji);
        result = DataClassSupport.hashLong(groupTotalCalls, result, 31);
        result = DataClassSupport.hashLong(groupTextInputChars, result, 31);
        result = DataClassSupport.hashString(DataClassSupport.hashString(
                DataClassSupport.hashLong(groupTextOutputChars, result, 31), 31, aiName), 31, userName);
        // aiAvatar and aiAvatarEmoji are folded in inline so that null contributes 0.
        result = (result + (aiAvatar == null ? 0 : aiAvatar.hashCode())) * 31;
        result = (result + (aiAvatarEmoji == null ? 0 : aiAvatarEmoji.hashCode())) * 31;
        result = DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(
                (result + (userAvatar == null ? 0 : userAvatar.hashCode())) * 31, 31, chatAvatars), 31, avatarEachMessage);
        result = DataClassSupport.hashString(DataClassSupport.hashBoolean(DataClassSupport.hashString(
                DataClassSupport.hashString(GeneratedSupport.hashInt(chatTextSize, result, 31), 31, patVerb),
                31, patSuffix), 31, patBuzz), 31, model);
        result = (result + (recap == null ? 0 : recap.hashCode())) * 31;
        result = (result + (recapUntil != null ? recapUntil.hashCode() : 0)) * 31;
        // transcribing is dereferenced here without a null check.
        result = DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(
                (transcribing.hashCode() + result) * 31, 31, voiceReady), 31, speechReady);
        // loaded is added last and not multiplied: Boolean.hashCode gives 1231 for true and 1237
        // for false.
        return Boolean.hashCode(loaded) + result;
    }

    /**
     * Writes "name=value" for each constructor field in declaration order and closes with ")".
     * Null values print as "null", so output begins "ChatUiState(conversationId=null, messages="
     * when there is no conversation. The derived and mutable fields are not printed.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ChatUiState(conversationId=");
        builder.append(conversationId);
        builder.append(", messages=");
        builder.append(messages);
        builder.append(", streaming=");
        builder.append(streaming);
        builder.append(", replying=");
        builder.append(replying);
        builder.append(", hasApiKey=");
        builder.append(hasApiKey);
        builder.append(", companionId=");
        builder.append(companionId);
        builder.append(", isGroup=");
        builder.append(isGroup);
        builder.append(", groupMembers=");
        builder.append(groupMembers);
        builder.append(", groupSpeakers=");
        builder.append(groupSpeakers);
        builder.append(", groupMode=");
        builder.append(groupMode);
        builder.append(", groupMaxReplies=");
        builder.append(groupMaxReplies);
        builder.append(", groupDailyLimit=");
        builder.append(groupDailyLimit);
        builder.append(", groupCallsToday=");
        builder.append(groupCallsToday);
        builder.append(", groupShareOutside=");
        builder.append(groupShareOutside);
        GeneratedSupport.appendPair(builder, ", groupAnnouncement=", groupAnnouncement, ", groupMutedIds=", groupMutedIds);
        builder.append(", groupAvatarEmoji=");
        builder.append(groupAvatarEmoji);
        builder.append(", groupTotalCalls=");
        builder.append(groupTotalCalls);
        DataClassSupport.appendLong(builder, ", groupTextInputChars=", groupTextInputChars, ", groupTextOutputChars=");
        builder.append(groupTextOutputChars);
        builder.append(", aiName=");
        builder.append(aiName);
        GeneratedSupport.appendPair(builder, ", userName=", userName, ", aiAvatar=", aiAvatar);
        GeneratedSupport.appendPair(builder, ", aiAvatarEmoji=", aiAvatarEmoji, ", userAvatar=", userAvatar);
        builder.append(", chatAvatars=");
        builder.append(chatAvatars);
        builder.append(", avatarEachMessage=");
        builder.append(avatarEachMessage);
        builder.append(", chatTextSize=");
        builder.append(chatTextSize);
        builder.append(", patVerb=");
        builder.append(patVerb);
        builder.append(", patSuffix=");
        builder.append(patSuffix);
        builder.append(", patBuzz=");
        builder.append(patBuzz);
        GeneratedSupport.appendPair(builder, ", model=", model, ", recap=", recap);
        // Appends the last five fields in one chain and closes the parenthesis.
        return builder.append(", recapUntil=").append(recapUntil).append(", transcribing=").append(transcribing)
                .append(", voiceReady=").append(voiceReady).append(", speechReady=").append(speechReady)
                .append(", loaded=").append(loaded).append(")").toString();
    }

    /**
     * Whether the microphone may be used (ChatMentionContent's hold-to-talk asks for it when false). This build's
     * snapshot carries no permission state: it stays true and a recorder that can't start says so.
     */
    public boolean recordPermissionGranted = true;
}
