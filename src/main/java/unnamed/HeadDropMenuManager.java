/*
 * Builds a per-account menu from a zip of icons plus JSON menu text, held by one shared instance.
 * loadMenu hands work to a background handler thread until the data is marked loaded. Other
 * classes fill menuData, resUrl and expectedMd5 through the static accessors and then call
 * loadMenuResources. ensureResources either parses an already unpacked folder at once or starts a
 * download whose MenuDownloadListener unpacks it and calls parseMenuData. A successful parse fills
 * menuItems and posts a "HeadMenu" event. Every cache path comes from the MD5 of the resource URL,
 * so resUrl must match the URL passed to ensureResources.
 */
package unnamed;

import com.tencent.open.base.MD5Utils;
import com.syteria.util.image.ImageUtil;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.syteria.business.plusunion.plusoperation.HeadMenuService$2;
import com.syteria.common.account.LoginData;
import com.syteria.common.event.EventCenter;
import com.syteria.misc.network.downloader.FileDownloaderManager;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.network.downloader.Downloader;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.cache.CacheManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HeadDropMenuManager {
    public static String logTag = "HeadMenuService";
    /**
     * The same literal is written by MenuDownloadListener after a successful unpack, so both sides
     * must change together.
     */
    private static final String usedFilePathKey = "headdropmenuusedfilepath";
    /**
     * getInstance passes null to this holder, and the factory turns that into the one shared
     * manager.
     */
    private static final LazyValue instanceHolder = new HeadDropMenuManagerFactory();
    /**
     * Only changed through setDataLoaded. The listener sets it to false after any failed,
     * cancelled or bad download, so the next loadMenu goes back to the background task.
     */
    private volatile boolean dataLoaded;
    /**
     * Set only after a parse yields at least two items, and never cleared in this class.
     */
    private volatile boolean menuReady;
    private String resUrl;
    private String menuData;
    private ArrayList menuItems;
    /**
     * Package-private so the download listener can read it. Empty or null means the zip is
     * unpacked without a checksum check.
     */
    String expectedMd5;
    private com.tencent.component.network.downloader.Downloader downloader;
    Downloader.DownloadListener downloadListener;

    /**
     * Writes an empty string rather than removing the entry, scoped to the currently logged-in
     * account.
     */
    public void clearPlusOperationUrl() {
        LocalMultiProcConfig.putString4Uin("plusoperationurl", "", LoginData.getInstance().getUin());
    }

    /**
     * Treats a missing, non-directory or empty res folder as "not yet fetched". It then downloads
     * the zip to getZipPath(s), and the listener unpacks it and parses. Otherwise it parses
     * immediately from the existing folder.
     */
    private void ensureResources(String s) {
        File file = new File(CacheManager.getHeadDropOperation());
        if (!file.exists() || !file.isDirectory())
            file.mkdirs();
        String s1 = getResDir(s);
        file = new File(s1);
        if (!file.exists() || !file.isDirectory() || file.list() == null || file.list().length <= 0) {
            // Fetched lazily and then reused for every later download by this manager.
            if (downloader == null)
                downloader = FileDownloaderManager.g().getDownloader();
            downloader.download(s, getZipPath(s), downloadListener);
        } else {
            parseMenuData();
        }
    }

    public HeadDropMenuManager() {
        dataLoaded = false;
        menuReady = false;
        // One listener per manager, shared by all of its downloads.
        downloadListener = new MenuDownloadListener(this);
    }

    /**
     * These static accessors give package classes such as the download listener and the background
     * task access to private state. Each setter returns the value it stored.
     */
    public static String getMenuData(HeadDropMenuManager headDropMenuManager) {
        return headDropMenuManager.menuData;
    }

    public static String setMenuData(HeadDropMenuManager headDropMenuManager, String s) {
        return (headDropMenuManager.menuData = s);
    }

    public static void loadMenuResources(HeadDropMenuManager headDropMenuManager, String s) {
        headDropMenuManager.ensureResources(s);
    }

    public static boolean setDataLoaded(HeadDropMenuManager headDropMenuManager, boolean flag) {
        return (headDropMenuManager.dataLoaded = flag);
    }

    public static String getResUrl(HeadDropMenuManager headDropMenuManager) {
        return headDropMenuManager.resUrl;
    }

    public static String setResUrl(HeadDropMenuManager headDropMenuManager, String s) {
        return (headDropMenuManager.resUrl = s);
    }

    public static String setExpectedMd5(HeadDropMenuManager headDropMenuManager, String s) {
        return (headDropMenuManager.expectedMd5 = s);
    }

    static String unzipDirOf(HeadDropMenuManager headDropMenuManager, String s) {
        return headDropMenuManager.getUnzipDir(s);
    }

    /**
     * Always returns the same manager, created on first call by HeadDropMenuManagerFactory.
     */
    public static HeadDropMenuManager getInstance() {
        return (HeadDropMenuManager) instanceHolder.get(null);
    }

    public ArrayList getMenuItems() {
        return menuItems;
    }

    /**
     * Returns "" when no unpack has succeeded for the current account.
     */
    public String getUsedFilePath() {
        return PreferenceHelper.getString(usedFilePathKey, "", LoginData.getInstance().getUin());
    }

    /**
     * When the data is not loaded, the task is queued and no event is sent. When it is loaded and
     * ready, the "HeadMenu" event is re-posted so the menu can be shown again. When it is loaded
     * but not ready, nothing happens.
     */
    public void loadMenu() {
        if (!dataLoaded) {
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new HeadMenuService$2(this));
            return;
        }
        if (menuReady)
            EventCenter.getInstance().post("HeadMenu", 1, null);
    }

    public boolean isValidZipUrl(String s) {
        if (TextUtils.isEmpty(s))
            return false;
        if (s.startsWith("http") || s.startsWith("https"))
            return s.endsWith("zip");
        else
            return false;
    }

    /**
     * For a URL hashing to H, the three helpers give root/H.zip, root/H/ and root/H/res/. The same
     * URL therefore always reuses the same unpacked folder.
     */
    final String getZipPath(String s) {
        return (new StringBuilder()).append(CacheManager.getHeadDropOperation()).append(File.separator).append(MD5Utils.toMD5(s)).append(".zip").toString();
    }

    private String getUnzipDir(String s) {
        return (new StringBuilder()).append(CacheManager.getHeadDropOperation()).append(File.separator).append(MD5Utils.toMD5(s)).append(File.separator).toString();
    }

    private String getResDir(String s) {
        return (new StringBuilder()).append(CacheManager.getHeadDropOperation()).append(File.separator).append(MD5Utils.toMD5(s)).append(File.separator).append("res").append(File.separator).toString();
    }

    /**
     * Runs only when the menu config value is 1. Every failure logs and leaves menuReady
     * unchanged.
     */
    final void parseMenuData() {
        if (common.config.service.QzoneConfig.getInstance().getConfig("QZoneSetting", "friendfeedheadmenu", 1) != 1)
            QZLog.e(logTag, "QzoneConfig.DefaultValue.DEFAULT_KEY_HEAD_MENU != 1");
        else {
            String s = getResDir(resUrl);
            File file = new File(s);
            if (file.exists() && file.list() != null && file.list().length > 0)
                if (TextUtils.isEmpty(menuData))
                    QZLog.e(logTag, "headMenuData null");
                else
                    try {
                        int i = 0;
                        // menuData must be a JSON object whose "array" field holds JSON array
                        // text. A missing field gives "", and parsing that throws, which ends in
                        // the catch below.
                        JSONArray jsonarray = new JSONArray((new JSONObject(menuData)).optString("array"));
                        // The existing list is cleared and refilled rather than replaced, so a
                        // reference earlier returned by getMenuItems sees the new items.
                        if (menuItems != null && menuItems.size() > 0)
                            menuItems.clear();
                        if (menuItems == null)
                            menuItems = new ArrayList(jsonarray.length());
                        for (; i < jsonarray.length(); i++) {
                            PlusMenuItem headdropmenuitem = new PlusMenuItem();
                            headdropmenuitem.id = jsonarray.getJSONObject(i).getInt("id");
                            // The icon path is the res folder plus icon_name, for example
                            // root/H/res/ plus "a.png".
                            android.graphics.drawable.Drawable drawable = loadDrawable((new StringBuilder()).append(s).append(jsonarray.getJSONObject(i).get("icon_name")).toString(), BaseApplicationImpl.getContext().getResources());
                            // One missing icon stops the whole parse. Items added so far stay in
                            // menuItems, but no event is posted.
                            if (drawable == null) {
                                QZLog.e(logTag, "loadDrawableFromSD false");
                                return;
                            }
                            headdropmenuitem.icon = drawable;
                            headdropmenuitem.title = jsonarray.getJSONObject(i).getString("title");
                            // A malformed title_color makes parseColor throw, which the catch
                            // below logs.
                            headdropmenuitem.textColor = Color.parseColor(jsonarray.getJSONObject(i).getString("title_color"));
                            headdropmenuitem.scheme = jsonarray.getJSONObject(i).getString("schema");
                            // optInt gives 0 for a missing field, so these report fields are
                            // optional. id, icon_name, title, title_color and schema are required.
                            headdropmenuitem.tipState = jsonarray.getJSONObject(i).optInt("show_new");
                            headdropmenuitem.reportType = jsonarray.getJSONObject(i).optInt("report_table_type");
                            headdropmenuitem.reportResult = jsonarray.getJSONObject(i).optInt("report_level");
                            headdropmenuitem.actionType = jsonarray.getJSONObject(i).optInt("report_first_key");
                            headdropmenuitem.subactionType = jsonarray.getJSONObject(i).optInt("report_second_key");
                            headdropmenuitem.reserves = jsonarray.getJSONObject(i).optInt("report_third_key");
                            menuItems.add(headdropmenuitem);
                        }

                        // With zero or one item, the list is kept but no event is sent and
                        // menuItems stays not ready.
                        if (menuItems.size() > 1) {
                            EventCenter.getInstance().post("HeadMenu", 1, null);
                            menuReady = true;
                        }
                        return;
                    } catch (Exception exception) {
                        QZLog.e(logTag, "initData false", exception);
                    }
            else
                QZLog.e(logTag, "resFilelist not exists()");
        }
        // Every path ends here except the missing-icon return and the normal return after the
        // loop.
        QZLog.e(logTag, "initData false");
    }

    /**
     * Returns null when decoding yields no bitmap, runs out of memory or throws. OutOfMemoryError
     * needs its own catch because it is an Error, not an Exception.
     */
    public static Drawable loadDrawable(String pathName, Resources resources) {
        Bitmap bitmap = null;
        try {
            bitmap = ImageUtil.decodeBitmap(pathName, null);
            if (bitmap != null)
                return new BitmapDrawable(resources, bitmap);
        } catch (OutOfMemoryError outofmemoryerror) {
            QZLog.e(logTag, "loadrawableFromSD", outofmemoryerror);
            return null;
        } catch (Exception e) {
            QZLog.e(logTag, "loadrawableFromSD", e);
        }
        return null;
    }

    /**
     * Children are deleted before their directory because File.delete does not remove a non-empty
     * directory.
     */
    public static void deleteRecursively(File file) {
        if (!file.exists())
            return;
        if (file.isFile())
            file.delete();
        else {
            File aile[] = file.listFiles();
            for (int i = 0; i < aile.length; i++)
                deleteRecursively(aile[i]);

            file.delete();
        }
    }
}
