// Stand-in for the host app (com.tencent.mobileqq.utils.FileUtils): file checks and removal.
package com.tencent.mobileqq.utils;

import java.io.File;

public class FileUtils {

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** Deletes path and, when it is a directory, everything under it. */
    public static void deleteDirectory(String path) {
        if (path != null) {
            delete(new File(path));
        }
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
