/*
 * Finds sticker markers in chat text and turns them into a name, normalized tags, or a list of
 * text and sticker segments. Two patterns are recognised: an inline double-bracket marker anywhere
 * in the text, and a block marker that must fill its own line. splitStickerText collects matches
 * of both, resolves each through the attachment source, drops overlapping matches, and stitches
 * trimmed text between the resolved stickers.
 */
package unnamed;

import kotlin.text.MatchResult;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class StickerMarkup {
    /**
     * Matches markers such as [[sticker: cat]] or [[表情：cat]], case-insensitively, with an ASCII or
     * full-width colon. Group 1 is a name of 1 to 40 characters without brackets or newlines,
     * matched lazily so that trailing spaces fall outside it.
     */
    public static final TextPattern inlineStickerPattern = new TextPattern("\\[\\[\\s*(?:sticker|表情包|表情)\\s*[:：]\\s*([^\\[\\]\\n]{1,40}?)\\s*]]", PatternOption.IGNORE_CASE);
    /**
     * With MULTILINE, ^ and $ bind to line boundaries, so apart from spaces and tabs the whole
     * line must be one marker, such as 【表情包：cat】 or [表情: cat], with ASCII or CJK brackets.
     */
    public static final TextPattern blockStickerPattern = new TextPattern("^[ \\t]*[\\[【]\\s*表情包?\\s*[:：]\\s*([^\\[\\]【】\\n]{1,40}?)\\s*[\\]】][ \\t]*$", PatternOption.MULTILINE);

    public static String extractStickerName(String text) {
        text.getClass();
        String trimmed = TextFunctions.trim(text).toString();
        // Only the first inline marker counts: "hi [[sticker: cat ]]" yields "cat", and text
        // without a marker yields null.
        MatchResult match = inlineStickerPattern.find(trimmed);
        if (match != null) {
            String group = match.getGroupValues().get(1);
            if (group != null) {
                return TextFunctions.trim(group).toString();
            }
        }
        return null;
    }

    public static String normalizeStickerTags(String text) {
        text.getClass();
        // Text without '[' cannot contain an inline marker, so the same string is returned without
        // running the regex.
        if (!TextFunctions.contains(text, '[')) {
            return text;
        }
        ValueMapper mapper = new ValueMapper(26);
        return inlineStickerPattern.replace(text, mapper);
    }

    public static List splitStickerText(String text, AttachmentSource source) {
        text.getClass();
        source.getClass();
        // Without '[' or '【' neither pattern can match, so the text becomes a single segment, or
        // no segments when it is empty.
        if (!TextFunctions.contains(text, '[') && !TextFunctions.contains(text, '\u3010')) {
            if (text.length() == 0) {
                return EmptyItems.INSTANCE;
            }
            return ListFactory.listOf(new TextSegment(text));
        }
        GeneratedSequence inlineMatches = TextPattern.findAll(inlineStickerPattern, text);
        StickerResolver inlineMapper = new StickerResolver(source, 1);
        MappedSequence inlineSegments = new MappedSequence(inlineMatches, inlineMapper);
        GeneratedSequence blockMatches = TextPattern.findAll(blockStickerPattern, text);
        StickerResolver blockMapper = new StickerResolver(source, 2);
        MappedSequence blockSegments = new MappedSequence(blockMatches, blockMapper);
        ValueMapper mapper = new ValueMapper(6);
        ItemSequence[] sources = {inlineSegments, new FilteredSequence(blockSegments, false, mapper)};
        ArrayBackedSequence union = new ArrayBackedSequence(0, sources);
        ValueMapper keyMapper = new ValueMapper(4);
        FlattenedSequence merged = new FlattenedSequence(union, new ValueMapper(5), keyMapper);
        ArrayList result = new ArrayList();
        OrderComparator comparator = new OrderComparator(15);
        ArrayList sorted = new ArrayList();
        Iterator iterator = merged.iterator();
        while (iterator.hasNext()) {
            sorted.add(iterator.next());
        }
        ListSorting.sortWith(sorted, comparator);
        int size = sorted.size();
        int i = 0;
        // Keep only matches that start after the end of the last kept match
        while (i < size) {
            Object item = sorted.get(i);
            i++;
            StickerMatch match = (StickerMatch) item;
            // Ranges are inclusive. If the comparator orders the ranges 0..10, 5..12 and 11..20,
            // the second is dropped because 5 ≤ 10, and the third is kept because 11 > 10.
            if (!result.isEmpty() && match.range.first <= ((StickerMatch) CollectionUtilsKt.last(result)).range.last) {
                continue;
            }
            result.add(match);
        }
        // This happens only when neither pattern matched, because the first sorted match is always
        // kept.
        if (result.isEmpty()) {
            return ListFactory.listOf(new TextSegment(text));
        }
        ArrayList parts = new ArrayList();
        StringBuilder builder = new StringBuilder();
        int size1 = result.size();
        int pos = 0;
        int index = 0;
        while (index < size1) {
            Object item = result.get(index);
            index++;
            StickerMatch entry = (StickerMatch) item;
            IndexRange range = entry.range;
            Sticker sticker = entry.sticker;
            builder.append(text, pos, range.first);
            // A resolved sticker closes the pending text as its own trimmed segment, dropping
            // blank text. An unresolved one is written back into the pending text as a [表情包：name]
            // tag. Example: "hi [[sticker:cat]] bye" gives "hi", the cat sticker and "bye" when
            // cat resolves, and the single text "hi [表情包：cat] bye" when it does not.
            if (sticker != null) {
                String before = TextFunctions.trim(builder.toString()).toString();
                if (before.length() > 0) {
                    parts.add(new TextSegment(before));
                }
                builder.setLength(0);
                parts.add(new StickerValue(sticker));
            } else {
                String name = entry.name;
                name.getClass();
                String replacement = "[表情包：" + name + "]";
                builder.append(replacement);
            }
            pos = entry.range.last + 1;
        }
        builder.append(text, pos, text.length());
        String tail = TextFunctions.trim(builder.toString()).toString();
        if (tail.length() > 0) {
            parts.add(new TextSegment(tail));
        }
        builder.setLength(0);
        return parts;
    }
}
