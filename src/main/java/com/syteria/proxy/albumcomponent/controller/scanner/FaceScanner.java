package com.syteria.proxy.albumcomponent.controller.scanner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.util.QZLog;
import com.tencent.YTFace.YTFaceEngine;
import com.tencent.YTFace.model.FaceStatus;
import com.tencent.YTFace.model.FaceTarget;
import com.tencent.mobileqq.ar.FaceScanDownloadManager;
import com.tencent.mobileqq.ar.RemoteArConfigManager;

import mqq.app.MobileQQ;

import unnamed.ArConfigListener;
import unnamed.FaceResourceListener;

/**
 * Wraps the face engine: its two resources come from the host's face-scan download, the engine
 * starts once both are there, and then finds, tracks and describes faces. A face's feature goes to
 * the server to be matched with the owner's face categories.
 */
public class FaceScanner
{
  private static final String TAG = FaceScanner.class.getSimpleName();
  private OnInitListener initListener;
  private OnCfgReadyListener earlyConfigListener;
  private boolean firstResourceReady;
  private boolean secondResourceReady;
  private boolean cloudRecognizeEnabled = true;

  public FaceScanner()
  {
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  public interface OnInitListener
  {
    void onInitSuccess();

    void onProgress(int progress);

    void onError(int errorCode);
  }

  public interface OnCfgReadyListener
  {
    void onCfgReady(boolean success);
  }

  public static String getTag()
  {
    return TAG;
  }

  public static OnCfgReadyListener getEarlyConfigListener(FaceScanner scanner)
  {
    return scanner.earlyConfigListener;
  }

  public static OnInitListener getInitListener(FaceScanner scanner)
  {
    return scanner.initListener;
  }

  public static boolean isFirstResourceReady(FaceScanner scanner)
  {
    return scanner.firstResourceReady;
  }

  public static boolean isSecondResourceReady(FaceScanner scanner)
  {
    return scanner.secondResourceReady;
  }

  public static void setFirstResourceReady(FaceScanner scanner, boolean ready)
  {
    scanner.firstResourceReady = ready;
  }

  public static void setSecondResourceReady(FaceScanner scanner, boolean ready)
  {
    scanner.secondResourceReady = ready;
  }

  /**
   * Starts the engine; the init listener hears whether it came up.
   */
  public static void initEngine(FaceScanner scanner, Activity activity)
  {
    boolean ready = YTFaceEngine.init(activity);
    QZLog.log(TAG, 2, "face engine init:" + ready);
    if (scanner.initListener == null)
      return;
    if (ready)
      scanner.initListener.onInitSuccess();
    else
      scanner.initListener.onError(-1);
  }

  public void setOnInitListener(OnInitListener listener)
  {
    this.initListener = listener;
  }

  public void setListener(OnCfgReadyListener listener)
  {
    this.earlyConfigListener = listener;
  }

  public void setCloudRecognizeEnabled(boolean enabled)
  {
    this.cloudRecognizeEnabled = enabled;
  }

  /**
   * Reads the host's AR config; the listener set with setListener hears whether the face
   * resources may be downloaded early.
   */
  public void start(Activity activity)
  {
    RemoteArConfigManager configManager = new RemoteArConfigManager();
    new ArConfigListener(this, configManager).onConfigReady();
  }

  /**
   * Starts the engine when the face resources are already downloaded; otherwise the caller offers
   * the download.
   */
  public void prepare(Activity activity)
  {
    if (FaceScanDownloadManager.isDownloaded())
    {
      this.firstResourceReady = true;
      this.secondResourceReady = true;
      initEngine(this, activity);
    }
  }

  public void init(Activity activity)
  {
    prepare(activity);
  }

  /**
   * Downloads the two face resources; progress and errors reach the init listener, and the engine
   * starts when both are ready.
   */
  public void startDownload(Activity activity)
  {
    FaceScanDownloadManager.startDownload(activity, new FaceResourceListener(this, activity));
  }

  public void stopTracking()
  {
    YTFaceEngine.release();
  }

  public void release()
  {
    this.initListener = null;
    this.earlyConfigListener = null;
    YTFaceEngine.release();
  }

  /**
   * The faces in the bitmap, or null when the engine finds none.
   */
  public FaceTarget detect(Bitmap bitmap)
  {
    FaceTarget target = new FaceTarget();
    if (YTFaceEngine.detect(bitmap, target) != 0)
      return null;
    return target;
  }

  /**
   * Finds the faces in one camera frame; 0 on success.
   */
  public static int detectFaces(byte[] frame, int width, int height, FaceTarget target, int rotation)
  {
    return YTFaceEngine.detect(frame, width, height, rotation, target);
  }

  /**
   * Follows the face into the next camera frame, updating its box; 0 while it is still seen.
   */
  public static int trackFace(byte[] frame, int width, int height, FaceStatus status, int rotation)
  {
    return YTFaceEngine.track(frame, width, height, rotation, status);
  }

  public static float[] extractFeature(Bitmap bitmap, int faceCount, float[] points)
  {
    return YTFaceEngine.extractFeature(bitmap, faceCount, points);
  }

  public static float[] extractFeature(byte[] frame, int width, int height, float[] points, boolean mirrored)
  {
    return YTFaceEngine.extractFeature(frame, width, height, points, mirrored);
  }

  /**
   * Asks the server which face category of the user the feature belongs to; the answer reaches the
   * handler as 1000205, stamped with recognizeTime.
   */
  public static void startCloudRecognize(Handler handler, long uin, float[] feature, long recognizeTime)
  {
    AlbumManager.getInstance().identifyFace(handler, uin, feature, recognizeTime);
  }

  public static void requestCloudRecognize(Activity activity, long uin, float[] feature, long recognizeTime)
  {
    startCloudRecognize(((BaseActivity)activity).getHandler(), uin, feature, recognizeTime);
  }
}
