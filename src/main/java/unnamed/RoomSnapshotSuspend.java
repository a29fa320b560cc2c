/*
 * Suspending lambda that turns five inputs into one ChatUiState for the room with roomId; the
 * inputs are stored in its fields before it runs. It looks up the room's session and maps
 * companion entities to ContactItem rows. It fills group settings with defaults when no room
 * entity exists and counts group calls only for the current day. Display options are copied from
 * the chat settings.
 */
package unnamed;

import kotlin.Triple;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class RoomSnapshotSuspend extends IndexedLambda implements SuspendFunction2 {
    public List members;
    public kotlin.Pair sessionData;
    public Triple roomStatus;
    public boolean muted;
    public ChatSettings settings;
    public final long roomId;

    public RoomSnapshotSuspend(long roomId, Continuation continuation) {
        super(6, continuation);
        this.roomId = roomId;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        List msgs = this.members;
        kotlin.Pair sessMap = this.sessionData;
        Triple entities = this.roomStatus;
        boolean mutedState = this.muted;
        ChatSettings stgs = this.settings;
        UiHelpers2.throwIfFailed(object);
        // sessionData holds a map from room id to Session2 and a set of muted ids.
        Map sessMapObj = (Map) sessMap.getFirst();
        Set mutedIds = (Set) sessMap.getSecond();
        // roomStatus holds the room entity, which may be null, the companion, and a pair of the
        // active companions and the group's companions.
        ConversationEntity roomEntity = (ConversationEntity) entities.getFirst();
        CompanionEntity compEntity = (CompanionEntity) entities.getSecond();
        kotlin.Pair groupData = (kotlin.Pair) entities.getThird();
        List compActive = (List) groupData.getFirst();
        List compGroup = (List) groupData.getSecond();
        Session2 sess = (Session2) sessMapObj.get(new Long(roomId));
        Long roomKey = new Long(roomId);
        Session2 sessVal = sess == null ? null : sess;
        // hasSess is true only when the map has a session for this room.
        boolean hasSess = sess != null;
        long compId = compEntity.id;
        boolean isGrp = roomEntity != null && roomEntity.isGroup;
        // Each active companion becomes a ContactItem with its id, name, avatar, emoji and voice
        // override.
        ArrayList compActList = new ArrayList(ContextRunner.collectionSizeOrDefault(compActive, 10));
        Iterator iter1 = compActive.iterator();
        while (iter1.hasNext()) {
            CompanionEntity c = (CompanionEntity) iter1.next();
            compActList.add(new ContactItem(c.id, c.name, c.avatar, c.avatarEmoji, c.speechVoiceOverride));
        }
        List grpCandidates;
        // Group candidates are built only for group rooms; other rooms get ApiKeyProvider.EMPTY.
        if (roomEntity != null && roomEntity.isGroup) {
            ArrayList grpCandList = new ArrayList(ContextRunner.collectionSizeOrDefault(compGroup, 10));
            Iterator iter2 = compGroup.iterator();
            while (iter2.hasNext()) {
                CompanionEntity c = (CompanionEntity) iter2.next();
                grpCandList.add(new ContactItem(c.id, c.name, c.avatar, c.avatarEmoji, c.speechVoiceOverride));
            }
            grpCandidates = grpCandList;
        } else {
            grpCandidates = ApiKeyProvider.EMPTY;
        }
        // Without a room entity, the group defaults are mode 0, 3 replies and a daily limit of 40.
        int gMode =roomEntity != null ? roomEntity.groupMode : 0;
        int gMax = roomEntity != null ? roomEntity.groupMaxReplies : 3;
        int gLimit = roomEntity != null ? roomEntity.groupDailyLimit : 40;
        long epochDay = LocalDate.now().toEpochDay();
        int gUsed = 0;
        // Calls today count only if groupUsedDay is today's epoch day in the system zone; example:
        // a stored day of yesterday gives 0 even with groupCallsToday at 12.
        if (roomEntity != null && roomEntity.groupUsedDay == epochDay) {
            gUsed = roomEntity.groupCallsToday;
        }
        // Without a room entity, sharing defaults to true, and the null text fields below become
        // empty strings.
        boolean gShare =roomEntity != null ? roomEntity.groupShareOutside : true;
        String gAnnounce =roomEntity != null ? roomEntity.groupAnnouncement : null;
        if (gAnnounce == null) {
            gAnnounce = "";
        }
        String gMutedRaw =roomEntity != null ? roomEntity.groupMutedIds : null;
        String gMutedIds;
        if (gMutedRaw != null) {
            gMutedIds = gMutedRaw;
        } else {
            gMutedIds = "";
        }
        String gAvatar;
        if (roomEntity != null) {
            String av = roomEntity.groupAvatarEmoji;
            // A missing avatar emoji falls back to a fixed string.
            gAvatar = av != null ? av : "\ud83d\udc65";
        } else {
            gAvatar = "\ud83d\udc65";
        }
        long gCalls =roomEntity != null ? roomEntity.groupTotalCalls : 0L;
        long gInChars =roomEntity != null ? roomEntity.groupTextInputChars : 0L;
        long gOutChars =roomEntity != null ? roomEntity.groupTextOutputChars : 0L;
        String title;
        // Group rooms take the room's title; one-to-one rooms take the companion's name.
        if (roomEntity != null && roomEntity.isGroup) {
            title = roomEntity.title;
        } else {
            title = compEntity.name;
        }
        // The locals are passed to ChatUiState by position, so the settings field each one reads,
        // not its local name, decides what the state holds.
        String uName = stgs.userName;
        String cAvatar = compEntity.avatar;
        String cEmoji = compEntity.avatarEmoji;
        String userDisplay = stgs.userAvatar;
        boolean patVerbOn = stgs.chatAvatars;
        boolean patBuzzOn = stgs.avatarEachMessage;
        int fontSize = stgs.chatTextSize;
        String modelName = stgs.patVerb;
        String globRecap = stgs.patSuffix;
        boolean memExtractorOn = stgs.patBuzz;
        String conModel;
        if (roomEntity != null && roomEntity.isGroup) {
            // Group rooms show the active companion count between two fixed strings instead of a
            // model name.
            conModel = StringUtils.concatIntStrings(compActive.size(), "\u7fa4\u804a \u00b7 ", " \u4e2a\u89d2\u8272");
        } else {
            conModel = compEntity.apiModel;
        }
        String roomRecap =roomEntity != null ? roomEntity.recap : null;
        kotlin.Pair untilKey = null;
        if (roomEntity != null) {
            // The recap bound exists only when recapUntilAt is set; a missing recapUntilId becomes
            // Long.MAX_VALUE, so at 1000 with no id yields the pair (1000, Long.MAX_VALUE).
            Number ua = roomEntity.recapUntilAt;
            if (ua != null) {
                long uatLong = ua.longValue();
                Long atKey = new Long(uatLong);
                Long uiLong = roomEntity.recapUntilId;
                long uiVal = uiLong != null ? uiLong.longValue() : Long.MAX_VALUE;
                Long idKey = new Long(uiVal);
                untilKey = new kotlin.Pair(atKey, idKey);
            }
        }
        // Voice input needs both its address and model; this reads the settings field, the
        // same object as stgs. Read-aloud needs a speech engine.
        boolean hasPartnerIdentity = !StringUtils.isBlank(settings.voiceBaseUrl) && !StringUtils.isBlank(settings.voiceModel);
        boolean showFlea = !StringUtils.isBlank(settings.speechEngine);
        // The argument order must match ChatUiState's constructor; many neighbouring arguments
        // share a type, so a swap would still compile.
        return new ChatUiState(roomKey, msgs, sessVal, hasSess, mutedState, compId, isGrp, compActList, grpCandidates, gMode, gMax, gLimit, gUsed, gShare, gAnnounce, gMutedIds, gAvatar, gCalls, gInChars, gOutChars, title, uName, cAvatar, cEmoji, userDisplay, patVerbOn, patBuzzOn, fontSize, modelName, globRecap, memExtractorOn, conModel, roomRecap, untilKey, mutedIds, hasPartnerIdentity, showFlea, true);
    }
}
