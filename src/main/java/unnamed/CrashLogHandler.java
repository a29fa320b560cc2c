/*
 * Records a crash report in last-crash.txt under the app's files directory, then passes the same
 * thread and throwable to the wrapped previous handler, if there is one.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashLogHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler, Context context) {
        this.previousHandler = uncaughtExceptionHandler;
        this.context = context;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        // Failures while building or writing the report are swallowed, including what getClass()
        // throws on a null argument, so the previous handler still runs.
        try {
            File file = new File(this.context.getFilesDir(), "last-crash.txt");
            thread.getClass();
            th.getClass();
            FileUtils.writeText(file, CrashReportFormatter.build(this.context, thread, th));
        } catch (Throwable unused) {
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
