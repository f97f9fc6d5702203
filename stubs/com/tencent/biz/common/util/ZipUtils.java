// Stand-in for the host app (com.tencent.biz.common.util.ZipUtils): unpacks a zip file into a folder.
package com.tencent.biz.common.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {

    /** Unpacks zipPath into destDir; 0 on success, -1 on failure. Entries leading outside destDir are skipped. */
    public static int unzip(String zipPath, String destDir) {
        File dest = new File(destDir);
        try (ZipFile zip = new ZipFile(zipPath)) {
            String root = dest.getCanonicalPath() + File.separator;
            Enumeration<? extends ZipEntry> entries = zip.entries();
            byte[] buf = new byte[8192];
            while (entries.hasMoreElements()) {
                ZipEntry e = entries.nextElement();
                File out = new File(dest, e.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (e.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(e); OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        os.write(buf, 0, n);
                    }
                }
            }
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }
}
