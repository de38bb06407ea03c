package com.zendero.puppeteerapp.probes;

import java.util.Date;

/**
 * Stateless helpers; half of them always throw.
 */
public class ErrorProbe {
    // converting generic Exception into runtime exception
    void abortWrapped(){
        // Always throws a RuntimeException with cause "Failed", so the method has no normal exit.
        try {
            // some operation resulting in an Exception
            throw (new Exception( "Failed" ));
        } catch (Exception e) {
            // wrap it into a runtime exception
            throw (new RuntimeException(e));
        }
    }

    // compares the clock against an earlier reading
    void           checkClockOrder() {
        // First test: the clock stepped back. Second test: a new reading is still in the start
        // millisecond.
        long start = System.currentTimeMillis();
            if( System.currentTimeMillis() < start ){
                System.out.println("Time travelling, woo hoo!");
            } else if( System.currentTimeMillis() == start ){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    // retrieving current date (+time)
    Date currentDate()            {
        // Returns a new Date each time.
        return new Date();
    }

    // retrieving current date (+time)
    Date makeDate()                       {
        // Returns a new Date each time.
        return new Date();
    }

    // converting generic Exception into runtime exception
    void raiseWrappedFailure(){
        // Same wrapping as abortWrapped.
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
        // Same wrapping; the cause is recoverable through getCause().
        try {
            // some operation resulting in an Exception
            throw (new Exception( "Failed" ));
        } catch (Exception e) {
            // wrap it into a runtime exception
            throw (new RuntimeException(e));
        }
    }

    // converting generic Exception into runtime exception
    void signalWrapped(){
        // Same wrapping; callers need no throws clause.
        try {
            // some operation resulting in an Exception
            throw (new Exception( "Failed" ));
        } catch (Exception e) {
            // wrap it into a runtime exception
            throw (new RuntimeException(e));
        }
    }

    // retrieving current date (+time)
    Date currentTimestamp()        {
        // A fresh Date per call.
        return new Date();
    }

    // prints a friendly greeting
    public static void printWelcome(String[] args) {
        // args is ignored.
        System.out.println("Hello");
    }

    // compares the clock against an earlier reading
    void           verifyClockOrder() {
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

    // counts to ten without side effects
    void           idleLoop() {
        // start++ tests the old value, so there are 10 passes; the final values are counter 10 and
        // start 11.
        int counter = 0;
        int start = 0;
        int end = 10;
        while (start++ < end)
            ++counter;
    }

    // counts to ten without side effects
    void           spinLoop() {
        // Same 10-pass loop as idleLoop.
        int counter = 0;
        int start = 0;
        int end = 10;
        while (start++ < end)
            ++counter;
    }
}
