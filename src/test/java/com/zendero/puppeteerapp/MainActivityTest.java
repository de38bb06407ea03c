/*
 * Tests MainActivity's traffic on the puppeteer/pdfconverter channel under Robolectric, playing
 * Dart through the messenger's other side. launch() records every call Dart receives in dartCalls,
 * and each test compares that list and the newest MainActivity log line with what it expects. The
 * cases cover the startup call and how its answer is logged, Dart calling nativeMethod, and what a
 * VIEW or SEND intent does at launch and while running, by SDK level and storage permission. Tests
 * that lower SDK_INT rely on restoreSdk() to put it back.
 */
package com.zendero.puppeteerapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;

import io.flutter.plugin.common.MethodChannel;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Read when the instance is built, before any test changes SDK_INT, so restoreSdk() has the
     * runner's level to put back.
     */
    private final int sdk = Build.VERSION.SDK_INT;
    /**
     * One entry per call reaching Dart, as method and arguments joined by a colon; JUnit builds a
     * new instance per test, so each test starts with the list empty.
     */
    private final List<String> dartCalls = new ArrayList<>();
    private final File file = new File("/sdcard/doc.pdf");

    @Before
    public void giveUtilcodeThisApplication() {
        // Robolectric makes a new Application for each test; utilcode keeps the first one it finds.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    /** Launches MainActivity with Dart's side of the channel answering every call with success. */
    private ActivityController<MainActivity> launch(Intent intent) {
        // The handler goes in after create(), since the engine is made in onCreate, and before
        // start(), so calls made during the later steps are recorded.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).create();
        dartChannel(controller.get()).setMethodCallHandler((call, result) -> {
            dartCalls.add(call.method + ":" + call.arguments);
            result.success("ok");
        });
        return controller.start().resume().postResume().visible();
    }

    private static MethodChannel dartChannel(MainActivity activity) {
        return new MethodChannel(activity.getFlutterEngine().getDartExecutor().getBinaryMessenger().getOtherSide(),
                "puppeteer/pdfconverter");
    }

    private Intent view() {
        return new Intent(Intent.ACTION_VIEW, Uri.fromFile(file));
    }

    /**
     * Throws IndexOutOfBoundsException when nothing has been logged under the MainActivity tag
     * yet.
     */
    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MainActivity");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void launchCallsDartAndLogsItsAnswer() {
        launch(null);
        assertEquals(List.of("flutterMethod:调用Flutter测试参数"), dartCalls);
        assertEquals("调用Flutter方法成功: flutterMethod, argument: 调用Flutter测试参数, result: ok", lastLog());
    }

    @Test
    public void dartErrorAndMissingHandlerAreLogged() {
        // Built by hand rather than through launch() so that this Dart handler can answer with an
        // error.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        dartChannel(controller.get()).setMethodCallHandler((call, result) -> result.error("E1", "bad", 7));
        controller.start().resume().postResume();
        assertEquals("调用Flutter方法错误: flutterMethod, argument: 调用Flutter测试参数, errorCode: E1, errorMessage: bad, errorDetails: 7",
                lastLog());

        // A second activity gets a new engine and messenger pair with no handler on its Dart side,
        // so its startup call is expected to come back notImplemented.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("调用Flutter方法未实现: flutterMethod, argument: 调用Flutter测试参数", lastLog());
    }

    @Test
    public void dartCallsNativeMethod() {
        MethodChannel dart = dartChannel(launch(null).get());
        List<Object> answers = new ArrayList<>();
        MethodChannel.Result result = new MethodChannel.Result() {
            @Override
            public void success(Object answer) {
                answers.add(answer);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                answers.add("error " + errorCode);
            }

            @Override
            public void notImplemented() {
                answers.add("notImplemented");
            }
        };
        // The channel runs calls synchronously, so answers fills in the order of these two calls
        // before the assert.
        dart.invokeMethod("nativeMethod", "x", result);
        dart.invokeMethod("otherMethod", "x", result);
        assertEquals(List.of("Native方法成功", "notImplemented"), answers);
        assertEquals("Native方法被调用：nativeMethod， 参数：x", lastLog());
    }

    @Test
    public void fileAtLaunchOnApi30AndAboveSendsNotice() {
        // Runs at the runner's own SDK level, which this test takes as 30 or above, where a file
        // at launch is expected to bring a notice rather than the path.
        launch(view());
        assertEquals(List.of("flutterMethod:调用Flutter测试参数", "and11ViewShareUnSupported:"), dartCalls);
    }

    @Test
    public void otherAppsCanOpenFilesWithTheApp() {
        Intent open = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/pdf");
        // Resolution goes through the manifest Robolectric loaded, so this passes only while
        // MainActivity's filters accept a file Uri typed application/pdf.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);
    }

    @Test
    public void plainLaunchSendsNoFile() {
        // A VIEW without data and a SEND carrying a file are both expected to add nothing after
        // the startup call.
        launch(new Intent(Intent.ACTION_VIEW));
        launch(new Intent(Intent.ACTION_SEND, Uri.fromFile(file)));
        assertEquals(List.of("flutterMethod:调用Flutter测试参数", "flutterMethod:调用Flutter测试参数"), dartCalls);
    }

    @Test
    public void fileAtLaunchBelowApi30WithStorageSendsPath() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        // Granting both permissions before launch means no prompt is expected and the path goes
        // straight to Dart.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        launch(view());
        // An android.resource Uri is expected to send no path, only the startup call.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("android.resource://no.such.app/raw/doc")));
        assertEquals(List.of("flutterMethod:调用Flutter测试参数", "onFilePathReceived:" + file.getAbsolutePath(),
                "flutterMethod:调用Flutter测试参数"), dartCalls);
    }

    /** Launches with a file below API 30 without storage, then answers utilcode's permission screen. */
    private void answerStoragePrompt(int answer) {
        launch(view());
        // Running the main looper's queued work is what starts utilcode's permission screen, which
        // the shadow application records.
        shadowOf(Looper.getMainLooper()).idle();
        Intent prompt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UtilsTransActivity.class.getName(), prompt.getComponent().getClassName());
        UtilsTransActivity activity = Robolectric.buildActivity(UtilsTransActivity.class, prompt).setup().get();
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // Granting in the shadow application too keeps any later permission check in line with
            // the answer passed below.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        }
        activity.onRequestPermissionsResult(1, storage, new int[] {answer, answer});
        // Runs whatever the answer posted back to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fileAtLaunchBelowApi30AsksForStorage() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        answerStoragePrompt(PackageManager.PERMISSION_DENIED);
        assertEquals(List.of("flutterMethod:调用Flutter测试参数"), dartCalls);
        assertEquals("用户拒绝了存储权限", lastLog());

        // This second launch appends to the same list, so only its newest entry is checked.
        answerStoragePrompt(PackageManager.PERMISSION_GRANTED);
        assertEquals("onFilePathReceived:" + file.getAbsolutePath(), dartCalls.get(dartCalls.size() - 1));
    }

    @Test
    public void fileWhileRunningIsSentAtOnce() {
        ActivityController<MainActivity> controller = launch(null);
        // Each newIntent() reaches onNewIntent: the SEND and the data-less VIEW are expected to
        // add nothing, and the file VIEW the same notice as at launch.
        controller.newIntent(new Intent(Intent.ACTION_SEND, Uri.fromFile(file)));
        controller.newIntent(new Intent(Intent.ACTION_VIEW));
        controller.newIntent(view());
        assertEquals(List.of("flutterMethod:调用Flutter测试参数", "and11ViewShareUnSupported:"), dartCalls);
    }
}
