package com.ixlavio.cleos;

import android.app.Application;
import unnamed.CrashLogHandler;

/**
 * The application. The app's services (AppServices, built from this object) are made here once
 * AppServices and the classes it builds are in the build; see the notes of the app-shell part.
 */
public class CleosApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // An uncaught crash is saved as last-crash.txt (the app shows it on its next start), then
        // handed on to the handler that was there before.
        Thread.setDefaultUncaughtExceptionHandler(new CrashLogHandler(Thread.getDefaultUncaughtExceptionHandler(), this));
    }
}
