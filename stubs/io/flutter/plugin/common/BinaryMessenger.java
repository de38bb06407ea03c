// Stand-in for Flutter's BinaryMessenger, which no registry here serves: one side of the engine's
// channels, the app's or Dart's, holding the handler each channel name set on that side. Calls
// pass as objects on the calling thread, with no codec.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

/**
 * A class here, where Flutter's BinaryMessenger is an interface; getOtherSide has no counterpart
 * there.
 */
public class BinaryMessenger {
    final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    final BinaryMessenger otherSide;

    public BinaryMessenger() {
        otherSide = new BinaryMessenger(this);
    }

    private BinaryMessenger(BinaryMessenger otherSide) {
        this.otherSide = otherSide;
    }

    /** The other end: from the app's messenger, the Dart side that a test or the start command plays. */
    public BinaryMessenger getOtherSide() {
        return otherSide;
    }
}
