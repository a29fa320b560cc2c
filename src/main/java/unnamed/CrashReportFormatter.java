package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;

/**
 * The text of the crash report CrashLogHandler saves as last-crash.txt and the app shows on its next start.
 * Its first line is "WHAT 闪退，TIME": 关于 (SettingsPageContent 3) names the crash by what stands before " 闪退".
 */
public final class CrashReportFormatter {
    private CrashReportFormatter() {
    }

    public static String build(Context context, Thread thread, Throwable throwable) {
        return throwable.getClass().getSimpleName() + (throwable.getMessage() == null ? "" : ": " + throwable.getMessage())
                + " 闪退，time: " + java.time.Instant.now()
                + "\npackage: " + context.getPackageName()
                + "\ndevice: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + "\nthread: " + thread.getName()
                + "\n\n" + Log.getStackTraceString(throwable);
    }
}
