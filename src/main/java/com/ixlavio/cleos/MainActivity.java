package com.ixlavio.cleos;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import unnamed.ComposeHostView;

/**
 * The launcher activity: its content is a ComposeHostView, whose root content is the app's
 * settings-driven screen (SwitchLambda case 25) once that is in the build.
 */
public class MainActivity extends ComponentActivity {

    public ComposeHostView hostView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hostView = new ComposeHostView(this);
        setContentView(this.hostView);
    }
}
