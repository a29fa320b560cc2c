package unnamed;

import kotlin.text.MatchResult;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Parses user-entered clock times and formats durations with Chinese unit words. It also holds a
 * lookup from Chinese weekday characters to DayOfWeek.
 */
public abstract class TimeParser {
    // Chinese weekday characters mapped to days of the week.
    public static final Map chineseWeekdays;

    static {
        DayOfWeek monday = DayOfWeek.MONDAY;
        Character mondayChar = Character.valueOf('一');
        DayOfWeek tuesday = DayOfWeek.TUESDAY;
        Character tuesdayChar = Character.valueOf('二');
        DayOfWeek wednesday = DayOfWeek.WEDNESDAY;
        Character wednesdayChar = Character.valueOf('三');
        DayOfWeek thursday = DayOfWeek.THURSDAY;
        Character thursdayChar = Character.valueOf('四');
        DayOfWeek friday = DayOfWeek.FRIDAY;
        Character fridayChar = Character.valueOf('五');
        DayOfWeek saturday = DayOfWeek.SATURDAY;
        Character saturdayChar = Character.valueOf('六');
        DayOfWeek sunday = DayOfWeek.SUNDAY;
        // Six characters map to Monday through Saturday. The last two pairs, written as numeric
        // char codes, both map to Sunday, giving eight keys for seven days.
        chineseWeekdays = MapFactory.ofRecords(new kotlin.Pair[]{new kotlin.Pair(mondayChar, monday), new kotlin.Pair(tuesdayChar, tuesday), new kotlin.Pair(wednesdayChar, wednesday), new kotlin.Pair(thursdayChar, thursday), new kotlin.Pair(fridayChar, friday), new kotlin.Pair(saturdayChar, saturday), new kotlin.Pair((char) 26085, sunday), new kotlin.Pair((char) 22825, sunday)});
    }

    /**
     * Below 60 seconds, including negative input, the result is seconds only. For example, 125
     * becomes 2 分 5 秒, while an exact 120 is handed to ChatPrompts.formatDuration as 2 minutes.
     */
    public static String formatDuration(int seconds) {
        if (seconds < 60) {
            return HashUtil.concatIntString(seconds, " 秒");
        }
        int remainder = seconds % 60;
        return remainder != 0 ? (seconds / 60) + " 分 " + remainder + " 秒" : ChatPrompts.formatDuration(seconds / 60L);
    }

    public static LocalTime parseTime(String timeText) throws PlayException {
        timeText.getClass();
        // Accepts one or two hour digits, then a colon, full-width colon or 点. After that come
        // optional minutes (one or two digits, or 半) and an optional 分, with spaces allowed
        // between parts. So 19点半 gives 19:30 and 8点 gives 08:00.
        MatchResult match = Lexer.matchAt(Pattern.compile("^\\s*(\\d{1,2})\\s*[:：点]\\s*(\\d{1,2}|半)?\\s*(分)?\\s*$").matcher(timeText), 0, timeText);
        String hourText = match != null ? match.getGroupValues().get(1) : null;
        Integer hour = hourText != null ? StringPrefix.toIntOrNull(hourText) : null;
        int minute = 0;
        if (match != null) {
            String minuteText = match.getGroupValues().get(2);
            if (minuteText != null) {
                // Kotlin reports an unmatched optional group as an empty string, so an empty value
                // means no minutes and minute stays 0.
                if (minuteText.length() <= 0) {
                    minuteText = null;
                }
                if (minuteText != null) {
                    Integer num = minuteText.equals("半") ? 30 : StringPrefix.toIntOrNull(minuteText);
                    if (num != null) {
                        minute = num.intValue();
                    }
                }
            }
        }
        // A missing match or an out-of-range value, such as 24:00 or 7:60, falls through to a
        // PlayException asking for 24-hour HH:MM.
        if (hour != null && hour.intValue() >= 0 && hour.intValue() < 24 && minute >= 0 && minute < 60) {
            return LocalTime.of(hour.intValue(), minute);
        }
        throw new PlayException(HashUtils.concatThreeStrings("时间「", timeText, "」看不懂，写成 24 小时的 HH:MM，比如 07:30、19:00。"), "时间没写对");
    }
}
