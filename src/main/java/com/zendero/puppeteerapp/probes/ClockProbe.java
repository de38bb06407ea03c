package com.zendero.puppeteerapp.probes;

import java.util.Date;

/**
 * Stateless helpers; no method reads or writes fields.
 */
public class ClockProbe {
    // compares the clock against an earlier reading
    void           checkClockOrder() {
        // The first branch prints only if the wall clock moved back between readings. The second
        // compares a third reading, so a tick between reads skips it.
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
        // args is ignored and may be null.
        System.out.println("Hello");
    }

    // compares the clock against an earlier reading
    void           inspectClockOrder() {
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

    // retrieving current date (+time)
    Date currentDate()                          {
        return new Date();
    }

    // converting generic Exception into runtime exception
    void throwWrappedError(){
        // Never returns normally; the thrown RuntimeException carries "Failed" as its cause.
        try {
            // some operation resulting in an Exception
            throw (new Exception( "Failed" ));
        } catch (Exception e) {
            // wrap it into a runtime exception
            throw (new RuntimeException(e));
        }
    }

    // retrieving current date (+time)
    Date createDate()                              {
        // A new Date per call, so callers can mutate it without affecting each other.
        return new Date();
    }

    // retrieving current date (+time)
    Date makeDate()                                   {
        // Same as createDate: a fresh Date for the current instant.
        return new Date();
    }

    // converting generic Exception into runtime exception
    void raiseWrappedFailure(){
        // Same wrapping as throwWrappedError; callers need no throws clause.
        try {
            // some operation resulting in an Exception
            throw (new Exception( "Failed" ));
        } catch (Exception e) {
            // wrap it into a runtime exception
            throw (new RuntimeException(e));
        }
    }

    // retrieving current date (+time)
    Date makeDateStamp()                                      {
        // A fresh Date per call.
        return new Date();
    }

    // counts to ten without side effects
    void           idleLoop() {
        // Runs 10 times because start++ tests the old value: 0 through 9 pass and 10 fails.
        int counter = 0;
        int start = 0;
        int end = 10;
        while (start++ < end)
            ++counter;
    }

    // counts to ten without side effects
    void           spinLoop() {
        // Same 10-pass loop; counter is local and lost on return.
        int counter = 0;
        int start = 0;
        int end = 10;
        while (start++ < end)
            ++counter;
    }

    // counts to ten without side effects
    void           pauseLoop() {
        // Same 10-pass loop; counter is local and lost on return.
        int counter = 0;
        int start = 0;
        int end = 10;
        while (start++ < end)
            ++counter;
    }
}
