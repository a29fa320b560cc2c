package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;

/**
 * Turns a sticker-tag match into a StickerMatch, looking the trimmed name (group 1) up by name or
 * former name in the catalog. Kind 1 (inline tags) keeps unknown names (sticker null); kind 2
 * (whole-line tags) gives null for them, so the line stays text.
 */
public final class StickerResolver implements Function1 {
    public final AttachmentSource source;
    public final int kind;

    public StickerResolver(AttachmentSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        MatchResult match = (MatchResult) value;
        String name = TextFunctions.trim((String) match.getGroupValues().get(1)).toString();
        Sticker found = null;
        Iterator iterator = source.stickers.iterator();
        while (iterator.hasNext()) {
            Sticker sticker = (Sticker) iterator.next();
            if (sticker.name.equals(name) || sticker.allNames().contains(name)) {
                found = sticker;
                break;
            }
        }
        if (found == null && kind == 2) {
            return null;
        }
        IntRange range = match.getRange();
        return new StickerMatch(new IndexRange(range.getFirst(), range.getLast()), found, name);
    }
}
