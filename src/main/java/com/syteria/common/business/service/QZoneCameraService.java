package com.syteria.common.business.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.activities.base.IntentFactory;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.PictureViewerFactory;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.publish.ui.activity.QZonePublishMoodTabActivity;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;
import com.syteria.util.LocalPhotoCreateGifUtil;
import com.syteria.util.QZLog;
import com.syteria.util.Singleton;
import com.syteria.util.image.ImageUtil;
import com.syteria.widget.ExtendGridView;
import com.tencent.av.camera.QavCameraUsage;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.mobileqq.activity.photo.PhotoCropActivity;
import com.tencent.mobileqq.activity.photo.PhotoListActivity;
import com.tencent.mobileqq.activity.shortvideo.ShortVideoPreviewActivity;
import com.tencent.mobileqq.utils.AlbumUtil;
import com.tencent.mobileqq.utils.DialogUtil;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import cooperation.qzone.QZoneHelper;
import cooperation.qzone.QzonePluginProxyActivity;
import cooperation.qzone.cache.CacheManager;
import cooperation.zebra.ZebraPluginProxy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import mqq.app.MobileQQ;

import unnamed.ServiceSingletonFactory;
import unnamed.StorageErrorDialogListener;
import unnamed.CameraErrorDialogListener;
import unnamed.LocalMediaQuery;

public class QZoneCameraService {
   private static final Singleton sInstance = new ServiceSingletonFactory();
   protected String className;

   // Used by the singleton factory to reach the private constructor.
   public QZoneCameraService(ServiceSingletonFactory factory) {
      this();
   }

   private QZoneCameraService() {
      // Class-verification workaround: keeps a reference to MobileQQ.
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
      className = "";
      className = getClass().getSimpleName();
   }

   public static QZoneCameraService getInstance() {
      return (QZoneCameraService)sInstance.get((Object)null);
   }

   /**
    * Launches the short-video preview for an already-recorded clip, passing its path, duration and
    * size as extras. It returns false without starting anything when videoInfo is null or its path
    * is empty, and true once startActivity has been called. The activity must be non-null, because
    * its class name is recorded as the screen to restart when the preview finishes.
    */
   public boolean openVideoPreview(Activity activity, ShuoshuoVideoInfo videoInfo) {
      boolean started = false;
      if(videoInfo != null && !TextUtils.isEmpty(videoInfo.mVideoPath)) {
         Bundle bundle = new Bundle();
         bundle.putString("file_send_path", videoInfo.mVideoPath);
         bundle.putLong("file_send_duration", videoInfo.mDuration);
         bundle.putLong("file_send_size", videoInfo.mSize);
         bundle.putBoolean("PhotoConst.IS_FINISH_RESTART_INIT_ACTIVITY", true);
         bundle.putString("PhotoConst.INIT_ACTIVITY_CLASS_NAME", activity.getClass().getName());
         bundle.putString("PhotoConst.INIT_ACTIVITY_PACKAGE_NAME", "com.tencent.mobileqq");
         bundle.putString("uin", String.valueOf(LoginData.getInstance().getUin()));
         bundle.putInt("uintype", 0);
         QzonePluginProxyActivity.addPluginExtras(bundle);
         Intent intent = new Intent();
         intent.setClassName("com.tencent.mobileqq", ShortVideoPreviewActivity.class.getName());
         intent.putExtras(bundle);
         // Both numbers are animation resource ids handed to overridePendingTransition. The same
         // pair is used before the photo list is opened.
         activity.overridePendingTransition(2131034123, 2131034121);
         activity.startActivity(intent);
         started = true;
      }

      return started;
   }

   /**
    * Convenience overload that forwards everything unchanged and fills in an empty report source
    * and no extra Bundle.
    */
   public boolean openPhotoListWithDefaults(Activity activity, ArrayList photoPaths, HashMap photoInfos, int maxSelected, boolean unusedFlag, int showMedia, boolean trimVideoBlackList, boolean showMagicPaster, String pasterId, String pasterCateId, ConcurrentHashMap pastersData, ConcurrentHashMap originalToBottom) {
      return this.openPhotoListWithExtras(activity, photoPaths, photoInfos, maxSelected, unusedFlag, showMedia, trimVideoBlackList, showMagicPaster, pasterId, pasterCateId, pastersData, originalToBottom, "", (Bundle)null);
   }

   /**
    * Builds the photo-list Bundle in layers and hands it to ZebraPluginProxy.startPhotoList. First
    * come activity-specific flags, then the common selection, video-limit and paster keys, and
    * finally the caller's extras. It always returns true, because nothing here reports a failure
    * to start.
    */
   public boolean openPhotoListWithExtras(Activity activity, ArrayList photoPaths, HashMap photoInfos, int maxSelected, boolean unusedFlag, int showMedia, boolean trimVideoBlackList, boolean showMagicPaster, String pasterId, String pasterCateId, ConcurrentHashMap pastersData, ConcurrentHashMap originalToBottom, String reportFrom, Bundle extras) {
      ArrayList paths = photoPaths;
      // A null path list is replaced by an empty one, so the PHOTO_PATHS key is always present.
      if(photoPaths == null) {
         paths = new ArrayList();
      }

      Bundle bundle = new Bundle();
      bundle.putBoolean("PeakConstants.showGifTypeIcon", true);
      // These three instanceof checks are independent rather than else-if. An activity that is an
      // instance of more than one of these classes gets the keys from every matching block, and
      // later writes of the same key overwrite earlier ones.
      if(activity instanceof QZonePublishMoodActivity) {
         bundle.putBoolean("PhotoConst.IS_SHOW_QZONE_ALBUM", true);
         bundle.putLong("PhotoConst.PHOTOLIST_KEY_VIDEO_CAN_UPLOAD_DURATION", QZoneHelper.getVideoCanUploadDuration());
      }

      if(activity instanceof QZonePublishMoodTabActivity) {
         bundle.putBoolean("PhotoConst.IS_SHOW_QZONE_ALBUM", true);
         // Mixed photo and video selection is only switched on here when the caller's extras
         // explicitly set QZONE_SUPPORT_MIX_MOOD.
         if(extras != null && extras.getBoolean("QZONE_SUPPORT_MIX_MOOD", false)) {
            bundle.putBoolean("PhotoConst.IS_SUPPORT_VIDEO_CHECKBOX", true);
         }

         bundle.putLong("PhotoConst.PHOTOLIST_KEY_VIDEO_CAN_UPLOAD_DURATION", QZoneHelper.getVideoCanUploadDuration());
      }

      if(activity instanceof QZoneUploadPhotoActivity) {
         bundle.putLong("PhotoConst.PHOTOLIST_KEY_VIDEO_CAN_UPLOAD_DURATION", QZoneHelper.getVideoCanUploadDuration());
         bundle.putBoolean("PhotoConst.IS_SUPPORT_VIDEO_CHECKBOX", true);
      }

      bundle.putStringArrayList("PhotoConst.PHOTO_PATHS", paths);
      bundle.putSerializable("PhotoConst.PHOTO_INFOS", photoInfos);
      bundle.putInt("PhotoConst.MAXUM_SELECTED_NUM", maxSelected);
      bundle.putBoolean("PhotoConst.IS_SINGLE_MODE", false);
      bundle.putBoolean("PhotoConst.IS_FINISH_RESTART_INIT_ACTIVITY", true);
      String value;
      // The restart target is chosen from extras, not from the incoming argument. When extras set
      // PeakConstants.isEmbededInTab, the list returns to QZonePublishMoodTabActivity. Otherwise,
      // including when extras is null, it returns to the calling activity's own class.
      if(extras != null) {
         unusedFlag = extras.getBoolean("PeakConstants.isEmbededInTab", false);
      } else {
         unusedFlag = false;
      }

      if(unusedFlag) {
         value = QZonePublishMoodTabActivity.class.getName();
      } else {
         value = activity.getClass().getName();
      }

      bundle.putString("PhotoConst.INIT_ACTIVITY_CLASS_NAME", value);
      bundle.putString("PhotoConst.INIT_ACTIVITY_PACKAGE_NAME", "com.tencent.mobileqq");
      bundle.putBoolean("PhotoConst.PHOTO_LIST_SHOW_PREVIEW", true);
      bundle.putInt("PhotoConst.PHOTOLIST_KEY_SHOW_MEDIA", showMedia);
      bundle.putString("uin", String.valueOf(LoginData.getInstance().getUin()));
      bundle.putInt("uintype", 0);
      // The video size limit comes from the MiniVideo/FileSizeLimit config entry. For example, a
      // value of "52428800" is parsed to 52428800L, and an empty or missing value falls back to
      // 1048576000L.
      value = QzoneConfig.getInstance().getConfig("MiniVideo", "FileSizeLimit");
      long videoSizeLimit;
      if(TextUtils.isEmpty(value)) {
         videoSizeLimit = 1048576000L;
      } else {
         videoSizeLimit = Long.valueOf(value).longValue();
      }

      bundle.putLong("PhotoConst.PHOTOLIST_KEY_VIDEO_SIZE", videoSizeLimit);
      bundle.putLong("PhotoConst.PHOTOLIST_KEY_VIDEO_DURATION", QZoneHelper.getVideoDurationLimit());
      bundle.putBoolean("PhotoConst.IS_PREVIEW_VIDEO", false);
      bundle.putBoolean("PhotoConst.IS_TRIM_VIDEO_BLACK_LIST", trimVideoBlackList);
      bundle.putString("video_refer", activity.getClass().getName());
      bundle.putBoolean("PhotoConst.SHOW_MAGIC_USE_PASTER", showMagicPaster);
      bundle.putString("PasterConstants.paster_id", pasterId);
      bundle.putString("PasterConstants.paster_cate_id", pasterCateId);
      bundle.putSerializable("PasterConstants.pasters_data", pastersData);
      bundle.putString("report_from", reportFrom);
      bundle.putBoolean("PasterConstants.need_save_buttom_layer", true);
      bundle.putSerializable("PasterConstants.original_to_bottom", originalToBottom);
      // putAll runs after every default has been written, so any key the caller supplies in extras
      // replaces the value set above. This includes keys such as PhotoConst.MAXUM_SELECTED_NUM and
      // report_from.
      if(extras != null) {
         bundle.putAll(extras);
      }

      // Plugin extras are added last, after the caller's extras, so on a clash the plugin's values
      // are the ones that remain.
      QzonePluginProxyActivity.addPluginExtras(bundle);
      activity.overridePendingTransition(2131034123, 2131034121);
      ZebraPluginProxy.startPhotoList(activity, bundle);
      return true;
   }

   /**
    * Opens the photo list with no photo info, no trimming blacklist, no magic paster and no paster
    * data, keeping only the selection and media settings from the caller.
    */
   public boolean openPhotoListWithMode(Activity activity, ArrayList photoPaths, int maxSelected, boolean unusedFlag, int showMedia) {
      return this.openPhotoListWithDefaults(activity, photoPaths, (HashMap)null, maxSelected, unusedFlag, showMedia, false, false, (String)null, (String)null, (ConcurrentHashMap)null, (ConcurrentHashMap)null);
   }

   public boolean openPhotoListSimple(Activity activity, ArrayList photoPaths, int maxSelected, boolean unusedFlag) {
      // Same as openPhotoListWithMode with showMedia fixed at 1.
      return this.openPhotoListWithMode(activity, photoPaths, maxSelected, unusedFlag, 1);
   }

   /**
    * Opens PhotoListActivity in single-select edit mode, limited to one photo. The chosen image is
    * to be scaled to targetWidth×targetHeight and written to targetPath. The result is false when
    * storage is unavailable, in which case ensureCacheAvailable has already shown the dialog. It
    * is also false when startActivity throws; otherwise it is true after the transition has
    * played.
    */
   public boolean openSinglePhotoSelect(Activity activity, int targetWidth, int targetHeight, int compressQuality, int clipSize, String targetPath, String[] coverSource) {
      boolean failed = false;
      boolean available = ensureCacheAvailable(activity);
      boolean result = failed;
      if(available) {
         Intent intent = new Intent();
         intent.setClass(BaseApplication.getContext(), PhotoListActivity.class);
         intent.putExtra("PhotoConst.INIT_ACTIVITY_CLASS_NAME", activity.getClass().getName());
         intent.putExtra("PhotoConst.INIT_ACTIVITY_PACKAGE_NAME", "com.tencent.mobileqq");
         intent.putExtra("PhotoConst.MAXUM_SELECTED_NUM", 1);
         intent.putExtra("PhotoConst.IS_SINGLE_MODE", true);
         intent.putExtra("PhotoConst.IS_SINGLE_NEED_EDIT", true);
         intent.putExtra("PhotoConst.PHOTO_LIST_SHOW_PREVIEW", true);
         intent.putExtra("PhotoConst.TARGET_WIDTH", targetWidth);
         intent.putExtra("PhotoConst.TARGET_HEIGHT", targetHeight);
         intent.putExtra("PhotoConst.TARGET_PATH", targetPath);
         // clipSize is used for both the clip width and the clip height, so the clip area is
         // always square.
         intent.putExtra("PhotoConst.CLIP_WIDTH", clipSize);
         intent.putExtra("PhotoConst.CLIP_HEIGHT", clipSize);
         intent.putExtra("PhotoConst.COMPRESS_QUALITY", compressQuality);
         intent.putExtra("PhotoConst.QZONE_COVER_SOURCE", coverSource);
         Bundle bundle = new Bundle();
         QzonePluginProxyActivity.addPluginExtras(bundle);
         intent.putExtras(bundle);

         // A failed launch is logged and reported as false. The transition below then never runs,
         // so no animation plays for an activity that did not open.
         try {
            activity.startActivity(intent);
         } catch (Exception e) {
            QZLog.e("exception", "startActiviy error!source activity: " + activity.getClass().getName(), e);
            result = failed;
            return result;
         }

         AlbumUtil.playTransition(activity, false, true);
         result = true;
      }

      return result;
   }

   /**
    * Opens PhotoCropActivity directly on an existing photo, skipping the list. The target size,
    * square clip and compression extras are the same as in openSinglePhotoSelect, plus the source
    * photo path and the crop screen's left title. The result is false only when storage is
    * unavailable.
    */
   public boolean openPhotoCrop(Activity activity, int targetWidth, int targetHeight, int compressQuality, int clipSize, String photoPath, String targetPath, String[] coverSource, String leftTitle) {
      boolean failed = false;
      boolean available = ensureCacheAvailable(activity);
      boolean result = failed;
      if(available) {
         Intent intent = new Intent();
         intent.setClass(BaseApplication.getContext(), PhotoCropActivity.class);
         intent.putExtra("PhotoConst.INIT_ACTIVITY_CLASS_NAME", activity.getClass().getName());
         intent.putExtra("PhotoConst.INIT_ACTIVITY_PACKAGE_NAME", "com.tencent.mobileqq");
         intent.putExtra("PhotoConst.TARGET_WIDTH", targetWidth);
         intent.putExtra("PhotoConst.TARGET_HEIGHT", targetHeight);
         intent.putExtra("PhotoConst.COMPRESS_QUALITY", compressQuality);
         intent.putExtra("PhotoConst.TARGET_PATH", targetPath);
         intent.putExtra("PhotoConst.CLIP_WIDTH", clipSize);
         intent.putExtra("PhotoConst.CLIP_HEIGHT", clipSize);
         intent.putExtra("PhotoConst.SINGLE_PHOTO_PATH", photoPath);
         intent.putExtra("PhotoConst.QZONE_COVER_SOURCE", coverSource);
         intent.putExtra("PhotoConst.QZONE_COVER_CROP_LEFT_TITLE", leftTitle);
         Bundle bundle = new Bundle();
         QzonePluginProxyActivity.addPluginExtras(bundle);
         intent.putExtras(bundle);
         activity.startActivity(intent);
         AlbumUtil.playTransition(activity, false, true);
         result = true;
      }

      return result;
   }

   /**
    * Returns the temporary path the camera will write to, or null when storage is unavailable, the
    * context is not an Activity, or the camera is already in use. The captured image arrives in
    * the activity's onActivityResult under request code 6000.
    */
   public String capturePhoto(Context context, boolean useZebra, boolean unusedFlag, String sid, boolean unusedFlag2, String marketFrom) {
      String path = null;
      if(ensureCacheAvailable(context)) {
         // A plain Context cannot call startActivityForResult, so only an Activity can start a
         // capture.
         if(!(context instanceof Activity)) {
            return path;
         }

         path = this.launchCameraCapture((Activity)context, useZebra, unusedFlag, sid, unusedFlag2, marketFrom);
      }

      return path;
   }

   /**
    * Starts the image picker built by IntentFactory with the current images and a maximum count.
    * The result comes back with request code 6003. The method returns true as soon as storage is
    * available and the picker has been started.
    */
   public boolean pickImages(Activity activity, ArrayList images, int maxCount) {
      boolean started = false;
      if(ensureCacheAvailable(activity)) {
         started = true;
         ArrayList inputImages = images;
         // A null list is replaced by an empty one before it is wrapped into the intent.
         if(images == null) {
            inputImages = new ArrayList();
         }

         Intent intent = IntentFactory.createIntent(activity, activity.getString(2131432756), 1);
         ParcelableWrapper.putListExtra(intent, "_input_images", inputImages);
         intent.putExtra("_input_max", maxCount);
         intent.putExtra("reship", true);
         activity.startActivityForResult(intent, 6003);
         activity.overridePendingTransition(2131034123, 2131034124);
      }

      return started;
   }

   /**
    * Shared storage gate for every launcher in this class. When CacheManager reports no storage it
    * shows the error dialog itself and returns false, so callers only have to stop.
    */
   public static boolean ensureCacheAvailable(Context context) {
      boolean available = true;
      if(!CacheManager.isStorageAvailable()) {
         showStorageError(context);
         available = false;
      }

      return available;
   }

   private static void showStorageError(Context context) {
      DialogUtil.createDialog(context, 230, context.getString(2131432520), context.getString(2131432521), new StorageErrorDialogListener(), null).show();
   }

   private static void showCameraError(Context context) {
      DialogUtil.createDialog(context, 230, context.getString(2131432536), context.getString(2131432537), new CameraErrorDialogListener(), null).show();
   }

   /**
    * Builds an IMAGE_CAPTURE intent whose output is a fixed temp file from CacheManager. When
    * useZebra is set, the intent is addressed to the com.tencent.zebra package and carries the
    * platform, sid and marketFrom extras. The path is returned to the caller and also stored in
    * LocalConfig.
    */
   private String launchCameraCapture(Activity activity, boolean useZebra, boolean unusedFlag, String sid, boolean unusedFlag2, String marketFrom) {
      // The camera is busy elsewhere (e.g. in a call).
      if(QavCameraUsage.isCameraInUse(BaseApplicationImpl.getContext())) {
         return null;
      } else {
         Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
         String str_return = null;
         if(useZebra) {
            intent.setPackage("com.tencent.zebra");
            intent.putExtra("platform", 1);
            intent.putExtra("sid", sid);
            intent.putExtra("marketFrom", marketFrom);
         }

         String path = CacheManager.getTempPicturePath();
         File file = new File(path);
         // The parent directory is created before the intent is sent, so the camera app has
         // somewhere to write the output file.
         if(!file.exists()) {
            File parentFile = file.getParentFile();
            if(parentFile != null) {
               parentFile.mkdirs();
            }
         }

         // "output" is the standard MediaStore extra, so the capture is written to this file
         // rather than returned as a thumbnail.
         intent.putExtra("output", Uri.fromFile(file));
         // Saving the path under PIC_TMP_PATH lets clearTempPicture find the file later without
         // the string returned here.
         LocalConfig.putString("PIC_TMP_PATH", path);

         try {
            activity.startActivityForResult(intent, 6000);
            // The capture time is recorded only after startActivityForResult returned without
            // throwing.
            LocalMediaQuery.setCameraTakeLastTime(System.currentTimeMillis());
         } catch (Exception e) {
            showCameraError(activity);
            return path;
         }

         str_return = path;
         return str_return;
      }
   }

   /**
    * Passes the path last saved by launchCameraCapture to ImageUtil.handleImage, or an empty
    * string when nothing has been saved.
    */
   public void clearTempPicture(Context context) {
      ImageUtil.handleImage(context, LocalConfig.getString("PIC_TMP_PATH", ""));
   }

   /**
    * Opens the local picture viewer at the given position with request code 6002. Nothing happens
    * when activity or gridView is null, when paths is null or empty, or when position is negative.
    * Because paths is known to be non-empty here, buildPictureItems never returns null on this
    * path.
    */
   public void openPictureGridPreview(BaseActivity activity, ExtendGridView gridView, int position, List paths, HashMap videoInfos, HashMap editedVideoInfos, int viewerMode, Intent intent) {
      if(activity != null && gridView != null && paths != null && !paths.isEmpty()) {
         if(position >= 0) {
            CellPictureInfo info = new CellPictureInfo();
            info.uin = LoginData.getInstance().getUin();
            info.balbum = false;
            info.pics = this.buildPictureItems(paths, videoInfos, editedVideoInfos);
            PictureViewerFactory.openLocalPicturesWithIntent(activity, info, position, 6002, viewerMode, 0, 0, intent);
         }
      }

   }

   /**
    * Turns each local path into a selected PictureItem, in the same order as paths. Entries found
    * in videoInfos become playable video items. Entries found in editedVideoInfos are then rebuilt
    * from the edited info, which replaces any video data set just before. It returns null for a
    * null or empty list.
    */
   private ArrayList buildPictureItems(List paths, HashMap videoInfos, HashMap editedVideoInfos) {
      if(paths != null && paths.size() > 0) {
         int size = paths.size();
         ArrayList items = new ArrayList();

         for(int i = 0; i < size; ++i) {
            PictureItem item = new PictureItem();
            item.localFileUrl = (String)paths.get(i);
            item.isSelected = true;
            // A match in videoInfos requires the exact path string as the key.
            if(videoInfos != null && videoInfos.size() > 0 && videoInfos.containsKey(item.localFileUrl)) {
               item.videoflag = 1;
               item.videodata = new VideoInfo();
               item.videodata.videoUrl = new VideoUrl(item.localFileUrl);
               item.videodata.coverUrl = new PictureUrl(((ShuoshuoVideoInfo)videoInfos.get(item.localFileUrl)).mCoverUrl, ((ShuoshuoVideoInfo)videoInfos.get(item.localFileUrl)).mVideoWidth, ((ShuoshuoVideoInfo)videoInfos.get(item.localFileUrl)).mVideoHeight);
               item.videodata.width = ((ShuoshuoVideoInfo)videoInfos.get(item.localFileUrl)).mVideoWidth;
               item.videodata.height = ((ShuoshuoVideoInfo)videoInfos.get(item.localFileUrl)).mVideoHeight;
               item.videodata.videoTime = ((ShuoshuoVideoInfo)videoInfos.get(item.localFileUrl)).mTotalDuration;
               item.videodata.actionType = 3;
               item.videodata.playType = 1;
            }

            if(editedVideoInfos != null && editedVideoInfos.size() > 0) {
               ShuoshuoVideoInfo videoInfo = (ShuoshuoVideoInfo)editedVideoInfos.get(item.localFileUrl);
               if(videoInfo != null) {
                  // A new VideoInfo replaces anything set by the videoInfos block above, so an
                  // edited entry always takes precedence for the same path.
                  item.videodata = new VideoInfo();
                  Bundle extras = videoInfo.mExtras;
                  // video_state 1: the video is still being composed, show its cover instead
                  if(extras != null && extras.getInt("video_state", 0) == 1) {
                     item.videodata.toast = "正在合成...";
                     // While the video is still being composed, the item shows the cover image
                     // instead of the video. videoflag is left as the earlier block set it: 1 if
                     // the path was also in videoInfos, otherwise the PictureItem default.
                     item.localFileUrl = videoInfo.mCoverUrl;
                  } else {
                     // The id joins the current time, start and duration with '#'. For example,
                     // start 0 and duration 15000 give "local_<now>#0#15000", so editing the same
                     // clip again yields a new id.
                     item.videodata.videoId = "local_" + String.valueOf(System.currentTimeMillis()) + "#" + videoInfo.mStartTime + "#" + videoInfo.mDuration;
                     item.videodata.toast = null;
                     item.videoflag = 1;
                     item.videodata.videoUrl = new VideoUrl(item.localFileUrl);
                     item.videodata.coverUrl = new PictureUrl(videoInfo.mCoverUrl, videoInfo.mVideoWidth, videoInfo.mVideoHeight);
                     item.videodata.width = videoInfo.mVideoWidth;
                     item.videodata.height = videoInfo.mVideoHeight;
                     item.videodata.videoTime = videoInfo.mTotalDuration;
                     item.videodata.actionType = 3;
                     item.videodata.playType = 1;
                  }
               }
            }

            // The GIF check runs on the final localFileUrl, which may already have been swapped to
            // the cover URL above.
            if(LocalPhotoCreateGifUtil.isGifOrCreatedGif(item.localFileUrl)) {
               item.type = 2;
            }

            items.add(item);
         }

         return items;
      } else {
         return null;
      }
   }

}
