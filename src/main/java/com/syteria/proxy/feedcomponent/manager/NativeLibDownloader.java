/*
 * Decides whether the native library archive named by a URL needs installing, then reuses a stored
 * archive or downloads one, and extracts the entries for one device ABI into the app's private
 * "nativelibs" directory. State is shared across processes through a multi-process
 * SharedPreferences: the pid of the process doing the work, the installed version and ABI per
 * library key, and the path of a downloaded archive waiting to be installed. checkAndDownload is
 * the entry point. It either finishes at once, calls installLibs on a stored archive, or hands off
 * to the AbstractDownloader with a NativeLibDownloadListener2. isComplete lets callers poll for
 * the end, including while another process holds the work, and the public static helpers expose
 * markFinished, installLibs and the expected length to outside callers.
 */
package com.syteria.proxy.feedcomponent.manager;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.open.base.MD5Utils;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.NetworkState;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import mqq.app.MobileQQ;

import unnamed.NativeLibDownloadListener2;
import unnamed.NativeLibVersion;

public class NativeLibDownloader {
    /**
     * Used as the SharedPreferences file name, not as a key.
     */
    private static final String HANDLED_NATIVELIB_VERSION = "handled_nativelib_version";
    /**
     * Key for the pid of the process currently handling the download; -1 means no process holds
     * it.
     */
    private static final String NATIVELIBDOWNLOADER_RUNNING_PID = "nativelibdownloader_running_pid";
    /**
     * Key for the path of a downloaded archive not yet installed; an empty string means there is
     * none.
     */
    private static final String DOWNLOAD_LIB_PATH = "download_lib_path";
    /**
     * Suffix of the file an entry is extracted into before being renamed to its final name.
     */
    static final String EXTENSION_TEMP_SUFFIX = ".temp";

    private String downloadUrl;
    /**
     * A stored archive is reused only if its length equals this value; otherwise it is deleted and
     * downloaded again.
     */
    private long expectedLength = -1;
    /**
     * Compared, ignoring case, with what MD5Utils.a returns for the archive path; a mismatch
     * aborts installLibs.
     */
    private String expectedSignature = "";

    /**
     * Null when the URL is empty or its file name cannot be parsed; checkAndDownload then finishes
     * without downloading.
     */
    NativeLibVersion libVersionInfo;
    File nativeLibDir;

    /**
     * Set when another live process holds the download, which makes isComplete read the shared pid
     * instead of trusting finished.
     */
    private boolean anotherProcessRunning;
    /**
     * Volatile, so a value set on one thread is visible to a thread polling isComplete.
     */
    private volatile boolean finished;
    /**
     * Limits invalidateHandledVersion to one run per instance.
     */
    private boolean invalidated;

    /**
     * 总开关，0表示关闭，1表示开启
     */
    private int libDownloadEnable = 1;

    /**
     * Receives the listener and is started only at the end of checkAndDownload.
     */
    private AbstractDownloader downloader;

    public NativeLibDownloader(String downloadUrl, long expectedLength, String expectedSignature, AbstractDownloader downloader) {
        // class reference kept for the dalvik verify hack
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
        this.downloadUrl = downloadUrl;
        nativeLibDir = BaseApplicationImpl.getContext().getDir("nativelibs", 0);
        //Native库下载开关
        libDownloadEnable = QzoneConfig.getInstance().getConfig("VideoSDKSetting", "videoheroplayerlibdownloadenable", 1);
        this.expectedLength = expectedLength;
        this.expectedSignature = expectedSignature;
        // Must come after downloadUrl is assigned, because parseKeyAndVersion reads that field.
        libVersionInfo = parseKeyAndVersion();
        this.downloader = downloader;
    }

    /**
     * Cuts the text from the last dot, so "hero_12_1.jar" becomes "hero_12_1"; with no dot, or a
     * dot only at index 0, the path is returned unchanged.
     */
    private String stripExtension(String path) {
        int index = path.lastIndexOf(".");
        if (index > 0) {
            return path.substring(0, index);
        }
        return path;
    }

    /**
     * Reads name, version and force flag from the URL's last path segment; ".../hero_12_1.jar"
     * gives name "hero", version 12 and forceVersion 1. The force flag is always the last part, so
     * "hero_12_x_1" also gives 1, while "hero_12" leaves forceVersion unset. A missing or
     * non-numeric version, or a URL with no path, throws inside the try and returns null.
     */
    private NativeLibVersion parseKeyAndVersion() {
        if (!TextUtils.isEmpty(downloadUrl)) {
            NativeLibVersion returnLibVersion = new NativeLibVersion(null);
            try {
                Uri uri = Uri.parse(downloadUrl);
                String lastFilePathSegment = uri.getLastPathSegment();
                lastFilePathSegment = stripExtension(lastFilePathSegment);
                String[] arrays = lastFilePathSegment.split("_");
                returnLibVersion.name = arrays[0];
                returnLibVersion.version = Integer.valueOf(arrays[1]);
                if (arrays.length >= 3) {
                    returnLibVersion.forceVersion = Integer.valueOf(arrays[arrays.length - 1]);
                }
                return returnLibVersion;
            } catch (Throwable e) {
                PlayerUtils.log(Log.ERROR, "NativeLibLoader", "error parse nativelib version " + PlayerUtils.getStackTrace(e));
            }
        }
        return null;
    }

    /**
     * Returns true only if the pid appears in ActivityManager's list of running app processes; a
     * null list counts as not running.
     */
    private boolean isProcessRunning(int pid) {
        ActivityManager activityManager = (ActivityManager) BaseApplicationImpl.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        if (procInfos != null) {
            for (RunningAppProcessInfo process : procInfos) {
                if (process.pid == pid) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * MODE_MULTI_PROCESS exists from API 11, so below that it returns null, which callers treat as
     * unsupported.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private SharedPreferences getHandledVersionPrefs() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return BaseApplicationImpl.getContext().getSharedPreferences(HANDLED_NATIVELIB_VERSION, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        }
        return null;
    }

    /**
     * Clears the shared pid so that other processes polling isComplete see the work as done; it
     * writes -1 whichever process stored the pid.
     */
    private void markFinished() {
        finished = true;
        SharedPreferences sharedPreferences = getHandledVersionPrefs();
        if (sharedPreferences != null) {
            sharedPreferences.edit().putInt(NATIVELIBDOWNLOADER_RUNNING_PID, -1).commit();
        } else {
            PlayerUtils.log(Log.INFO, "NativeLibLoader", "sharedPreferences is null");
        }
    }

    /**
     * Checks run in a fixed order, and every early exit calls markFinished except the one where
     * another live process holds the download. The pid is recorded before the URL and version
     * checks, so those later exits also clear it again through markFinished.
     */
    public void checkAndDownload() {
        if (nativeLibDir == null) {
            PlayerUtils.log(Log.ERROR, "NativeLibLoader", "mNativeLibDir is null");
            markFinished();
            return;
        }

        if (!nativeLibDir.exists() && !nativeLibDir.mkdirs()) {
            PlayerUtils.log(Log.ERROR, "NativeLibLoader", "mkdir failed");
            markFinished();
            return;
        }

        if (BaseApplicationImpl.sProcessId != 2) {//不是qq空间进程 不下载
            PlayerUtils.log(Log.INFO, "NativeLibLoader", "the process is not qzone, download failed, pid = " + BaseApplicationImpl.sProcessId);
            markFinished();
            return;
        }
        SharedPreferences sp = getHandledVersionPrefs();
        if (sp == null) {
            PlayerUtils.log(Log.INFO, "NativeLibLoader", "downloader not support version under 11, current=" + Build.VERSION.SDK_INT);
            markFinished();
            return;
        }

        // A pid left by a process that is no longer running is ignored, and this process takes
        // over.
        int runningPid = sp.getInt(NATIVELIBDOWNLOADER_RUNNING_PID, -1);
        if (runningPid != -1 && isProcessRunning(runningPid)) {
            PlayerUtils.log(Log.WARN, "NativeLibLoader", "another process pid=" + runningPid + " is running");
            // Returns without markFinished; isComplete later sets finished once the other process
            // clears the shared pid.
            finished = false;
            anotherProcessRunning = true;
            return;
        }
        //native库下载开关
        if (libDownloadEnable != 1) {
            PlayerUtils.log(Log.INFO, "NativeLibLoader", "skip download check due mLibDownloadEnable " + libDownloadEnable);
            markFinished();
            return;
        }
        //联网状态下载开关
        if (!NetworkState.isDownloadAllowed()) {
            PlayerUtils.log(Log.INFO, "NativeLibLoader", "skip download check due network config");
            markFinished();
            return;
        }
        int myPid = android.os.Process.myPid();
        PlayerUtils.log(Log.INFO, "NativeLibLoader", "runningPid=" + myPid);
        // commit writes synchronously, so the pid is stored before any download begins.
        sp.edit().putInt(NATIVELIBDOWNLOADER_RUNNING_PID, myPid).commit();

        if (TextUtils.isEmpty(downloadUrl)) {
            markFinished();
            return;
        }

        if (libVersionInfo == null) {
            PlayerUtils.log(Log.ERROR, "NativeLibLoader", "parseKeyAndVersion failed");
            markFinished();
            return;
        }

        // 0 is returned when this library key was never installed, so any positive version counts
        // as an update.
        int handledVersion = sp.getInt(libVersionInfo.getVersionKey(), 0);
        String handledAbi = sp.getString(libVersionInfo.getAbiKey(), "abi_not_set");
        PlayerUtils.log(Log.INFO, "NativeLibLoader", "stored info " + libVersionInfo.getVersionKey() + "->" + handledVersion + "," + libVersionInfo.getAbiKey() + "->" + handledAbi);

        // A force flag of 1 reinstalls whenever the versions differ, downgrades included. With 12
        // installed, version 10 and force 1 proceeds; without force, 10 is skipped and 13
        // proceeds.
        if (libVersionInfo.forceVersion == 1) {
            PlayerUtils.log(Log.INFO, "NativeLibLoader", libVersionInfo.getDescription() + " force update to version " + libVersionInfo.version);
            if (libVersionInfo.version == handledVersion) {
                PlayerUtils.log(Log.INFO, "NativeLibLoader", libVersionInfo.getDescription() + " force update to version ignored already have version " + libVersionInfo.version);
                markFinished();
                return;
            }
        } else {
            if (libVersionInfo.version <= handledVersion) {
                PlayerUtils.log(Log.INFO, "NativeLibLoader", libVersionInfo.getDescription() + " has no update!");
                markFinished();
                return;
            }
            PlayerUtils.log(Log.INFO, "NativeLibLoader", "update " + libVersionInfo.getDescription() + " to version " + libVersionInfo.version + ", current handled version " + handledVersion);
        }

        // An archive left by an earlier run is reused if its length matches; installLibs then
        // checks the signature.
        String downloadLibPath = sp.getString(DOWNLOAD_LIB_PATH, "");
        if (!TextUtils.isEmpty(downloadLibPath)) {
            try {
                File downloadFile = new File(downloadLibPath);
                if (downloadFile.isFile() && downloadFile.exists()) {
                    if (downloadFile.length() == expectedLength) {
                        PlayerUtils.log(Log.INFO, "NativeLibLoader", "using downloadLib zip file " + downloadFile + ", length=" + expectedLength);
                        // installLibs calls markFinished itself, so this path returns without it.
                        installLibs(downloadLibPath);
                        return;
                    } else {
                        boolean ret = downloadFile.delete();
                        PlayerUtils.log(Log.INFO, "NativeLibLoader", "downloadLib zip file " + downloadFile + ", length " + downloadFile.length() + ", expected length=" + expectedLength + ", delete result=" + ret);
                    }
                }
            } catch (Exception e) {
                PlayerUtils.log(Log.INFO, "NativeLibLoader", "downloadLib exception " + e);
            }
        }

        PlayerUtils.log(Log.INFO, "NativeLibLoader", "downloadAndInstallLibs");
        // Clears the stored path before downloading, so a later run finds no archive path unless
        // one is stored again.
        sp.edit().putString(DOWNLOAD_LIB_PATH, "").commit();
        // The listener gets this instance and the preferences, and it is set before download is
        // started.
        downloader.setListener(new NativeLibDownloadListener2(this, sp));
        downloader.download();
    }

    /**
     * Extracts into nativeLibDir under the entry's base name, dropping its ABI folder:
     * "arm64-v8a/libx.so" is written to libx.so.temp and then renamed to libx.so. Returns false if
     * old files cannot be deleted, nothing was copied or the sizes differ; IOExceptions pass up to
     * installLibs.
     */
    private boolean extractEntry(JarFile jarFile, JarEntry entry) throws IOException {
        InputStream inputStream = null;
        FileOutputStream fos = null;
        boolean isSuccess = false;
        Long start;
        Long end;

        start = System.currentTimeMillis();
        // Only the last path component of the entry name is kept.
        File destinationTmp = new File(nativeLibDir + File.separator + new File(entry.getName() + EXTENSION_TEMP_SUFFIX).getName());
        File destination = new File(destinationTmp.getParentFile() + File.separator + new File(entry.getName()).getName());

        if (destinationTmp.exists() && !destinationTmp.delete()) {
            PlayerUtils.log(Log.INFO, "NativeLibLoader", "error destinationTmp delete " + destinationTmp);
            return isSuccess;
        }



        // An existing library is deleted before copying, so a failure after this point leaves no
        // file under that name.
        if (destination.exists() && !destination.delete()) {
            PlayerUtils.log(Log.INFO, "NativeLibLoader", "error destination delete " + destination);
            return isSuccess;
        }

        try {
            inputStream = jarFile.getInputStream(entry);
            fos = new FileOutputStream(destinationTmp);

            PlayerUtils.log(Log.INFO, "NativeLibLoader", "extracting to " + destinationTmp);
            
            long len = copyStream(inputStream, fos);
            // Syncs the bytes to disk before the size check and the rename.
            fos.getFD().sync();
            // An empty entry counts as a failure, and the temp file is left in place.
            if (len == 0) {
                return isSuccess;
            }
            if (len != destinationTmp.length()) {
                return isSuccess;
            }

            PlayerUtils.log(Log.INFO, "NativeLibLoader", "rename " + destinationTmp + " to " + destination);
            // The rename result alone decides success; permissions are applied afterwards either
            // way.
            isSuccess = destinationTmp.renameTo(destination);

            if (Build.VERSION.SDK_INT > 9) {
                // need read and execute permission
                destination.setReadable(true, false);
                destination.setExecutable(true, false);
                // The one-argument form grants write access to the owner only, while read and
                // execute above go to all users.
                destination.setWritable(true);
            }
            end = System.currentTimeMillis();
            if (isSuccess) {

                PlayerUtils.log(Log.INFO, "NativeLibLoader", "pos 1 extracting " + entry.getName() + " to " + destination + " success, time cos = " + (end - start));
            } else {

                PlayerUtils.log(Log.INFO, "NativeLibLoader", "pos 1 extracting failed " + entry.getName());
            }

            // Both streams are closed in finally, even when copying throws.
            return isSuccess;
        } finally {
            closeQuietly(inputStream);
            closeQuietly(fos);
        }

    }

    /**
     * Copies through a 4096-byte buffer and returns the byte count; 10000 bytes are read as 4096,
     * 4096 and 1808.
     */
    private long copyStream(InputStream in, OutputStream out) throws IOException {
        int read = 0;
        long num = 0;
        byte[] buf = new byte[4096];
        while ((read = in.read(buf)) != -1) {
            out.write(buf, 0, read);
            num = num + read;
        }
        out.flush();
        return num;
    }

    /**
     * Accepts null and ignores close failures, so cleanup in finally cannot replace the result or
     * exception.
     */
    private void closeQuietly(Closeable stream) {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ignored) {

        }
    }

    /**
     * Verifies the archive's signature, then treats each entry's first path segment as its ABI.
     * The first entry that matches a supported ABI fixes bestABI, and after that only entries
     * under bestABI are extracted. The choice therefore follows the order of entries in the
     * archive, not the order of the device's preferred ABIs. markFinished always runs. On success
     * the version, ABI and cleared path are stored and the archive is deleted.
     */
    private boolean installLibs(String jarPath) {
        PlayerUtils.log(Log.INFO, "NativeLibLoader", "installLibs " + jarPath);
        boolean isSuccess = true;
        String bestABI = null;
        File libFile = null;
        JarFile jarFile = null;

        try {
            // If the file cannot be opened as a jar, this throws before libFile is set, so the
            // catch neither deletes the file nor invalidates the version.
            jarFile = new JarFile(jarPath);
            libFile = new File(jarPath);
            // Throwing sends a mismatched archive to the catch, which deletes it and invalidates
            // the stored version.
            if (!expectedSignature.equalsIgnoreCase(MD5Utils.a(jarPath))) {
                throw new IOException("signature mismatch " + jarPath);
            }

            for (Enumeration entries = jarFile.entries(); entries.hasMoreElements(); ) {
                JarEntry entry = (JarEntry) entries.nextElement();
                // "armeabi-v7a/libx.so" yields "armeabi-v7a"; a file at the root yields its own
                // name, which matches no ABI and is skipped.
                String[] abis = entry.getName().split("/");
                if (abis.length > 0) {
                    String abi = abis[0];
                    if (entry.isDirectory()) {
                        PlayerUtils.log(Log.INFO, "NativeLibLoader", "skip processing " + entry.getName());
                        continue;
                    }
                    if (abi.startsWith("."))
                        continue;
                    if (abi.equals("META-INF")) {
                        PlayerUtils.log(Log.INFO, "NativeLibLoader", "skip processing " + entry.getName());
                        continue;
                    }
                    if (bestABI != null) {
                        if (!abi.equals(bestABI)) {
                            PlayerUtils.log(Log.INFO, "NativeLibLoader", "bestABI is " + bestABI + ", so " + entry.getName() + "is ignored");
                            continue;
                        }
                    }
                    boolean singleSuccess = true;

                    if (bestABI != null) {
                        if (abi.equals(bestABI)) {
                            PlayerUtils.log(Log.INFO, "NativeLibLoader", "bestABI is " + bestABI + ", direct copy " + entry.getName());
                            singleSuccess = extractEntry(jarFile, entry);
                        }
                    } else if (Build.VERSION.SDK_INT >= 21) {
                        //没有初始化Android 5.0以上的CPU ABI
                        Class<?> clz = Class.forName("android.os.Build");
                        // SUPPORTED_ABIS is read by reflection. If that fails, arr stays null, the
                        // entry is not extracted, and singleSuccess stays true, so the loop
                        // continues.
                        String[] arr = null;
                        try {
                            Field field_v3 = clz.getDeclaredField("SUPPORTED_ABIS");
                            arr = (String[]) field_v3.get(null);//SUPPORTED_ABIS是静态属性
                        } catch (Exception e) {
                            PlayerUtils.log(Log.INFO, "NativeLibLoader", "reflect SUPPORTED_ABIS error = " + entries.toString());
                            e.printStackTrace();
                        }
                        if (arr != null && arr.length > 0) {
                            // The entry is extracted at the first supported ABI equal to its
                            // folder, and that ABI becomes bestABI.
                            for (String a : arr) {
                                PlayerUtils.log(Log.INFO, "NativeLibLoader", "pos 1 supportedAbi " + a);
                                if (abi.equals(a)) {
                                    singleSuccess = extractEntry(jarFile, entry);
                                    if (bestABI == null) {
                                        bestABI = a;
                                    }
                                    break;
                                }
                            }
                        }
                    } else if (abi.equals(Build.CPU_ABI)) {
                        // Below API 21, the entry's folder is compared with CPU_ABI first and then
                        // with CPU_ABI2.
                        PlayerUtils.log(Log.INFO, "NativeLibLoader", "pos 2 supportedAbi " + Build.CPU_ABI + "," + Build.CPU_ABI2);
                        singleSuccess = extractEntry(jarFile, entry);
                        if (bestABI == null) {
                            bestABI = Build.CPU_ABI;
                        }
                    } else if (abi.equals(Build.CPU_ABI2)) {
                        PlayerUtils.log(Log.INFO, "NativeLibLoader", "pos 3 supportedAbi " + Build.CPU_ABI + "," + Build.CPU_ABI2);
                        singleSuccess = extractEntry(jarFile, entry);
                        if (bestABI == null) {
                            bestABI = Build.CPU_ABI2;
                        }
                    }

                    // A false extraction result ends the loop but, unlike an exception, neither
                    // deletes the archive nor invalidates the version.
                    if (!singleSuccess) {
                        isSuccess = false;
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            // Catches Throwable, so a ClassNotFoundException from Class.forName or any runtime
            // error also ends up here.
            isSuccess = false;
            PlayerUtils.log(Log.ERROR, "NativeLibLoader", "installLibs exception " + PlayerUtils.getStackTrace(e));
            if (libFile != null) {
                boolean ret = libFile.delete();
                PlayerUtils.log(Log.ERROR, "NativeLibLoader", "installLibs exception delete " + libFile + ", delete result=" + ret);
                invalidateHandledVersion();
            }
        } finally {
            closeQuietly(jarFile);
            // Runs on every outcome and clears the shared pid.
            markFinished();
        }


        if (isSuccess) {
            // success
            SharedPreferences sp = getHandledVersionPrefs();
            if (sp != null) {
                int v = libVersionInfo.version;
                if (bestABI == null) {
                    // This marker makes invalidateHandledVersion leave the stored version alone.
                    bestABI = "abi_not_available";
                }
                // Version, ABI and the cleared path are stored in a single commit.
                sp.edit().putInt(libVersionInfo.getVersionKey(), v).putString(libVersionInfo.getAbiKey(), bestABI).putString(DOWNLOAD_LIB_PATH, "").commit();
                PlayerUtils.log(Log.INFO, "NativeLibLoader", "installLibs success " + libVersionInfo.getVersionKey() + "->" + v + "," + libVersionInfo.getAbiKey() + "->" + bestABI);
            } else {
                PlayerUtils.log(Log.INFO, "NativeLibLoader", "allSuccess, but sharedPreferences is null");
            }

            // libFile is set here, because success requires the archive to have been opened.
            boolean ret = libFile.delete();
            PlayerUtils.log(Log.INFO, "NativeLibLoader", "installLibs success delete " + libFile + ", delete result=" + ret);
        } else {
            PlayerUtils.log(Log.INFO, "NativeLibLoader", "installLibs failed at some point, check logs");
        }
        return isSuccess;
    }

    /**
     * Resets the stored version to 0 and the ABI to "abi_not_set" and clears the path, so the next
     * checkAndDownload downloads again. Nothing is reset when the stored ABI is
     * "abi_not_available". It runs once per instance, even when the preferences are null, and
     * needs libVersionInfo to be non-null.
     */
    public void invalidateHandledVersion() {
        if (invalidated)
            return;

        PlayerUtils.log(Log.INFO, "NativeLibLoader", "invalidateOnce start");
        SharedPreferences sp = getHandledVersionPrefs();
        if (sp != null) {
            String handledAbi = sp.getString(libVersionInfo.getAbiKey(), "abi_not_set");
            PlayerUtils.log(Log.INFO, "NativeLibLoader", "invalidateOnce handledAbi=" + handledAbi);
            if (!handledAbi.equals("abi_not_available")) {
                sp.edit().putInt(libVersionInfo.getVersionKey(), 0).putString(libVersionInfo.getAbiKey(), "abi_not_set").putString(DOWNLOAD_LIB_PATH, "").commit();
                PlayerUtils.log(Log.INFO, "NativeLibLoader", "invalidateOnce success, will redownload next time");
            }

        } else {
            PlayerUtils.log(Log.ERROR, "NativeLibLoader", "invalidateOnce failed sharedPreferences is null");
        }
        invalidated = true;
    }

    /**
     * Without another process involved, returns finished as set here. Otherwise a shared pid of -1
     * means the other process is done, and missing preferences count as done.
     */
    public boolean isComplete() {
        if (!anotherProcessRunning)
            return finished;

        SharedPreferences sp = getHandledVersionPrefs();
        if (sp == null) {
            PlayerUtils.log(Log.INFO, "NativeLibLoader", "isComplete() sharedPreferences is null");
            finished = true;
            return finished;
        }
        if (sp.getInt(NATIVELIBDOWNLOADER_RUNNING_PID, -1) == -1) {
            finished = true;
        }

        return finished;
    }

    public File getNativeLibDir() {
        return nativeLibDir;
    }

    /**
     * Lets callers outside the instance read the required archive length.
     */
    public static long getExpectedLength(NativeLibDownloader downloader) {
        return downloader.expectedLength;
    }

    /**
     * Marks the instance finished and clears the shared pid.
     */
    public static void finishDownload(NativeLibDownloader downloader) {
        downloader.markFinished();
    }

    /**
     * Runs installLibs on the given file, which also marks the instance finished whatever the
     * result.
     */
    public static boolean installDownloadedLibs(NativeLibDownloader downloader, String file) {
        return downloader.installLibs(file);
    }
}
