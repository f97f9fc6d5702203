/*
 * Builds and starts the album picker, cover and crop screens, camera capture, video and picture
 * previews and the image selector. Most openers fill a Bundle or Intent with settings, pass it
 * through QzonePluginProxyActivity.toExActivityWithResult, then start the target activity and
 * apply a transition. Several first call checkExternalStorage, which shows a dialog and returns
 * false when storage is unavailable. The shared instance comes from getInstance through
 * LauncherSingletonFactory, and the constructor reads its two config flags once. Camera capture
 * saves its output path in preferences, and previewTempPicture later reads the photo path back
 * from there.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.preview.LocalPictureViewer;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;
import com.syteria.publish.ui.activity.QZonePublishMoodRealActivity;
import com.syteria.publish.ui.activity.QZonePublishMoodTabActivity;
import com.syteria.publish.ui.activity.QZoneUploadPhotoRealActivity;
import com.syteria.widget.ExtendGridView;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.mobileqq.activity.photo.PhotoCropActivity;
import com.tencent.mobileqq.activity.photo.PhotoListActivity;
import com.tencent.mobileqq.activity.shortvideo.ShortVideoPreviewActivity;
import com.tencent.mobileqq.pluginsdk.PluginActivity;
import com.tencent.mobileqq.utils.kapalaiadapter.FileProvider7Helper;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import cooperation.qzone.QZoneHelper;
import cooperation.qzone.QzonePluginProxyActivity;
import cooperation.qzone.cache.CacheManager;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.Singleton;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class PhotoPickerLauncher
{
    /**
     * The shared instance: get(null) reaches LauncherSingletonFactory.create, which builds it.
     */
    private static final Singleton singleton = new LauncherSingletonFactory();
    /**
     * When false, openPhotoPickerForFragment remaps media filters 5, 6 and 7 to 0, 1 and 3 before
     * using them.
     */
    private boolean supportHeif = true;
    /**
     * Only the QZonePublishMoodRealActivity / QzoneMoodFragment branch of
     * openPhotoPickerForFragment checks this flag before it enables the video checkbox.
     */
    private boolean supportVideoCheckbox = true;
    protected String simpleName = "";

    /**
     * Package-private, so callers go through getInstance. Both flags are read once here, with 1 as
     * the fallback, so any value above zero enables them. Later config changes do not reach an
     * instance that already exists.
     */
    PhotoPickerLauncher()
    {
        supportHeif = QzoneConfig.getInstance()
                .getConfig("QZoneSetting", "QzoneSupportHeif", 1) > 0;
        supportVideoCheckbox = QzoneConfig.getInstance()
                .getConfig("QZoneSetting", "SupportVideoCheckbox", 1) > 0;
        simpleName = getClass().getSimpleName();
    }

    public static PhotoPickerLauncher getInstance()
    {
        return (PhotoPickerLauncher) singleton.get(null);
    }

    /**
     * Both dialogs use the same builder call and differ only in their string resources and their
     * click listener.
     */
    private static void showStorageUnavailableDialog(Context context)
    {
        AlertDialogBuilder.createDialog(context, 230,
                context.getString(2131494808),
                context.getString(2131494809),
                new StorageDialogClickListener(), null)
                .show();
    }

    private static void showCameraErrorDialog(Context context)
    {
        AlertDialogBuilder.createDialog(context, 230,
                context.getString(2131494825),
                context.getString(2131494826),
                new CameraErrorDialogClickListener(), null)
                .show();
    }

    /**
     * Starts PhotoListActivity by explicit package and class name, and adds extras only for a
     * non-null bundle. Any exception, such as a missing activity, is printed and swallowed, so
     * callers cannot tell that the launch failed.
     */
    public static void startPhotoListActivity(Activity activity, Bundle bundle)
    {
        try
        {
            Intent intent = new Intent();
            intent.setClassName("com.tencent.qqlite", PhotoListActivity.class.getName());
            if (null != bundle)
            {
                intent.putExtras(bundle);
            }
            activity.startActivity(intent);
            // For a PluginActivity, the transition is applied to the activity returned by
            // getOutActivity rather than to the plugin activity itself.
            if (activity instanceof PluginActivity)
            {
                ActivityTransitionHelper.applyTransition(((PluginActivity) activity).getOutActivity(), false, true);
            }
            else
            {
                ActivityTransitionHelper.applyTransition(activity, false, true);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns false without launching anything when the info is null or its path is empty.
     * Otherwise it returns true once startActivity returns.
     */
    public boolean openVideoPreview(Activity activity, ShuoshuoVideoInfo shuoshuoVideoInfo)
    {
        boolean z = false;
        if (!(shuoshuoVideoInfo == null || TextUtils.isEmpty(shuoshuoVideoInfo.mVideoPath)))
        {
            Bundle bundle = new Bundle();
            bundle.putString("file_send_path", shuoshuoVideoInfo.mVideoPath);
            bundle.putLong("file_send_duration", shuoshuoVideoInfo.mDuration);
            bundle.putLong("file_send_size", shuoshuoVideoInfo.mSize);
            bundle.putBoolean("PhotoConst.IS_FINISH_RESTART_INIT_ACTIVITY", true);
            bundle.putString("PhotoConst.INIT_ACTIVITY_CLASS_NAME", activity.getClass().getName());
            bundle.putString("PhotoConst.INIT_ACTIVITY_PACKAGE_NAME", "com.tencent.mobileqq");
            bundle.putString("uin", String.valueOf(LoginData.getInstance().getUin()));
            bundle.putInt("uintype", 0);
            // The bundle is stamped before putExtras because putExtras copies the bundle's entries
            // at that moment, so later changes to the bundle would not reach the intent.
            QzonePluginProxyActivity.toExActivityWithResult(bundle);
            Intent intent = new Intent();
            intent.setClassName("com.tencent.qqlite", ShortVideoPreviewActivity.class.getName());
            intent.putExtras(bundle);
            activity.overridePendingTransition(2130968587, 2130968585);
            activity.startActivity(intent);
            z = true;
        }
        return z;
    }

    public void onPhotoResult(Activity activity, int requestCode, Bundle data)
    {
    }

    /**
     * Entry point of the chain openPhotoPicker → openPhotoPickerWithReport →
     * openPhotoPickerForFragment. It passes an empty report source, no extra data and a null
     * fragment.
     */
    public boolean openPhotoPicker(Activity activity, ArrayList<String> imagePaths, HashMap imageFaceInfos,
            int imageMaxNum, boolean adjustDirection, int mediaFilter, boolean isTrimVideoBlackList, boolean isShouldGif,
            ConcurrentHashMap thumbInfos)
    {
        return openPhotoPickerWithReport(activity, imagePaths, imageFaceInfos, imageMaxNum, adjustDirection, mediaFilter, isTrimVideoBlackList,
                isShouldGif, thumbInfos, "", null);
    }

    /**
     * Steps, in order: remap the media filter, default the paths, set host-specific album and
     * video flags, set common settings, the video size limit, location and camera flags, merge the
     * caller's data last, stamp the bundle, then start PhotoListActivity. It always returns true,
     * because startPhotoListActivity swallows launch failures.
     */
    public boolean openPhotoPickerForFragment(Activity activity, Fragment fragment, ArrayList<String> imagePaths, HashMap imageFaceInfos,
            int imageMaxNum, boolean adjustDirection, int mediaFilter, boolean isTrimVideoBlackList, boolean isShouldGif,
            ConcurrentHashMap thumbInfos, String reportFrom, Bundle data)
    {
        // Example: with supportHeif false, filter 6 becomes 1, and the camera check below then
        // turns the camera off for that filter.
        if (!supportHeif)
        {
            if (mediaFilter == 5)
            {
                mediaFilter = 0;
            }
            else if (mediaFilter == 6)
            {
                mediaFilter = 1;
            }
            else if (mediaFilter == 7)
            {
                mediaFilter = 3;
            }
        }
        // A null list is replaced by an empty one, so the PHOTO_PATHS entry is never null.
        ArrayList<String> path = imagePaths;
        if (imagePaths == null)
        {
            path = new ArrayList();
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("PeakConstants.showGifTypeIcon", true);
        boolean showCamera;
        // The three host checks are separate ifs, not else-ifs, so a host that matches several of
        // them gets each branch in turn. For example, a QZonePublishMoodTabActivity with a
        // PhotoUploadFragment ends with IS_SHOW_QZONE_ALBUM set to false.
        if ((activity instanceof QZonePublishMoodRealActivity) || ((fragment != null) && (fragment instanceof QzoneMoodFragment)))
        {
            bundle.putBoolean("PhotoConst.IS_SHOW_QZONE_ALBUM", true);
            if (supportVideoCheckbox && (data != null) && data.getBoolean("QZONE_SUPPORT_MIX_MOOD", false))
            {
                bundle.putBoolean("PhotoConst.IS_SUPPORT_VIDEO_CHECKBOX", true);
            }
            bundle.putLong("PhotoConst.PHOTOLIST_KEY_VIDEO_CAN_UPLOAD_DURATION", QZoneHelper.getVideoCanUploadLimitMs());
        }
        if ((activity instanceof QZonePublishMoodTabActivity) || ((fragment != null) && (fragment instanceof PhotoActivity)))
        {
            bundle.putBoolean("PhotoConst.IS_SHOW_QZONE_ALBUM", true);
            // Unlike the branch above, this branch enables the mix-mood checkbox without checking
            // supportVideoCheckbox.
            if ((data != null) && data.getBoolean("QZONE_SUPPORT_MIX_MOOD", false))
            {
                bundle.putBoolean("PhotoConst.IS_SUPPORT_VIDEO_CHECKBOX", true);
            }
            bundle.putLong("PhotoConst.PHOTOLIST_KEY_VIDEO_CAN_UPLOAD_DURATION", QZoneHelper.getVideoCanUploadLimitMs());
        }
        // The upload host always gets the video checkbox, whatever the flags and data say.
        if ((activity instanceof QZoneUploadPhotoRealActivity) || ((fragment != null) && (fragment instanceof PhotoUploadFragment)))
        {
            bundle.putBoolean("PhotoConst.IS_SHOW_QZONE_ALBUM", false);
            bundle.putLong("PhotoConst.PHOTOLIST_KEY_VIDEO_CAN_UPLOAD_DURATION", QZoneHelper.getVideoCanUploadLimitMs());
            bundle.putBoolean("PhotoConst.IS_SUPPORT_VIDEO_CHECKBOX", true);
        }
        bundle.putStringArrayList("PhotoConst.PHOTO_PATHS", path);
        bundle.putSerializable("PhotoConst.PHOTO_INFOS", imageFaceInfos);
        bundle.putInt("PhotoConst.MAXUM_SELECTED_NUM", imageMaxNum);
        bundle.putBoolean("PhotoConst.IS_SINGLE_MODE", false);
        bundle.putBoolean("PhotoConst.IS_FINISH_RESTART_INIT_ACTIVITY", true);
        // When data marks the picker as embedded in a tab, QZonePublishMoodTabActivity is named as
        // the activity to return to; otherwise the host's own class is named.
        bundle.putString("PhotoConst.INIT_ACTIVITY_CLASS_NAME",
                (data != null) && (data.getBoolean("PeakConstants.isEmbededInTab", false)) ? QZonePublishMoodTabActivity.class.getName() : activity.getClass().getName());
        bundle.putString("PhotoConst.INIT_ACTIVITY_PACKAGE_NAME", "com.tencent.qqlite");
        bundle.putBoolean("PhotoConst.PHOTO_LIST_SHOW_PREVIEW", true);
        bundle.putInt("PhotoConst.PHOTOLIST_KEY_SHOW_MEDIA", mediaFilter);
        bundle.putString("uin", String.valueOf(LoginData.getInstance().getUin()));
        bundle.putInt("uintype", 0);
        // An empty config value falls back to 209715200 bytes, which is 200 × 1024 × 1024. A value
        // that is not numeric makes Long.valueOf throw, and the exception leaves this method
        // before anything is launched.
        String p = QzoneConfig.getInstance().getConfig("MiniVideo", "FileSizeLimit");
        long l;
        if (TextUtils.isEmpty(p))
        {
            l = 209715200;
        }
        else
        {
            l = Long.valueOf(p).longValue();
        }
        bundle.putLong("PhotoConst.PHOTOLIST_KEY_VIDEO_SIZE", l);
        bundle.putLong("PhotoConst.PHOTOLIST_KEY_VIDEO_DURATION", QZoneHelper.getVideoCanCompressLimitMs());
        bundle.putBoolean("PhotoConst.IS_PREVIEW_VIDEO", false);
        bundle.putBoolean("PhotoConst.IS_TRIM_VIDEO_BLACK_LIST", isTrimVideoBlackList);
        bundle.putString("video_refer", activity.getClass().getName());
        bundle.putBoolean("PhotoConst.SHOW_MAGIC_USE_PASTER", isShouldGif);
        bundle.putString("report_from", reportFrom);
        // No earlier step puts key_latitude, so the location always comes from ReportHelper here.
        // A caller's data bundle, merged later, can still replace it.
        if (!bundle.containsKey("key_latitude"))
        {
            bundle.putDouble("key_latitude", ReportHelper.getInstance("qzone_other").getLatitude());
            bundle.putDouble("key_longtitude", ReportHelper.getInstance("qzone_other").getLongitude());
        }
        // The camera tile follows the config, with 1 as the fallback, but filters 1 and 6 force it
        // off.
        if (QzoneConfig.getInstance().getConfig("PhotoAlbum", "RecentPhotoCamera", 1) > 0)
        {
            showCamera = true;
        }
        else
        {
            showCamera = false;
        }
        if ((mediaFilter == 1) || (mediaFilter == 6))
        {
            showCamera = false;
        }
        // The camera keys are written only for these hosts. For any other host they are absent
        // unless data supplies them.
        if ((activity instanceof QZonePublishMoodRealActivity) || (activity instanceof QZonePublishMoodTabActivity)
                || (activity instanceof QZoneUploadPhotoRealActivity)
                || ((fragment != null) && (fragment instanceof PhotoActivity)))
        {
            bundle.putBoolean("PhotoConst.IS_SHOW_CAMERA", showCamera);
            bundle.putBoolean("PhotoConst.SHOW_CAMERA_IN_VIDEO", showCamera);
        }
        // Merged last, so any key the caller supplies overrides the value computed above.
        if (data != null)
        {
            bundle.putAll(data);
        }
        QzonePluginProxyActivity.toExActivityWithResult(bundle);
        // The transition is set before startPhotoListActivity, which applies its own transition
        // after it starts the activity.
        activity.overridePendingTransition(2130968587, 2130968585);
        startPhotoListActivity(activity, bundle);
        return true;
    }

    public boolean openPhotoPickerWithReport(Activity activity, ArrayList<String> imagePaths, HashMap imageFaceInfos,
            int imageMaxNum, boolean adjustDirection, int mediaFilter, boolean isTrimVideoBlackList, boolean isShouldGif,
            ConcurrentHashMap thumbInfos, String reportFrom, Bundle data)
    {
        return openPhotoPickerForFragment(activity, null, imagePaths, imageFaceInfos, imageMaxNum, adjustDirection, mediaFilter, isTrimVideoBlackList,
                isShouldGif, thumbInfos, reportFrom, data);
    }

    /**
     * Uses no face info, no black-list trimming and no GIF paster flag.
     */
    public boolean openPhotoPickerSimple(Activity activity, ArrayList<String> imagePaths, int imageMaxNum, boolean adjustDirection, int mediaFilter)
    {
        return openPhotoPicker(activity, imagePaths, null, imageMaxNum, adjustDirection, mediaFilter, false, false, null);
    }

    /**
     * Opens the album in single-select edit mode for a cover. Clip width and height both come from
     * clipSize, so the clip area is square: clipSize 640 gives 640×640. Returns false when storage
     * is unavailable or when startActivity throws, and applies the transition only after a
     * successful start.
     */
    public boolean openPhotoListForCover(Activity activity, int cropWidth, int cropHeight, int quality, int clipSize,
            String cropTargetPath, String[] inParameters)
    {
        if (!checkExternalStorage(activity))
        {
            return false;
        }
        Intent intent = new Intent();
        intent.setClass(BaseApplication.getContext(), PhotoListActivity.class);
        intent.putExtra("PhotoConst.INIT_ACTIVITY_CLASS_NAME", activity.getClass().getName());
        intent.putExtra("PhotoConst.INIT_ACTIVITY_PACKAGE_NAME", "com.tencent.qqlite");
        intent.putExtra("PhotoConst.MAXUM_SELECTED_NUM", 1);
        intent.putExtra("PhotoConst.IS_SINGLE_MODE", true);
        intent.putExtra("PhotoConst.IS_SINGLE_NEED_EDIT", true);
        intent.putExtra("PhotoConst.PHOTO_LIST_SHOW_PREVIEW", true);
        intent.putExtra("PhotoConst.TARGET_WIDTH", cropWidth);
        intent.putExtra("PhotoConst.TARGET_HEIGHT", cropHeight);
        intent.putExtra("PhotoConst.TARGET_PATH", cropTargetPath);
        intent.putExtra("PhotoConst.CLIP_WIDTH", clipSize);
        intent.putExtra("PhotoConst.CLIP_HEIGHT", clipSize);
        intent.putExtra("PhotoConst.COMPRESS_QUALITY", quality);
        intent.putExtra("PhotoConst.QZONE_COVER_SOURCE", inParameters);
        Bundle bundle = new Bundle();
        QzonePluginProxyActivity.toExActivityWithResult(bundle);
        intent.putExtras(bundle);
        try
        {
            activity.startActivity(intent);
        }
        catch (Exception e)
        {
            QZLog.w("exception", "startActiviy error!source activity: " + activity.getClass().getName(), e);
            return false;
        }
        ActivityTransitionHelper.applyTransition(activity, false, true);
        return true;
    }

    /**
     * Sends the photo straight to the crop screen with a square clipSize clip. It returns false
     * only when storage is unavailable; exceptions from startActivity reach the caller.
     */
    public boolean openPhotoCrop(Activity activity, int targetWidth, int targetHeight, int quality, int clipSize,
            String photoPath, String targetPath, String[] coverSource, String leftTitle)
    {
        if (!checkExternalStorage(activity))
        {
            return false;
        }
        Intent intent = new Intent();
        intent.setClass(BaseApplication.getContext(), PhotoCropActivity.class);
        intent.putExtra("PhotoConst.INIT_ACTIVITY_CLASS_NAME", activity.getClass().getName());
        intent.putExtra("PhotoConst.INIT_ACTIVITY_PACKAGE_NAME", "com.tencent.mobileqq");
        intent.putExtra("PhotoConst.TARGET_WIDTH", targetWidth);
        intent.putExtra("PhotoConst.TARGET_HEIGHT", targetHeight);
        intent.putExtra("PhotoConst.COMPRESS_QUALITY", quality);
        intent.putExtra("PhotoConst.TARGET_PATH", targetPath);
        intent.putExtra("PhotoConst.CLIP_WIDTH", clipSize);
        intent.putExtra("PhotoConst.CLIP_HEIGHT", clipSize);
        intent.putExtra("PhotoConst.SINGLE_PHOTO_PATH", photoPath);
        intent.putExtra("PhotoConst.QZONE_COVER_SOURCE", coverSource);
        intent.putExtra("PhotoConst.QZONE_COVER_CROP_LEFT_TITLE", leftTitle);
        Bundle bundle = new Bundle();
        QzonePluginProxyActivity.toExActivityWithResult(bundle);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        ActivityTransitionHelper.applyTransition(activity, false, true);
        return true;
    }

    /**
     * Returns null when storage is unavailable or the context is not an Activity. Otherwise it
     * returns the planned save path, even when the camera app could not be started.
     */
    public String launchCameraCapture(Context context, String cameraPath, int type)
    {
        return checkExternalStorage(context)
                && (context instanceof Activity) ? captureCameraMedia((Activity) context, cameraPath, type) : null;
    }

    /**
     * Type 1001 captures a photo with request code 6000, and type 1002 records video with request
     * code 7000. Any other type still gets the video save path and its parent directories, but no
     * intent is started.
     */
    private String captureCameraMedia(Activity activity, String cameraPath, int type)
    {
        String str;
        Intent intent = new Intent();
        if (type == 1001)
        {
            str = CacheManager.getCameraPhotoSavePath();
        }
        else
        {
            str = CacheManager.getCameraVideoSavePath();
        }
        // The parent directories are created ahead of time so the camera app has a directory to
        // write into.
        File dstFile = new File(str);
        if (!dstFile.exists())
        {
            File parentFile = dstFile.getParentFile();
            if (parentFile != null)
            {
                parentFile.mkdirs();
            }
        }
        if (type == 1001)
        {
            FileProvider7Helper.setSystemCapture(activity, dstFile, intent);
            // The path is saved before the launch so that previewTempPicture can find the photo
            // after the camera returns.
            PreferenceHelper.putString("PIC_TMP_PATH", str);
            try
            {
                activity.startActivityForResult(intent, 6000);
                // The capture time is recorded only when startActivityForResult does not throw. On
                // failure, the camera error dialog is shown instead.
                LocalMediaQuery.setCameraTakeLastTime(System.currentTimeMillis());
            }
            catch (Exception e)
            {
                showCameraErrorDialog(activity);
            }
        }
        else if (type == 1002)
        {
            File videoFile = new File(str);
            // The authority is the package name plus ".fileprovider", which must match a
            // FileProvider declared in the manifest. If the file lies outside that provider's
            // configured paths, getUriForFile throws, and this call is outside the try.
            Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".fileprovider",
                    videoFile);
            intent.setAction("android.media.action.VIDEO_CAPTURE");
            intent.putExtra("output", uri);
            // Video quality 1 asks for high quality, and the duration limit is given in seconds,
            // so recordings stop after 15 s.
            intent.putExtra("android.intent.extra.videoQuality", 1);
            intent.putExtra("android.intent.extra.durationLimit", 15);
            PreferenceHelper.putString("VIDEO_TMP_PATH", str);
            try
            {
                activity.startActivityForResult(intent, 7000);
                LocalMediaQuery.setCameraTakeLastTime(System.currentTimeMillis());
            }
            catch (Exception e)
            {
                showCameraErrorDialog(activity);
            }
        }
        return str;
    }

    public void previewTempPicture(Context context)
    {
        // Only the photo path is read back. If no capture was recorded, an empty string is passed
        // on.
        BitmapDecoder.handleCapturedPicture(context, PreferenceHelper.getString("PIC_TMP_PATH", ""));
    }

    /**
     * Does nothing when any guard fails. Otherwise it opens the preview at the given position with
     * request code 6002.
     */
    public void previewCellPictures(BaseActivity activity, ExtendGridView parent, int currentPosOfParent, ArrayList<PictureItem> pictureList,
            int source, Intent intent)
    {
        if ((activity != null) && (parent != null) && (pictureList != null) && (!pictureList.isEmpty()) && (currentPosOfParent >= 0))
        {
            CellPictureInfo cellPictureInfo = new CellPictureInfo();
            cellPictureInfo.uin = LoginData.getInstance().getUin();
            cellPictureInfo.balbum = false;
            cellPictureInfo.pics = pictureList;
            PhotoPreviewLauncher.startPreview(activity, cellPictureInfo, currentPosOfParent, 6002, source, 0, 0, intent);
        }
    }

    /**
     * Same as previewCellPictures, except that the picture items are first built from plain paths
     * by buildPictureItems.
     */
    public void previewCellPicturesFromList(Activity activity, ExtendGridView parent, int currentPosOfParent,
            List<String> pictureList, HashMap<String, ShuoshuoVideoInfo> tag, HashMap<String, ShuoshuoVideoInfo> photoInfos,
            HashMap<String, ArrayList> faceInfos, int source, Intent intent)
    {
        if ((activity != null) && (parent != null) && (pictureList != null) && (!pictureList.isEmpty()) && (currentPosOfParent >= 0))
        {
            CellPictureInfo cellPictureInfo = new CellPictureInfo();
            cellPictureInfo.uin = LoginData.getInstance().getUin();
            cellPictureInfo.balbum = false;
            cellPictureInfo.pics = buildPictureItems(pictureList, tag, photoInfos, faceInfos);
            PhotoPreviewLauncher.startPreview(activity, cellPictureInfo, currentPosOfParent, 6002, source, 0, 0, intent);
        }
    }

    /**
     * Returns null for a null or empty list, and otherwise one selected item per path, in list
     * order. Later steps override earlier ones: a photoInfos entry replaces any videodata that
     * came from videoInfos, and a cover-URL swap changes the key used for the face and GIF
     * lookups.
     */
    private ArrayList<PictureItem> buildPictureItems(List<String> pictureList, HashMap<String, ShuoshuoVideoInfo> videoInfos, HashMap<String, ShuoshuoVideoInfo> photoInfos, HashMap<String, ArrayList> faceInfos)
    {
        Object pictureItems = null;
        if ((pictureList != null) && (pictureList.size() > 0))
        {
            int size = pictureList.size();
            pictureItems = new ArrayList();
            for (int i = 0; i < size; i++)
            {

                PictureItem tmp = new PictureItem();
                tmp.localFileUrl = pictureList.get(i);
                tmp.isSelected = true;
                // A path found in videoInfos becomes a video item whose cover, size and duration
                // come from that entry.
                if ((videoInfos != null) && (videoInfos.size() > 0) && (videoInfos.containsKey(tmp.localFileUrl)))
                {
                    tmp.videoflag = 1;
                    tmp.videodata = new VideoInfo();
                    tmp.videodata.videoUrl = new VideoUrl(tmp.localFileUrl);
                    tmp.videodata.coverUrl = new PictureUrl(videoInfos.get(tmp.localFileUrl).mCoverUrl, videoInfos.get(tmp.localFileUrl).mVideoWidth, videoInfos.get(tmp.localFileUrl).mVideoHeight);
                    tmp.videodata.width = videoInfos.get(tmp.localFileUrl).mVideoWidth;
                    tmp.videodata.height = videoInfos.get(tmp.localFileUrl).mVideoHeight;
                    tmp.videodata.videoTime = videoInfos.get(tmp.localFileUrl).mTotalDuration;
                    tmp.videodata.actionType = 3;
                    tmp.videodata.playType = 1;
                }
                if (photoInfos != null && photoInfos.size() > 0)
                {
                    ShuoshuoVideoInfo videoItem = photoInfos.get(tmp.localFileUrl);
                    if (videoItem != null)
                    {
                        tmp.videodata = new VideoInfo();
                        Bundle extras = videoItem.mExtras;
                        // When video_state is 1, the item gets a toast and shows the cover image;
                        // localFileUrl is replaced by the cover URL and videoflag is not set.
                        if ((extras != null) && (extras.getInt("video_state", 0) == 1))
                        {
                            tmp.videodata.toast = LocalPictureViewer.VIDEO_STATE_TOAST;
                            tmp.localFileUrl = videoItem.mCoverUrl;
                        }
                        else
                        {
                            // The id is "local_", the current time in milliseconds, then the start
                            // time and duration joined by "#". For example, start 0 and duration
                            // 5000 give "local_<now>#0#5000".
                            tmp.videodata.videoId = ("local_" + String.valueOf(System.currentTimeMillis()) + "#" + videoItem.mStartTime + "#" + videoItem.mDuration);
                            tmp.videodata.toast = null;
                            tmp.videoflag = 1;
                            tmp.videodata.videoUrl = new VideoUrl(tmp.localFileUrl);
                            tmp.videodata.coverUrl = new PictureUrl(videoItem.mCoverUrl, videoItem.mVideoWidth, videoItem.mVideoHeight);
                            tmp.videodata.width = videoItem.mVideoWidth;
                            tmp.videodata.height = videoItem.mVideoHeight;
                            tmp.videodata.videoTime = videoItem.mTotalDuration;
                            tmp.videodata.actionType = 3;
                            tmp.videodata.playType = 1;
                        }
                    }
                }
                // A present faceInfos map always assigns faceLists, to null when the path has no
                // entry.
                if (faceInfos != null)
                {
                    ArrayList faceList = faceInfos.get(tmp.localFileUrl);
                    if (faceList != null)
                    {
                        QZLog.d("[PhotoAlbum]FaceFuntion", 1,
                                new Object[]{"tmp.localFileUrl:", tmp.localFileUrl, " faceDataArrayList size:", faceList});
                    }
                    tmp.faceLists = ((ArrayList) faceList);
                }
                // Type 2 marks the item as a GIF, which is decided from the path alone.
                if (LocalPhotoGifUtil.isGifPath(tmp.localFileUrl)) {
                    tmp.type = 2;
                }

                ((ArrayList) pictureItems).add(tmp);

            }
        }
        return (ArrayList<PictureItem>) pictureItems;
    }

    /**
     * A null list becomes an empty one. The selector returns with request code 6003, and unlike
     * the picker openers, this intent is not passed through toExActivityWithResult.
     */
    public boolean openImageSelector(Activity activity, ArrayList<String> photoPaths, int imageMaxNum)
    {
        if (!checkExternalStorage(activity))
        {
            return false;
        }
        ArrayList<String> path = photoPaths;
        if (photoPaths == null)
        {
            path = new ArrayList();
        }
        Intent intent = IntentFactory.createIntent(activity, activity.getString(2131495047), 1);
        ParcelableWrapper.putArrayListToIntent(intent, "_input_images", path);
        intent.putExtra("_input_max", imageMaxNum);
        intent.putExtra("reship", true);
        activity.startActivityForResult(intent, 6003);
        activity.overridePendingTransition(2130968587, 2130968588);
        return true;
    }

    /**
     * Shows the storage dialog as a side effect, so callers only need to return false.
     */
    public static boolean checkExternalStorage(Context context)
    {
        if (!CacheManager.isExternalAvailable())
        {
            showStorageUnavailableDialog(context);
            return false;
        }
        return true;
    }

}
