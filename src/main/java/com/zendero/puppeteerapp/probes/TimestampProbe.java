package com.zendero.puppeteerapp.probes;

import java.util.Date;

/**
 * Stateless helpers; no method shares data with another.
 */
public class TimestampProbe {
    // retrieving current date (+time)
    Date currentDate()     {
        // A new Date per call.
        return new Date();
    }

    // converting generic Exception into runtime exception
    void throwWrappedError(){
        // Always throws a RuntimeException caused by the Exception "Failed".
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
        // Same wrapping; no normal return path.
        try {
            // some operation resulting in an Exception
            throw (new Exception( "Failed" ));
        } catch (Exception e) {
            // wrap it into a runtime exception
            throw (new RuntimeException(e));
        }
    }

    // compares the clock against an earlier reading
    void           inspectClockOrder() {
        // Three clock reads; the backward branch can print only after a wall-clock adjustment.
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
    public static void printGreeting(String[] args) {
        // args is ignored.
        System.out.println("Hello");
    }

    // compares the clock against an earlier reading
    void           verifyClockOrder() {
        // Same readings and outcomes as inspectClockOrder.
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
        // Same fixed output as printGreeting.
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

    // retrieving current date (+time)
    Date makeDate()               {
        // A fresh Date per call.
        return new Date();
    }

    // retrieving current date (+time)
    Date currentTimestamp()          {
        // A fresh Date per call.
        return new Date();
    }

    // counts to ten without side effects
    void           idleLoop() {
        // Post-increment gives 10 passes: counter ends at 10 and start at 11.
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
