/*
 * Runs main-thread performance monitoring through a lazily built singleton. The constructor reads
 * the sample interval and app version from PerformanceMonitorEnv, then builds a looper printer and
 * a main-thread stack getter. startMonitor and stopMonitor attach and detach those together with
 * CPUMonitor. Scene records are built in a static map through startScene, putSceneValue and
 * endScene, and finished ones move to a static queue exposed by getLogQueue. Upload and cleanup
 * tasks are posted to the write-log handler, while static helpers gzip text, read streams, build a
 * device record and send files as multipart POST requests.
 */
package com.tencent.component.performancemonitor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.performancemonitor.cpu.CPUMonitor;
import com.tencent.component.performancemonitor.log.UploadMonitorLog;
import com.tencent.component.performancemonitor.looper.LooperMonitorPrinter;
import com.tencent.component.performancemonitor.threadstack.ThreadStackGetter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

import mqq.app.MobileQQ;

import org.json.JSONObject;

import unnamed.FileCleanupTask;
import unnamed.LongEventLogUploader;
import unnamed.MonitorUploadTask;

public class MonitorManager {
    private static final String TAG = MonitorManager.class.getSimpleName();
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd_HH_mm_ss");
    private static MonitorManager instance = null;
    private static int versionCode = 0;
    private static String versionName = "";
    /**
     * Finished scene records wait here; endScene appends each one at the tail.
     */
    private static volatile LinkedList logQueue = new LinkedList();
    /**
     * Open scene records keyed by scene id; an entry lives from startScene until endScene or until
     * a failed put drops it.
     */
    private static ConcurrentHashMap sceneObjects = new ConcurrentHashMap();
    private static JSONObject baseInfo = null;
    private LooperMonitorPrinter looperMonitorPrinter = null;
    private ThreadStackGetter threadStackGetter = null;
    private boolean monitoring = false;

    /**
     * Static accessor that gives code holding an instance access to its private stack getter.
     */
    public static ThreadStackGetter getThreadStackGetter(MonitorManager m) {
        return m.threadStackGetter;
    }

    public static String readStream(InputStream in) {
        return readStreamAsString(in);
    }

    public static LinkedList getLogQueue() {
        return logQueue;
    }

    public static JSONObject getBaseInfo() {
        return baseInfo;
    }

    /**
     * Returns its argument, so a caller can store and use the record in one expression.
     */
    public static JSONObject setBaseInfo(JSONObject baseInfo) {
        com.tencent.component.performancemonitor.MonitorManager.baseInfo = baseInfo;
        return baseInfo;
    }

    public static byte[] compress(String str) {
        return gzip(str);
    }

    public static JSONObject getDeviceInfo() {
        return buildDeviceInfo();
    }

    /**
     * Needs PerformanceMonitorEnv.init to have run first, because it reads the context and sample
     * interval from the environment.
     */
    private MonitorManager() {
        int sampleInterval = 300;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        PackageInfo packageInfo;
        Context context = PerformanceMonitorEnv.getInstance().getContext();
        int sampleIntervalSet = PerformanceMonitorEnv.getInstance().getSampleInterval();
        // Intervals below 300 are ignored: a setting of 100 keeps 300, while 500 is used as is.
        if (sampleIntervalSet >= 300) {
            sampleInterval = sampleIntervalSet;
        }
        // If the package lookup fails, versionCode stays 0 and versionName stays "".
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
        } catch (Exception e) {
        }
        // The uploader receives this manager, and both the printer and the stack getter share the
        // same interval.
        this.looperMonitorPrinter = new LooperMonitorPrinter(new LongEventLogUploader(this), sampleInterval);
        this.threadStackGetter = new ThreadStackGetter(Looper.getMainLooper().getThread(), sampleInterval);
    }

    /**
     * Creates the singleton on the first call under the class lock, with a second null check so
     * that two racing first calls build only one manager.
     */
    public static MonitorManager getInstance() {
        if (instance == null) {
            synchronized (MonitorManager.class) {
                if (instance == null) {
                    instance = new MonitorManager();
                }
            }
        }
        return instance;
    }

    /**
     * Requires a nonzero monitor level, no active session and permission. monitoring is set even
     * when isMonitorEnabled is false, so repeat calls do nothing until stopMonitor, and the hooks
     * are installed only when enabled.
     */
    public void startMonitor() {
        if (PerformanceMonitorEnv.getInstance().getMonitorLevel() != 0 && !this.monitoring) {
            if (PerformanceMonitorEnv.getInstance().isMonitorAllowed()) {
                this.monitoring = true;
                if (PerformanceMonitorEnv.getInstance().isMonitorEnabled()) {
                    // With this printer set, Looper logs a line through it before and after
                    // dispatching each main-thread message.
                    Looper.getMainLooper().setMessageLogging(this.looperMonitorPrinter);
                    this.threadStackGetter.start();
                    CPUMonitor.start();
                }
            }
        }
    }

    /**
     * Undoes startMonitor only if a session is active; passing null removes the looper printer.
     */
    public void stopMonitor() {
        if (this.monitoring) {
            this.monitoring = false;
            if (PerformanceMonitorEnv.getInstance().isMonitorEnabled()) {
                Looper.getMainLooper().setMessageLogging(null);
                this.threadStackGetter.stop();
                CPUMonitor.stop();
            }
        }
    }

    public void flushLog() {
        UploadMonitorLog.upload();
    }

    /**
     * Only the first start of a scene counts: calling startScene(3, 100) and then startScene(3,
     * 200) keeps time 100. If filling the record throws, the entry is removed so that a later
     * start can retry.
     */
    public static void startScene(int scene, long time) {
        try {
            if (((JSONObject) sceneObjects.get(Integer.valueOf(scene))) == null) {
                JSONObject obj = new JSONObject();
                sceneObjects.put(Integer.valueOf(scene), obj);
                obj.put("scene", scene);
                obj.put("time", time);
            }
        } catch (Exception e) {
            sceneObjects.remove(Integer.valueOf(scene));
        }
    }

    /**
     * Does nothing for a scene that was never started. Otherwise it writes the value and a
     * timestamp under key plus "_", so key "draw" yields "draw" and "draw_". Any JSON error
     * discards the whole scene.
     */
    public static void putSceneValue(int scene, String key, long value, long currentTime) {
        try {
            JSONObject obj = (JSONObject) sceneObjects.get(Integer.valueOf(scene));
            if (obj != null) {
                obj.put(key, value);
                obj.put(key + "_", currentTime);
            }
        } catch (Exception e) {
            sceneObjects.remove(Integer.valueOf(scene));
        }
    }

    /**
     * Removing the record before queueing it ensures that the scene can be queued at most once;
     * later puts for it are ignored.
     */
    public static void endScene(int scene) {
        try {
            JSONObject obj = (JSONObject) sceneObjects.remove(Integer.valueOf(scene));
            if (obj != null) {
                logQueue.addLast(obj);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs the upload on the write-log handler instead of the calling thread.
     */
    public static void postUploadTask() {
        PerformanceMonitorEnv.getInstance().getWriteLogHandler().post(new MonitorUploadTask());
    }

    /**
     * On an encoding or stream error it still returns whatever bytes reached the buffer, which may
     * be a partial stream or an empty array.
     */
    private static byte[] gzip(String str) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gzip = new GZIPOutputStream(bos);
            gzip.write(str.getBytes("utf-8"));
            gzip.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bos.toByteArray();
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then decodes the bytes as
     * UTF-8. Any error, including a null stream, yields "". The finally block closes the stream on
     * every path, so callers must not reuse it.
     */
    private static String readStreamAsString(InputStream stream) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int count = stream.read(buffer);
                if (count == -1) {
                    break;
                }
                baos.write(buffer, 0, count);
            }
            baos.close();
            stream.close();
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            try {
                stream.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns null if any step throws, for example when reading the device id is refused; "scene"
     * 0 marks this record as device info, and "uin" is stored as a string.
     */
    private static JSONObject buildDeviceInfo() {
        JSONObject info = null;
        try {
            Context context = PerformanceMonitorEnv.getInstance().getContext();
            String imei = ((TelephonyManager) context.getSystemService("phone")).getDeviceId();
            String appVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            info = new JSONObject();
            info.put("scene", 0);
            info.put("uin", String.valueOf(PerformanceMonitorEnv.getInstance().getUin()));
            info.put("model", Build.MODEL);
            info.put("imei", imei);
            info.put("versionname", appVersionName);
            info.put("os", Build.VERSION.SDK_INT + " " + Build.VERSION.RELEASE);
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Posts the file as multipart form data; returns "1" on HTTP 200, otherwise "0".
     */
    public static String upload(File file, long qq, String pId) {
        HttpURLConnection con = null;
        // A random boundary per call keeps the separator from plausibly occurring inside the file
        // bytes.
        String uuid = UUID.randomUUID().toString();
        try {
            con = (HttpURLConnection) new URL("https://perfmon.example/upload.php").openConnection();
            // Both timeouts are 300000 ms, which is five minutes.
            con.setReadTimeout(300000);
            con.setConnectTimeout(300000);
            con.setDoInput(true);
            con.setDoOutput(true);
            con.setUseCaches(false);
            con.setRequestMethod("POST");
            con.setRequestProperty("Charset", "utf-8");
            con.setRequestProperty("connection", "keep-alive");
            con.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + uuid);
            // A null file returns "0" before any request body is written.
            if (file == null) {
                return "0";
            }
            DataOutputStream out = new DataOutputStream(con.getOutputStream());
            try {
                StringBuffer sb = new StringBuffer();
                // Builds the part header: boundary line, disposition with the file name, content
                // type, then a blank line before the raw bytes.
                sb.append("--").append(uuid).append("\r\n");
                sb.append("Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"\r\n");
                sb.append("Content-Type: application/octet-stream; charset=utf-8" + "\r\n").append("\r\n");
                // getBytes() without an argument encodes the header in the platform default
                // charset.
                out.write(sb.toString().getBytes());
                InputStream is = null;
                try {
                    is = new FileInputStream(file);
                    // Copies the file in 8192-byte chunks and closes the input even if a read
                    // fails.
                    byte[] buf = new byte[8192];
                    while (true) {
                        int len = is.read(buf);
                        if (len == -1) {
                            break;
                        }
                        out.write(buf, 0, len);
                    }
                } finally {
                    if (is != null) {
                        is.close();
                    }
                }
                // The CRLF ends the file part before the next boundary begins.
                out.write("\r\n".getBytes());
                out.write(("--" + uuid + "\r\n").getBytes());
                // Adds the "qq" and "p_id" text fields, then the closing boundary line.
                out.write(("Content-Disposition: form-data; name=\"qq\"" + "\r\n" + "\r\n" + qq + "\r\n" + ("--" + uuid + "\r\n") + "Content-Disposition: form-data; name=\"p_id\"" + "\r\n" + "\r\n" + pId + "\r\n" + ("--" + uuid + "--\r\n")).getBytes());
                out.flush();
            } finally {
                // The body is flushed and closed before getResponseCode is called, which sends the
                // request and waits for the reply.
                out.close();
            }
            if (con.getResponseCode() == 200) {
                return "1";
            }
            return "0";
        } catch (Throwable th) {
            th.printStackTrace();
            return "0";
        } finally {
            // Disconnects on every path once a connection was opened.
            if (con != null) {
                con.disconnect();
            }
        }
    }

    public static void cleanFile(File dir) {
        // Posting to the write-log handler runs the cleanup after the tasks already queued there,
        // such as uploads.
        PerformanceMonitorEnv.getInstance().getWriteLogHandler().post(new FileCleanupTask(dir));
    }
}
