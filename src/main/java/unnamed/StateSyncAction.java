/*
 * Runs one of three actions on a ChatViewModel, chosen by the mode fixed at construction. Mode 0
 * flips the voice-enabled state. Mode 1 sets the active job to the key of the last TextBlock in
 * the items list, or to null. Any other mode builds a list of the start date, the progress text,
 * the voice flag and each item's text or image path.
 */
package unnamed;

import kotlin.Unit;
import java.time.LocalDate;
import java.util.ConcurrentModificationException;
import kotlin.collections.builders.ListBuilder;

public final class StateSyncAction implements ValueSupplier {
    public final int mode;
    public final ChatViewModel owner;

    public StateSyncAction(ChatViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ChatViewModel chatViewModel = this.owner;
        switch (mode) {
            case 0:
                // Reads the current value through isVoiceEnabled and writes its negation, so each
                // call toggles it.
                boolean voiceEnabled = !chatViewModel.isVoiceEnabled();
                chatViewModel.voiceEnabled.setValue(voiceEnabled);
                return unit;
            case 1: {
                // Searches from the end for the latest keyed entry
                androidx.compose.runtime.snapshots.SnapshotStateList list = chatViewModel.items;
                // The search starts at the last index; an empty list leaves index at -1, so found
                // ends up null.
                int index = list.size() - 1;
                int modificationCount = ListUtils2.modificationCount(list);
                Object found;
                do {
                    if (index < 0) {
                        found = null;
                        break;
                    }
                    // If the list changes between steps, this throws
                    // ConcurrentModificationException instead of reading an index that may have
                    // shifted.
                    if (ListUtils2.modificationCount(list) != modificationCount) {
                        throw new ConcurrentModificationException();
                    }
                    ListUtils2.checkIndex(index, list.size());
                    found = list.get(index);
                    // The walk moves backward until it meets a TextBlock, so items [text A, image,
                    // text B] stop at text B.
                    index--;
                } while (!(found instanceof TextBlock));
                DiaryBlock value = (DiaryBlock) found;
                // When no TextBlock exists, the active job is cleared to null rather than left at
                // its previous value.
                Long valueOf = value != null ? Long.valueOf(value.getKey()) : null;
                chatViewModel.activeJob.setValue(valueOf);
                return unit;
            }
            default:
                // Collects the values whose changes should trigger a refresh
                ListBuilder items = ContextRunner.createListBuilder();
                // The order is fixed: date, progress text, voice flag, then one entry per item in
                // list order.
                items.add((LocalDate) chatViewModel.startTime.getValue());
                items.add(((TextFieldValue) chatViewModel.progress.getValue()).text.content);
                items.add(Boolean.valueOf(chatViewModel.isVoiceEnabled()));
                for (java.util.ListIterator objectIterator = chatViewModel.items.listIterator(); objectIterator.hasNext();) {
                    DiaryBlock keyedValue = (DiaryBlock) objectIterator.next();
                    // Items that are neither TextBlock nor ImageBlock go to
                    // throwUnsupportedOperation, and no list is returned.
                    if (keyedValue instanceof TextBlock) {
                        items.add(((TextBlock) keyedValue).getFieldValue().getText());
                    } else if (keyedValue instanceof ImageBlock) {
                        items.add(((ImageBlock) keyedValue).image.path);
                    } else {
                        ColorTransferFunction.throwUnsupportedOperation();
                        return null;
                    }
                }
                // The returned list comes from the builder holding every collected value.
                return ContextRunner.build(items);
        }
    }
}
