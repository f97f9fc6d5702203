/*
 * Supplies the image manager with its environment: downloaders, decode threads and executors,
 * cache paths, device and network facts, reporting hooks, and switches read from QzoneConfig keys
 * with built-in defaults. Most methods delegate to app-wide helpers. The downloader is built
 * lazily once and shared with helper classes that receive this instance, while retryInfos tracks
 * URL keys that retryDownloads re-announces by broadcast. The rest manages super-resolution:
 * prepareSuperResolution checks the library module, its native files and a benchmark score, then
 * downloads the module or the default model, or posts a benchmark task. Model ids map to modules
 * named "super_resolution_model_<id>" taken from a JSON config, and static volatile fields such as
 * preparing, benchmarkScore and downloadedModelString hold state shared by all instances.
 */
package com.syteria.app;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.util.Pair;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.config.BaseConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.PerformanceUtil;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;
import com.syteria.util.broadcast.BroadcastManager;
import com.tencent.component.network.DownloaderFactory;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.media.IDownloader;
import com.tencent.component.media.ImageManagerEnv;
import com.tencent.component.media.ImageManagerEnv$ImageDownloaderListener;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.Options;
import com.tencent.component.media.image.ImageManager;
import com.tencent.component.network.downloader.Downloader;
import com.tencent.component.network.utils.FileUtils;
import com.tencent.mobileqq.app.QQAppInterface;
import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.mobileqq.msf.sdk.MsfSdkUtils;
import com.tencent.mobileqq.statistics.MTAReportController;
import com.tencent.open.base.MD5Utils;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.QUA;
import cooperation.qzone.QZoneHelper;
import cooperation.qzone.SharpPDec;
import cooperation.qzone.cache.CacheManager;
import cooperation.qzone.networkedmodule.QzoneModuleConfigManager;
import cooperation.qzone.networkedmodule.QzoneModuleManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.ProcessUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import mqq.app.MobileQQ;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ImageEnvDownloadListener;
import unnamed.SuperResolutionModelDownloadListener;
import unnamed.RapidNetModelFilter;
import unnamed.ProtoFileFilter;
import unnamed.StatisticsReportTask;
import unnamed.ImageEnvDownloader;
import unnamed.ImageEnvCacheTask;
import unnamed.HeadRespReceiver;
import unnamed.AvatarUpdateTask;
import unnamed.ReportEventTask;
import unnamed.SuperResolutionDownloadListener;
import unnamed.SuperResolutionBenchmarkTask;
import unnamed.DecodeImagePool;
import unnamed.QzoneImageDispatcher;

/**
 * ImageEnv的实现
 */
public class ImageEnvImpl extends ImageManagerEnv {

	/**
	 * Maps a URL key to its ImageEnvImpl.RetryInfo. retryDownloads drops an entry once its count
	 * has gone past 1.
	 */
	public ConcurrentHashMap retryInfos;

	public ImageEnvImpl() {
        // dalvik verify hack: reference MobileQQ so the class is not pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // The map starts empty, so retryDownloads returns early until RetryInfo entries are put
        // into it.
        retryInfos = new ConcurrentHashMap();
	}

    /**
     * Built once by newDownloader and returned to every later caller; null until the first call.
     */
    IDownloader imageDownloader = null;

	/**
	 * Common downloader from DownloaderFactory; it stays null if the factory throws or returns
	 * null, and newDownloader only logs that case.
	 */
	public Downloader networkDownloader = null;

	/**
	 * Created in newDownloader together with the shared downloader, with this instance passed in.
	 */
	public Downloader.DownloadListener downloadListener = null;

	Downloader.StreamDownloadListener streamDownloadListener = null;

	/**
	 * Listener given to the first newDownloader call; listeners passed to later calls are never
	 * stored because the shared downloader already exists.
	 */
	public ImageManagerEnv$ImageDownloaderListener downloaderListener = null;

    ImageManagerEnv$ImageDownloaderListener streamLoadListener = null;

	/**
	 * Double-checked locking builds the downloader once. The outer null test keeps the common path
	 * free of the lock, and the inner test stops two racing threads from both building one. Only
	 * the first caller's listener is kept; later callers get the existing downloader and their
	 * listener argument is ignored.
	 */
	@Override
	public IDownloader newDownloader(
			ImageManagerEnv$ImageDownloaderListener listener) {

		if (imageDownloader == null) {
			synchronized (this) {
				if (imageDownloader == null) {
					// network downloader
                    Downloader manager2 = null;
					// Any Throwable from the factory is logged and swallowed, so the image
					// downloader is still created even with a null network downloader.
					try {
						manager2 = DownloaderFactory.getInstance(getAppContext())
                                .getCommonDownloader();
					} catch (Throwable e) {
						QZLog.e(e);
					}
					networkDownloader = manager2;

					if (networkDownloader == null) {
                        QZLog.e("QZLog", "ImageEnvImpl no downloader available");
					}

					downloaderListener = listener;
					downloadListener = new ImageEnvDownloadListener(this);

					// Assigned last, after the listener fields, because this field being non-null
					// is what makes later calls skip the block.
					imageDownloader = new ImageEnvDownloader(this);
				}
			}
		}

		return imageDownloader;
	}

	/**
	 * Static entry point that lets other classes reach the private retryDownloads.
	 */
	public static void runRetryDownloads(ImageEnvImpl imageEnvImpl, ArrayList arrayList) {
		imageEnvImpl.retryDownloads(arrayList);
	}

	/**
	 * For each key in tempList that has a RetryInfo, this bumps its count and timestamp, or drops
	 * the entry once the count exceeds 1. Every matched key is broadcast, and a positive
	 * ImageRetryDelay also posts an ImageEnvCacheTask with the same list after that many
	 * milliseconds. Example: count 0 becomes 1, then 2 on the next call. On the third call the
	 * entry is removed, yet its key is still included in that broadcast.
	 */
	private void retryDownloads(ArrayList<String> tempList) {
		if (tempList == null) {
			return;
		}
		if (tempList.isEmpty()) {
			return;
		}
		// With no tracked entries no key can match, so the loop is skipped.
		if (retryInfos.isEmpty()) {
			return;
		}
		ArrayList photoList = new ArrayList();
		for (String key : tempList) {
			if (retryInfos.containsKey(key)) {
                ImageEnvImpl.RetryInfo info = (ImageEnvImpl.RetryInfo) retryInfos.get(key);

				// get can return null if another thread removed the key after containsKey; such
				// keys are left out of the broadcast.
				if (info != null) {

					if (info.retryCount > 1) {
						retryInfos.remove(key);
					} else {
						info.retryCount += 1;
						info.lastRetryTime = System.currentTimeMillis();

						// Re-stores the same object, whose fields were already changed in place.
						retryInfos.put(key, info);
					}
					photoList.add(key);
				}
			}
		}

		if (!photoList.isEmpty()) {
			BroadcastManager.getInstance().sendBroadcast(photoList);
			// The default of 0 disables the delayed task; the broadcast above still goes out.
			int delayTime = QzoneConfig.getInstance().getConfig("QZoneSetting", "ImageRetryDelay", 0);
			if (delayTime > 0) {
				QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(
						new ImageEnvCacheTask(this, photoList), delayTime);
			}
		}
	}

	/**
	 * Leaves one core free: 4 cores give 3 threads, 1 core gives 1, and a reported count below 1
	 * is raised to 1 first. Below API 14 it returns 1 whatever the core count. isDecodeMonster is
	 * not consulted.
	 */
	@Override
	public int getDecodeThreadCount(boolean isDecodeMonster) {
		int cpu = PerformanceUtil.getCpuCoreCount();
		if (cpu < 1) {
			cpu = 1;
		}
		if (cpu > 1) {
			cpu = cpu - 1;
		}
		if (Build.VERSION.SDK_INT<Build.VERSION_CODES.ICE_CREAM_SANDWICH){
			return 1;
		}
		return cpu;
	

	}

	/**
	 * Raw core count, without the adjustments made by getDecodeThreadCount or getMaxThreads.
	 */
	public int getCpuCount() {
		return PerformanceUtil.getCpuCoreCount();
	}

	/**
	 * Ignores the context and returns the process name held by MobileQQ.
	 */
	public String getProcessName(Context context) {
		return MobileQQ.processName;
	}

	/**
	 * True when the process name contains ":qzone" anywhere, for example as a suffix after the
	 * package name.
	 */
	public boolean isQzoneProcess(Context context) {
        return (getProcessName(context)).contains(":qzone") ? true : false;
	}

	/**
	 * Ignores type, context and duration, and shows the text through ToastUtil with the fixed
	 * value 4.
	 */
	@Override
	public void showToast(int type, Context context, CharSequence text,
			int duration) {
		ToastUtil.show(text,4);
	}

	public boolean isBitmapPoolEnabled() {
		return bitmapPoolEnabled;
	}

	public boolean isNativeMemoryEnabled() {
		return nativeMemoryEnabled;
	}

	@Override
	public Drawable getDefaultDrawable() {

		Context context = getAppContext();
		// Returns null before an app context exists; otherwise the drawable comes from a fixed
		// resource id.
		if (context == null) {
			return null;
		}
		return context.getResources().getDrawable(2130842969);
	}

	public int getScreenHeight() {
		return BaseConfig.getScreenHeight();
	}

	public int getContentWidth() {
		return BaseConfig.getContentWidth();
	}

	/**
	 * Also serves as the fallback step of moveFile when a rename fails.
	 */
	public boolean copyFile(File source, File dest) {

		return FileUtils.copyFiles(source, dest);
	}

	/**
	 * Process-wide switches shared by every instance; each starts true and changes only through
	 * its static setter.
	 */
	private static boolean bitmapPoolEnabled = true;
	private static volatile boolean nativeMemoryEnabled = true;
	private static volatile boolean decodeFallbackEnabled = true;

	/**
	 * 设置是否启用BitmapPool(默认开启),如果创建image时指定bitmap,或者特殊情况下想禁用BitmapPool,可将此开关设为false 当此开关被设为false时,BitmapPool中的资源会被全部清除
	 */
	public static void setBitmapPoolEnabled(boolean enabled) {
		bitmapPoolEnabled = enabled;
		// Only disabling has a side effect here; enabling again does not refill the pool.
		if (!enabled) {
			ImageManager.clearBitmapPool();
		}
	}

	/**
	 * 设置是否启用在native层的内存分配(默认开启)
	 */
	public static void setNativeMemoryEnabled(boolean enabled) {
		nativeMemoryEnabled = enabled;
	}

	/**
	 * 设置是否启用decode fallback机制
	 */
	public static void setDecodeFallbackEnabled(boolean enabled) {
		decodeFallbackEnabled = enabled;
	}

	public static boolean isDecodeFallbackEnabled() {
		return decodeFallbackEnabled;
	}

	/**
	 * Always true, so the memory cache cannot be turned off through this environment.
	 */
	public boolean isMemoryCacheEnabled() {

		return true;
	}

	public boolean isDiskCacheEnabled() {
		return true;
	}

	/**
	 * The SD-card branch returns the relative path Android/data/com.syteria/cache, not rooted at
	 * any storage directory. The other branch defers to CacheManager, and getCacheDir(Context) and
	 * getCachePath always take that internal branch.
	 */
	public String getCacheDir(boolean isSDCardCache) {

		if (isSDCardCache) {
			return "Android" + File.separator + "data" + File.separator
					+ "com.syteria" + File.separator + "cache";
		} else {
			return CacheManager.getImageCacheDir();
		}

	}

	/**
	 * Tags non-empty URLs through MsfSdkUtils.insertMtype with the options' mType when set, else
	 * "qzPicd". Null or empty URLs are returned unchanged.
	 */
	@Override
	public String getUrlForOptions(String url, ImageLoader.Options options) {

        String mType = "qzPicd";
		if (!TextUtils.isEmpty(url)) {
			if (options != null && !TextUtils.isEmpty(options.mType)) {

                mType = options.mType;
			}
            url = MsfSdkUtils.insertMtype(mType, url);
		}
        return url;
	}

	/**
	 * Strips the first "mType=" parameter (case-sensitive) up to the next '&' or '#' or the end.
	 * Examples: "a?mType=x&b=1" becomes "a?b=1", "a?b=1&mType=x" becomes "a?b=1", and
	 * "a?mType=x#f" becomes "a#f".
	 */
	public String removeMType(String url) {
		if (!TextUtils.isEmpty(url)) {

            String mType = "mType" + "=";
			int index = url.indexOf(mType);
			// Only the first occurrence is examined; if it is not preceded by '?', '#' or '&', the
			// URL comes back unchanged.
			if (index > -1 && (url.charAt(index - 1) == '?' || url.charAt(index - 1) == '#' || url.charAt(index - 1)=='&')) {
                int endIndex = url.length();

                for (int length = mType.length()+index; length < url.length(); length++) {
					char temp = url.charAt(length);
					if (temp == '&' || temp == '#') {
						endIndex = length;
						break;
					}
				}
                StringBuilder longUrl = new StringBuilder(url.substring(0, index - 1));
                // When the removed parameter was first in the query and another follows, the '?'
                // is restored and the following '&' is skipped, so the query stays well formed.
                if (url.charAt(index - 1) == '?' && endIndex < url.length() && url.charAt(endIndex) == '&') {
                    longUrl.append('?');
                    endIndex++;
                }
                longUrl.append(url.substring(endIndex));
				return longUrl.toString();
			}
		}
		return url;
	}

    /**
     * Holds up to 100 avatar-key to resolved-URL entries, since each entry counts as size 1,
     * shared by all instances.
     */
    private static LruCache urlCache = new LruCache(100);

	public String getAvatarRealUrl(String url) {

		if (TextUtils.isEmpty(url)) {
			return url;
		}

		// 如果URL是avatar://开头,去掉开头的"avatar://"
		if (url.startsWith("avatar://")) {
            url = url.substring("avatar://".length());
		}

        String realUrl = (String)urlCache.get(url);
        if (TextUtils.isEmpty(realUrl)) {
            realUrl = QQAppInterface.getRealAvatarUrl(url);
            urlCache.put(url, realUrl);
        }
        return realUrl;
	}

	/**
	 * False for null or empty input.
	 */
	public static boolean isAvatarUrl(String url) {
        return hasAvatarScheme(url);
	}

	private static boolean hasAvatarScheme(String url) {
		return TextUtils.isEmpty(url) ? false : url.startsWith("avatar://");
	}

	/**
	 * Static entry point for the private downloadDefaultModel.
	 */
	public static void runDownloadDefaultModel(ImageEnvImpl imageEnvImpl) {
        imageEnvImpl.downloadDefaultModel();
	}

	public long getNoCacheExpiredTime() {
		// Reads the NoCacheImageExpiredTime key from QzoneConfig, which is 0 when unset.
		long VKeyExpireTime = QzoneConfig.getInstance().getConfig("QzoneImageManager","NoCacheImageExpiredTime",0L);

		return VKeyExpireTime;
	}

	public boolean isCloseNativeAndInBitmap() {
		// Only the exact value 1 enables this; any other number reads as false.
		int config = QzoneConfig.getInstance().getConfig("QzoneImageManager", "closeNativeAndInBitmap", 0);
		return config==1;
	}

	/**
	 * Defaults to 0 when the key is unset.
	 */
	public int getMinMemoryClassInArt() {
		return QzoneConfig.getInstance().getConfig("QzoneImageManager","MinMemoryClassInArt",0);
	}


	public boolean isPreferInBitmap() {
		return true;
	}

    /**
     * Once set true by prepareSuperResolution, later calls to it return at once until
     * setPreparing(false) clears the flag; setPreparing returns its argument.
     */
    private static volatile boolean preparing = false;

    public static boolean setPreparing(boolean value) {
        preparing = value;
        return value;
    }

	public static void runRegisterHeadReceiver(ImageEnvImpl imageEnvImpl, Context context) {
        imageEnvImpl.registerHeadReceiver(context);
	}

    /**
     * Assigned before registration is tried, so a failed registration is not attempted again on
     * later calls.
     */
    private BroadcastReceiver headReceiver;
    /**
     * Listens for com.tencent.qqhead.getheadresp and accepts broadcasts only from senders holding
     * the matching permission. Double-checked locking keeps the registration to at most one per
     * instance.
     */
    private void registerHeadReceiver(Context context) {
        if (headReceiver == null) {
            synchronized (this) {
                if (headReceiver == null) {
                    headReceiver = new HeadRespReceiver(this);
                    try {
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.tencent.qqhead.getheadresp");
                        context.registerReceiver(headReceiver, intentFilter, "com.tencent.qqhead.permission.getheadresp", null);
                    } catch (Exception localException) {
                        QZLog.e(localException);
                    }
                }
            }
        }
    }

    /**
     * Static entry point for the private handleIntent.
     */
    public static void runHandleIntent(ImageEnvImpl imageEnvImpl, Intent intent) {
        imageEnvImpl.handleIntent(intent);
    }

	/**
	 * Null intents are ignored. Others go to an AvatarUpdateTask, posted through
	 * ThreadManager.post with the fixed arguments 8, null and false.
	 */
	private void handleIntent(Intent intent) {
        if(intent!=null){
            AvatarUpdateTask task = new AvatarUpdateTask(this, intent);
            ThreadManager.post(task, 8, null, false);
        }
	}

    /**
     * Decode thread.
     */
    @Override
    public Executor getExecutor() {
        return DecodeImagePool.getExecutor();
    }

    /**
     * Only the name "TcHevcDec" can return true, and only when SharpPDec reports a library version
     * of 12 or more. Any other name, including null or empty, returns false.
     */
    public boolean isSharpPLibraryReady(String paramString) {
        boolean flag = false;
        Context context = getAppContext();
        if (!TextUtils.isEmpty(paramString)) {
            if (paramString.equals("TcHevcDec")) {
                QZLog.i("ImageEnvImpl", 1, "-------load library for sharpp");
                if (SharpPDec.getLibraryVersion(context) < 12) {
                    flag = false;
                } else {
                    flag = true;
                }
            }
        }
        return flag;
    }


    /**
     * Turns a configured percentage into a fraction, chosen by process type; for example a
     * configured 80 gives 0.8. Processes that are neither qzone nor picture get 1.0, and both of
     * those also get 1.0 when their key is unset, since the default is 100.
     */
    public float getDrawableCacheRatio() {
        float ratio = 1.0f;
        String processName = getProcessName(getAppContext());
        if (ProcessUtils.isQzoneProcess(processName)) {
            int nRatio = QzoneConfig.getInstance().getConfig("QZoneSetting","image_manager_drawable_cache_ratio_qzone",100);
            ratio = (float) nRatio / 100.0f;
            QZLog.i("ImageEnvImpl", "--qzone--getDrawableCacheRatio:" + ratio);
        } else if (ProcessUtils.isPictureProcess(processName)) {
            int nRatio = QzoneConfig.getInstance().getConfig("QZoneSetting","image_manager_drawable_cache_ratio_picture",100);
            ratio = (float) nRatio / 100.0f;
            QZLog.i("ImageEnvImpl", "--picture--getDrawableCacheRatio:" + ratio);
        }
        return ratio;
    }

    public int getMaxDecodingFailures() {

        // Defaults to 3 when the key is unset.
        int maxNumOfDecodingFailures = QzoneConfig.getInstance().getConfig("QZoneSetting","qzoneMaxNumOfDecodingFailures",3);
        QZLog.i("ImageManagerEnv", 1, "--getMaxNumOfDecodingFailures:" + maxNumOfDecodingFailures);
        return maxNumOfDecodingFailures;
    }

    /**
     * Forwards every argument unchanged to ImageDecodingReport.
     */
    public void reportDecodeImage(String url, String id, long cost, boolean succeed, long length, int flag) {
        ImageDecodingReport.reportDecode(url, id, cost, succeed, length, flag);
    }

    /**
     * Sends one key-value event named by strImageType, whose single property "imageType" holds the
     * second argument.
     */
    public void reportImageType(String strImageType, String imageType) {
        Properties params = new Properties();
        params.put("imageType", imageType);
        MTAReportController.getInstance(BaseApplicationImpl.getContext()).reportKVEvent(strImageType, params);
    }

    /**
     * The task is built with contentType, errorReason, code and errorCode, an order that differs
     * from this signature.
     */
    public void reportEvent(String code, String contentType, String errorReason, int errorCode) {
        QzoneHandlerThreadFactory.getHandlerThread("Report_HandlerThread").post(new ReportEventTask(this, contentType, errorReason, code, errorCode));
    }

    public boolean isPreferNewAnimationImp() {
        // Defaults to 1, so the new implementation is preferred unless configured otherwise.
        int preferNewAnimationImp = QzoneConfig.getInstance().getConfig("QZoneSetting","qzonePreferNewAnimationImp",1);
        return preferNewAnimationImp == 1 ? true : false;
    }

    public void reportAnimationDrawableSize(int size) {
        QZLog.d("ImageManagerEnv", 2,"reportAnimationDrawableSize(KB)--" + size);
        ImageDecodingReport.reportAnimationDrawableSize(size);
    }

    /**
     * Percentage config with a default of 70, which gives 0.7.
     */
    public float getAnimationCacheRatio() {
        int newAnimationCacheSize = QzoneConfig.getInstance().getConfig("QZoneSetting","qzoneNewAnimationCacheSize",70);
        return (float) newAnimationCacheSize / 100;
    }

    public int getNetworkType() {
        return NetworkState.getNetworkType();
    }
	/**
	 * Needs the switch at 1 (its default) and a device API at or above the configured level, 21 by
	 * default; with the defaults, API 19 gives false.
	 */
	public boolean isGifDownloadAndPlay() {
		int gifDownloadAndPlay = QzoneConfig.getInstance().getConfig("GifSetting","GifDownloadAndPlay",1);
		int gifDownloadAndPlaySdkLevel = QzoneConfig.getInstance().getConfig("GifSetting","GifDownloadAndPlaySdkLevel",21);
		if(gifDownloadAndPlay == 1 && Build.VERSION.SDK_INT >= gifDownloadAndPlaySdkLevel)
			return true;
		else
			return false;
	}

	@Override
	public Looper getDecodeLooper() {
		// Decoding callbacks run on the looper owned by QzoneImageDispatcher.
		return QzoneImageDispatcher.getLooper();
	}

    /**
     * Requires API 18 (JELLY_BEAN_MR2) or later and enableSuperResolution set to exactly 1. That
     * key defaults to 0, so the feature is off unless configured.
     */
    public boolean isSuperResolutionSupported() {
        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2){
            return false;
        }
        int enableSuperResolution = QzoneConfig.getInstance().getConfig("QZoneSetting", "enableSuperResolution", 0);
        if(enableSuperResolution == 1){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Reads the flag last written by checkSuperResolutionEnv through LocalMultiProcConfig; false
     * if it was never written.
     */
    public static boolean isSuperResolutionEnvReady(){
        return LocalMultiProcConfig.getBool("key_super_resolution_env_ready", false);
    }

    /**
     * Ready means the libsuperresolution.jar module is downloaded and needs no update, the native
     * files pass checkSuperResolutionSo, and a non-negative benchmark score exists. The && chain
     * stops at the first failing test, and the result is stored before returning.
     */
    public boolean checkSuperResolutionEnv(){

		boolean isReady = QzoneModuleManager.getInstance().isModuleDownloaded("libsuperresolution.jar")
                            && !QzoneModuleManager.getInstance().checkIfNeedUpdate("libsuperresolution.jar")
                            && checkSuperResolutionSo()
                            && readBenchmarkScore() >= 0;
		LocalMultiProcConfig.putBool("key_super_resolution_env_ready", isReady);
		return isReady;
	}

	/**
	 * Returns early when already preparing, on first entry to the friend feed, or with no top
	 * activity. Otherwise it marks preparing and takes one step. If the module and native files
	 * are in place, it posts a benchmark when the default model is present and no score exists, or
	 * downloads that model when it is absent. If not, it resets the benchmark state and downloads
	 * the module.
	 */
	public void prepareSuperResolution() {
		if (preparing) {
			return;
		}
		if(QZoneHelper.isFirstEnterFriendFeed()){
			QZLog.i("superresolution", "first enter friend feed. ignore prepare.");
			return;
		}
		if(BaseActivity.getTopActivity() == null){
			QZLog.i("superresolution", "BaseActivity not at front. ignore prepare.");
			return;
		}
		preparing = true;

		if(QzoneModuleManager.getInstance().isModuleDownloaded("libsuperresolution.jar") && !QzoneModuleManager.getInstance().checkIfNeedUpdate("libsuperresolution.jar") && checkSuperResolutionSo()){
            if(isDefaultModelDownloaded()){
                if(readBenchmarkScore() < 0){
                    preloadModel();
                }
            }else{
                    downloadDefaultModel();
            }
        }else{
            // With both the stored and cached scores at -1, readBenchmarkScore reports no score
            // until a benchmark runs again.
            LocalMultiProcConfig.putBool("super_resolution_benchmark_has_run", false);
            LocalMultiProcConfig.putInt("super_resolution_benchmark", -1);
            benchmarkScore = -1;
            QzoneModuleManager.getInstance().downloadModule("libsuperresolution.jar", new SuperResolutionDownloadListener(this));
        }
	}

	/**
	 * Looks under qzone_plugin in the private lib directory for benchmark.png and three native
	 * libraries. File lengths are checked on every call, but MD5 only until one full pass
	 * succeeds. After that, the super_resolution_so_md5_checked flag skips hashing.
	 */
	public boolean checkSuperResolutionSo() {
		String path = libDir.getAbsolutePath() + "/qzone_plugin/";
		File benchmark = new File(path + "benchmark.png");
		if(!benchmark.exists()){
			QZLog.e("superresolution", "benchmark.png not exists!");
			return false;
		}
		boolean needCheckMd5 = !LocalMultiProcConfig.getBool("super_resolution_so_md5_checked", false);
		// A failing library stops the remaining checks, and the MD5 flag is set only when all
		// three pass.
		if(checkSoFile("libnnpack.so", needCheckMd5) && checkSoFile("libsuperresolutionn.so", needCheckMd5) && checkSoFile("libsuperresolutiono.so", needCheckMd5)){
			QZLog.i("superresolution", 1, "so check pass.");
			if(needCheckMd5){
				LocalMultiProcConfig.putBool("super_resolution_so_md5_checked", true);
			}
			return true;
		}
		return false;
	}

	/**
	 * Rejects a missing file or one whose length differs from getSoLength. When requested, it also
	 * rejects an empty MD5 or one that does not match getSoMd5, ignoring case.
	 */
	private boolean checkSoFile(String libName, boolean needCheckMd5) {
		String soPath = libDir.getAbsolutePath() + "/qzone_plugin/"+libName;
		File soFile = new File(soPath);
		if(!soFile.exists()){
			QZLog.e("superresolution", "so file not exists. libName="+libName);
			return false;
		}
		if(soFile.length() != getSoLength(libName)){
			QZLog.e("superresolution", "so file length check failed. libName="+libName);
			return false;
		}
		if(needCheckMd5){
			String soMd5 = MD5Utils.a(soPath);
			if(TextUtils.isEmpty(soMd5) || !soMd5.equalsIgnoreCase(getSoMd5(libName))){
				QZLog.e("superresolution", "so file md5 check failed. libName="+libName);
				return false;
			}
		}
		return true;
	}

	/**
	 * Expected sizes come from config with built-in defaults. A name outside the three known ones
	 * yields 0, so only an empty file would pass the length test.
	 */
	private long getSoLength(String libName){
		long ret = 0;
		if("libnnpack.so".equals(libName)){
			ret = QzoneConfig.getInstance().getConfig("QZoneSetting", "superResolutionNnpackSoLength", 128520L);
		}else if("libsuperresolutionn.so".equals(libName)){
			ret = QzoneConfig.getInstance().getConfig("QZoneSetting", "superResolutionCpuSoLength", 3045932L);
		}else if("libsuperresolutiono.so".equals(libName)){
			ret = QzoneConfig.getInstance().getConfig("QZoneSetting", "superResolutionGpuSoLength", 3086892L);
		}
		return ret;
	}

	/**
	 * Expected hashes come from config with built-in defaults. An unknown name yields null, and
	 * equalsIgnoreCase(null) is false, so the MD5 test fails.
	 */
	private String getSoMd5(String libName){
		String ret = null;
		if("libnnpack.so".equals(libName)){
			ret = QzoneConfig.getInstance().getConfig("QZoneSetting", "superResolutionNnpackSoMd5", "cbcaf558ca85597ce9b81484463a76e6");
		}else if("libsuperresolutionn.so".equals(libName)){
			ret = QzoneConfig.getInstance().getConfig("QZoneSetting", "superResolutionCpuSoMd5", "9b7da5209dee32581aa1520eeeaff55c");
		}else if("libsuperresolutiono.so".equals(libName)){
			ret = QzoneConfig.getInstance().getConfig("QZoneSetting", "superResolutionGpuSoMd5", "6cd4cb3918e29577388da9e59927c84e");
		}
		return ret;
	}

	/**
	 * The default model id is 6 unless superResolutionDefaultModelId says otherwise.
	 */
	private boolean isDefaultModelDownloaded() {
		int modelId = QzoneConfig.getInstance().getConfig("QZoneSetting", "superResolutionDefaultModelId", 6);
		return isModelDownloaded(modelId);
	}

	/**
	 * Uses the same config key and default as isDefaultModelDownloaded, so both refer to the same
	 * model.
	 */
	private void downloadDefaultModel() {
		QZLog.i("superresolution", 1, "downloadDefaultModel");
		int modelId = QzoneConfig.getInstance().getConfig("QZoneSetting", "superResolutionDefaultModelId", 6);
		downloadModel(modelId);
	}

	/**
	 * Public entry that posts the benchmark task, the same as preloadModel.
	 */
	public void preloadSuperResolution(){
		preloadModel();
	}

    /**
     * Sets only the in-memory score and leaves the stored super_resolution_benchmark value
     * untouched; readBenchmarkScore serves this value while it is non-negative.
     */
    public static int setBenchmarkScore(int score) {
		benchmarkScore = score;
        return score;
    }

    public static void runPreloadModel(ImageEnvImpl imageEnvImpl) {
        imageEnvImpl.preloadModel();
    }

    /**
     * The benchmark runs on Preload_HandlerThread, off the caller's thread.
     */
    private void preloadModel() {
		QzoneHandlerThreadFactory.getHandlerThread("Preload_HandlerThread").post(new SuperResolutionBenchmarkTask(this));
    }


	/*json example
	*{"configs":[
	*	{"id":1, "url":"http://google.com", "md5":"m1123456", "scale":1.5},
	*	{"id":2, "url":"http://google.com", "md5":"m1123456", "scale":2.0}
	*	]}
	* */
    private static HashMap modelConfigs;

	//module name example: super_resolution_model_1
	private static String getModuleName(int modelId){
		return "super_resolution_model_" + modelId;
	}

	/**
	 * Asks the module manager about the module named by getModuleName for this id.
	 */
	public boolean isModelDownloaded(int modelId){
		String moduleName = getModuleName(modelId);
		return QzoneModuleManager.getInstance().isModuleDownloaded(moduleName);
    }

	/**
	 * Parses the model table on first use, then rebuilds downloadedModelString from the current
	 * download state.
	 */
	public void refreshModelConfig(){
		if(modelConfigs == null){
			parseModelConfig();
		}
		updateDownloadedModel();
	}

	/**
	 * The null check inside this synchronized method means a table, once created, is never
	 * rebuilt. If parsing fails midway, the entries read so far stay. Each JSON entry becomes a
	 * module record keyed by its integer id, with version "1" and the current QUA; the scale field
	 * is not stored here.
	 */
	private synchronized void parseModelConfig() {
		if (modelConfigs == null) {
			modelConfigs = new HashMap();

			// Used when superResolutionModelConfig is unset. The same literal appears in
			// updateDownloadedModel and getModelScale, so all three must change together.
			String defaultConfig = "{\"configs\":[{\"id\":1, \"url\":\"http://cdn.example/app/update/20170721101107_7712/v60_1.5x_bin.jar\", \"md5\":\"f2667f45d56ca508f63327a9e2113a4c\", \"scale\":1.5},{\"id\":2, \"url\":\"http://cdn.example/app/update/20170721101137_7381/v60_2.0x_bin.jar\", \"md5\":\"87e2c001ecb0590e1882ef61446bfb15\", \"scale\":2.0},{\"id\":3, \"url\":\"http://cdn.example/app/update/20170721101409_3753/v62_1.5x_bin.jar\", \"md5\":\"c6b726a07ebb7d8e253541c463eacfb3\", \"scale\":1.5},{\"id\":4, \"url\":\"http://cdn.example/app/update/20170721101436_3520/v62_2.0x_bin.jar\", \"md5\":\"7bc0d12fa9884588c06a95778ac833fc\", \"scale\":2.0},{\"id\":5, \"url\":\"http://cdn.example/app/update/20170721101459_6855/v67_1.5x_bin.jar\", \"md5\":\"e6469de6bcde1b19f64ed0071e94067b\", \"scale\":1.5},{\"id\":6, \"url\":\"http://cdn.example/app/update/20170721101511_3494/v67_2.0x_bin.jar\", \"md5\":\"8ee6826d4226cce5e492c72be877f91e\", \"scale\":2.0}]}";
			String config = QzoneConfig.getInstance().getConfig("QZoneSetting", "superResolutionModelConfig", defaultConfig);
			QZLog.i("superresolution", 1, "initSuperResolutionRecordMap config=" + config);
			try {
				JSONObject object = new JSONObject(config);
				JSONArray jsonArray = object.getJSONArray("configs");
				QZLog.i("superresolution", 1, "initSuperResolutionRecordMap configs=" + jsonArray);
				int length = jsonArray.length();
				for (int i = 0; i < length; i++) {
					object = jsonArray.getJSONObject(i);
					int id = object.getInt("id");
					String url = object.getString("url");
					String md5 = object.getString("md5");
					QzoneModuleConfigManager.QzoneModuleRecordBuilder builder = new QzoneModuleConfigManager.QzoneModuleRecordBuilder();
					builder.setModuleId(getModuleName(id)).setUrl(url).setMd5(md5).setVersion("1").setQua(QUA.getQUA());
					// Keys are boxed Integer ids, which match the boxed int lookups in
					// downloadModel.
					modelConfigs.put(id, builder.build());
				}
			} catch (Throwable e) {
				QZLog.e("superresolution", "initSuperResolutionRecordMap error:", e);
			}
		}
	}

	/**
	 * Registers the model's record with QzoneModuleConfigManager and deletes the old module file
	 * when an update is needed. It then starts the download with a
	 * SuperResolutionModelDownloadListener for that id. An id missing from the table is only
	 * logged.
	 */
	public void downloadModel(int modelId){
		parseModelConfig();

		QzoneModuleConfigManager.QzoneModuleRecord record = (QzoneModuleConfigManager.QzoneModuleRecord)modelConfigs.get(modelId);
		if(record == null){
			QZLog.e("superresolution", "super resolution model config missing. modelId="+modelId);
		}else{
			QzoneModuleConfigManager.getInstance().addRecord(record);
			if(QzoneModuleManager.getInstance().checkIfNeedUpdate(getModuleName(modelId))){
				//need update. delete old file.
				String moduleFilePath = QzoneModuleManager.getInstance().getModuleFilePath(getModuleName(modelId));
				if(!TextUtils.isEmpty(moduleFilePath)){
					File file = new File(moduleFilePath);
					if(file.exists()){
						file.delete();
					}
				}
			}
			QzoneModuleManager.getInstance().downloadModule(getModuleName(modelId), new SuperResolutionModelDownloadListener(this, modelId));
		}
	}

	/**
	 * Returns a Pair of absolute paths, model file first and proto file second, from
	 * lib/superresolution/<module name>. It returns null when the module is not downloaded, the
	 * directory is missing, a filter finds nothing, or a chosen file is unreadable. If several
	 * files match, the first in listFiles order is used, and that order is unspecified.
	 */
	public Pair loadModelFile(int modelId) {
		String moduleId = getModuleName(modelId);
		if(!QzoneModuleManager.getInstance().isModuleDownloaded(moduleId)){
			QZLog.e("superresolution", "loadSuperResolutionModelFile failed! module not download. moduleId="+moduleId);
			return null;
		}

		//get model root dir
		String extract_path = "/superresolution/";
		File file = new File(libDir.getAbsolutePath() + extract_path + moduleId);
		if(!file.exists()){
			QZLog.e("superresolution", "loadSuperResolutionModelFile failed! model extract dir not exists. moduleId="+moduleId);
			return null;
		}

		File[] modelFiles = file.listFiles(new RapidNetModelFilter(this));
		File[] protoFiles = file.listFiles(new ProtoFileFilter(this));
		if((modelFiles == null || modelFiles.length == 0 || modelFiles[0] == null) || (protoFiles == null || protoFiles.length == 0 || protoFiles[0] == null)){
			QZLog.e("superresolution", "loadSuperResolutionModelFile failed! model files not found. moduleId="+moduleId);
			return null;
		}

		if(!modelFiles[0].exists() || !modelFiles[0].canRead() || !protoFiles[0].exists() || !protoFiles[0].canRead()){
			QZLog.e("superresolution", "loadSuperResolutionModelFile failed! model files not readable. moduleId="+moduleId);
			return null;
		}

		QZLog.i("superresolution", 1,"load model. modelId=" + modelId + " modelFile=" + modelFiles[0].getAbsolutePath() + " protoFile=" + protoFiles[0].getAbsolutePath());
		return new Pair(modelFiles[0].getAbsolutePath(), protoFiles[0].getAbsolutePath());
	}

    /**
     * Downloaded model ids joined with '|', or "0" when none are downloaded; rebuilt by
     * updateDownloadedModel.
     */
    private static volatile String downloadedModelString;

    public static int getBenchmarkScore() {
        return benchmarkScore;
    }

	/**
	 * -1 means no score is known; readBenchmarkScore fills it lazily from storage.
	 */
	private static volatile int benchmarkScore = -1;

	/**
	 * While the cached score is negative, each call rereads the stored value, defaulting to -1;
	 * once non-negative, the score is served from memory.
	 */
	public int readBenchmarkScore() {
		if(benchmarkScore < 0){
			benchmarkScore = LocalMultiProcConfig.getInt("super_resolution_benchmark", -1);
		}
		return benchmarkScore;
	}

	/**
	 * Builds the string on first read. updateDownloadedModel never leaves it empty, so later reads
	 * return the cached value until it is refreshed explicitly.
	 */
	public String getDownloadedModelString() {
		if(TextUtils.isEmpty(downloadedModelString)){
			updateDownloadedModel();
		}
		return downloadedModelString;
	}

	/**
	 * Static entry point for the private updateDownloadedModel.
	 */
	public static void runUpdateDownloadedModel(ImageEnvImpl imageEnvImpl) {
		imageEnvImpl.updateDownloadedModel();
	}

	/**
	 * Walks the configured ids in order and joins the downloaded ones with '|'; with models 2 and
	 * 6 downloaded, the result is "2|6". A JSON error keeps the ids gathered before it.
	 */
	private void updateDownloadedModel(){
		StringBuilder sb = new StringBuilder();
		boolean isFirst = true;
		String defaultConfig = "{\"configs\":[{\"id\":1, \"url\":\"http://cdn.example/app/update/20170721101107_7712/v60_1.5x_bin.jar\", \"md5\":\"f2667f45d56ca508f63327a9e2113a4c\", \"scale\":1.5},{\"id\":2, \"url\":\"http://cdn.example/app/update/20170721101137_7381/v60_2.0x_bin.jar\", \"md5\":\"87e2c001ecb0590e1882ef61446bfb15\", \"scale\":2.0},{\"id\":3, \"url\":\"http://cdn.example/app/update/20170721101409_3753/v62_1.5x_bin.jar\", \"md5\":\"c6b726a07ebb7d8e253541c463eacfb3\", \"scale\":1.5},{\"id\":4, \"url\":\"http://cdn.example/app/update/20170721101436_3520/v62_2.0x_bin.jar\", \"md5\":\"7bc0d12fa9884588c06a95778ac833fc\", \"scale\":2.0},{\"id\":5, \"url\":\"http://cdn.example/app/update/20170721101459_6855/v67_1.5x_bin.jar\", \"md5\":\"e6469de6bcde1b19f64ed0071e94067b\", \"scale\":1.5},{\"id\":6, \"url\":\"http://cdn.example/app/update/20170721101511_3494/v67_2.0x_bin.jar\", \"md5\":\"8ee6826d4226cce5e492c72be877f91e\", \"scale\":2.0}]}";
		String config = QzoneConfig.getInstance().getConfig("QZoneSetting", "superResolutionModelConfig", defaultConfig);
		QZLog.i("superresolution", 1, "updateDownloadedModel config=" + config);
		try {
			JSONObject object = new JSONObject(config);
			JSONArray jsonArray = object.getJSONArray("configs");
			int length = jsonArray.length();
			for (int i = 0; i < length; i++) {
				object = jsonArray.getJSONObject(i);
				int id = object.getInt("id");
				if(isModelDownloaded(id)){
					if(!isFirst){
						sb.append('|');
					}
					sb.append(id);
					isFirst = false;
				}
			}
		} catch (Throwable e) {
			QZLog.e("superresolution", "updateDownloadedModel error:", e);
		}
		downloadedModelString = sb.toString();
		if(TextUtils.isEmpty(downloadedModelString)){
			downloadedModelString = "0";
		}
		QZLog.i("superresolution", "super resolution updateDownloadedModel finish downloadedModelString=" + downloadedModelString);
	}

	/**
	 * Resolved when the class initializes, so BaseApplicationImpl.getContext() must already return
	 * a context at that point.
	 */
	private static File libDir = BaseApplicationImpl.getContext().getDir("lib", Context.MODE_PRIVATE);
	public static File getLibDir() {
		return libDir;
	}

	/**
	 * When the image is missing, this calls prepareSuperResolution, which may start the module
	 * download, and still returns null for this call.
	 */
	public String getBenchmarkImagePath() {
		File file = new File(libDir.getAbsolutePath() + "/qzone_plugin/benchmark.png");
		if(!file.exists()){
			QZLog.e("superresolution", "getBenchmarkImagePath failed! benchmark.png not exists.");
			prepareSuperResolution();
			return null;
		}
		return file.getAbsolutePath();
	}

	public int getDefaultModelId() {
		// Same key and default of 6 as isDefaultModelDownloaded and downloadDefaultModel.
		return QzoneConfig.getInstance().getConfig("QZoneSetting", "superResolutionDefaultModelId", 6);
	}

	/**
	 * Returns the scale of the entry whose id matches, or 2.0 when no entry matches or parsing
	 * fails; with the defaults, id 5 gives 1.5 and id 7 gives 2.0.
	 */
	public float getModelScale(int modelId){
		String defaultConfig = "{\"configs\":[{\"id\":1, \"url\":\"http://cdn.example/app/update/20170721101107_7712/v60_1.5x_bin.jar\", \"md5\":\"f2667f45d56ca508f63327a9e2113a4c\", \"scale\":1.5},{\"id\":2, \"url\":\"http://cdn.example/app/update/20170721101137_7381/v60_2.0x_bin.jar\", \"md5\":\"87e2c001ecb0590e1882ef61446bfb15\", \"scale\":2.0},{\"id\":3, \"url\":\"http://cdn.example/app/update/20170721101409_3753/v62_1.5x_bin.jar\", \"md5\":\"c6b726a07ebb7d8e253541c463eacfb3\", \"scale\":1.5},{\"id\":4, \"url\":\"http://cdn.example/app/update/20170721101436_3520/v62_2.0x_bin.jar\", \"md5\":\"7bc0d12fa9884588c06a95778ac833fc\", \"scale\":2.0},{\"id\":5, \"url\":\"http://cdn.example/app/update/20170721101459_6855/v67_1.5x_bin.jar\", \"md5\":\"e6469de6bcde1b19f64ed0071e94067b\", \"scale\":1.5},{\"id\":6, \"url\":\"http://cdn.example/app/update/20170721101511_3494/v67_2.0x_bin.jar\", \"md5\":\"8ee6826d4226cce5e492c72be877f91e\", \"scale\":2.0}]}";
		String config = QzoneConfig.getInstance().getConfig("QZoneSetting", "superResolutionModelConfig", defaultConfig);
		try {
			JSONObject object = new JSONObject(config);
			JSONArray jsonArray = object.getJSONArray("configs");
			int length = jsonArray.length();
			for (int i = 0; i < length; i++) {
				object = jsonArray.getJSONObject(i);
				int id = object.getInt("id");
				if(id == modelId){
					return (float)object.getDouble("scale");
				}
			}
		} catch (Throwable e) {
			QZLog.e("superresolution", "updateDownloadedModel error:", e);
		}
		return 2.0f;
	}

	/**
	 * Stored as text by setGpuPercent; unparseable text is logged and yields 0.0.
	 */
	public float getGpuPercent(){
		float ret = 0.0f;
		String gpuPercentString = LocalMultiProcConfig.getString("super_resolution_gpu_percent", "0.0");
		try {
			ret = Float.parseFloat(gpuPercentString);
		}catch (Throwable e){
			QZLog.e("superresolution", "getSuperResolutionGpuPercent error:", e);
		}
		return ret;
	}

	public void setGpuPercent(float gpuPercent){
		LocalMultiProcConfig.putString("super_resolution_gpu_percent", String.valueOf(gpuPercent));
	}

	/**
	 * Parses "upper,lower" from config; the default "0.66,0.33" gives 0.66 and 0.33. Returns null
	 * when the value is empty, has fewer than two parts, or a part is not a number. Parts beyond
	 * the second are ignored.
	 */
	public Pair getGpuRatioBoundary(){
		Pair ret = null;
		try{
			String boundaryString = QzoneConfig.getInstance().getConfig("QZoneSetting", "superResolutionGpuRatioBoundary", "0.66,0.33");
			if(!TextUtils.isEmpty(boundaryString)){
				String[] split = boundaryString.split(",");
				if(split.length >= 2){
					Float upper = Float.parseFloat(split[0]);
					Float lower = Float.parseFloat(split[1]);
					QZLog.i("superresolution", 1, "getSuperResolutionGpuRatioBoundary upper="+upper+" lower="+lower);
					ret = new Pair(upper, lower);
				}
			}
		}catch (Throwable e){
			QZLog.e("superresolution", "getSuperResolutionGpuRatioBoundary error:", e);
		}
		return ret;
	}

	public void setLastModelId(int modelId){
		LocalMultiProcConfig.putInt("super_resolution_last_model_id", modelId);
	}

	public int getLastModelId(){
		// Falls back to the configured default model id when no model id has been stored.
		return LocalMultiProcConfig.getInt("super_resolution_last_model_id", getDefaultModelId());
	}

	public String getCurrentUrlSegment(){
		return QzoneConfig.getInstance().getConfig("QZoneSetting", "imageCurrentUrlSegment", "/c/");
	}

	public String getBigUrlSegment(){
		return QzoneConfig.getInstance().getConfig("QZoneSetting", "imageBigUrlSegment", "/b/");
	}

	/**
	 * The default pattern "sr=[0-9]+&" matches a parameter such as "sr=12&".
	 */
	public String getSrParameterRex() {
		return QzoneConfig.getInstance().getConfig(
	    		"QZoneSetting", "superResolutionSRParameterRex",
	    		"sr=[0-9]+&");
	}

	public boolean isReportNoneSrTime() {
		// Any positive value enables this, and the default is 1.
		return QzoneConfig.getInstance().getConfig("QZoneSetting", "enableReportNoneSrTime", 1) > 0;
	}

	/**
	 * 判断当前系统是否需要回收GIF图片资源
	 */
	public boolean isNeedRecycle(){
		// Only exactly 1 enables recycling; the default is 0.
		int needRecycle = QzoneConfig.getInstance().getConfig("QZoneSetting", "qzoneGifNeedRecycle", 0);
		QZLog.i("ImageManagerEnv", 1, "isNeedRecycle:"+needRecycle);
		return (needRecycle == 1);
	}

	/**
	 * 上报统计
	 * @param type 类型
	 * @param value KV键值对
	 */
	public void reportStatistics(String type, HashMap value) {
		// Statistics are posted to Report_HandlerThread, the same thread reportEvent uses.
		QzoneHandlerThreadFactory.getHandlerThread("Report_HandlerThread")
				.post(new StatisticsReportTask(this, type, value));
	}

	@Override
	public float getDensity() {
		return BaseConfig.getDensity();
	}

	/**
	 * A 256 MB heap limit (268435456 bytes) gives 33554432 bytes, cast to int.
	 */
	@Override
	public int getMaxCacheSize() {
		// An eighth of the heap for decoded images.
		return (int) (getMaxMemory() / 8);
	}

	@Override
	public int getTargetSize(boolean flag) {
		// true selects the screen height, false the content width.
		return flag ? getScreenHeight() : getContentWidth();
	}

	@Override
	public long getMaxMemory() {
		return Runtime.getRuntime().maxMemory();
	}

	@Override
	public String getCacheDir(Context context) {
		return getCacheDir(false);
	}

	@Override
	public String getCachePath(String urlString) {
		// The file name is the URL's hashCode in the internal cache dir; for example "a" hashes to
		// 97, giving a file named "97". urlString must be non-null.
		return new File(getCacheDir(false), String.valueOf(urlString.hashCode())).getAbsolutePath();
	}

	@Override
	public String getNetworkTag(boolean userWifi) {
		// Returns "wifi" only when the caller allows it and wifi is connected; otherwise "mobile",
		// even with no network at all.
		return (userWifi && isWifi()) ? "wifi" : "mobile";
	}

	@Override
	public boolean isDebug() {
		// Tests the FLAG_DEBUGGABLE bit of the application info.
		return (getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	@Override
	public boolean isNetworkAvailable(Context context) {
		return NetworkState.isNetworkAvailable();
	}

	@Override
	public boolean moveFile(File origin, File target) {
		// Falls back to copy and delete when a rename is not possible, e.g. across volumes.
		return origin.renameTo(target) || (copyFile(origin, target) && origin.delete());
	}

	@Override
	public boolean isFileExists(String localFile) {
		return !TextUtils.isEmpty(localFile) && new File(localFile).exists();
	}

	/**
	 * Any package lookup failure is logged and reported as version 0.
	 */
	@Override
	public int getVersionCode() {
		try {
			return getAppContext().getPackageManager().getPackageInfo(getAppContext().getPackageName(), 0).versionCode;
		} catch (Exception e) {
			QZLog.e(e);
			return 0;
		}
	}

	@Override
	public String getStoragePath(String namespace) {
		return CacheManager.getCacheDir(namespace);
	}

	@Override
	public boolean isWifi() {
		return NetworkState.isWifiConn();
	}

	@Override
	public int getMemoryClass() {
		return ((ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
	}

	@Override
	public boolean isLowMemory() {
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		((ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
		return info.lowMemory;
	}

	/**
	 * Unlike getDecodeThreadCount, this keeps every core: 4 cores give 4, and a count of 0 gives
	 * 1.
	 */
	@Override
	public int getMaxThreads() {
		return Math.max(1, PerformanceUtil.getCpuCoreCount());
	}

	@Override
	public boolean isSdCardMounted() {
		// Only the fully mounted state counts; read-only and other states return false.
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	@Override
	public boolean isLowDevice() {
		return ((ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE)).isLowRamDevice();
	}

	@Override
	public boolean isTestMode() {
		return false;
	}

	/**
	 * Scroll state of the feed lists, set by their scroll listeners: images load only while
	 * currentLoadingImgStatus is true.
	 */
	private static volatile boolean listViewScrollIdle = true;
	private static volatile boolean currentLoadingImgStatus = true;
	private static volatile boolean shouldPlayAnimWebp = true;

	public static void setListViewScrollIdle(boolean idle) {
		listViewScrollIdle = idle;
	}

	public static void setCurrentLoadingImgStatus(boolean status) {
		currentLoadingImgStatus = status;
	}

	public static boolean getCurrentLoadingImgStatus() {
		return currentLoadingImgStatus;
	}

	public static void setShouldPlayAnimWebp(boolean play) {
		shouldPlayAnimWebp = play;
	}

	/**
	 * Animated WebP decoding needs API 28.
	 */
	public static boolean isSupportAnimWebp() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
	}

    /**
     * Retry record for one URL key in retryInfos. retryCount starts at 0 and is raised by
     * retryDownloads, which also sets lastRetryTime from System.currentTimeMillis().
     */
    public static class RetryInfo
    {

      public int retryCount;
      public long lastRetryTime;

      public RetryInfo()
      {
        // dalvik verify hack: reference MobileQQ so the class is not pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
          MobileQQ.class.getName();
        }
      }
    }
}
