/*
 * Decides whether the current device is excluded from a feature, by API level and by a
 * comma-separated model and manufacturer list. The process that passes the ProcessUtils check
 * fetches the list from remote config, with a built-in default, and caches it in a private file.
 * Other processes read that file, so they see whatever that process wrote last, or nothing if it
 * has not run yet.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.common.app.BaseApplicationImpl;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.ProcessUtils;
import cooperation.qzone.util.QZLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

public class DeviceCompat {
    public static final String LOG_TAG = "Compat";
    private static final String CONFIG_DIR_NAME = "compat_config";
    private static final String CONFIG_FILE_NAME = "device_compat";

    /**
     * API level 10 or lower is always forbidden. Each list entry matches if it contains the
     * lower-cased model or equals the lower-cased manufacturer; with the default list, a model
     * reported as "ZTE M901C" lower-cases to "zte m901c" and matches. Entries are not trimmed. A
     * null or empty list, or any parsing exception, gives false.
     */
    public static boolean isDeviceForbidden() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            QZLog.e("Compat", "Device not support 2.3");
            return true;
        }
        String forbiddenList;
        if (ProcessUtils.isQzone(ProcessUtils.getRunningProcessPackageName())) {
            forbiddenList = QzoneConfig.getInstance().getConfig("QZoneSetting", "ResForbiddenList", "zte m901c,zte g717c");
            writeForbiddenList(forbiddenList);
        } else {
            forbiddenList = readForbiddenList();
        }
        try {
            if (!TextUtils.isEmpty(forbiddenList)) {
                String entries[] = forbiddenList.split(",");
                for (String entry : entries) {
                    if (entry.contains(Build.MODEL.toLowerCase()) || entry.equals(Build.MANUFACTURER.toLowerCase())) {
                        return true;
                    }
                }

                // Reached only when the list is non-empty and no entry matched.
                QZLog.i("Compat", "Device info : model: " + Build.MODEL + " factory: " + Build.MANUFACTURER + " platform: " + System.getProperty("ro.board.platform"));
            }
        } catch (Exception exception) {
            QZLog.e("Compat", "something goes wrong in parsing forbidden list", exception);
        }
        return false;
    }

    /**
     * Returns false unconditionally.
     */
    public static boolean isExtraCompatEnabled() {
        return false;
    }

    /**
     * Writes to a fixed file in the app's private compat_config directory; failures are only
     * logged, so callers continue with the value they already hold.
     */
    private static void writeForbiddenList(String s) {
        // The file is overwritten on each write.
        File dir = BaseApplicationImpl.getContext().getDir("compat_config", Context.MODE_PRIVATE);
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(dir.getAbsolutePath() + File.separator + "device_compat");
            writer.write(s);
        } catch (Exception e) {
            QZLog.e("Compat", "write file failed", e);
        } finally {
            if (writer != null) {
                writer.flush();
                writer.close();
            }
        }
    }

    /**
     * Reads only the first line, matching the single-line string that writeForbiddenList stores. A
     * missing file or read error returns null, which isDeviceForbidden treats as an empty list.
     */
    private static String readForbiddenList() {
        String s = null;
        File dir = BaseApplicationImpl.getContext().getDir("compat_config", Context.MODE_PRIVATE);
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(dir.getAbsolutePath() + File.separator + "device_compat"));
            s = reader.readLine();
        } catch (Exception e) {
            QZLog.e("Compat", "write file failed", e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ioexception) {
                    ioexception.printStackTrace();
                }
            }
        }
        return s;
    }
}
