package com.zendero.puppeteerapp.probes;

import java.util.Date;

/**
 * Stateless helpers; every method is independent of the others.
 */
public class WelcomeProbe {
    // compares the clock against an earlier reading
    void           checkClockOrder() {
        // Three separate clock reads; equality means the first and third fall in the same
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
    Date currentDate()                     {
        // Returns a new mutable Date on each call.
        return new Date();
    }

    // retrieving current date (+time)
    Date makeDate()               {
        return new Date();
    }

    // prints a friendly greeting
    public static void printWelcome(String[] args) {
        // args is never read.
        System.out.println("Hello");
    }

    // compares the clock against an earlier reading
    void           verifyClockOrder() {
        // Same as checkClockOrder; the backward branch needs a wall-clock adjustment.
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
    Date currentTimestamp()          {
        // A fresh Date per call.
        return new Date();
    }

    // retrieving current date (+time)
    Date makeTimestamp()      {
        return new Date();
    }

    // prints "Hello"
    public static void printBanner(String[] args) {
        // Same output as printWelcome; args is never read.
        System.out.println("Hello");
    }

    // counts to ten without side effects
    void           idleLoop() {
        // start++ compares before incrementing, giving 10 passes; start ends at 11.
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

    // counts to ten without side effects
    void           pauseLoop() {
        // Same 10-pass loop as idleLoop.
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
}
