package com.zendero.puppeteerapp.probes;

import java.util.Date;

/**
 * Stateless helpers; most of them always throw.
 */
public class ExceptionProbe {
    // compares the clock against an earlier reading
    void           checkClockOrder() {
        // Each comparison reads the clock anew, so the outcome depends on timing between three
        // reads.
        long start = System.currentTimeMillis();
            if( System.currentTimeMillis() < start ){
                System.out.println("Time travelling, woo hoo!");
            } else if( System.currentTimeMillis() == start ){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    // writing logs to console
    public static void printNotice(String[] args) {
        // Prints "Hello" whatever args holds; args may be null.
        System.out.println("Hello");
    }

    // converting generic Exception into runtime exception
    void throwWrappedError(){
        // Always throws an unchecked RuntimeException wrapping the checked Exception "Failed".
        try {
            // some operation resulting in an Exception
            throw (new Exception( "Failed" ));
        } catch (Exception e) {
            // wrap it into a runtime exception
            throw (new RuntimeException(e));
        }
    }

    // prints a friendly greeting
    public static void printAlert(String[] args) {
        // Same fixed output as printNotice.
        System.out.println("Hello");
    }

    // compares the clock against an earlier reading
    void           logClockOrder() {
        // Same readings and outcomes as checkClockOrder.
        long start = System.currentTimeMillis();
            if( System.currentTimeMillis() < start ){
                System.out.println("Time travelling, woo hoo!");
            } else if( System.currentTimeMillis() == start ){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    // converting generic Exception into runtime exception
    void raiseWrappedFailure(){
        // Same as throwWrappedError: getCause() returns the Exception with message "Failed".
        try {
            // some operation resulting in an Exception
            throw (new Exception( "Failed" ));
        } catch (Exception e) {
            // wrap it into a runtime exception
            throw (new RuntimeException(e));
        }
    }

    // converting generic Exception into runtime exception
    void failWrapped(){
        // Never completes normally; callers see only the RuntimeException.
        try {
            // some operation resulting in an Exception
            throw (new Exception( "Failed" ));
        } catch (Exception e) {
            // wrap it into a runtime exception
            throw (new RuntimeException(e));
        }
    }

    // converting generic Exception into runtime exception
    void abortWrapped(){
        // Same wrapping; the original exception stays reachable through getCause().
        try {
            // some operation resulting in an Exception
            throw (new Exception( "Failed" ));
        } catch (Exception e) {
            // wrap it into a runtime exception
            throw (new RuntimeException(e));
        }
    }

    // retrieving current date (+time)
    Date currentDate()                          {
        // A new Date per call.
        return new Date();
    }

    // writing logs to console
    public static void printMessage(String[] args) {
        // Fixed output; args is ignored.
        System.out.println("Hello");
    }

    // converting generic Exception into runtime exception
    void signalWrapped(){
        // Always throws, so code after a call to it is never reached.
        try {
            // some operation resulting in an Exception
            throw (new Exception( "Failed" ));
        } catch (Exception e) {
            // wrap it into a runtime exception
            throw (new RuntimeException(e));
        }
    }

    // compares the clock against an earlier reading
    void           reportClockOrder() {
        // Same clock comparison; the backward branch needs the wall clock to be set back.
        long start = System.currentTimeMillis();
            if( System.currentTimeMillis() < start ){
                System.out.println("Time travelling, woo hoo!");
            } else if( System.currentTimeMillis() == start ){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }
}
