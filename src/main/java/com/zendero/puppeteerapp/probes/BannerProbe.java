package com.zendero.puppeteerapp.probes;

import java.util.Date;

/**
 * Stateless helpers; each method stands alone.
 */
public class BannerProbe {
    // compares the clock against an earlier reading
    void           checkClockOrder() {
        // Three separate clock reads; a wall-clock change between them decides which line prints.
        long start = System.currentTimeMillis();
            if( System.currentTimeMillis() < start ){
                System.out.println("Time travelling, woo hoo!");
            } else if( System.currentTimeMillis() == start ){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    // prints a friendly greeting
    public static void printBanner(String[] args) {
        // args is ignored.
        System.out.println("Hello");
    }

    // converting generic Exception into runtime exception
    void throwWrappedError(){
        // Always throws, wrapping the checked Exception "Failed" as the cause.
        try {
            // some operation resulting in an Exception
            throw (new Exception( "Failed" ));
        } catch (Exception e) {
            // wrap it into a runtime exception
            throw (new RuntimeException(e));
        }
    }

    // prints "Hello"
    public static void printSplash(String[] args) {
        // Same output as printBanner.
        System.out.println("Hello");
    }

    // retrieving current date (+time)
    Date currentDate()               {
        // A new Date per call.
        return new Date();
    }

    // prints a friendly greeting
    public static void printNotice(String[] args) {
        // Fixed output; args is never read.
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

    // retrieving current date (+time)
    Date makeDate()        {
        // A fresh Date per call.
        return new Date();
    }

    // retrieving current date (+time)
    Date currentTimestamp()     {
        // A fresh Date per call.
        return new Date();
    }

    // converting generic Exception into runtime exception
    void raiseWrappedFailure(){
        // Same wrapping as throwWrappedError; never returns normally.
        try {
            // some operation resulting in an Exception
            throw (new Exception( "Failed" ));
        } catch (Exception e) {
            // wrap it into a runtime exception
            throw (new RuntimeException(e));
        }
    }

    // writing logs to console
    public static void printMessage(String[] args) {
        // Fixed output; args is ignored.
        System.out.println("Hello");
    }

    // counts to ten without side effects
    void           idleLoop() {
        // The loop body runs 10 times, leaving counter at 10 and start at 11.
        int counter = 0;
        int start = 0;
        int end = 10;
        while (start++ < end)
            ++counter;
    }
}
