/*
 * Sends info messages to a java.util.logging logger named after this class, which tests can
 * filter.
 */
package com.ur.util.logging;

import java.util.logging.Logger;

public final class Log {

    private static final Logger LOGGER = Logger.getLogger(Log.class.getName());

    public static void info(String message) {
        LOGGER.info(message);
    }
}
