package com.ixlavio.cleos;

import android.app.Application;
import unnamed.AppServices;
import unnamed.CrashLogHandler;

/**
 * The application: installs the crash handler and makes the app's services once. The code reads
 * them as {@code services} (Kotlin workers: {@code (applicationContext as CleosApp).services}), through
 * {@code getContainer()} here (Java workers) and through MainActivity's {@code getContainer()}.
 */
public class CleosApp extends Application {
    public AppServices services;

    public final AppServices getContainer() {
        return services;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // An uncaught crash is saved as last-crash.txt (the app shows it on its next start), then
        // handed on to the handler that was there before.
        Thread.setDefaultUncaughtExceptionHandler(new CrashLogHandler(Thread.getDefaultUncaughtExceptionHandler(), this));
        this.services = new AppServices(this);
    }
}
