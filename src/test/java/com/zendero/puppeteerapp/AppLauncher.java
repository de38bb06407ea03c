/*
 * Starts MainActivity or ProbeActivity under Robolectric, as the launch property chooses, and
 * plays Dart through the messenger's other side. For MainActivity it sets the printing handler
 * after create(), once the engine exists, and before the remaining lifecycle steps. It then calls
 * nativeMethod from Dart's side and prints whichever of the three Result callbacks answers.
 */
package com.zendero.puppeteerapp;

import android.content.Intent;
import android.net.Uri;

import com.zendero.puppeteerapp.probes.ProbeActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import io.flutter.plugin.common.MethodChannel;

/**
 * Starts the app on Robolectric as Android would, playing Dart only so far as to print each call
 * that reaches it and answer it. Run by README's start command; surefire's own run skips it.
 * -Dlaunch=probe opens ProbeActivity; -Dlaunch=PATH opens that file with a VIEW intent.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() {
        // Sends the app's android.util.Log output to the console, so the app's log lines appear
        // among this class's printouts.
        ShadowLog.stream = System.out;
        // With no property the value is the empty string, which takes the plain MAIN launch below.
        String launch = System.getProperty("launch", "");
        if (launch.equals("probe")) {
            Robolectric.buildActivity(ProbeActivity.class).setup();
            System.out.println("ProbeActivity shown");
            return;
        }
        // Any other value is read as a path: for example -Dlaunch=/sdcard/a.pdf becomes a VIEW
        // intent carrying the file Uri of /sdcard/a.pdf.
        Intent intent = launch.isEmpty() ? new Intent(Intent.ACTION_MAIN)
                : new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(launch)));
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, intent).create();
        // getOtherSide() turns the app's messenger into Dart's, so the handler set here receives
        // calls the app makes on this channel, and invokeMethod below reaches the app's handler.
        MethodChannel dart = new MethodChannel(
                app.get().getFlutterEngine().getDartExecutor().getBinaryMessenger().getOtherSide(), "puppeteer/pdfconverter");
        dart.setMethodCallHandler((call, result) -> {
            System.out.println("Dart got " + call.method + "(" + call.arguments + ")");
            result.success("received");
        });
        app.start().resume().postResume().visible();
        dart.invokeMethod("nativeMethod", "from Dart", new MethodChannel.Result() {
            @Override
            public void success(Object answer) {
                System.out.println("nativeMethod answered: " + answer);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                System.out.println("nativeMethod failed: " + errorCode);
            }

            @Override
            public void notImplemented() {
                System.out.println("nativeMethod not implemented");
            }
        });
    }
}
