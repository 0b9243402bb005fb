/*
 * Entry screen that runs the app-launch hook of AppBootstrap and then hands straight over to
 * MainActivity without showing a layout of its own.
 */
package com.midabex.pregnancy;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.midabex.pregnancy.core.AppBootstrap;

public final class SplashScreenActivity extends AppCompatActivity {

    private final void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // finish() takes the splash off the back stack, so pressing back in MainActivity does not
        // return here.
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppBootstrap.Companion.getInstance().onAppLaunch();
        startMainActivity();
    }
}
