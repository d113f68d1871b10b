/*
 * Waits until the Swing event queue is empty, within the given time.
 */
package com.ur.swing;

import java.util.concurrent.TimeUnit;

import org.netbeans.jemmy.QueueTool;

public final class JemmyUtils {

    public static void waitForIdle(long time, TimeUnit unit) {
        QueueTool queue = new QueueTool();
        // The timeouts are cloned first, so the new limit leaves the shared Jemmy timeouts
        // unchanged.
        queue.setTimeouts(queue.getTimeouts().cloneThis());
        queue.getTimeouts().setTimeout("QueueTool.WaitQueueEmptyTimeout", unit.toMillis(time));
        queue.waitEmpty();
    }
}
