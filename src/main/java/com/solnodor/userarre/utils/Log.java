/*
 * Wraps android.util.Log behind static switches. Each call prefixes the message with [LIB] through
 * filtrer, sends it to the platform log at the matching level when LOG is on, and, when PHYSICAL
 * is on, also appends the prefixed text to a file through PhysicalLog.addRecordToLog. Calls
 * without a tag use the fixed tag Arre!, and setLOG changes the platform output at run time. The
 * two outputs are independent, so either, both or neither may receive a message.
 */
package com.solnodor.userarre.utils;

public class Log {
    /**
     * Gates only the platform log; it is public and mutable, so any code may change it directly,
     * just as setLOG does.
     */
    public static boolean LOG = true;
    /**
     * Off by default, so nothing reaches the file unless a caller sets this to true.
     */
    public static boolean PHYSICAL = false;

    public static boolean isLoggable() {
        return Log.LOG;
    }

    private static final String TAG = "Arre!";

    /**
     * The single-argument forms delegate to the two-argument ones with TAG, so they share the same
     * prefixing and switches.
     */
    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void w(String msg) {
        w(TAG, msg);
    }


    /**
     * The file record holds only the prefixed message; the tag and level are not written, so file
     * lines from different levels look alike.
     */
    public static void d(String tag, String message) {
        message = filtrer(message);
        if (LOG) {
            if (isLoggable()) {
                android.util.Log.d(tag, message);
            }
        }
        if (PHYSICAL) {
            PhysicalLog.addRecordToLog(message);
        }
    }

    public static void v(String tag, String message) {
        message = filtrer(message);
        if (LOG) {
            if (isLoggable()) {
                android.util.Log.v(tag, message);
            }
        }
        if (PHYSICAL) {
            PhysicalLog.addRecordToLog(message);
        }
    }

    public static void i(String tag, String message) {
        message = filtrer(message);
        if (LOG) {
            if (isLoggable()) {
                android.util.Log.i(tag, message);
            }
        }
        if (PHYSICAL) {
            PhysicalLog.addRecordToLog(message);
        }
    }

    public static void e(String tag, String message) {
        message = filtrer(message);
        if (LOG) {
            if (isLoggable()) {
                android.util.Log.e(tag, message);
            }
        }
        if (PHYSICAL) {
            PhysicalLog.addRecordToLog(message);
        }
    }

    /**
     * This overload takes no tag: the first string is the message and TAG is used. The exception
     * goes only to the platform log and never to the file.
     */
    public static void e(String message, Exception e) {
        message = filtrer(message);
        if (LOG) {
            if (isLoggable()) {
                android.util.Log.e(TAG, message, e);
            }
        }
        if (PHYSICAL) {
            PhysicalLog.addRecordToLog(message);
        }
    }

    public static void w(String message, Exception e) {
        message = filtrer(message);
        if (LOG) {
            if (isLoggable()) {
                android.util.Log.w(TAG, message, e);
            }
        }
        if (PHYSICAL) {
            PhysicalLog.addRecordToLog(message);
        }
    }

    public static void w(String tag, String message) {
        message = filtrer(message);
        if (LOG) {
            if (isLoggable()) {
                android.util.Log.w(tag, message);
            }
        }
        if (PHYSICAL) {
            PhysicalLog.addRecordToLog(message);
        }
    }

    public static void i(String tag, String message, Exception e) {
        message = filtrer(message);
        if (LOG) {
            if (isLoggable()) {
                android.util.Log.i(tag, message, e);
            }
        }
        if (PHYSICAL) {
            PhysicalLog.addRecordToLog(message);
        }
    }

    public static void e(String tag, String message, Exception e) {
        message = filtrer(message);
        if (LOG) {
            if (isLoggable()) {
                android.util.Log.e(tag, message, e);
            }
        }
        if (PHYSICAL) {
            PhysicalLog.addRecordToLog(message);
        }
    }

    public static void d(String tag, String message, Exception e) {
        message = filtrer(message);
        if (LOG) {
            if (isLoggable()) {
                android.util.Log.d(tag, message, e);
            }
        }
        if (PHYSICAL) {
            PhysicalLog.addRecordToLog(message);
        }
    }
    public static void v(String tag, String message, Exception e) {
        message = filtrer(message);
        if (LOG) {
            if (isLoggable()) {
                android.util.Log.v(tag, message, e);
            }
        }
        if (PHYSICAL) {
            PhysicalLog.addRecordToLog(message);
        }
    }

    public static void w(String tag, String message, Exception e) {
        message = filtrer(message);
        if (LOG) {
            if (isLoggable()) {
                android.util.Log.w(tag, message, e);
            }
        }
        if (PHYSICAL) {
            PhysicalLog.addRecordToLog(message);
        }
    }

    /**
     * Adds a fixed prefix and changes nothing else; for example "saved" becomes "[LIB]saved", and
     * a null message becomes "[LIB]null" through string concatenation.
     */
    public static String filtrer(String message) {
        return "[LIB]" + message;
    }

    public static void setLOG(boolean LOG) {
        Log.LOG = LOG;
    }
}
