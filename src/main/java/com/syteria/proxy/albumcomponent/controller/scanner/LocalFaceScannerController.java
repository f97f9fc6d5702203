/*
 * Drives a screen that lets the user pick one local photo, finds faces in it and sends a chosen
 * face for cloud recognition, opening a category details page on a match. The hosting activity
 * must call init(), which builds the views and opens the picker, before handleIntent() gets the
 * picked photo. handleIntent shows the image and queues a LoadImageJob on the thread pool. Helper
 * tasks and listeners are built with this controller, and the static access methods expose its
 * private fields and methods to other classes. handleMessage treats each message as a cloud
 * recognition result. The current photo and the face icons in faceTableInfo are recycled in
 * release().
 */
package com.syteria.proxy.albumcomponent.controller.scanner;

import NS_MOBILE_PHOTO.cluster_search_result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syteria.album.data.model.PhotoCategorySummaryInfo;
import com.syteria.album.ui.activity.QzoneLocalFaceScannerActivity;
import com.syteria.album.ui.activity.QzonePhotoCategoryDetailsActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.service.QZoneCameraService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.paster.PasterUtil;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.model.FaceScanData;
import com.syteria.proxy.albumcomponent.model.FaceTableInfo;
import com.syteria.proxy.albumcomponent.ui.adapter.QZoneFaceScannerAdapter;
import com.syteria.proxy.albumcomponent.ui.widget.FaceFocusAnimateSurfaceView;
import com.syteria.proxy.albumcomponent.ui.widget.FaceIconGridLayoutManager;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;
import com.syteria.widget.AsyncImageView;
import com.tencent.YTFace.model.FaceStatus;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.network.utils.thread.PriorityThreadPool;
import com.tencent.mobileqq.utils.ViewUtils;

import common.config.service.QzoneConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import mqq.app.MobileQQ;

import unnamed.ClearFaceDataRunnable;
import unnamed.CloudFaceRecognizeTask;
import unnamed.FaceHintVisibilityTask;
import unnamed.FaceIconClickListener;
import unnamed.LoadImageJob;
import unnamed.LocalFinishClickListener;
import unnamed.FaceRecognizeJob;
import unnamed.UpdateFaceRectRunnable;

public class LocalFaceScannerController
{
  private static final String TAG = LocalFaceScannerController.class.getSimpleName();
  private QzoneLocalFaceScannerActivity activity;
  private QZoneFaceScannerAdapter adapter;
  private AsyncImageView imageView;
  public boolean isScanning = false;
  /**
   * Decoded photo being scanned. It is set from outside through accessSetCurrentBitmap, read by
   * computePreviewRect, and recycled and nulled in release.
   */
  private Bitmap currentBitmap;
  private FaceScanner faceScanner;
  private FaceFocusAnimateSurfaceView focusSurfaceView;
  /**
   * Holds the face icon bitmaps and a count. release recycles the icons, and handleCloudResult
   * closes the screen after a failed match when count is 1.
   */
  private FaceTableInfo faceTableInfo;
  private QZoneCameraService cameraService = QZoneCameraService.getInstance();
  private LinearLayout scanLayout;
  private RelativeLayout previewLayout;
  private RecyclerView recyclerView;
  private String photoPath;
  private long userUin;

  /**
   * Static pass-throughs to private fields and methods, callable from other classes; each one only
   * reads, writes or forwards, with no logic of its own.
   */
  public static long accessUserUin(LocalFaceScannerController controller)
  {
    return controller.userUin;
  }

  public static Bitmap accessCurrentBitmap(LocalFaceScannerController controller)
  {
    return controller.currentBitmap;
  }

  /**
   * Returns the bitmap it stored, so a caller can assign and use it in one expression.
   */
  public static Bitmap accessSetCurrentBitmap(LocalFaceScannerController controller, Bitmap bitmap)
  {
    controller.currentBitmap = bitmap;
    return bitmap;
  }

  public static Bitmap accessDecodeSampledBitmap(LocalFaceScannerController controller, String path)
  {
    return controller.decodeSampledBitmap(path);
  }

  public static RectF accessComputePreviewRect(LocalFaceScannerController controller)
  {
    return controller.computePreviewRect();
  }

  public static LinearLayout accessScanLayout(LocalFaceScannerController controller)
  {
    return controller.scanLayout;
  }

  public static RelativeLayout accessPreviewLayout(LocalFaceScannerController controller)
  {
    return controller.previewLayout;
  }

  public static QzoneLocalFaceScannerActivity accessActivity(LocalFaceScannerController controller)
  {
    return controller.activity;
  }

  public static FaceScanner accessFaceScanner(LocalFaceScannerController controller)
  {
    return controller.faceScanner;
  }

  public static FaceTableInfo accessFaceTableInfo(LocalFaceScannerController controller)
  {
    return controller.faceTableInfo;
  }

  public static QZoneFaceScannerAdapter accessAdapter(LocalFaceScannerController controller)
  {
    return controller.adapter;
  }

  public static FaceFocusAnimateSurfaceView accessFocusSurfaceView(LocalFaceScannerController controller)
  {
    return controller.focusSurfaceView;
  }

  public static String accessTag()
  {
    return TAG;
  }

  public static void accessRecognizeFace(LocalFaceScannerController controller, Bitmap bitmap, FaceStatus faceStatus)
  {
    controller.recognizeFace(bitmap, faceStatus);
  }

  public static void accessReportClick(LocalFaceScannerController controller, String actionType, String subActionType)
  {
    controller.reportClick(actionType, subActionType);
  }

  public static void accessUpdateLoadingState(LocalFaceScannerController controller, boolean loaded)
  {
    controller.updateLoadingState(loaded);
  }

  /**
   * Only the scanner and the face table are created here. The views stay null until init(), so
   * handleIntent must not run before it.
   */
  public LocalFaceScannerController(QzoneLocalFaceScannerActivity activity)
  {
    // touches MobileQQ only when the NotDoVerifyClasses flag is set
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    this.activity = activity;
    this.faceScanner = new FaceScanner();
    this.faceScanner.init(this.activity);
    this.userUin = AlbumEnvCommon.getInstance().getUin();
    this.faceTableInfo = new FaceTableInfo();
  }

  private View findView(int viewId)
  {
    return this.activity.findViewById(viewId);
  }

  /**
   * Takes only the first entry. A missing or empty list yields null, which handleIntent treats as
   * no photo picked.
   */
  private String getFirstPhotoPath(Intent intent)
  {
    ArrayList paths = intent.getStringArrayListExtra("PhotoConst.PHOTO_PATHS");
    String path = null;
    if (paths != null)
    {
      int i = paths.size();
      path = null;
      if (i != 0)
        path = (String)paths.get(0);
    }
    return path;
  }

  public static void launch(Activity activity)
  {
    launch(activity, null);
  }

  /**
   * A null activity is ignored. Extras, when given, are put on the intent before the scanner
   * screen starts.
   */
  public static void launch(Activity activity, Bundle extras)
  {
    if (activity != null)
    {
      Intent intent = new Intent();
      intent.setClass(activity, QzoneLocalFaceScannerActivity.class);
      if (extras != null)
        intent.putExtras(extras);
      activity.startActivity(intent);
    }
  }

  /**
   * Asks for a single photo (single select, at most 1), with the GIF/video filter flag set in the
   * extras.
   */
  private void openPhotoPicker()
  {
    if (this.activity != null)
    {
      Bundle extras = new Bundle();
      extras.putBoolean("PhotoConst.PHOTOLIST_KEY_FILTER_GIF_VIDEO", true);
      selectPhotos(this.activity, null, 1, true, 1, false, null, extras);
    }
  }

  private void reportClick(String actionType, String subActionType)
  {
    ClickReport.reportStringsFlag(actionType, subActionType, null, true);
  }

  /**
   * The magic stick option is on only when the PhotoEditor ShowMagicStick config (default 1)
   * equals 1 and PasterUtil reports support.
   */
  protected boolean selectPhotos(Activity activity, ArrayList selectedPhotos, int type, boolean singleSelect, int maxCount, boolean showAlbum, ConcurrentHashMap selectedPhotoInfos, Bundle extras)
  {
    int i = 0;
    int j = QzoneConfig.getInstance().getConfig("PhotoEditor", "ShowMagicStick", 1);
    boolean showMagicStick = false;
    if (j == 1)
      i = 1;
    if ((i != 0) && (PasterUtil.isSupported()))
      showMagicStick = true;
    String reportFrom = "";
    Intent intent = activity.getIntent();
    // reportFrom becomes null if the launching intent has no such extra.
    if (intent != null)
      reportFrom = intent.getStringExtra("report_from");
    // Makes sure openPhotoListWithExtras always receives a non-null Bundle.
    if (extras == null)
      extras = new Bundle();
    return this.cameraService.openPhotoListWithExtras(activity, selectedPhotos, null, type, singleSelect, maxCount, showAlbum, showMagicStick, null, null, null, selectedPhotoInfos, reportFrom, extras);
  }

  /**
   * A null intent or an empty first path closes the screen, so nothing is scanned without a photo.
   */
  public void handleIntent(Intent intent)
  {
    if (intent == null)
    {
      this.activity.finish();
      return;
    }
    String path = getFirstPhotoPath(intent);
    if (TextUtils.isEmpty(path))
    {
      this.activity.finish();
      return;
    }
    this.photoPath = path;
    // The image view loads the photo asynchronously, while the scan path gets its own load on the
    // thread pool.
    this.imageView.setAsyncImage(this.photoPath);
    scanInBackground(this.photoPath);
  }

  public void handleMessage(Message message)
  {
    handleCloudResult(message);
  }

  private void handleCloudResult(Message message)
  {
    QZLog.log(TAG, "end cloud face recognize : " + System.currentTimeMillis());
    // The loading hint is reset and the face overlay clear is posted before the finishing check,
    // so both happen for every result. updateLoadingState itself does nothing once the activity is
    // finishing.
    updateLoadingState(true);
    this.focusSurfaceView.post(new ClearFaceDataRunnable(this));
    if ((this.activity == null) || (this.activity.isFinishing()))
      return;
    QZoneResult result = QZoneResult.unpack(message);
    if ((result != null) && (result.getSucceed()) && (result.getData() != null))
    {
      FaceScanData data = (FaceScanData)result.getData();
      // Only the first cluster result's category id is used. The details screen opens with request
      // code 17, and this screen then finishes.
      if ((data.results != null) && (data.results.size() > 0))
      {
        PhotoCategorySummaryInfo info = new PhotoCategorySummaryInfo();
        info.categoryType = 1;
        info.categoryId = ((cluster_search_result)data.results.get(0)).categoryid;
        Intent intent = new Intent();
        ParcelableWrapper.putExtra(intent, "categoryBusiType", info);
        intent.setClass(this.activity, QzonePhotoCategoryDetailsActivity.class);
        this.activity.startActivityForResult(intent, 17);
        this.activity.finish();
        reportClick("652", "7");
        return;
      }
      QZLog.log(TAG, "can not detect face in cloud");
      ToastUtil.show(this.activity.getString(2131432433), 3);
      // The screen closes here only when the face table count is exactly 1.
      if (this.faceTableInfo.count == 1)
        this.activity.finish();
    }
    else
    {
      // Picks the text to show: a null result gives a fixed text, an empty server message gives a
      // text followed by the return code, and otherwise the server's own message is shown.
      ToastUtil.show(result == null ? "\u6570\u636e\u8fd4\u56de\u4e3a\u7a7a"
          : TextUtils.isEmpty(result.getMessage()) ? "\u670d\u52a1\u5f02\u5e38:" + result.getReturnCode()
          : result.getMessage(), 3);
      QZLog.log(TAG, "server error");
    }
  }

  private void initViews()
  {
    // Window setup comes before setContentView because Android requires requestWindowFeature to be
    // called before content is set.
    this.activity.getWindow().setFlags(128, 128);
    this.activity.requestWindowFeature(1);
    this.activity.setContentView(2130970604);
    this.imageView = ((AsyncImageView)findView(2131366055));
    this.scanLayout = ((LinearLayout)findView(2131371068));
    this.previewLayout = ((RelativeLayout)findView(2131371067));
    findView(2131362939).setOnClickListener(new LocalFinishClickListener(this));
    this.recyclerView = ((RecyclerView)(Object)findView(2131371069));
    FaceIconGridLayoutManager layoutManager = new FaceIconGridLayoutManager(6, 1);
    this.adapter = new QZoneFaceScannerAdapter(this.activity);
    // Item clicks go to a FaceIconClickListener that is given this controller.
    this.adapter.setOnItemClickListener(new FaceIconClickListener(this));
    this.recyclerView.setAdapter(this.adapter);
    this.recyclerView.setLayoutManager(layoutManager);
    this.focusSurfaceView = ((FaceFocusAnimateSurfaceView)findView(2131370905));
    this.focusSurfaceView.setAnimationEnabled(false);
  }

  public void init()
  {
    initViews();
    openPhotoPicker();
  }

  /**
   * When the network is down it only shows a toast. Otherwise the face rectangle update is posted
   * to the overlay view's thread first, and then the CloudFaceRecognizeTask runs.
   */
  private void recognizeFace(Bitmap bitmap, FaceStatus faceStatus)
  {
    if (!this.activity.isNetworkAvailable())
    {
      ToastUtil.show("网络异常，请查看网络后重试", 4);
      return;
    }
    this.focusSurfaceView.post(new UpdateFaceRectRunnable(this, faceStatus));
    // Checking the looper keeps recognition work off the UI thread. A caller already on a worker
    // thread runs the task in place instead of queueing another job.
    boolean onMainThread = Looper.myLooper() == Looper.getMainLooper();
    Runnable recognizeTask = new CloudFaceRecognizeTask(this, bitmap, faceStatus);
    // off the main thread the task runs directly, on it the task goes to the thread pool
    if (!onMainThread)
      recognizeTask.run();
    else
      PriorityThreadPool.getDefault().submit(new FaceRecognizeJob(this, recognizeTask));
  }

  /**
   * Frees the scanner and recycles the held bitmaps. currentBitmap is nulled, so a later
   * accessCurrentBitmap returns null, and null entries in the icon list are skipped.
   */
  public void release()
  {
    this.faceScanner.release();
    if (this.currentBitmap != null)
    {
      this.currentBitmap.recycle();
      this.currentBitmap = null;
    }
    if (this.faceTableInfo != null)
    {
      for (Bitmap bitmap : (List<Bitmap>)this.faceTableInfo.bitmaps)
      {
        if (bitmap != null)
          bitmap.recycle();
      }
    }
  }

  /**
   * Returns null when decoding runs out of memory, and BitmapFactory also returns null for an
   * unreadable file, so callers must check the result.
   */
  private Bitmap decodeSampledBitmap(String path)
  {
    int sampleSize = calculateSampleSize(path);
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = false;
    options.inSampleSize = sampleSize;
    try
    {
      return BitmapFactory.decodeFile(path, options);
    }
    catch (OutOfMemoryError error)
    {
    }
    QZLog.log(TAG, "getSelectedPicBitmap out of memory");
    return null;
  }

  /**
   * Example: for a 4000x3000 photo on a screen at or above the 921600 cap, integer division gives
   * 12000000 / 921600 = 13, and (int) sqrt(13) = 3. BitmapFactory rounds inSampleSize down to a
   * power of two, so the decode uses 2. An unreadable file leaves outWidth and outHeight at -1, a
   * product of 1, which returns 1.
   */
  private int calculateSampleSize(String path)
  {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, options);
    int maxPixels = Math.min(921600, ViewUtils.getScreenWidth() * ViewUtils.getScreenHeight());
    if (options.outHeight * options.outWidth > maxPixels)
      return (int)Math.sqrt(options.outHeight * options.outWidth / maxPixels);
    return 1;
  }

  /**
   * LoadImageJob is queued at HIGH priority, so loading happens off the calling thread.
   */
  private void scanInBackground(String path)
  {
    PriorityThreadPool.getDefault().submit(new LoadImageJob(this, path), PriorityThreadPool.Priority.HIGH);
  }

  /**
   * Skipped once the activity is finishing. Otherwise the FaceHintVisibilityTask runs on the UI
   * thread, inline when already there and through runOnUiThread when not.
   */
  private void updateLoadingState(boolean loaded)
  {
    if ((this.activity == null) || (this.activity.isFinishing()))
      return;
    boolean onMainThread = Looper.myLooper() == Looper.getMainLooper();
    Runnable visibilityTask = new FaceHintVisibilityTask(this, loaded);
    if (onMainThread)
      visibilityTask.run();
    else
      this.activity.runOnUiThread(visibilityTask);
  }

  /**
   * Needs previewLayout already measured and currentBitmap set. Example: a 1080x1920 layout and a
   * 4000x3000 bitmap give a ratio of 1.33, above 0.5625, so the drawn size is 1080x810 with top at
   * 555, giving RectF(0, 555, 1080, 1365).
   */
  private RectF computePreviewRect()
  {
    int layoutWidth = this.previewLayout.getMeasuredWidth();
    int layoutHeight = this.previewLayout.getMeasuredHeight();
    float bitmapRatio = this.currentBitmap.getWidth() * 1.0F / this.currentBitmap.getHeight();
    float drawWidth;
    float drawHeight;
    // fit the bitmap inside the layout, keeping its aspect ratio
    if (bitmapRatio > layoutWidth * 1.0F / layoutHeight)
    {
      drawWidth = layoutWidth;
      drawHeight = drawWidth / bitmapRatio;
    }
    else
    {
      drawHeight = layoutHeight;
      drawWidth = drawHeight * bitmapRatio;
    }
    float left = (layoutWidth - drawWidth) / 2.0F;
    float top = (layoutHeight - drawHeight) / 2.0F;
    return new RectF(left, top, drawWidth + left, drawHeight + top);
  }
}
