/*
 * Builds the Chinese text used in chat prompts. It formats times relative to a reference moment,
 * recognises and strips replies that start with SKIP, and formats minute counts as readable
 * durations. buildPendingNote puts these pieces together into the reminder note for a pending
 * action that has come due. The formatters and the pattern are static and shared by every call.
 */
package unnamed;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

public abstract class ChatPrompts {
    public static final DateTimeFormatter TIME_FORMATTER;
    public static final DateTimeFormatter DATE_TIME_FORMATTER;
    public static final sf3 SKIP_PATTERN;

    static {
        Locale locale = Locale.CHINA;
        TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm", locale);
        DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("M月d日 HH:mm", locale);
        // This matches, ignoring case, SKIP at the start of the text, after any whitespace or
        // opening brackets. isSkipReply and normalizeText both depend on it.
        SKIP_PATTERN = new sf3("^[\\s（(【\\[「]*SKIP", tf3.IGNORE_CASE);
    }

    public static String formatRelativeDate(ZonedDateTime zonedDateTime, ZonedDateTime now) {
        now.getClass();
        // The gap is counted in calendar days between the two local dates, each taken in its own
        // zone. For example, 23:59 and 00:01 on the next day count as 1. The time is not shifted
        // into now's zone here; callers must do that first.
        long daysBetween = ChronoUnit.DAYS.between(now.toLocalDate(), zonedDateTime.toLocalDate());
        String time = zonedDateTime.format(TIME_FORMATTER);
        if (daysBetween == 0) {
            return TextUtils2.concatStrings("今天 ", time);
        }
        if (daysBetween == 1) {
            return TextUtils2.concatStrings("明天 ", time);
        }
        if (daysBetween == -1) {
            return TextUtils2.concatStrings("昨天 ", time);
        }
        // Any gap other than -1, 0 or 1 falls through to the month-day-time pattern and gets no
        // relative word.
        String dateTime = zonedDateTime.format(DATE_TIME_FORMATTER);
        dateTime.getClass();
        return dateTime;
    }

    public static boolean isSkipReply(String text) {
        text.getClass();
        return SKIP_PATTERN.a(text);
    }

    public static String normalizeText(String text) {
        text.getClass();
        // Removes the SKIP prefix and passes the rest to z34.A0 with a set of space, punctuation
        // and newline characters. It then passes the result to z34.v0, and z34.s0 with 80, in that
        // order.
        String trimmed = z34.v0(text).toString();
        sf3 skipPattern = SKIP_PATTERN;
        return z34.s0(80, z34.v0(z34.A0(skipPattern.h(trimmed, ""), ' ', (char) 65306, ':', (char) 65292, ',', '-', (char) 8212, (char) 12290, (char) 65289, ')', (char) 12305, ']', (char) 12301, '\n')).toString());
    }

    public static String formatDuration(long minutes) {
        // Values below 1, including zero and negatives, are shown as 1 minute.
        if (minutes < 1) {
            minutes = 1;
        }
        // For example, 45 gives "45 分钟". 90 gives "1 小时" plus a 30-minute part. 1440 gives "1 天"
        // alone. 1500 gives "1 天" plus a 1-hour part. In the day range, leftover minutes under an
        // hour are dropped.
        return minutes < 60 ? minutes + " 分钟" : minutes < 1440 ? (minutes / 60) + " 小时" + (minutes % 60 > 0 ? ChangedBits.j(minutes % 60, " ", " 分钟") : "") : (minutes / 1440) + " 天" + (minutes % 1440 >= 60 ? ChangedBits.j((minutes % 1440) / 60, " ", " 小时") : "");
    }

    public static String buildPendingNote(LaterItem pendingAction, ZonedDateTime now, boolean canPostpone, String agenda) {
        StringBuilder sb = new StringBuilder();
        // pendingAction.createdAt is treated as epoch milliseconds and shown in now's zone.
        ZonedDateTime notedAt = ZonedDateTime.ofInstant(Instant.ofEpochMilli(pendingAction.createdAt), now.getZone());
        // The note tells the model that this text is not from the other party, and it lists the
        // choices of replying now or answering SKIP.
        sb.append("（这条不是对方发的，对方看不到。）\n你之前给自己记了一笔，现在到时候了：\n「");
        sb.append(pendingAction.what);
        sb.append("」\n记下的时候是");
        notedAt.getClass();
        sb.append(formatRelativeDate(notedAt, now));
        String context = pendingAction.why;
        // A blank reason is left out, along with its lead-in. When a reason is present, it is
        // passed through z34.v0 and z34.y0 before it is appended.
        if (!z34.X(context)) {
            sb.append("，当时");
            sb.append(z34.y0(z34.v0(context).toString(), (char) 12290));
        }
        sb.append("。\n");
        sb.append(ChatPromptBuilder.formatCurrentTime(now));
        sb.append("。\n看看从那以后你们又聊了什么，再决定：\n· 现在说：像平常一样给对方发消息，主要说这件事。直接说，不用解释是记着的、被提醒的。\n· 不说了（已经聊过了、过了时候、或者现在说不合适）：只回复 SKIP，后面可以跟一句为什么。\n");
        // The postpone option is offered only when canPostpone is true.
        if (canPostpone) {
            sb.append("· 还想再等一等：用 note_for_later 重新记一笔，只能往后推这一次。\n");
        }
        // A null agenda leaves out the whole agenda section.
        if (agenda != null) {
            sb.append("对方接下来的日程和待办，让你知道一下；真有用再顺带一句，别念清单：\n");
            sb.append(agenda);
            sb.append("\n");
        }
        sb.append("说的话要给对方带去点什么：关心那件事、分享、提醒。别问「在干嘛」「怎么不回我」，也别提对方多久没说话。");
        return sb.toString();
    }
}
