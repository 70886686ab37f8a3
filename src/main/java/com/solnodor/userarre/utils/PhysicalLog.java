/*
 * Appends timestamped lines to a text file on external storage. Each addRecordToLog call rereads
 * the storage state, and only when that state is MEDIA_MOUNTED does it create the directory and
 * file if they are absent and append one line made of the timestamp, " - " and the message. Any
 * IOException is printed and swallowed, so a failed write never reaches the caller.
 */
package com.solnodor.userarre.utils;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.logging.FileHandler;

public class PhysicalLog {
    private static String filename = "LIVE_QUIZ_Log";
    static boolean isExternalStorageWriteable;
    static boolean isExternalStorageAvailable;
    static String state = Environment.getExternalStorageState();
    public static FileHandler logger;

    public static void addRecordToLog(String message) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        // The state is read again on every call because the value taken when the class loaded can
        // be stale after storage is mounted or removed.
        state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            isExternalStorageWriteable = true;
            isExternalStorageAvailable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            isExternalStorageAvailable = true;
            isExternalStorageWriteable = false;
        } else {
            isExternalStorageWriteable = false;
            isExternalStorageAvailable = false;
        }

        File dir = new File("/sdcard/Files/LiveQuiz");
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File("/sdcard/Files/LiveQuiz/" + filename + ".txt");
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // FileWriter is opened with append set to true, so earlier records are kept, and
            // try-with-resources closes the writer after each line.
            try (BufferedWriter buf = new BufferedWriter(new FileWriter(file, true))) {
                buf.write(sdf.format(cal.getTime()) + " - " + message);
                buf.newLine();
                buf.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
}
