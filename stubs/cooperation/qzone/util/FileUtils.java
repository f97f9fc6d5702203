// Stand-in for the host app (cooperation.qzone.util.FileUtils): file copy, delete and unzip on the local disk.
package cooperation.qzone.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
    }

    public static boolean copyFile(File src, File dest) {
        return com.tencent.component.network.utils.FileUtils.copyFile(src, dest);
    }

    /** Copies a file, or a folder with everything in it. */
    public static boolean copyFiles(File src, File dest) {
        return com.tencent.component.network.utils.FileUtils.copyFiles(src, dest);
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        return file.delete();
    }

    public static boolean deleteFile(File file) {
        return delete(file);
    }

    public static boolean deleteDirectory(String path) {
        return path != null && delete(new File(path));
    }

    /** The suffix of the file a URL names (without the dot), ignoring query and fragment; "" when none. */
    public static String getWebFileSuffix(String url) {
        if (url == null) {
            return "";
        }
        String s = url;
        int q = s.indexOf('?');
        if (q >= 0) {
            s = s.substring(0, q);
        }
        int h = s.indexOf('#');
        if (h >= 0) {
            s = s.substring(0, h);
        }
        int slash = s.lastIndexOf('/');
        int dot = s.lastIndexOf('.');
        return dot > slash ? s.substring(dot + 1) : "";
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** Unpacks the zip file into the folder; false when it cannot be read or written. */
    public static boolean unzip(File zip, File destDir) {
        try {
            unzipOrThrow(zip, destDir);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void unzipOrThrow(File zip, File destDir) throws IOException {
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        String root = destDir.getCanonicalPath() + File.separator;
        ZipInputStream in = new ZipInputStream(new FileInputStream(zip));
        try {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                File out = new File(destDir, e.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (e.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                OutputStream os = new FileOutputStream(out);
                try {
                    copy(in, os);
                } finally {
                    os.close();
                }
            }
        } finally {
            in.close();
        }
    }
}
