/*
 * Loads the operation entries for the plus menu and the friend-feed title bar from a zip package
 * that is downloaded once and unpacked on disk. loadAsync posts a PlusOperationUrlTask to a
 * background handler thread. The static call* accessors let that task and
 * PlusOperationDownloadListener reach the private download map and loader methods. prepareDownload
 * either reuses an existing unpacked folder or starts a zip download and records its DownloadInfo
 * by url. The loaders read a JSON file from the single folder inside the unpacked directory and
 * build PlusOperationItem lists. A null handler selects the plus loader, which reports through
 * isDataReady; a non-null handler selects the title bar loader, which reports through a handler
 * message.
 */
package com.syteria.plusoperation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.downloader.FileDownloaderManager;
import com.syteria.util.QZLog;
import com.syteria.util.Singleton;
import com.syteria.util.image.ImageUtil;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.network.downloader.Downloader;
import com.tencent.open.base.MD5Utils;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.PlusOperationDownloadListener;
import unnamed.PlusOperationServiceSingleton;
import unnamed.PlusOperationUrlTask;

public class PlusOperationService {
	
	/**
	 * Filled by loadTitleBarConfigFromDir. Once created, the same list object is cleared and
	 * refilled on each reload, so a caller holding it sees the contents change.
	 */
	private ArrayList titleBarItems;
	private ArrayList plusItems;
	/**
	 * Volatile so a write on one thread is seen by readers on others. It is set true only at the
	 * end of a successful plus-config load.
	 */
	public volatile boolean isDataReady;
    public static String TAG = "PlusOperationService";
    
    public PlusOperationService() {
        if (!NotDoVerifyClasses.enabled)
            return;
        MobileQQ.class.getName();
    }

    // Accessors used by the download listener and the background task
    public static Map getDownloadInfoMap(PlusOperationService service) {
        return service.downloadInfoMap;
    }

    public static void callPrepareDownload(PlusOperationService service, PlusOperationService.DownloadInfo downloadInfo) {
        service.prepareDownload(downloadInfo);
    }

    public static void callLoadPlusConfig(PlusOperationService service, File fileApkSaveDir) {
        service.loadPlusConfigFromDir(fileApkSaveDir);
    }

    public static void callLoadTitleBarConfig(PlusOperationService service, File fileApkSaveDir, Handler handler) {
        service.loadTitleBarConfigFromDir(fileApkSaveDir, handler);
    }
    
    private static final Singleton sSingleton = new PlusOperationServiceSingleton();
    
    public static PlusOperationService getInstance()
    {
        return ((PlusOperationService)sSingleton.get(null));
    } 
    
    public ArrayList getTitleBarItems()
    {
    	return titleBarItems;
    }
    
    public ArrayList getPlusItems()
    {
    	return plusItems;
    }
    
    /**
     * Resets both stored values for the current uin to empty strings. loadPlusConfigFromDir calls
     * this once the package's end_time has passed.
     */
    public void clearConfig()
    {
    	LocalMultiProcConfig.putString4Uin("plusoperationurl", "", LoginData.getInstance().getUin());
    	LocalConfig.putString("plusoperationusedfilepath", "", LoginData.getInstance().getUin());
    }
	
	/**
	 * File and download work runs on the shared background thread, not on the caller's thread. The
	 * handler is handed to the task unchanged.
	 */
	public void loadAsync(Handler handler)
	{
		QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new PlusOperationUrlTask(this, handler));
	}
	
	/**
	 * Keyed by download url, so starting the same url again replaces the earlier DownloadInfo.
	 * Wrapped with Collections.synchronizedMap.
	 */
	private Map downloadInfoMap; 
	
	/**
	 * Given savePath "/sd/plus" and url U, the unpacked folder is "/sd/plus/" + MD5Utils.d(U) +
	 * "/" and the zip is "/sd/plus/" + MD5Utils.d(U) + ".zip". Any non-empty folder at that path
	 * counts as already unpacked, so no download starts. Otherwise the zip is fetched and the
	 * DownloadInfo is kept for downloadListener.
	 */
	private void prepareDownload(PlusOperationService.DownloadInfo downloadInfo)
    {
		File fileApkDir = new File(downloadInfo.savePath);
		// Creates the parent directory so the downloader has a place to write the zip. The result
		// of mkdirs is not checked.
		if(!fileApkDir.exists() || !fileApkDir.isDirectory() )
		{
			fileApkDir.mkdirs();
		}
		String apkUnzipToDir = downloadInfo.savePath + File.separator + MD5Utils.d(downloadInfo.url) + File.separator;
		File fileApkSaveDir = new File(apkUnzipToDir);
		// list() returns null when the directory cannot be read, so the null test must come before
		// length is used.
		if(fileApkSaveDir.exists() && fileApkSaveDir.isDirectory() && (null != fileApkSaveDir.list()) && (fileApkSaveDir.list().length > 0))
		{
			String getPath = LocalConfig.getString(downloadInfo.configKey, "", LoginData.getInstance().getUin());
			// The path is stored under configKey for the current uin only when it differs, which
			// avoids a write on every load.
			if(!apkUnzipToDir.equals(getPath))
			{
				LocalConfig.putString(downloadInfo.configKey, apkUnzipToDir, LoginData.getInstance().getUin());
			}
			if(downloadInfo.handler != null)
			{
				loadTitleBarConfigFromDir(fileApkSaveDir, downloadInfo.handler);
			}
			else
			{
				loadPlusConfigFromDir(fileApkSaveDir);
			}
			
			
		}
		else
		{
			// The downloader is fetched once and kept for later calls.
			if(null == downloader)
    		{
    			downloader = FileDownloaderManager.getInstance().getDownloader();
    		}
    		String newSaveFilePath = downloadInfo.savePath + File.separator + MD5Utils.d(downloadInfo.url) + ".zip";
    		downloader.download(downloadInfo.url, newSaveFilePath, downloadListener);
    		
    		// The entry is stored after download() has been called, not before.
    		if(null == downloadInfoMap)
    		{
    			downloadInfoMap =  Collections.synchronizedMap(new HashMap());
    		}
    		downloadInfoMap.put(downloadInfo.url, downloadInfo);
		}
    }
	
	/**
	 * One listener is shared by every download this instance starts, and it is given this service.
	 */
	Downloader.DownloadListener downloadListener = new PlusOperationDownloadListener(this);

    private Downloader downloader;
    
    /**
     * Example: a value that starts with "http" but ends in "zip?v=1" returns false, because the
     * check is a plain endsWith on the whole string. Empty or null input returns false.
     */
    public boolean isZipUrl(String url){
        return (!TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https")) && url.endsWith("zip"));
    }

	private void loadPlusConfigFromDir(File fileApkSaveDir)
	{
		// The QzoneConfig switch "plusdifference" defaults to 1 (enabled). Any other value marks
		// the data as not ready.
		if(QzoneConfig.getInstance().getConfig("QZoneSetting", "plusdifference", 1) == 1)
    	{
    		if (null != fileApkSaveDir && fileApkSaveDir.exists() && fileApkSaveDir.isDirectory())
            {
                String[] unzipList = fileApkSaveDir.list();
                // The directory must hold exactly one entry, the folder unpacked from the zip.
                // With zero or several entries nothing is loaded.
                if (unzipList != null && unzipList.length == 1) {
                    String realApkUnzipToDir = fileApkSaveDir.getPath() + File.separator + unzipList[0] + File.separator;
                    File plusconfigfile = new File(realApkUnzipToDir + "plusconfig.json");
                    if (plusconfigfile.exists()) {
                        String json = readFileToString(realApkUnzipToDir + "plusconfig.json");
                        if (!TextUtils.isEmpty(json)) {
                            try {
                                JSONObject rootObj = new JSONObject(json);
                                long startTime = rootObj.getLong("start_time");
                                long endTime = rootObj.getLong("end_time");
                                // Times are compared with System.currentTimeMillis(), so they are
                                // epoch milliseconds. An end_time of 0 means no end. Example:
                                // end_time 1000 and now 2000 clears the stored config and leaves
                                // the data not ready.
                                if (endTime != 0 && System.currentTimeMillis() > endTime) {
                                    getInstance().clearConfig();
                                    isDataReady = false;
                                    return;
                                }
                                // Before start_time the stored config is kept and only isDataReady
                                // is cleared, so a later load after the start can succeed.
                                if (System.currentTimeMillis() < startTime) {
                                    isDataReady = false;
                                    return;
                                }
                                JSONArray array = rootObj.getJSONArray("array");
                                if (plusItems != null && plusItems.size() > 0)
                                    plusItems.clear();
                                if (plusItems == null)
                                    plusItems = new ArrayList(array.length());
                                for (int i = 0; i < array.length(); i++) {
                                    PlusOperationItem item = new PlusOperationItem();
                                    // The id is the position in the array, whereas the title bar
                                    // loader reads an explicit "id" key.
                                    item.id = i;
                                    // Icon paths are relative to the unpacked folder. A missing or
                                    // undecodable icon ends the load as not ready, and items added
                                    // before it stay in plusItems.
                                    Drawable drawable = loadDrawable(realApkUnzipToDir + array.getJSONObject(i).get("icon_name"), BaseApplicationImpl.getContext().getResources());
                                    if (drawable == null) {
                                        isDataReady = false;
                                        return;
                                    }
                                    item.icon = drawable;
                                    item.title = array.getJSONObject(i).getString("title");
                                    // Color.parseColor throws IllegalArgumentException on a bad
                                    // colour string; the catch below turns that into not ready.
                                    item.titleColor = Color.parseColor(array.getJSONObject(i).getString("title_color"));
                                    item.schema = array.getJSONObject(i).getString("schema");
                                    // When the per-uin "qzone_plus_live_show" setting is 0, a
                                    // launchlive entry ends the loop. That item and every later
                                    // one are left out, and the load still completes as ready.
                                    if (!TextUtils.isEmpty(item.schema)
                                            && item.schema.startsWith("mqzone://arouse/launchlive")
                                            && LocalMultiProcConfig.getInt4Uin("qzone_plus_live_show", 1, LoginData.getInstance().getUin()) == 0) {
                                        break;
                                    }
                                    item.showRedDot = array.getJSONObject(i).optInt("show_reddot");

                                    //数据上报的配置参数
                                    item.reportTableType = array.getJSONObject(i).optInt("report_table_type");
                                    item.reportLevel = array.getJSONObject(i).optInt("report_level");
                                    item.reportFirstKey = array.getJSONObject(i).optInt("report_first_key");
                                    item.reportSecondKey = array.getJSONObject(i).optInt("report_second_key");
                                    item.reportThirdKey = array.getJSONObject(i).optInt("report_third_key");
                                    item.reportThirdKeyNew = array.getJSONObject(i).optInt("report_third_key_new");

                                    plusItems.add(item);
                                }
                                // The prefix comes from MD5Utils.d of the unpacked folder path.
                                PlusOperationContainer.spKeyPrefix = MD5Utils.d(realApkUnzipToDir);
                                isDataReady = true;
                                return;
                            } catch (Exception e) {
                                isDataReady = false;
                                QZLog.e(TAG, "initData fail", e);
                            }
                        }
                    }
                }
            }
    	}
    	else
    	{
    		isDataReady = false;
    		return;
    	}
	}
	/**
	 * Gated by the "friendfeedheadmenu" switch, which defaults to 1. Unlike the plus loader, this
	 * never touches isDataReady; it signals success only through the handler.
	 */
	private void loadTitleBarConfigFromDir(File fileApkSaveDir, Handler handler) {
        if (QzoneConfig.getInstance().getConfig("QZoneSetting", "friendfeedheadmenu", 1) == 1) {
            if (null != fileApkSaveDir && fileApkSaveDir.isDirectory()) {
                String[] unzipList = fileApkSaveDir.list();
                if (unzipList != null && unzipList.length == 1) {
                    String realApkUnzipToDir = fileApkSaveDir.getPath() + File.separator + unzipList[0] + File.separator;
                    File titlebarconfigFile = new File(realApkUnzipToDir + "titlebarconfig.json");
                    if (titlebarconfigFile.exists()) {
                        String json = readFileToString(realApkUnzipToDir + "titlebarconfig.json");
                        if (!TextUtils.isEmpty(json)) {
                            try {
                                JSONObject rootObj = new JSONObject(json);
                                JSONArray array = rootObj.getJSONArray("array");
                                if (titleBarItems != null && titleBarItems.size() > 0)
                                    titleBarItems.clear();
                                if (titleBarItems == null)
                                    titleBarItems = new ArrayList(array.length());

                                for (int i = 0; i < array.length(); i++) {
                                    PlusOperationItem item = new PlusOperationItem();
                                    item.id = array.getJSONObject(i).getInt("id");
                                    Drawable drawable = loadDrawable(realApkUnzipToDir + array.getJSONObject(i).get("icon_name"), BaseApplicationImpl.getContext().getResources());
                                    // This return skips the final "initData false" log, so a
                                    // missing icon shows only this message.
                                    if (drawable == null) {
                                        QZLog.e(TAG, "loadDrawableFromSD false");
                                        return;
                                    }
                                    item.icon = drawable;
                                    item.title = array.getJSONObject(i).getString("title");
                                    item.titleColor = Color.parseColor(array.getJSONObject(i).getString("title_color"));
                                    item.schema = array.getJSONObject(i).getString("schema");
                                    // The red-dot flag comes from "show_new" here, not
                                    // "show_reddot" as in the plus loader.
                                    item.showRedDot = array.getJSONObject(i).optInt("show_new");
                                    //数据上报的配置参数
                                    item.reportTableType = array.getJSONObject(i).optInt("report_table_type");
                                    item.reportLevel = array.getJSONObject(i).optInt("report_level");
                                    item.reportFirstKey = array.getJSONObject(i).optInt("report_first_key");
                                    item.reportSecondKey = array.getJSONObject(i).optInt("report_second_key");
                                    item.reportThirdKey = array.getJSONObject(i).optInt("report_third_key");
                                    titleBarItems.add(item);
                                }
                                // The message is sent only when at least two items were built.
                                // With zero or one item the handler gets nothing, although the
                                // list is still filled.
                                if (titleBarItems.size() > 1) {
                                    handler.sendEmptyMessage(1000185);
                                }
                                // Returning here keeps the success path away from the error log at
                                // the end; every other failure falls through to it.
                                return;
                            } catch (Exception e) {
                                QZLog.e(TAG, "initData false", e);
                            }
                        }
                    }
                }
            }
        }
        QZLog.e(TAG, "initData false");
    }

	/**
	 * Returns null when decoding yields no bitmap, throws, or runs out of memory. OutOfMemoryError
	 * is caught separately because it is an Error, not an Exception.
	 */
	public static Drawable loadDrawable(String imagePath, Resources res) {
        try {
            Bitmap bitmap = ImageUtil.decodeBitmap(imagePath, null);
            if (bitmap != null) {
                return new BitmapDrawable(res, bitmap);
            }
        } catch (OutOfMemoryError e) {
            QZLog.e(TAG, "loadrawableFromSD", e);
        } catch (Exception e) {
            QZLog.e(TAG, "loadrawableFromSD", e);
        }
        return null;
    }
	
	/**
	 * Lines are joined with no separator, so line breaks are dropped; JSON still parses unless a
	 * string value spans lines. Returns null on any read error and "" for an empty file, and
	 * callers treat both as empty through TextUtils.isEmpty. The reader uses the platform default
	 * charset.
	 */
	public static String readFileToString(String jsonFilePath) {
        String json = "";
        FileInputStream jsonStream = null;
        BufferedReader jsonReader = null;
        try {
            jsonStream = new FileInputStream(jsonFilePath);
            jsonReader = new BufferedReader(new InputStreamReader(jsonStream));
            String line = null;
            while ((line = jsonReader.readLine()) != null) {
                json += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
            QZLog.e(TAG, "getJsonFileFromSD error", e);
            return null;
        } finally {
            // Each resource is closed on its own, so the stream is still closed if building the
            // reader failed after the stream opened.
            if (jsonReader != null) {
                try {
                    jsonReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (jsonStream != null) {
                try {
                    jsonStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return json;
    }
	

    /**
     * Describes one package request. url is the map key, handler chooses the title bar loader when
     * non-null, savePath is the parent directory, and configKey is the LocalConfig key under which
     * the unpacked path is stored.
     */
    public static class DownloadInfo
    {
    	final PlusOperationService service;

    	public String url;
    	public Handler handler;
    	public String savePath;
    	public String configKey;
    	public DownloadInfo(PlusOperationService service) {
            this.service = service;
            if (!NotDoVerifyClasses.enabled)
                return;
            MobileQQ.class.getName();
        }
    }
}
