// Stand-in for the network library's file helpers (com.tencent.component.network.utils.FileUtils): copy, delete and unzip on the local file system.
package com.tencent.component.network.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {

    public static boolean copyFiles(File src, File dest) {
        if (src == null || dest == null || !src.exists()) {
            return false;
        }
        if (src.isDirectory()) {
            if (!dest.exists() && !dest.mkdirs()) {
                return false;
            }
            String[] names = src.list();
            if (names != null) {
                for (String name : names) {
                    if (!copyFiles(new File(src, name), new File(dest, name))) {
                        return false;
                    }
                }
            }
            return true;
        }
        return copyFile(src, dest);
    }

    public static boolean copyFile(File src, File dest) {
        if (src == null || dest == null || !src.isFile()) {
            return false;
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dest);
            copy(in, out);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            close(in);
            close(out);
        }
    }

    public static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        file.delete();
    }

    public static void deleteDirectory(String path) {
        if (!TextUtils.isEmpty(path)) {
            delete(new File(path));
        }
    }

    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        delete(file);
        return !file.exists();
    }

    /** The file suffix of a URL's path, without query or fragment ("" when it has none). */
    public static String getWebFileSuffix(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        return dot > slash && dot < path.length() - 1 ? path.substring(dot + 1) : "";
    }

    public static boolean unzip(File zipFile, File destDir) {
        if (zipFile == null || destDir == null || !zipFile.isFile()) {
            return false;
        }
        ZipInputStream zip = null;
        try {
            String destPath = destDir.getCanonicalPath() + File.separator;
            zip = new ZipInputStream(new FileInputStream(zipFile));
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(destDir, entry.getName());
                if (!target.getCanonicalPath().startsWith(destPath)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                OutputStream out = new FileOutputStream(target);
                try {
                    copy(zip, out);
                } finally {
                    close(out);
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            close(zip);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
