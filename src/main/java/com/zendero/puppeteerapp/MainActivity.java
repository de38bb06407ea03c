/*
 * Bridges Android and a Flutter UI over the "puppeteer/pdfconverter" method channel. The native
 * side answers "nativeMethod" calls from Dart. It pushes calls to Dart through callFlutterMethod,
 * which only logs each outcome. A VIEW intent that carries data is turned into a file path and
 * sent to Dart as "onFilePathReceived", depending on the Android version and the storage
 * permission. An intent that starts the activity is held in mNewFileIntent until the Flutter UI is
 * displayed, while later intents are handled at once.
 */
package com.zendero.puppeteerapp;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;

public class MainActivity extends FlutterActivity {
    private static final String TAG = "MainActivity";

    private static final String PLATFORM_CHANNEL = "puppeteer/pdfconverter";
    private MethodChannel mMethodChannel;
    /**
     * Launch intent waiting to be forwarded. It is null once sent, or when the launch was not a
     * VIEW with data.
     */
    private Intent mNewFileIntent;

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        mMethodChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), PLATFORM_CHANNEL);
        // Any method name other than "nativeMethod" gets notImplemented, so Dart sees a
        // missing-implementation result.
        mMethodChannel.setMethodCallHandler((call, result) -> {
            if (call.method.equals("nativeMethod")) {
                // 在这里处理Flutter调用的native方法
                Log.d(TAG, "Native方法被调用：" + call.method + "， 参数：" + call.arguments);
                result.success("Native方法成功");
            } else {
                result.notImplemented();
            }
        });
    }

    @Override
    public void onFlutterUiDisplayed() {
        super.onFlutterUiDisplayed();
        // 在这里调用Flutter中的方法
        callFlutterMethod("flutterMethod", "调用Flutter测试参数");
        // Clearing the field after forwarding keeps a later call from sending the same file again.
        if (mNewFileIntent != null) {
            onReceivedIntentFileUri(mNewFileIntent);
            mNewFileIntent = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Only ACTION_VIEW with non-null data is kept; any other launch leaves the field null.
        if (intent != null && intent.getData() != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
            mNewFileIntent = intent;
        }
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        if (intent.getData() != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
            onReceivedIntentFileUri(intent);
        }
    }

    private void onReceivedIntentFileUri(Intent intent) {
        // Android 11(API 30)版本时，不支持通过其他app分享文件
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // 判断是否有存储权限
            if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                File fileFromIntent = UriUtils.uri2File(intent.getData());
                // A null file or an empty path sends nothing, and no message goes to Dart.
                if (fileFromIntent != null && !StringUtils.isEmpty(fileFromIntent.getAbsolutePath())) {
                    callFlutterMethod("onFilePathReceived", fileFromIntent.getAbsolutePath());
                }
            } else {
                // The request is asynchronous. On denial only a log line is written and Dart
                // receives nothing.
                PermissionUtils.permission(PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        File fileFromIntent = UriUtils.uri2File(intent.getData());
                        if (fileFromIntent != null && !StringUtils.isEmpty(fileFromIntent.getAbsolutePath())) {
                            callFlutterMethod("onFilePathReceived", fileFromIntent.getAbsolutePath());
                        }
                    }
                    @Override
                    public void onDenied() {
                        Log.d(TAG, "用户拒绝了存储权限");
                    }
                }).request();
            }
        } else {
            // From API 30 the URI is never read. This call passes no result callback, so its
            // outcome is not logged.
            mMethodChannel.invokeMethod("and11ViewShareUnSupported", "");
        }
    }

    private void callFlutterMethod(String methodName, Object argument) {
        // Results arrive asynchronously. Each branch logs the method name and argument, and
        // nothing is returned to the caller.
        mMethodChannel.invokeMethod(methodName, argument, new MethodChannel.Result() {
            ///请求成功的回调
            @Override
            public void success(@Nullable Object result) {
                Log.d(TAG, "调用Flutter方法成功: " + methodName + ", argument: " + argument + ", result: " + result);
            }
            ///请求失败的回调
            @Override
            public void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {
                Log.e(TAG, "调用Flutter方法错误: " + methodName + ", argument: " + argument +
                        ", errorCode: " + errorCode + ", errorMessage: " + errorMessage +
                        ", errorDetails: " + errorDetails);

            }
            ///flutter没有对方法进行实现
            @Override
            public void notImplemented() {
                Log.w(TAG, "调用Flutter方法未实现: " + methodName + ", argument: " + argument);
            }
        });
    }
}
