/*
 * Decides whether a batch of tool calls may run, keeping counters across calls on one instance.
 * allowBatch pairs each call's name with its arguments and splits off gallery calls by name. It
 * refuses a batch when it holds non-gallery calls and the normal quota is spent, when gallery
 * calls would pass 2048, or when an all-gallery batch repeats a fourth time in a row. Counters are
 * only added to when the batch passes every check.
 */
package unnamed;

import kotlin.Pair;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Per-turn tool call budget: gallery tools have their own quota and repeat detection.
public final class GalleryToolBudget {
    public static final Set galleryToolNames;

    public final int limit;
    /**
     * Counts batches that held at least one non-gallery call, not the calls themselves.
     */
    public int normalCallCount;
    /**
     * Counts individual gallery calls across all allowed batches.
     */
    public int albumCallCount;
    public String lastBatchKey;
    public int repeatCount;
    // Reason for the last refusal, empty when the batch was allowed.
    public String message;

    static {
        Set names = ih.w0(
                new String[]{"count_gallery_photos", "list_gallery_photos", "inspect_gallery_photos", "send_gallery_photos", "prepare_gallery_cleanup", "set_my_avatar", "search_web_avatar_images", "send_web_image"});
        galleryToolNames = names;
    }

    public GalleryToolBudget(int i) {
        this.limit = i;
        message = "";
    }

    public final boolean allowBatch(List batch) {
        ArrayList arrayList = new ArrayList(la0.o(
                batch, 10));
        for (Object item : batch) {
            ToolCall toolCall = (ToolCall) item;
            Pair toolRecord = new Pair(
                    toolCall.name, toolCall.arguments);
            arrayList.add(toolRecord);
        }

        // An empty batch is allowed without touching counters or message, so message keeps its
        // previous value.
        if (arrayList.isEmpty()) {
            return true;
        }
        // Calls to gallery tools, counted against their own quota.
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Pair toolRecord2 = (Pair) it.next();
            Set set = galleryToolNames;
            String str = (String) toolRecord2.getFirst();
            if (set.contains(str)) {
                arrayList2.add(toolRecord2);
            }
        }
        // Number of non-gallery calls: five calls with three gallery ones gives 2.
        int size = arrayList.size() - arrayList2.size();
        if (size > 0 && this.normalCallCount >= this.limit) {
            this.message = "\u666e\u901a\u5de5\u5177\u8c03\u7528\u5df2\u8fbe\u5230\u5b89\u5168\u4e0a\u9650\uff1b\u76f8\u518c\u5de5\u5177\u6709\u72ec\u7acb\u989d\u5ea6\u3002";
            return false;
        }
        // With 2040 used, a batch of 9 gallery calls makes 2049 and is refused, while exactly 2048
        // passes.
        if ((long) this.albumCallCount + arrayList2.size() > 2048L) {
            this.message = "\u672c\u8f6e\u76f8\u518c\u5de5\u5177\u5df2\u8fbe\u5230\u8f83\u9ad8\u76842048\u6b21\u989d\u5ea6\uff0c\u8bf7\u5206\u4e0b\u4e00\u6761\u6d88\u606f\u7ee7\u7eed\u3002";
            return false;
        }
        // A batch of only gallery calls identical to the previous one counts as a repeat.
        if (!arrayList2.isEmpty() && size == 0) {
            BatchKeyFormatter keyOf = new BatchKeyFormatter(14);
            String str2 = ka0.p0(
                    arrayList2, (char) 0x001E + "", null, null, keyOf, 30);
            // The key is built from every name and argument pair, joined with the 0x1E separator.
            if (str2.equals(this.lastBatchKey)) {
                this.repeatCount += 1;
            }
            else {
                this.repeatCount = 1;
            }
            this.lastBatchKey = str2;
            // Identical batches count 1, 2, 3 and pass, and the fourth is refused. The key is
            // kept, so a fifth identical batch is refused too.
            if (this.repeatCount >= 4) {
                this.message = "\u68c0\u6d4b\u5230\u8fde\u7eed\u91cd\u590d\u76f8\u540c\u7684\u76f8\u518c\u64cd\u4f5c\uff0c\u5df2\u6682\u505c\u65e0\u8fdb\u5c55\u7684\u91cd\u8bd5\uff1b\u53ef\u6362\u7167\u7247\u7f16\u53f7\u6216\u7ee7\u7eed\u804a\u3002";
                return false;
            }
        }
        else {
            // A mixed or gallery-free batch clears repeat tracking.
            this.lastBatchKey = null;
            this.repeatCount = 0;
        }
        this.albumCallCount += arrayList2.size();
        if (size > 0) {
            this.normalCallCount++;
        }
        this.message = "";
        return true;
    }
}
