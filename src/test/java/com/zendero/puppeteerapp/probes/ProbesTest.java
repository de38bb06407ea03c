/*
 * Checks the probe classes under Robolectric: ProbeActivity must show a single FrameLayout as its
 * content. Every declared method of the probes is sorted by name or return type into printers,
 * clock checks, date makers and wrapped failures, then run and checked by kind. The final counts
 * fail the test when a helper is added, removed or renamed out of its kind. printed() captures
 * what one invocation writes to System.out.
 */
package com.zendero.puppeteerapp.probes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbesTest {
    /**
     * A ClockOrder method passes when its output, trimmed, is one of these lines.
     */
    private static final List<String> CLOCK_LINES = List.of(
            "Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward");

    @Test
    public void probeActivityShowsItsLayout() {
        ProbeActivity activity = Robolectric.buildActivity(ProbeActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertEquals(FrameLayout.class, content.getChildAt(0).getClass());
    }

    @Test
    public void helpersBehaveAsWritten() throws Exception {
        // The activity is only built, not created, since only its methods are inspected and
        // invoked.
        List<Object> probes = List.of(new BannerProbe(), new ClockProbe(), new ErrorProbe(), new ExceptionProbe(),
                new GreetingProbe(), new MessageProbe(), new TimestampProbe(), new WelcomeProbe(),
                Robolectric.buildActivity(ProbeActivity.class).get());
        int printers = 0, clocks = 0, dates = 0, failures = 0;
        PrintStream out = System.out;
        for (Object probe : probes) {
            for (Method method : probe.getClass().getDeclaredMethods()) {
                // Lets private helpers be invoked too; getDeclaredMethods lists them but no
                // inherited ones.
                method.setAccessible(true);
                String name = method.getName();
                // The if-else order decides a method's kind, so a static method named print...
                // counts as a printer even if it also fits a later test. The (Object) cast passes
                // the empty array as the single main-style argument instead of spreading it as the
                // varargs.
                if (name.startsWith("print") && Modifier.isStatic(method.getModifiers())) {
                    assertEquals(name, "Hello" + System.lineSeparator(), printed(out, method, null, (Object) new String[0]));
                    printers++;
                } else if (name.endsWith("ClockOrder")) {
                    String line = printed(out, method, probe);
                    assertTrue(name + ": " + line, CLOCK_LINES.contains(line.trim()));
                    clocks++;
                } else if (method.getReturnType() == Date.class) {
                    long before = System.currentTimeMillis();
                    // Called twice: the results must be separate objects, though equal times are
                    // fine, and the first must fall between before and the clock read after it.
                    Date first = (Date) method.invoke(probe);
                    assertNotSame(name, first, method.invoke(probe));
                    assertTrue(name, first.getTime() >= before && first.getTime() <= System.currentTimeMillis());
                    dates++;
                } else if (name.contains("Wrapped")) {
                    try {
                        method.invoke(probe);
                        // Not caught below, since the catch takes only InvocationTargetException,
                        // which reflection wraps around what the method throws.
                        throw new AssertionError(name + " returned");
                    } catch (InvocationTargetException e) {
                        assertEquals(name, RuntimeException.class, e.getCause().getClass());
                        assertEquals(name, Exception.class, e.getCause().getCause().getClass());
                        assertEquals(name, "Failed", e.getCause().getCause().getMessage());
                    }
                    failures++;
                }
            }
        }
        // Expected counts, in order: printers, clocks, dates, failures.
        assertEquals(List.of(20, 22, 22, 23), List.of(printers, clocks, dates, failures));
    }

    private static String printed(PrintStream out, Method method, Object target, Object... args) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            method.invoke(target, args);
        } finally {
            // Restored in finally, so output after a throwing method still reaches the console.
            System.setOut(out);
        }
        return buffer.toString();
    }
}
