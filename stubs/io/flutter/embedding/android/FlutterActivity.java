// Stand-in for Flutter's FlutterActivity, which no registry here serves: it creates the engine
// stand-in, lets the subclass configure it, and reports the first frame once the activity shows.
// No Dart VM and no rendering.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;
    private boolean uiDisplayed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine();
        configureFlutterEngine(flutterEngine);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The first frame shows once the activity is first resumed; later resumes draw no first frame.
        if (!uiDisplayed) {
            uiDisplayed = true;
            onFlutterUiDisplayed();
        }
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    /**
     * Empty in this stub, unlike Flutter's configureFlutterEngine, which registers the generated
     * plugins unless the engine comes from the host.
     */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public void onFlutterUiDisplayed() {
    }
}
