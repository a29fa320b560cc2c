package com.ixlavio.cleos;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import unnamed.AppServices;
import unnamed.ComposeHostView;
import unnamed.NotificationPermission;
import unnamed.SwitchLambda;

/**
 * The launcher activity: its content is a ComposeHostView, whose root content is the app's
 * settings-driven screen (SwitchLambda case 25). While it is resumed,
 * AppServices.paused tells the services that Cleos is on the screen. It asks once for the
 * permission to post the TA's messages (NotificationPermission).
 */
public class MainActivity extends ComponentActivity {

    public ComposeHostView hostView;

    private final ActivityResultLauncher<String> notificationPermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });

    public final AppServices getContainer() {
        return ((CleosApp) getApplication()).services;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hostView = new ComposeHostView(this);
        this.hostView.setContent(new SwitchLambda(25, this));
        setContentView(this.hostView);
        NotificationPermission.askOnce(this, getContainer(), this.notificationPermission);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getContainer().paused = true;
    }

    @Override
    protected void onPause() {
        getContainer().paused = false;
        super.onPause();
    }
}
