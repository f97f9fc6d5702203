/*
 * Concrete environment for the feed code. It answers screen, density and resource queries by
 * delegating to host view and resource utilities, sends work to a main-thread handler, a named
 * background handler thread or the host thread manager, and keeps settings and preferences in a
 * helper. Its largest path, startDownload, parses a download URL for app id, package and version.
 * When the APK file already exists it marks the presenter at once; otherwise it registers the
 * presenter and, if the URL asks, queries download info, whose answer returns through
 * PresenterDownloadQueryListener and postMain.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.canvasui.gdtui.prenster.DownloadImmediatelyContract;
import com.syteria.common.business.model.JceEncoder;
import com.syteria.common.account.LoginData;
import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.publish.business.QZoneReportTaskQueue;
import com.syteria.publish.task.QZoneReportTask;
import com.syteria.util.PerformanceUtil;
import com.tencent.component.media.image.drawable.ImageDrawable;
import com.tencent.component.media.image.drawable.SpecifiedBitmapDrawable;
import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.mobileqq.cooperation.ApkUtils;
import com.tencent.mobileqq.util.SharePreferenceUtils;
import com.tencent.open.downloadnew.DownloadApi;
import com.tencent.open.downloadnew.DownloadConstants;
import com.tencent.open.downloadnew.DownloadInfo;
import com.tencent.open.downloadnew.DownloadManager;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.theme.SkinnableBitmapDrawable;
import com.tencent.util.URLUtil;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.cache.CacheManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.NetworkState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import com.syteria.util.ViewUtils;

public class gge
  extends FeedGlobalEnv2
{
  public static final boolean DEBUG_MODE = false;
  /**
   * Static, so all instances share one value. If the lookup returns null the field becomes null,
   * which no longer equals the marker, so no further lookup is made.
   */
  private static String cachedIconUrl = "NULL";
  /**
   * Bound to the main looper when the object is built, so postMain runs tasks on the UI thread
   * whatever thread the caller is on.
   */
  Handler mainHandler = new Handler(Looper.getMainLooper());
  
  @Override
  public void clearSession(String paramString) {}
  
  @Override
  public RecordStore createStore(Class paramClass, long paramLong, String paramString)
  {
    return DBCacheWrapper.create(paramClass, paramLong, paramString);
  }
  
  @Override
  public void flushPending() {}
  
  @Override
  public Context getAppContext()
  {
    return BaseApplication.getContext();
  }
  
  @Override
  public Handler getBackgroundHandler()
  {
    // getWorkHandler asks the factory for the thread of the same name and returns its handler too.
    return QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").getHandler();
  }
  
  @Override
  public String getCacheDir(String paramString)
  {
    return CacheManager.getCacheDir(paramString);
  }
  
  // "NULL" marks a value that has not been loaded yet.
  @Override
  public String getCommentIconUrl()
  {
    if ("NULL".equals(cachedIconUrl)) {
      // The value is read per account, keyed by the current login uin, with null as the default.
      cachedIconUrl = LocalMultiProcConfig.getString4Uin("qzone_redpocket_guide_comment_icon_url", null, LoginData.getInstance().getUin());
    }
    return cachedIconUrl;
  }
  
  @Override
  public double getDensity()
  {
    return ViewUtils.getDensity();
  }
  
  @Override
  public int getDensityDpi()
  {
    return ViewUtils.getScreenHeight();
  }
  
  @Override
  public int getDimenPixels(int paramInt)
  {
    return FeedResources.getDimensionPixelSize(paramInt);
  }
  
  @Override
  public Drawable getDrawable(int paramInt)
  {
    return FeedResources.getDrawable(paramInt);
  }
  
  @Override
  public ExecutorService getExecutor()
  {
    return null;
  }
  
  @Override
  public int getFeedVersion()
  {
    // The plug-in has one feed list version.
    return 0;
  }
  
  @Override
  public float getFontScale()
  {
    return ViewUtils.getFontScale();
  }
  
  @Override
  public int getMemoryClass()
  {
    return PerformanceUtil.getMemoryClass();
  }
  
  @Override
  public SharedPreferences getPreferences(Context paramContext, long paramLong)
  {
    // The context argument is ignored; the preferences are chosen by the long key alone.
    return PreferenceHelper.getPreferences(paramLong);
  }
  
  @Override
  public int getResourceColor(int paramInt)
  {
    return FeedResources.getResourceColor(paramInt);
  }
  
  @Override
  public int getResourceDimen(int paramInt)
  {
    return FeedResources.getDimenPx(paramInt);
  }
  
  @Override
  public int getScreenHeight()
  {
    return ViewUtils.getScreenHeight();
  }
  
  @Override
  public float getScreenWidth()
  {
    return ViewUtils.getDensity();
  }
  
  @Override
  public int getScreenWidthPx()
  {
    return ViewUtils.getScreenWidth();
  }
  
  @Override
  public String getSetting(String paramString)
  {
    // Passes "" as the default value for a missing key.
    return PreferenceHelper.getSetting(paramString, "");
  }
  
  @Override
  public int getStatusBarHeight()
  {
    return ViewUtils.getStatusBarHeight();
  }
  
  @Override
  public int getStatusBarOffset()
  {
    // Returns the same value as getStatusBarHeight.
    return ViewUtils.getStatusBarHeight();
  }
  
  @Override
  public Handler getWorkHandler()
  {
    return QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").getHandler();
  }
  
  @Override
  public boolean isAppInstalled(Context paramContext, String paramString)
  {
    // ApkUtils takes the arguments in the other order: package name first, then context.
    return ApkUtils.isAppInstalled(paramString, paramContext);
  }
  
  @Override
  public boolean isDarkMode()
  {
    return false;
  }
  
  @Override
  public boolean isDebugMode()
  {
    return false;
  }
  
  @Override
  public boolean isFeatureEnabled()
  {
    return false;
  }
  
  @Override
  public boolean isNetworkAvailable(Context paramContext)
  {
    // The context argument is not used.
    return NetworkState.isNetSupport();
  }
  
  @Override
  public boolean isOfflineMode()
  {
    return false;
  }
  
  @Override
  public boolean isSafeMode()
  {
    return false;
  }
  
  @Override
  public boolean isSpecialUser()
  {
    return ScreenUtil.isFlagEnabled();
  }
  
  @Override
  public boolean isTablet()
  {
    return false;
  }
  
  @Override
  public void postBackground(Runnable paramRunnable)
  {
    // postBackground and postNormal pass identical arguments to ThreadManager.post, so they behave
    // the same.
    ThreadManager.post(paramRunnable, 5, null, false);
  }
  
  @Override
  public void postIo(Runnable paramRunnable)
  {
    ThreadManager.post(paramRunnable, 2, null, false);
  }
  
  @Override
  public void postLow(Runnable paramRunnable)
  {
    ThreadManager.post(paramRunnable, 8, null, false);
  }
  
  @Override
  public void postMain(Runnable paramRunnable)
  {
    this.mainHandler.post(paramRunnable);
  }
  
  @Override
  public void postNormal(Runnable paramRunnable)
  {
    ThreadManager.post(paramRunnable, 5, null, false);
  }
  
  @Override
  public void putSetting(String paramString1, String paramString2)
  {
    PreferenceHelper.putSetting(paramString1, paramString2);
  }
  
  @Override
  public void releasePresenter(Object paramObject)
  {
    // Only download-contract presenters are removed; null and other objects are ignored.
    if ((paramObject != null) && ((paramObject instanceof DownloadImmediatelyContract.Presenter))) {
      PresenterManager.getInstance().removePresenter((DownloadImmediatelyContract.Presenter)paramObject);
    }
  }
  
  @Override
  public void reportAction(String paramString, long paramLong)
  {
    // The long argument is not used; only the string goes into the report task.
    QZoneReportTaskQueue.getInstance().addTask(new QZoneReportTask(paramString));
  }
  
  // Runs the task inline when already on the background thread, otherwise posts it there.
  @Override
  public void runOnWorker(Runnable paramRunnable)
  {
    Looper localLooper = QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").getLooper();
    // A null looper falls through to the posting branch.
    if ((localLooper != null) && (Thread.currentThread() == localLooper.getThread())) {
      // Running inline keeps the task in call order on that thread instead of queueing it behind
      // pending messages.
      paramRunnable.run();
    } else {
      QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").getHandler().post(paramRunnable);
    }
  }
  
  @Override
  public float scaleDp(float paramFloat)
  {
    return ViewUtils.dpToPx(paramFloat);
  }
  
  @Override
  public byte[] serializeJce(JceStruct paramJceStruct)
  {
    return JceEncoder.encodeStruct(paramJceStruct);
  }
  
  @Override
  public void showToast(int paramInt1, Context paramContext, CharSequence paramCharSequence)
  {
    // Only the text is shown; the int and context arguments are ignored.
    ToastUtil.show(paramCharSequence);
  }
  
  @Override
  public void startDownload(String paramString, Object paramObject)
  {
    // A blank URL, or an object that is not a download presenter, makes the call do nothing.
    if ((!TextUtils.isEmpty(paramString)) && (paramObject != null) && ((paramObject instanceof DownloadImmediatelyContract.Presenter)))
    {
      DownloadManager.getInstance().addDownloadListener(PresenterManager.getInstance());
      String pkgName = "";
      String version = "";
      DownloadImmediatelyContract.Presenter localPresenter = (DownloadImmediatelyContract.Presenter)paramObject;
      // The URL is decoded and trimmed before the prefix test, so an encoded or padded URL still
      // matches.
      String url = URLUtil.decodeUrl(paramString).trim();
      Map localMap;
      String appId;
      // Entrance URLs carry their parameters after a fixed prefix.
      if (url.startsWith(QZoneConfigHelper.getDownloadPrefix()))
      {
        // Every occurrence of the prefix is removed before the arguments are parsed; app id and
        // version become empty when their keys are absent.
        localMap = URLUtil.parseArguments(url.replace(QZoneConfigHelper.getDownloadPrefix(), ""));
        appId = (localMap != null) && (localMap.containsKey("id")) ? (String)localMap.get("id") : "";
        if ((localMap != null) && (localMap.containsKey("pName"))) {
          pkgName = (String)localMap.get("pName");
        }
        if ((localMap != null) && (localMap.containsKey("pName"))) {
          pkgName = (String)localMap.get("pName");
        }
        version = (localMap != null) && (localMap.containsKey(DownloadConstants.VERSION_CODE)) ? (String)localMap.get(DownloadConstants.VERSION_CODE) : "";
      }
      else
      {
        localMap = URLUtil.parseArguments(url);
        if (localMap != null)
        {
          // Key priority: APP_ID wins over gdt_product_id, which wins over sngAppid; with none of
          // them the app id is empty.
          if (localMap.containsKey(DownloadConstants.APP_ID)) {
            appId = (String)localMap.get(DownloadConstants.APP_ID);
          } else if (localMap.containsKey("gdt_product_id")) {
            appId = (String)localMap.get("gdt_product_id");
          } else if (localMap.containsKey("sngAppid")) {
            appId = (String)localMap.get("sngAppid");
          } else {
            appId = "";
          }
          // The package name follows the same kind of order and stays empty without either key;
          // the version stays empty without its key.
          if (localMap.containsKey(DownloadConstants.PACKAGE_NAME)) {
            pkgName = (String)localMap.get(DownloadConstants.PACKAGE_NAME);
          } else if (localMap.containsKey("pkgname")) {
            pkgName = (String)localMap.get("pkgname");
          }
          if (localMap.containsKey(DownloadConstants.VERSION_CODE)) {
            version = (String)localMap.get(DownloadConstants.VERSION_CODE);
          }
        }
        else
        {
          appId = "";
        }
      }
      // The manager's recorded APK path is tried first; with no path and a known app id, the path
      // saved in shared preferences is used.
      String filePath = DownloadManager.getInstance().getApkPath(appId);
      if ((TextUtils.isEmpty(filePath)) && (!TextUtils.isEmpty(appId))) {
        filePath = SharePreferenceUtils.getDownloadPath(BaseApplication.getContext(), appId);
      }
      // When the file is already on disk the presenter gets status 4 with progress 100 and is
      // neither registered nor queried.
      if ((!TextUtils.isEmpty(filePath)) && (new File(filePath).exists()))
      {
        localPresenter.updateStatus(4, 100);
      }
      else
      {
        // If the presenter already holds this same non-empty app id and has progress above 0, its
        // progress stays shown. Otherwise a presenter holding any app id has its status progress
        // reset to 0, its progress hidden and its URL cleared before it takes the new id.
        if ((!TextUtils.isEmpty(appId)) && (!TextUtils.isEmpty(localPresenter.getAppId())) && (appId.equals(localPresenter.getAppId())) && (localPresenter.getDownProgress() > 0))
        {
          localPresenter.showProgress();
        }
        else if (!TextUtils.isEmpty(localPresenter.getAppId()))
        {
          localPresenter.updateStatus(localPresenter.getDownloadStatus(), 0);
          localPresenter.hideProgress();
          localPresenter.setAppDownloadUrl("");
        }
        // The id is set and the presenter registered even when the parsed id is empty.
        localPresenter.setAppId(appId);
        PresenterManager.getInstance().register(localPresenter);
        // A query is made only when the URL carries the query-download-info key.
        if ((localMap != null) && (localMap.containsKey(DownloadConstants.QUERY_DOWNLOAD_INFO)))
        {
          List localList = new ArrayList();
          DownloadInfo localDownloadInfo = new DownloadInfo();
          localDownloadInfo.appId = appId;
          localDownloadInfo.packageName = pkgName;
          localDownloadInfo.downloadType = 6;
          try
          {
            // An empty or non-numeric version throws here; the exception is printed and
            // versionCode keeps the value DownloadInfo starts with.
            localDownloadInfo.versionCode = Integer.parseInt(version);
          }
          catch (Exception localException)
          {
            localException.printStackTrace();
          }
          localList.add(localDownloadInfo);
          // Results reach PresenterDownloadQueryListener, which uses this environment to hop to the main
          // thread.
          DownloadApi.queryDownloadInfo(localList, new PresenterDownloadQueryListener(this, localPresenter));
        }
      }
    }
  }
  
  @Override
  public Bitmap toBitmap(Drawable paramDrawable)
  {
    // Checks four drawable types in order and returns null for any other type or for null input;
    // for an ImageDrawable, the bitmap of its image is returned.
    Bitmap localBitmap = null;
    if ((paramDrawable instanceof BitmapDrawable)) {
      localBitmap = ((BitmapDrawable)paramDrawable).getBitmap();
    } else if (((Object)paramDrawable instanceof SkinnableBitmapDrawable)) {
      localBitmap = ((SkinnableBitmapDrawable)(Object)paramDrawable).getBitmap();
    } else if ((paramDrawable instanceof ImageDrawable)) {
      localBitmap = ((ImageDrawable)paramDrawable).getImage().getBitmap();
    } else if ((paramDrawable instanceof SpecifiedBitmapDrawable)) {
      localBitmap = ((SpecifiedBitmapDrawable)paramDrawable).getBitmap();
    }
    return localBitmap;
  }
}
