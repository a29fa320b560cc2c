/*
 * Runs one of five operations on a shared AppServices, chosen by the mode fixed at construction,
 * and casts invoke's single argument to the type that mode needs. Mode 0 removes a member: it
 * clears the member's follow-ups, then deletes every group chat whose member list contains the
 * member's id. Modes 1 and 2 run the same check, which answers whether the services are paused at
 * exactly the given sync time. Mode 3 schedules a notification for a letter that has a sent time
 * and sets the scheduler's state to true. Any other mode looks up a file by name in the
 * repository.
 */
package unnamed;

import androidx.work.ExistingWorkPolicy;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collection;

public final class ChatStoreSubscriber implements SuspendFunction1 {
    /**
     * Values 0 through 3 select a case. Every other value, negatives included, takes the file
     * lookup.
     */
    public final int mode;
    public final AppServices owner;

    public ChatStoreSubscriber(AppServices appServices, int mode) {
        this.mode = mode;
        this.owner = appServices;
    }

    @Override
    public final Object invoke(Object argument) {
        boolean matches = false;
        AppServices appServices = this.owner;
        switch (this.mode) {
            case 0: {
                Long memberId = (Long) argument;
                long longValue = memberId;
                // The member's follow-ups are cleared before any chat is deleted.
                appServices.followUpManager.clear(longValue);
                GroupChatRegistry groupChats = appServices.groupChats;
                Collection collection = groupChats.chats.values();
                // The getClass() call only forces a NullPointerException if values() returned
                // null. Its result is discarded.
                collection.getClass();
                Iterable iterable = collection;
                // Matching chats are gathered into a separate list first, so no delete call runs
                // while the live values() view is being iterated.
                ArrayList list = new ArrayList();
                for (Object chatRecord : iterable) {
                    // The test uses the boxed memberId, so contains relies on Long equality and
                    // not on the unboxed longValue.
                    if (((ChatRecord) chatRecord).memberIds.contains(memberId)) {
                        list.add(chatRecord);
                    }
                }
                int size = list.size();
                int index = 0;
                // With no matching chats the list is empty and nothing is deleted, but the
                // follow-ups were already cleared.
                while (index < size) {
                    ChatRecord chatRecord = (ChatRecord) list.get(index);
                    index++;
                    groupChats.chatRepository.delete(chatRecord.conversationId);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                long longValue = (Long) argument;
                if (appServices.paused) {
                    Long lastSyncTime = appServices.lastSyncTime;
                    // Example: while paused with lastSyncTime 5, an argument of 5 gives true and 6
                    // gives false. When not paused, or when lastSyncTime is null, the result is
                    // false for any argument.
                    if (lastSyncTime != null && lastSyncTime.longValue() == longValue) {
                        matches = true;
                    }
                }
                return matches;
            }
            case 2: {
                long longValue = (Long) argument;
                // This is the same test as mode 1, so the two modes always give the same answer
                // for the same state.
                if (appServices.paused) {
                    Long lastSyncTime = appServices.lastSyncTime;
                    if (lastSyncTime != null && lastSyncTime.longValue() == longValue) {
                        matches = true;
                    }
                }
                return matches;
            }
            case 3: {
                Letter letter = (Letter) argument;
                letter.getClass();
                ChatManager workScheduler = appServices.chatManager;
                workScheduler.getClass();
                Long sentAt = letter.sentAt;
                // A letter with no arrival time (a draft) is dropped without scheduling anything
                // or changing state.
                if (sentAt != null) {
                    long longValue = sentAt;
                    // Passes the "letter" tag, the letter id, sentAt and WorkManager's REPLACE
                    // policy. The state becomes true only after notify returns.
                    workScheduler.notify("letter", letter.id, longValue, ExistingWorkPolicy.REPLACE);
                    workScheduler.state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any mode outside 0 to 3. The value from fileFor is returned as is.
                String name = (String) argument;
                name.getClass();
                return appServices.repository.fileFor(name);
            }
        }
    }
}
