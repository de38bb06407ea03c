// Stand-in for Flutter's FlutterEngine, which no registry here serves: it only holds the Dart
// executor whose messenger joins the app's channels to the Dart side.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

/**
 * Made with no Context, unlike Flutter's engine, whose constructors all take one.
 */
public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
