/*
 * Decides whether the DLNA jar can be used and gets it loaded, downloading it first through the
 * module manager when it is missing or when its recorded hash differs from the configured one. The
 * configured download address, expected MD5 and open flag are read once, when the class loads.
 * Callers go through loadModuleAsync with a callback, and the outcome is kept in jarLoaded, which
 * DlnaManager reads through isModuleLoaded together with isDlnaOpen to enable its service. A hash
 * stored in multi-process local config records which jar was fetched, and a failed file hash check
 * clears it so the next load downloads the jar again.
 */
package unnamed;

import android.text.TextUtils;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.networkedmodule.QzoneModuleManager;
import cooperation.qzone.util.QZLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class DlnaModuleLoader {
    private static final String KEY_FILE_MD5 = "dlna_file_md5";
    private static final String KEY_OPEN_DLNA = "isOpenDLNA";
    private static final String LOG_TAG_FILE_LOADER = "DLNAFileLoaderUtil";
    private static final int DEFAULT_DLNA_FLAG = 1;
    static String cyberClinkUrl;
    static String cyberClinkMd5;
    private static DlnaModuleLoader instance;
    private static int dlnaOpenFlag;
    /**
     * Set by loadDlnaModule and by ModuleDownloadCallback. It stays false until a load succeeds.
     */
    boolean jarLoaded;

    static {
        DlnaModuleLoader.cyberClinkUrl = QzoneConfig.getInstance().getConfig("QZoneSetting", "cyberClinkUrl", "https://downloads.example/app/update/20180824143533_9249/cyber_clink.jar");
        DlnaModuleLoader.cyberClinkMd5 = QzoneConfig.getInstance().getConfig("QZoneSetting", "cyberClinkJarMD5", "1f4f984d98751c560aea316b42f201eb");
        // Defaults to 1. Only 0 blocks loading here, while only 1 makes isDlnaOpen true, so a
        // value such as 2 loads the jar but keeps DLNA disabled.
        DlnaModuleLoader.dlnaOpenFlag = QzoneConfig.getInstance().getConfig("QZoneSetting", "isOpenDLNA", 1);
        DlnaModuleLoader.instance = null;
    }

    public DlnaModuleLoader() {
        this.jarLoaded = false;
    }

    public static DlnaModuleLoader getInstance() {
        if (DlnaModuleLoader.instance == null) {
            synchronized (DlnaModuleLoader.class) {
                if (DlnaModuleLoader.instance == null) {
                    DlnaModuleLoader.instance = new DlnaModuleLoader();
                }
            }
        }
        return DlnaModuleLoader.instance;
    }

    public void loadModuleAsync(final ModuleLoadCallback moduleLoadCallback) {
        if (moduleLoadCallback != null) {
            // When DLNA is switched off, the callback gets false at once and any earlier load is
            // treated as gone.
            if (DlnaModuleLoader.dlnaOpenFlag == 0) {
                moduleLoadCallback.onLoadResult(false);
                this.jarLoaded = false;
            }
            else {
                // b holds when the stored hash matches the configured MD5 and the jar file exists
                // on disk.
                final boolean b = !this.isJarOutdated() && this.isJarDownloaded();
                if (!b || !this.jarLoaded) {
                    // With the jar on disk but not yet loaded, it is loaded on the calling thread
                    // and the callback runs before this method returns.
                    if (b) {
                        this.loadDlnaModule();
                        moduleLoadCallback.onLoadResult(this.jarLoaded);
                        QZLog.i("DLNAFileLoaderUtil", 4, "hasDownloaded ");
                    }
                    else {
                        // Otherwise the result arrives later through ModuleDownloadCallback, once
                        // the download finishes, fails or is canceled.
                        QzoneModuleManager.getInstance().downloadModule("cyber_clink_version_2.jar", new ModuleDownloadCallback(this, moduleLoadCallback));
                    }
                    return;
                }
                // When the jar is already loaded and still current, the cached result, true, is
                // reported without loading again.
                moduleLoadCallback.onLoadResult(this.jarLoaded);
            }
        }
    }

    private boolean isJarOutdated() {
        final String string = LocalMultiProcConfig.getString("dlna_file_md5", null);
        // A missing or empty stored hash counts as outdated. So does any case-insensitive
        // mismatch, which means changing the configured MD5 forces a new download.
        return TextUtils.isEmpty(string) || !string.equalsIgnoreCase(DlnaModuleLoader.cyberClinkMd5);
    }

    private boolean isJarDownloaded() {
        final String moduleFilePath = QzoneModuleManager.getInstance().getModuleFilePath("cyber_clink_version_2.jar");
        QZLog.i("DLNAFileLoaderUtil", 4, new Object[] { "isDLNAJarDownload path = ", moduleFilePath });
        return !TextUtils.isEmpty(moduleFilePath) && new File(moduleFilePath).exists();
    }

    final void loadDlnaModule() {
        QZLog.i("DLNAFileLoaderUtil", "loadDLNAModule");
        // If the file is absent, nothing happens and jarLoaded keeps its previous value.
        if (this.isJarDownloaded()) {
            final String modulePath = QzoneModuleManager.getInstance().getModuleFilePath("cyber_clink_version_2.jar");
            QZLog.i("DLNAFileLoaderUtil", 4, new Object[] { "dlnaModulePath=", modulePath });
            if (!matchesExpectedMd5(modulePath)) {
                QZLog.i("DLNAFileLoaderUtil", "loadDLNAModule md5 mismatch");
                // Clearing the stored hash makes isJarOutdated true, so the next loadModuleAsync
                // call downloads the jar again instead of reloading the bad file.
                LocalMultiProcConfig.putString("dlna_file_md5", "");
                this.jarLoaded = false;
                return;
            }
            // The jar is loaded into this class's own class loader, which lets DlnaManager's
            // reflective lookups resolve its classes.
            this.jarLoaded = QzoneModuleManager.getInstance().loadModule("cyber_clink_version_2.jar", this.getClass().getClassLoader(), false, false);
            if (this.jarLoaded) {
                QZLog.i("DLNAFileLoaderUtil", "loadDLNAModule success");
            }
            else {
                QZLog.i("DLNAFileLoaderUtil", "loadDLNAModule fail");
            }
        }
    }

    private static boolean matchesExpectedMd5(final String path) {
        // An empty path or an empty expected hash fails the check without the file being read.
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(DlnaModuleLoader.cyberClinkMd5)) {
            return false;
        }
        InputStream in = null;
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(path);
            // The file is hashed in 8 KB chunks, so the whole jar is never held in memory.
            final byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            final StringBuilder hex = new StringBuilder();
            for (final byte b : digest.digest()) {
                // Masking with 0xff turns signed bytes into 0 to 255 before they are formatted, so
                // byte -1 becomes "ff". Each byte yields exactly two hex digits.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString().equalsIgnoreCase(DlnaModuleLoader.cyberClinkMd5);
        }
        catch (Exception e) {
            // Any error, such as an unreadable file or a missing digest algorithm, is treated as a
            // mismatch.
            return false;
        }
        finally {
            if (in != null) {
                try {
                    in.close();
                }
                catch (IOException ignored) {
                }
            }
        }
    }

    public boolean isModuleLoaded() {
        return this.jarLoaded;
    }

    public boolean isDlnaOpen() {
        return DlnaModuleLoader.dlnaOpenFlag == 1;
    }
}
