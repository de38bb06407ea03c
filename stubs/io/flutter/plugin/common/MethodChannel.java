// Stand-in for Flutter's MethodChannel, which no registry here serves: a call made on one side of
// the messenger reaches the handler that the other side set under the same name, and its answer
// comes back to the caller's Result; with no handler there, the caller gets notImplemented.
package io.flutter.plugin.common;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.handlers.put(name, handler);
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        Result result = callback != null ? callback : new Result() {
            @Override
            public void success(Object answer) {
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
            }

            @Override
            public void notImplemented() {
            }
        };
        MethodCallHandler handler = messenger.otherSide.handlers.get(name);
        if (handler == null) {
            result.notImplemented();
        } else {
            // The handler runs before invokeMethod returns, whereas Flutter's channel delivers the
            // answer later, on the platform thread.
            handler.onMethodCall(new MethodCall(method, arguments), result);
        }
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }
}
