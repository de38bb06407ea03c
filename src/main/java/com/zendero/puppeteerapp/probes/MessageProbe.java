package com.zendero.puppeteerapp.probes;

import java.util.Date;

/**
 * Stateless helpers; the print methods differ only in name.
 */
public class MessageProbe {
    // prints a friendly greeting
    public static void printGreeting(String[] args) {
        // Prints "Hello" regardless of args.
        System.out.println("Hello");
    }

    // retrieving current date (+time)
    Date currentDate()                {
        // Returns a new mutable Date per call.
        return new Date();
    }

    // converting generic Exception into runtime exception
    void throwWrappedError(){
        // Always throws, wrapping the Exception "Failed".
        try {
            // some operation resulting in an Exception
            throw (new Exception( "Failed" ));
        } catch (Exception e) {
            // wrap it into a runtime exception
            throw (new RuntimeException(e));
        }
    }

    // converting generic Exception into runtime exception
    void raiseWrappedFailure(){
        // Same wrapping; never returns normally.
        try {
            // some operation resulting in an Exception
            throw (new Exception( "Failed" ));
        } catch (Exception e) {
            // wrap it into a runtime exception
            throw (new RuntimeException(e));
        }
    }

    // compares the clock against an earlier reading
    void checkClockOrder(){
        // Three readings: equality means the first and third fall in the same millisecond, and
        // less-than means the wall clock was set back.
        long start = System.currentTimeMillis();
            if( System.currentTimeMillis() < start ){
                System.out.println("Time travelling, woo hoo!");
            } else if( System.currentTimeMillis() == start ){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    // prints "Hello"
    public static void printBanner(String[] args) {
        // Same fixed output; args is ignored.
        System.out.println("Hello");
    }

    // writing logs to console
    public static void printNotice(String[] args) {
        // Same fixed output; args is ignored.
        System.out.println("Hello");
    }

    // converting generic Exception into runtime exception
    void failWrapped(){
        // Same wrapping as throwWrappedError.
        try {
            // some operation resulting in an Exception
            throw (new Exception( "Failed" ));
        } catch (Exception e) {
            // wrap it into a runtime exception
            throw (new RuntimeException(e));
        }
    }

    // prints a friendly greeting
    public static void printSplash(String[] args) {
        // Same fixed output; args is ignored.
        System.out.println("Hello");
    }

    // compares the clock against an earlier reading
    void           verifyClockOrder() {
        // Same comparison as checkClockOrder.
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
    public static void printMessage(String[] args) {
        // Same fixed output; args is ignored.
        System.out.println("Hello");
    }

    // counts to ten without side effects
    void           idleLoop() {
        // 10 passes: the test sees start values 0 through 10, and only 10 fails.
        int counter = 0;
        int start = 0;
        int end = 10;
        while (start++ < end)
            ++counter;
    }
}
