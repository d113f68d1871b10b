/*
 * Polls a condition every 50 ms until it holds or the given time runs out, and returns whether it
 * held.
 */
package com.ur.util;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

public final class Waiting {

    public interface ItHappens {
        boolean itHappened();
    }

    public static boolean until(ItHappens condition, long time, TimeUnit unit) {
        long end = System.nanoTime() + unit.toNanos(time);
        // The condition is tested before the deadline, so with a time of 0 a condition that
        // already holds still returns true.
        while (!condition.itHappened()) {
            if (System.nanoTime() > end) {
                return false;
            }
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(50));
        }
        return true;
    }
}
