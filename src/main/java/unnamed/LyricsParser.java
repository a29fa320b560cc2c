package unnamed;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

/**
 * LRC parser:
 * - Accepts [mm:ss], [mm:ss.x], [mm:ss.xx], [mm:ss.xxx]
 * - Also accepts <...> variants
 * - Supports multiple timestamps on the same line: [00:01.00][00:05.20]Line
 * - Skips credit/metadata lines
 * - Drops a first line within 1.5 s that contains " - "
 */
public abstract class LyricsParser {
    /**
     * Opening and closing brackets are matched independently, so "[01:02>" is also accepted. The
     * fraction may follow "." or ":" and is optional.
     */
    public static final Regex LRC_TIMESTAMP = new Regex("[\\[<](\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?[\\]>]");

    // LRC 文本头里夹带的信息行（不是歌词）
    public static final Regex CREDIT_LINE = new Regex(
            "^(作词|作曲|编曲|词|曲|制作人?|音乐制作|监制|混音|混缩|母带|和声|配唱|录音|吉他|贝斯|鼓|键盘|弦乐|出品|发行|企划|统筹|OP|SP|Lyrics?|Lyricist|Written|Composer|Composed|Producer|Produced|Arranger|Arranged|Mix(?:ed|ing)?|Master(?:ed|ing)?)(?:\\s*by)?\\s*[:：]",
            RegexOption.IGNORE_CASE
    );

    public static ArrayList parseLyrics(String lrc) {
        // Fails fast with a NullPointerException when lrc is null.
        lrc.getClass();

        ArrayList out = new ArrayList();

        LineIterator lines = new LineIterator(lrc);
        while (lines.hasNext()) {
            String rawLine = lines.next();

            String line = StringUtils.trim(rawLine).toString();

            /* Collect possibly multiple timestamps at the beginning of the line */
            ArrayList times = new ArrayList(1);
            while (true) {
                MatchResult m = LRC_TIMESTAMP.find(line, 0);
                if (m == null) break;

                /* Only treat as timestamp if it's at the very beginning (after trim) */
                if (m.getRange().getFirst() != 0) {
                    break;
                }

                String mm = m.getGroupValues().get(1);
                String ss = m.getGroupValues().get(2);
                String frac = m.getGroupValues().get(3);

                // The fraction is scaled by its digit count: "5" gives 500 ms, "52" gives 520,
                // "123" gives 123. For example, [01:02.5] gives 60000 + 2000 + 500 = 62500 ms.
                int length = frac.length();
                int fracMs =
                        length == 0 ? 0 :
                                length == 1 ? (Integer.parseInt(frac) * 100) :
                                        length == 2 ? (Integer.parseInt(frac) * 10) :
                                                Integer.parseInt(frac);

                long ts = (Long.parseLong(mm) * 60_000L) + (Long.parseLong(ss) * 1_000L) + fracMs;
                times.add(ts);

                // Removes the consumed timestamp so the next one, if any, sits at index 0 on the
                // next pass.
                line = StringUtils.trim(line.substring(m.getRange().getLast() + 1)).toString();
            }

            // Lines with no leading numeric timestamp are dropped.
            if (times.isEmpty()) continue;

            /* Skip pure metadata / credits lines */
            if (CREDIT_LINE.containsMatchIn(line)) continue;

            Iterator it = times.iterator();
            while (it.hasNext()) {
                long ts = ((Number) it.next()).longValue();
                // Each timestamp yields its own entry with the same text.
                out.add(new LyricLine(ts, line));
            }
        }

        /* Sort by time */
        if (out.size() > 1) {
            SortUtils.sort(out, new ComparatorHolder(26));
        }

        /* Drop a first line within 1.5 s that contains " - " */
        LyricLine first = (LyricLine) CollectionUtils.firstOrNull(out);
        if (first != null && first.timeMs < 1500L && StringUtils.contains(first.text, " - ", false)) {
            out.remove(0);
        }
        return out;
    }

    /**
     * Find the last index whose time <= positionMs. Return -1 if none.
     */
    public static int findLastIndexAtOrBefore(List list, long positionMs) {
        list.getClass();

        int n = list.size();
        int last = -1;
        int i = 0;

        // Assumes the list is sorted by time ascending and stops at the first later entry. An
        // empty list, or a position before every entry, returns -1.
        while (i < n && ((LyricLine) list.get(i)).timeMs <= positionMs) {
            last = i;
            i++;
        }
        return last;
    }
}
