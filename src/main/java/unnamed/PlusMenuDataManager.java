package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.syteria.business.plusunion.plusoperation.PlusMenuService$2;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.misc.network.downloader.FileDownloaderManager;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.network.downloader.Downloader;
import com.tencent.open.base.MD5Utils;

import cooperation.qzone.cache.CacheManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import mqq.app.MobileQQ;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The plus menu's operation data: the animated background (frames unpacked from res_zip, shown
 * between bg_start_time and bg_end_time, in seconds), the take-video tip and, when the package
 * carries an item array, the menu items. The data is cached per account under
 * "friendplusmenudata" and restored by PlusMenuService$2; the package is downloaded once and
 * unpacked by PlusDownloadListener.
 */
public class PlusMenuDataManager {

    public static final String TAG = "PlusMenuService";

    private static volatile PlusMenuDataManager instance;

    private volatile boolean dataLoaded;
    private volatile boolean downloading;
    private volatile boolean downloadSuccess;
    private String menuData;
    private String resZip;
    String expectedMd5;
    private String bgImagePath;
    private long bgDuration;
    private long bgStartTime;
    private long bgEndTime;
    private String tipsName;
    private String tipsId;
    private ArrayList<String> bgPaths;
    private ArrayList<PlusMenuItem> cachedItems;
    public volatile boolean lastBgShown;
    public volatile boolean cacheEnabled;
    private Downloader downloader;
    private final Downloader.DownloadListener downloadListener;

    public PlusMenuDataManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        downloadListener = new PlusDownloadListener(this);
    }

    public static PlusMenuDataManager getInstance() {
        if (instance == null) {
            synchronized (PlusMenuDataManager.class) {
                if (instance == null) {
                    instance = new PlusMenuDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * Restores the cached data once, then downloads the package if it is not unpacked yet. Both
     * steps run in order on the background thread.
     */
    public void loadMenuData() {
        if (!dataLoaded) {
            dataLoaded = true;
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new PlusMenuService$2(this));
        }
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new Runnable() {
            @Override
            public void run() {
                downloadIfNeeded();
            }
        });
    }

    private void downloadIfNeeded() {
        if (downloadSuccess || downloading || !isZipUrl(resZip)) {
            return;
        }
        File dir = new File(CacheManager.getPlusOperationPath());
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }
        downloading = true;
        if (downloader == null) {
            downloader = FileDownloaderManager.g().getDownloader();
        }
        downloader.download(resZip, getZipPath(resZip), downloadListener);
    }

    private boolean isZipUrl(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("http") && url.endsWith("zip");
    }

    private String getZipPath(String url) {
        return CacheManager.getPlusOperationPath() + File.separator + MD5Utils.toMD5(url) + ".zip";
    }

    private String getUnzipDir(String url) {
        return CacheManager.getPlusOperationPath() + File.separator + MD5Utils.toMD5(url) + File.separator;
    }

    /** True when the package is unpacked and holds the background entry at path. */
    public boolean isResourceAvailable(String path) {
        if (TextUtils.isEmpty(resZip) || TextUtils.isEmpty(path)) {
            return false;
        }
        return new File(getUnzipDir(resZip), path).exists();
    }

    /** Called by the download listener once the package is unpacked. */
    void notifyUnzipped() {
        downloading = false;
        downloadSuccess = true;
    }

    /** Applies the unpacked package: background frames and, if present, the item array. */
    void refreshMenu() {
        applyResource(bgImagePath);
    }

    private void applyResource(String path) {
        ArrayList<String> frames = new ArrayList<String>();
        File bg = TextUtils.isEmpty(path) ? null : new File(getUnzipDir(resZip), path);
        if (bg != null && bg.isDirectory()) {
            String[] names = bg.list();
            if (names != null) {
                Arrays.sort(names);
                for (String name : names) {
                    frames.add(new File(bg, name).getAbsolutePath());
                }
            }
        } else if (bg != null && bg.isFile()) {
            frames.add(bg.getAbsolutePath());
        }
        bgPaths = frames;
        lastBgShown = frames.size() > 1 && getBgDurationMillis() > 0;
        parseItems();
    }

    /** Reads the item array of the menu data (same fields as the head menu's), icons from the package. */
    private void parseItems() {
        try {
            JSONArray array = TextUtils.isEmpty(menuData) ? null : new JSONObject(menuData).optJSONArray("array");
            if (array == null) {
                return;
            }
            String dir = getUnzipDir(resZip);
            ArrayList<PlusMenuItem> items = new ArrayList<PlusMenuItem>(array.length());
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                PlusMenuItem item = new PlusMenuItem();
                item.id = obj.optInt("id");
                item.index = i;
                Drawable icon = HeadDropMenuManager.loadDrawable(dir + obj.optString("icon_name"), BaseApplicationImpl.getContext().getResources());
                if (icon == null) {
                    QZLog.e(TAG, "loadDrawableFromSD false");
                    return;
                }
                item.icon = icon;
                item.title = obj.optString("title");
                item.textColor = Color.parseColor(obj.optString("title_color", "#ffffffff"));
                item.scheme = obj.optString("schema");
                item.tipState = obj.optInt("show_new");
                item.reportType = obj.optInt("report_table_type");
                item.reportResult = obj.optInt("report_level");
                item.actionType = obj.optInt("report_first_key");
                item.subactionType = obj.optInt("report_second_key");
                item.reserves = obj.optInt("report_third_key");
                items.add(item);
            }
            cachedItems = items;
            // The menu's first row needs three items.
            cacheEnabled = items.size() >= 3;
        } catch (Exception e) {
            QZLog.e(TAG, "parse plus menu items fail", e);
        }
    }

    /** The background frames, or null outside the background's time window. */
    public ArrayList<String> getBgPaths() {
        long now = System.currentTimeMillis() / 1000;
        if ((bgStartTime > 0 && now < bgStartTime) || (bgEndTime > 0 && now > bgEndTime)) {
            return null;
        }
        return bgPaths;
    }

    public long getBgDurationMillis() {
        return bgDuration * 1000;
    }

    public ArrayList<PlusMenuItem> getCachedItems() {
        return cachedItems;
    }

    public String getTipText() {
        return tipsName;
    }

    public String getTipId() {
        return tipsId;
    }

    public static void setDownloading(PlusMenuDataManager manager, boolean downloading) {
        manager.downloading = downloading;
    }

    public static String getZipPath(PlusMenuDataManager manager, String url) {
        return manager.getZipPath(url);
    }

    public static String getUnzipDir(PlusMenuDataManager manager, String url) {
        return manager.getUnzipDir(url);
    }

    public static String getMenuData(PlusMenuDataManager manager) {
        return manager.menuData;
    }

    public static void setMenuData(PlusMenuDataManager manager, String menuData) {
        manager.menuData = menuData;
    }

    public static void setResZip(PlusMenuDataManager manager, String resZip) {
        manager.resZip = resZip;
    }

    public static void setResZipMd5(PlusMenuDataManager manager, String md5) {
        manager.expectedMd5 = md5;
    }

    public static String getBgImagePath(PlusMenuDataManager manager) {
        return manager.bgImagePath;
    }

    public static void setBgImagePath(PlusMenuDataManager manager, String path) {
        manager.bgImagePath = path;
    }

    public static void setBgDuration(PlusMenuDataManager manager, long duration) {
        manager.bgDuration = duration;
    }

    public static void setBgStartTime(PlusMenuDataManager manager, long time) {
        manager.bgStartTime = time;
    }

    public static void setBgEndTime(PlusMenuDataManager manager, long time) {
        manager.bgEndTime = time;
    }

    public static void setTipsName(PlusMenuDataManager manager, String name) {
        manager.tipsName = name;
    }

    public static void setTipsId(PlusMenuDataManager manager, String id) {
        manager.tipsId = id;
    }

    public static String getTipText(PlusMenuDataManager manager) {
        return manager.tipsName;
    }

    public static String getTakeVideoTipId(PlusMenuDataManager manager) {
        return manager.tipsId;
    }

    public static void setDownloadSuccess(PlusMenuDataManager manager, boolean success) {
        manager.downloadSuccess = success;
    }

    public static void applyResource(PlusMenuDataManager manager, String path) {
        manager.applyResource(path);
    }
}
