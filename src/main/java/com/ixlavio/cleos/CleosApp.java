package com.ixlavio.cleos;

import android.app.Application;

/**
 * The application. The app's services (AppServices, built from this object) are made here once
 * AppServices and the classes it builds are in the build; see the notes of the app-shell part.
 */
public class CleosApp extends Application {
}
