/*
 * Downloads and installs a versioned zip of native libraries into a private app directory,
 * coordinating processes through multi-process shared preferences. checkAndDownload runs gating
 * checks, claims a running-pid slot, and compares the version parsed from the URL's file name with
 * the stored handled version. It then either reinstalls an earlier zip of the expected length or
 * starts the downloader with a NativeLibDownloadListener2 callback. installLibs checks the MD5,
 * extracts the entries of the first matching supported ABI and records the version and ABI.
 * finishDownload clears the pid slot and sets the finished flag that isComplete reports.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.open.base.MD5Utils;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.NetworkState;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class NativeLibLoader2
{
    public static final int INITIAL_VERSION = 0;
    private static final int INVALID_PID = -1;
    public static final String HANDLED_VERSION_PREFS = "handled_nativelib_version";
    public static final String ABI_NOT_AVAILABLE = "abi_not_available";
    //指定 flag 来判断是否被设置
    public static final String ABI_NOT_SET = "abi_not_set";
    public static final String TAG = "NativeLibLoader";
    private static final int BUFFER_SIZE = 4096;
    private static final String RUNNING_PID_KEY = "nativelibdownloader_running_pid";
    private static final String DOWNLOAD_LIB_PATH_KEY = "download_lib_path";
    private static final String TEMP_SUFFIX = ".temp";

    /**
     * Download proceeds only when this is 1; the constructor reads it from config with 1 as
     * default.
     */
    private int libDownloadEnabled = 1;

    File nativeLibDir;
    private String downloadUrl;

    /**
     * Set by finishDownload and read by isComplete; volatile so a write made on another thread is
     * seen by the reader.
     */
    private volatile boolean finished;
    /**
     * True when checkAndDownload found another live process holding the pid slot; isComplete then
     * rereads the slot instead of trusting the flag alone.
     */
    private boolean anotherProcessRunning = false;

    /**
     * Size the zip must have before it is installed, both for a reused file and for a fresh
     * download checked by the listener.
     */
    long expectedZipLength = -1;
    private String libKey = "";
    /**
     * Makes invalidateHandledVersion act at most once per loader instance.
     */
    private boolean invalidated = false;
    /**
     * Null when the URL is empty or its file name cannot be parsed; checkAndDownload then ends the
     * download.
     */
    NativeLibVersion libVersion;

    private NativeLibDownloader downloader;

    /**
     * Only stores settings, creates the private directory and parses the version; nothing is
     * downloaded until checkAndDownload is called.
     */
    public NativeLibLoader2(String downloadUrl, long zipFileLength, String libKey, NativeLibDownloader downloader)
    {
        this.downloadUrl = downloadUrl;
        nativeLibDir = BaseApplicationImpl.getContext().getDir("nativelibs", Context.MODE_PRIVATE);
        libDownloadEnabled = QzoneConfig.getInstance().getConfig("VideoSDKSetting", "videoheroplayerlibdownloadenable", 1);
        this.expectedZipLength = zipFileLength;
        this.libKey = libKey;

        libVersion = parseLibVersion();
        this.downloader = downloader;
    }

    /**
     * Drops text from the last dot, e.g. "libs_5_1.zip" becomes "libs_5_1". Because idx must be
     * above 0, a name like ".zip" is returned unchanged.
     */
    private String stripExtension(String fileName)
    {
        int idx = fileName.lastIndexOf(".");

        if (idx > 0)
        {
            return fileName.substring(0, idx);
        }

        return fileName;
    }

    /**
     * Splits the extension-free last path segment on underscores. For example, "libs_5_1.zip"
     * gives key "libs", version 5 and update mode 1, while "libs_5.zip" leaves the mode at 0. The
     * mode comes from the last part, so "a_2_x_1" gives mode 1. A missing segment, a non-numeric
     * version or no second part throws and yields null.
     */
    private NativeLibVersion parseLibVersion()
    {
        NativeLibVersion libVersion = null;
        if (!TextUtils.isEmpty(downloadUrl))
        {
            libVersion = new NativeLibVersion();
            try
            {
                Uri uri = Uri.parse(downloadUrl);
                String fileName = stripExtension(uri.getLastPathSegment());
                String[] arr = fileName.split("_");
                libVersion.key = arr[0];
                libVersion.version = Integer.valueOf(arr[1]);
                if (arr.length >= 3)
                {
                    libVersion.updateMode = Integer.valueOf(arr[arr.length - 1]);
                }
            }
            catch (Throwable e)
            {
                PlayerLogUtil.log(Log.ERROR, TAG, "error parse nativelib version " + PlayerLogUtil.getStackTraceString(e));
                libVersion = null;
            }
        }
        return libVersion;
    }

    /**
     * Looks for the pid among the app processes the ActivityManager reports; a null list counts as
     * not running, so a stale stored pid is overwritten.
     */
    private boolean isPidRunning(int pid)
    {
        ActivityManager manager = (ActivityManager) BaseApplicationImpl.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processList = manager.getRunningAppProcesses();
        if (processList != null)
        {
            for (ActivityManager.RunningAppProcessInfo process : processList)
            {
                if (process.pid == pid)
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * MODE_MULTI_PROCESS makes the preferences reread values written by other processes. Below SDK
     * 11 it returns null: checkAndDownload then ends at once, and isComplete treats the work as
     * finished.
     */
    private SharedPreferences getPreferences()
    {
        if (Build.VERSION.SDK_INT >= 11)
        {
            return BaseApplicationImpl.getContext().getSharedPreferences(HANDLED_VERSION_PREFS,
                    Context.MODE_MULTI_PROCESS | Context.MODE_PRIVATE);
        } else
        {
            return null;
        }
    }

    /**
     * Every terminal path of checkAndDownload and installLibs ends here. It resets the slot to -1
     * so a process waiting in isComplete can see the holder is done.
     */
    final void finishDownload()
    {
        finished = true;

        SharedPreferences sharedPreferences = getPreferences();
        if (sharedPreferences != null)
        {
            sharedPreferences.edit().putInt(RUNNING_PID_KEY, INVALID_PID).commit();
        } else
        {
            PlayerLogUtil.log(Log.INFO, TAG, "sharedPreferences is null");
        }
    }

    /**
     * The checks run in order, and the pid slot is claimed only after all gates pass. A live pid
     * held by another process leaves finished false without claiming, so this loader waits through
     * isComplete rather than downloading.
     */
    public void checkAndDownload()
    {
        if (nativeLibDir == null)
        {
            PlayerLogUtil.log(Log.ERROR, TAG, "mNativeLibDir is null");
            finishDownload();
        } else if (!nativeLibDir.exists() && !nativeLibDir.mkdirs())
        {
            PlayerLogUtil.log(Log.ERROR, TAG, "mkdir failed");
            finishDownload();
        } else if (BaseApplicationImpl.h != 2) // 2 identifies the qzone process
        {
            PlayerLogUtil.log(Log.INFO, TAG, "the process is not qzone, download failed, pid = " + BaseApplicationImpl.h);
            finishDownload();
        } else
        {
            SharedPreferences sharedPreferences = getPreferences();
            if (sharedPreferences == null)
            {
                PlayerLogUtil.log(Log.INFO, TAG, "downloader not support version under 11, current=" + Build.VERSION.SDK_INT);
                finishDownload();
            } else
            {
                int runningPid = sharedPreferences.getInt(RUNNING_PID_KEY, INVALID_PID);
                // A stored pid only blocks this process while that process is still running; a
                // dead one is treated as stale.
                if (runningPid != INVALID_PID && isPidRunning(runningPid))
                {
                    PlayerLogUtil.log(Log.WARN, TAG, "another process pid=" + runningPid + " is running");
                    finished = false;
                    anotherProcessRunning = true;
                } else if (libDownloadEnabled != 1)
                {
                    PlayerLogUtil.log(Log.INFO, TAG, "skip download check due mLibDownloadEnable " + libDownloadEnabled);
                    finishDownload();
                } else if (!NetworkState.isWifiConn())
                {
                    PlayerLogUtil.log(Log.INFO, TAG, "skip download check due network config");
                    finishDownload();
                } else
                {
                    runningPid = android.os.Process.myPid();
                    PlayerLogUtil.log(Log.INFO, TAG, "runningPid=" + runningPid);

                    // Committed synchronously so that other processes calling checkAndDownload see
                    // this claim at once.
                    sharedPreferences.edit().putInt(RUNNING_PID_KEY, runningPid).commit();

                    if (TextUtils.isEmpty(downloadUrl))
                    {
                        finishDownload();
                    } else if (libVersion == null)
                    {
                        PlayerLogUtil.log(Log.ERROR, TAG, "parseKeyAndVersion failed");
                        finishDownload();
                    } else
                    {
                        // The handled version is stored per key and defaults to 0, so the first
                        // run for a key with version 1 or more proceeds.
                        int handledVersion = sharedPreferences.getInt(libVersion.getKey(), INITIAL_VERSION);
                        String handledAbi = sharedPreferences.getString(libVersion.getAbiKey(), ABI_NOT_SET);
                        PlayerLogUtil.log(Log.INFO, TAG, "stored info " + libVersion.getKey() + "->" + handledVersion + "," + libVersion.getAbiKey() + "->" + handledAbi);

                        // Force mode reinstalls whenever the versions differ, including
                        // downgrades. For example, stored 7 and URL version 5 proceed here, while
                        // normal mode would stop because 5 <= 7.
                        if (libVersion.updateMode == NativeLibVersion.FORCE_UPDATE)
                        {
                            PlayerLogUtil.log(Log.INFO, TAG, libVersion.getDisplayName() + " force update to version " + libVersion.version);
                            if (libVersion.version == handledVersion)
                            {
                                PlayerLogUtil.log(Log.INFO, TAG, libVersion.getDisplayName() + " force update to version ignored already have version " + libVersion.version);
                                finishDownload();
                                return;
                            }
                        } else if (libVersion.version <= handledVersion)
                        {
                            PlayerLogUtil.log(Log.INFO, TAG, libVersion.getDisplayName() + " has no update!");
                            finishDownload();
                            return;
                        } else
                        {
                            PlayerLogUtil.log(Log.INFO, TAG, "update " + libVersion.getDisplayName() + " to version " + libVersion.version + ", current handled version " + handledVersion);
                        }

                        //from downloadlib
                        String downloadLibPath = sharedPreferences.getString(
                                DOWNLOAD_LIB_PATH_KEY, "");
                        // Reuses a zip saved by an earlier successful download when its length
                        // matches; a file of any other length is deleted and a new download
                        // follows.
                        if (!TextUtils.isEmpty(downloadLibPath))
                        {
                            try
                            {
                                File downloadLib = new File(downloadLibPath);
                                if (downloadLib.isFile() && downloadLib.exists())
                                {
                                    if (downloadLib.length() == expectedZipLength)
                                    {
                                        PlayerLogUtil.log(Log.INFO, TAG, "using downloadLib zip file "
                                                + downloadLib + ", length=" + expectedZipLength);
                                        installLibs(downloadLibPath);
                                        return;
                                    } else
                                    {
                                        boolean deleteResult = downloadLib.delete();
                                        PlayerLogUtil.log(Log.INFO, TAG, "downloadLib zip file " +
                                                downloadLib + ", length " + downloadLib.length() + ", expected length="
                                                + expectedZipLength + ", delete result=" + deleteResult);
                                    }
                                }
                            } catch (Exception e)
                            {
                                PlayerLogUtil.log(Log.INFO, TAG, "downloadLib exception " + e);
                            }
                        }

                        //download new lib
                        PlayerLogUtil.log(Log.INFO, TAG, "downloadAndInstallLibs");
                        // The stored path is cleared before a new download starts, so an older
                        // file is not reused if this download never succeeds.
                        sharedPreferences.edit().putString(DOWNLOAD_LIB_PATH_KEY, "").commit();
                        downloader.setCallback(new NativeLibDownloadListener2(this, sharedPreferences));
                        downloader.start();
                    }
                }
            }
        }
    }

    /**
     * Writes the entry to nativeLibDir/<basename>.temp and then renames it to the basename,
     * dropping any folders. For example, "armeabi-v7a/libfoo.so" ends as nativeLibDir/libfoo.so.
     * Returns false if old files cannot be deleted, the copy is empty or short, or the rename
     * fails; IO exceptions reach installLibs.
     */
    private boolean extractEntry(JarFile jar, JarEntry entry) throws IOException
    {
        InputStream in = null;
        FileOutputStream out = null;
        boolean success = false;
        File destinationTmp;
        File destination;
        // Create new path so that the library loader can load it.
        Long startTime = System.currentTimeMillis();
        destinationTmp = new File(nativeLibDir + File.separator + /* strip to filename */ (new File(entry.getName() + TEMP_SUFFIX)).getName());
        destination = new File(destinationTmp.getParentFile() + File.separator + /* strip to filename */ (new File((entry.getName()).toString()).getName()));
        try
        {
            if (destinationTmp.exists() && !destinationTmp.delete())
            {
                PlayerLogUtil.log(Log.INFO, TAG, "error destinationTmp delete " + destinationTmp);
                return false;
            }
            if (destination.exists() && !destination.delete())
            {
                PlayerLogUtil.log(Log.INFO, TAG, "error destination delete " + destination);
                return false;
            }
            in = jar.getInputStream(entry);
            out = new FileOutputStream(destinationTmp);
            PlayerLogUtil.log(Log.INFO, TAG, "extracting to " + destinationTmp);
            long copiedBytes = copyStream(in, out);
            // Syncs to disk before the length is compared and the file renamed, so the final name
            // only appears on data that has been written out.
            out.getFD().sync();
            if (copiedBytes == 0 || copiedBytes != destinationTmp.length())
            {
                return false;
            }
            PlayerLogUtil.log(Log.INFO, TAG, "rename " + destinationTmp + " to " + destination);
            success = destinationTmp.renameTo(destination);

            if (Build.VERSION.SDK_INT > 9)
            {
                // Correct file permissions to 755.  There is no direct Java API to do
                // this, but we can call setReadable(), setExectuable(), and
                // setWriteable(), which is close enough.
                destination.setReadable(true, false);
                destination.setExecutable(true, false);
                destination.setWritable(true);
            }

            if (success)
            {
                PlayerLogUtil.log(Log.INFO, TAG, "pos 1 extracting " + entry.getName() + " to " + destination
                        + " success, time cos = " + (System.currentTimeMillis() - startTime));
            } else
            {
                PlayerLogUtil.log(Log.INFO, TAG, "pos 1 extracting failed " + entry.getName());
            }
        } finally
        {
            closeQuietly(in);
            closeQuietly(out);
        }

        return success;
    }

    /**
     * Copies in 4096-byte chunks until end of stream and returns the byte total that extractEntry
     * checks against the file length.
     */
    private long copyStream(InputStream in, OutputStream out) throws IOException
    {
        long totalBytes = 0;
        byte[] buffer = new byte[BUFFER_SIZE];

        while (true)
        {
            int bytesRead = in.read(buffer);
            if (bytesRead == -1)
            {
                break;
            }

            out.write(buffer, 0, bytesRead);
            totalBytes += bytesRead;
        }

        out.flush();

        return totalBytes;
    }

    /**
     * Null-safe, and it swallows close errors, so both finally blocks can close every stream
     * without masking the real result.
     */
    private void closeQuietly(Closeable stream)
    {
        try
        {
            if (stream != null)
            {
                stream.close();
            }
        } catch (IOException ignored)
        {
        }
    }

    /**
     * Each entry's first path part is taken as an ABI directory. The first entry whose directory
     * matches a supported ABI fixes bestAbi, and entries of other ABIs are then skipped. The
     * choice follows entry order in the archive, not the device's preference order. Entries
     * matching no ABI are skipped and leave success true.
     */
    final boolean installLibs(String downloadLibPath)
    {
        PlayerLogUtil.log(Log.INFO, TAG, "installLibs " + downloadLibPath);
        boolean allSuccess = true;
        String bestAbi = null;
        File zipFile = null;
        JarFile jar = null;
        try
        {
            // zipFile is set only after the jar opens, so a file that cannot be opened is not
            // deleted by the catch block.
            jar = new JarFile(downloadLibPath);
            zipFile = new File(downloadLibPath);
            // libKey holds the archive's md5 from the url|length|md5 config
            if (!libKey.equalsIgnoreCase(MD5Utils.a(downloadLibPath)))
            {
                throw new IOException("md5 mismatch " + downloadLibPath);
            }
            Enumeration<JarEntry> jarEntries = jar.entries();
            while (jarEntries.hasMoreElements())
            {
                JarEntry entry = jarEntries.nextElement();
                String[] paths = entry.getName().split("/");
                if (paths.length > 0)
                {
                    String fileName = paths[0];
                    if (entry.isDirectory())
                    {
                        PlayerLogUtil.log(Log.INFO, TAG, "skip processing " + entry.getName());
                        continue;
                    }

                    if (fileName.startsWith("."))
                    {
                        continue;
                    }

                    if (fileName.equals("META-INF"))
                    {
                        PlayerLogUtil.log(Log.INFO, TAG, "skip processing " + entry.getName());
                        continue;
                    }

                    if (bestAbi != null && !fileName.equals(bestAbi))
                    {
                        PlayerLogUtil.log(Log.INFO, TAG, "bestABI is " + bestAbi + ", so " + entry.getName() + "is ignored");
                        continue;
                    }

                    boolean success = true;
                    if (bestAbi != null && fileName.equals(bestAbi))
                    {
                        PlayerLogUtil.log(Log.INFO, TAG, "bestABI is " + bestAbi + ", direct copy " + entry.getName());
                        success = extractEntry(jar, entry);
                    } else
                    {
                        // SDK 21 and above read Build.SUPPORTED_ABIS by reflection; if that fails,
                        // the empty array matches nothing and the entry is skipped. Older SDKs
                        // compare against CPU_ABI and CPU_ABI2.
                        if (Build.VERSION.SDK_INT >= 21)
                        {
                            Class<?> build = Class.forName("android.os.Build");
                            String[] supportAbis = new String[0];
                            try
                            {
                                supportAbis = (String[]) build.getDeclaredField("SUPPORTED_ABIS").get(null);
                            } catch (Exception e)
                            {
                                PlayerLogUtil.log(Log.INFO, TAG, "reflect SUPPORTED_ABIS error = " + jarEntries.toString());
                                e.printStackTrace();
                            }
                            if (supportAbis != null && supportAbis.length > 0)
                            {
                                for (String supportAbi : supportAbis)
                                {
                                    PlayerLogUtil.log(Log.INFO, TAG, "pos 1 supportedAbi " + supportAbi);
                                    if (fileName.equals(supportAbi))
                                    {
                                        success = extractEntry(jar, entry);
                                        if (bestAbi == null)
                                        {
                                            bestAbi = supportAbi;
                                        }
                                        break;
                                    }
                                }
                            }
                        } else
                        {
                            if (fileName.equals(Build.CPU_ABI))
                            {
                                PlayerLogUtil.log(Log.INFO, TAG, "pos 2 supportedAbi " + Build.CPU_ABI + "," + Build.CPU_ABI2);
                                success = extractEntry(jar, entry);
                                if (bestAbi == null)
                                {
                                    bestAbi = Build.CPU_ABI;
                                }
                            } else if (fileName.equals(Build.CPU_ABI2))
                            {
                                PlayerLogUtil.log(Log.INFO, TAG, "pos 3 supportedAbi " + Build.CPU_ABI + "," + Build.CPU_ABI2);
                                success = extractEntry(jar, entry);
                                if (bestAbi == null)
                                {
                                    bestAbi = Build.CPU_ABI2;
                                }
                            }
                        }
                    }

                    // The first failed extraction stops the loop; files already extracted stay,
                    // but no version is recorded.
                    if (!success)
                    {
                        allSuccess = false;
                        break;
                    }
                }
            }
        } catch (Throwable e)
        {
            PlayerLogUtil.log(Log.ERROR, TAG, "installLibs exception " + PlayerLogUtil.getStackTraceString(e));
            allSuccess = false;
            if (zipFile != null)
            {
                boolean deleteResult = zipFile.delete();
                PlayerLogUtil.log(Log.ERROR, TAG, "installLibs exception delete "
                        + zipFile + ", delete result=" + deleteResult);
                invalidateHandledVersion();
            }
        } finally
        {
            closeQuietly(jar);
            // The download ends whether or not install worked, which also closes the path started
            // from the listener.
            finishDownload();
        }

        if (allSuccess)
        {
            SharedPreferences sharedPreferences = getPreferences();
            if (sharedPreferences != null)
            {
                int valueToStore = libVersion.version;
                // When no entry matched a device ABI, the install still counts as done and is
                // recorded as ABI_NOT_AVAILABLE.
                String abiToStore = bestAbi == null ? ABI_NOT_AVAILABLE : bestAbi;

                sharedPreferences.edit()
                        .putInt(libVersion.getKey(), valueToStore)
                        .putString(libVersion.getAbiKey(), abiToStore)
                        .putString(DOWNLOAD_LIB_PATH_KEY, "")
                        .commit();
                PlayerLogUtil.log(Log.INFO, TAG, "installLibs success " + libVersion.getKey()
                        + "->" + valueToStore + "," + libVersion.getAbiKey() + "->" + abiToStore);
            } else
            {
                PlayerLogUtil.log(Log.INFO, TAG, "allSuccess, but sharedPreferences is null");
            }
            boolean deleteResult = zipFile.delete();
            PlayerLogUtil.log(Log.INFO, TAG, "installLibs success delete " +
                    zipFile + ", delete result=" + deleteResult);
        } else
        {
            PlayerLogUtil.log(Log.INFO, TAG, "installLibs failed at some point, check logs");
        }
        return allSuccess;
    }

    /**
     * Resets the stored version to 0, the ABI to not set and the saved path to empty, so the next
     * checkAndDownload downloads again. It does nothing when the stored ABI is ABI_NOT_AVAILABLE,
     * so such a key keeps its version.
     */
    public void invalidateHandledVersion()
    {
        if (invalidated)
        {
            return;
        }

        PlayerLogUtil.log(Log.INFO, TAG, "invalidateOnce start");
        SharedPreferences sharedPreferences = getPreferences();
        if (sharedPreferences != null)
        {
            String handledAbi = sharedPreferences.getString(libVersion.getAbiKey(), ABI_NOT_SET);
            PlayerLogUtil.log(Log.INFO, TAG, "invalidateOnce handledAbi=" + handledAbi);

            if (!handledAbi.equals(ABI_NOT_AVAILABLE))
            {
                sharedPreferences.edit()
                        .putInt(libVersion.getKey(), INITIAL_VERSION)
                        .putString(libVersion.getAbiKey(), ABI_NOT_SET)
                        .putString(DOWNLOAD_LIB_PATH_KEY, "")
                        .commit();
                PlayerLogUtil.log(Log.INFO, TAG, "invalidateOnce success, will redownload next time");
            }
        } else
        {
            PlayerLogUtil.log(Log.ERROR, TAG, "invalidateOnce failed sharedPreferences is null");
        }
        invalidated = true;
    }

    /**
     * Returns the finished flag. When another process held the slot at check time, a slot read
     * back as -1 or missing preferences also mark this loader finished, though it never downloads
     * itself.
     */
    public boolean isComplete()
    {
        if (anotherProcessRunning)
        {
            //当前进程之前 被其他进程标记，且标记还在，那么只有当标记消失之后，当前进程才可以操作
            SharedPreferences sharedPreferences = getPreferences();
            if (sharedPreferences != null)
            {
                int runningPid = sharedPreferences.getInt(RUNNING_PID_KEY, INVALID_PID);
                if (runningPid == INVALID_PID)
                {
                    finished = true;
                }
            } else
            {
                PlayerLogUtil.log(Log.INFO, TAG, "isComplete() sharedPreferences is null");
                finished = true;
            }
        }
        return finished;
    }

    public File getNativeLibDir()
    {
        return nativeLibDir;
    }
}
