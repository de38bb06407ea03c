package com.zendero.puppeteerapp.probes;

import android.app.Activity;
import android.os.Bundle;

import com.zendero.puppeteerapp.R;

import java.util.Date;

/**
 * Plain Activity, separate from the Flutter host; its helpers print or compute values and touch no
 * fields.
 */
public class ProbeActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from the generated R class of this app's package.
        setContentView(R.layout.pdfjk_com_zendero_puppeteerapp_ahwvwq16_activity_bhgwjb1);
    }

    // compares the clock against an earlier reading
    void           verifyClockOrder() {
        // Each branch takes a fresh reading, so the equality test compares against a later reading
        // than the first test does. currentTimeMillis is wall-clock time and can step back when
        // the clock is set; that is the only way the first branch prints.
        long start = System.currentTimeMillis();
            if( System.currentTimeMillis() < start ){
                System.out.println("Time travelling, woo hoo!");
            } else if( System.currentTimeMillis() == start ){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    // compares the clock against an earlier reading
    void           checkClockOrder() {
        // Same three readings and outcomes as verifyClockOrder.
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
    public static void printHello(String[] args) {
        // args is ignored; the output is always the same single line.
        System.out.println("Hello");
    }

    // converting generic Exception into runtime exception
    void throwWrappedFailure(){
        // Always ends in a RuntimeException whose cause is the checked Exception "Failed"; the
        // method never returns normally.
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
        // Same readings as verifyClockOrder; "stood still" means both readings fell in the same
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
    Date currentDate()                          {
        // Each call returns a new mutable Date for the current instant.
        return new Date();
    }

    // compares the clock against an earlier reading
    void           traceClockOrder() {
        // Same clock comparison as verifyClockOrder.
        long start = System.currentTimeMillis();
            if( System.currentTimeMillis() < start ){
                System.out.println("Time travelling, woo hoo!");
            } else if( System.currentTimeMillis() == start ){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    // compares the clock against an earlier reading
    void           monitorClockOrder() {
        // Same clock comparison as verifyClockOrder.
        long start = System.currentTimeMillis();
            if( System.currentTimeMillis() < start ){
                System.out.println("Time travelling, woo hoo!");
            } else if( System.currentTimeMillis() == start ){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    // compares the clock against an earlier reading
    void           reportClockOrder() {
        // Same clock comparison as verifyClockOrder.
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
        // The post-increment compares 0 through 9, so the body runs 10 times: counter ends at 10
        // and start at 11.
        int counter = 0;
        int start = 0;
        int end = 10;
        while (start++ < end)
            ++counter;
    }

    // counts to ten without side effects
    void           spinLoop() {
        // Same loop as idleLoop: 10 passes, and the result is discarded.
        int counter = 0;
        int start = 0;
        int end = 10;
        while (start++ < end)
            ++counter;
    }

    // counts to ten without side effects
    void           pauseLoop() {
        // Same loop as idleLoop: 10 passes, and the result is discarded.
        int counter = 0;
        int start = 0;
        int end = 10;
        while (start++ < end)
            ++counter;
    }
}
