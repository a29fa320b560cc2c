/*
 * Forwards java.util.logging records to the Android log, mapping each record's level to an Android
 * priority and its logger name to a tag. A record is written only when Log.isLoggable allows that
 * tag and priority. Any throwable's stack trace is appended, and long text is split at newlines
 * and at 4000-character limits into separate entries. close and flush are empty because each chunk
 * is written at once.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class AndroidLogHandler extends Handler {
    public static final AndroidLogHandler INSTANCE = new AndroidLogHandler();

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void publish(LogRecord logRecord) {
        int priority;
        logRecord.getClass();
        CopyOnWriteArraySet loggerNames = LogTagRegistry.loggerNames;
        String loggerName = logRecord.getLoggerName();
        loggerName.getClass();
        if (logRecord.getLevel().intValue() <= Level.INFO.intValue()) {
            // INFO maps to 4 (Log.INFO) and anything finer maps to 3 (Log.DEBUG), while WARNING
            // and SEVERE both map to 5 (Log.WARN).
            priority = logRecord.getLevel().intValue() == Level.INFO.intValue() ? 4 : 3;
        } else {
            priority = 5;
        }
        String message = logRecord.getMessage();
        message.getClass();
        Throwable thrown = logRecord.getThrown();
        String tag = (String) LogTagRegistry.tagByLogger.get(loggerName);
        if (tag == null) {
            // Loggers without a registered tag use their own name, cut by truncateTag to 23
            // characters.
            tag = StringUtils.truncateTag(23, loggerName);
        }
        if (Log.isLoggable(tag, priority)) {
            if (thrown != null) {
                StringBuilder sb = new StringBuilder(message);
                sb.append('\n');
                sb.append(Log.getStackTraceString(thrown));
                message = sb.toString();
            }
            // An empty message produces no log entry at all, because the loop below never runs.
            int length = message.length();
            int startIndex = 0;
            while (startIndex < length) {
                int idx = StringUtils.indexOfChar(message, '\n', startIndex, 4);
                int searchEnd = idx == -1 ? length : idx;
                // Split each line into chunks of at most 4000 characters
                while (true) {
                    // Example: a 9000-character line with no newline gives the chunks 0-4000,
                    // 4000-8000 and 8000-9000.
                    int chunkEnd = Math.min(searchEnd, startIndex + 4000);
                    String chunk = message.substring(startIndex, chunkEnd);
                    Log.println(priority, tag, chunk);
                    if (chunkEnd >= searchEnd) {
                        // The +1 steps past the newline, so it is not printed at the start of the
                        // next entry; past the end of the message it simply ends the outer loop.
                        startIndex = chunkEnd + 1;
                        break;
                    }
                    startIndex = chunkEnd;
                }
            }
        }
    }
}
