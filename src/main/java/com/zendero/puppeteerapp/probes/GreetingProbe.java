package com.zendero.puppeteerapp.probes;

import java.util.Date;

/**
 * Stateless helpers with no shared state.
 */
public class GreetingProbe {
    // converting generic Exception into runtime exception
    void throwWrappedError(){
        // Always throws a RuntimeException whose cause is the Exception "Failed".
        try {
            // some operation resulting in an Exception
            throw (new Exception( "Failed" ));
        } catch (Exception e) {
            // wrap it into a runtime exception
            throw (new RuntimeException(e));
        }
    }

    // retrieving current date (+time)
    Date currentDate()     {
        // A fresh mutable Date each call.
        return new Date();
    }

    // prints a friendly greeting
    public static void printHi(String[] args) {
        // args is ignored.
        System.out.println("Hello");
    }

    // compares the clock against an earlier reading
    void           checkClockOrder() {
        // The comparisons use separate reads: less than start needs a clock step back, and equal
        // needs the same millisecond.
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
        // Same wrapping as throwWrappedError; never returns.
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
        // Same wrapping; the cause message is always "Failed".
        try {
            // some operation resulting in an Exception
            throw (new Exception( "Failed" ));
        } catch (Exception e) {
            // wrap it into a runtime exception
            throw (new RuntimeException(e));
        }
    }

    // retrieving current date (+time)
    Date makeDate()               {
        // A new Date per call.
        return new Date();
    }

    // counts to ten without side effects
    void           idleLoop() {
        // 10 passes: start takes 0 through 9 in the test, and then the test sees 10.
        int counter = 0;
        int start = 0;
        int end = 10;
        while (start++ < end)
            ++counter;
    }

    // counts to ten without side effects
    void           busyLoop() {
        // Same 10-pass loop; nothing escapes the method.
        int counter = 0;
        int start = 0;
        int end = 10;
        while (start++ < end)
            ++counter;
    }

    // counts to ten without side effects
    void           sleepLoop() {
        // Same 10-pass loop; it does not sleep despite the name.
        int counter = 0;
        int start = 0;
        int end = 10;
        while (start++ < end)
            ++counter;
    }

    // counts to ten without side effects
    void           waitLoop() {
        // Same 10-pass loop as idleLoop.
        int counter = 0;
        int start = 0;
        int end = 10;
        while (start++ < end)
            ++counter;
    }

    // counts to ten without side effects
    void           tickLoop() {
        // Same 10-pass loop as idleLoop.
        int counter = 0;
        int start = 0;
        int end = 10;
        while (start++ < end)
            ++counter;
    }
}
