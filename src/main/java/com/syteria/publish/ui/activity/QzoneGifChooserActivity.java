/*
 * Lets the user pick an auto-made GIF (built from groups of local photos or from local videos) and
 * send it to the editor or the publish screen. onCreate builds the list and posts GifScanTask to a
 * worker thread. Helper tasks reach back through the static accessors: they post adapter updates
 * to the UI thread or start follow-up work on background threads. The volatile destroyed flag and
 * tempFilePaths are shared with those tasks. cleanup() stops GIF creation and deletes temp files
 * when the screen closes or hands off a result.
 */
package com.syteria.publish.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.common.activities.base.QZoneTitleBarActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.GlobalEnvImpl;
import com.syteria.util.LocalGifScanner;
import com.syteria.util.LocalGifScanner.LocalGifData;
import com.syteria.util.LocalPhotoCreateGifUtil;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.syteria.util.LocalPhotoRecommendUtil.LocalPhotoData;
import com.syteria.util.QZLog;
import com.syteria.util.ViewUtils;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.biz.qqstory.takevideo.EditVideoActivity;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import cooperation.qzone.QzonePluginProxyActivity;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.AlbumLibDownloaderUtil;
import cooperation.qzone.util.QzoneHardwareRestriction;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import mqq.app.MobileQQ;

import unnamed.GifAdapterAddTask;
import unnamed.GifAdapterRefreshTask;
import unnamed.GifAdapterRemoveTask;
import unnamed.GifAdapterSelectTask;
import unnamed.GifAdapterUpdateTask;
import unnamed.GifAntishakeTask;
import unnamed.GifEasterEggClickListener;
import unnamed.GifItemClickListener;
import unnamed.GifItemUpdateTask;
import unnamed.GifListUpdateTask;
import unnamed.GifLoadTask;
import unnamed.GifMetadataSaveTask;
import unnamed.GifScanTask;
import unnamed.Video2GifConverter;

/**
 * All list changes run on the UI thread through runOnUiThread. Scanning, metadata saving,
 * conversion and database work run on named handler threads or as network tasks.
 */
public class QzoneGifChooserActivity extends QZoneTitleBarActivity
{
  /**
   * Static, so one value is shared by every instance and stays set after the activity is gone; it
   * is only read and written through getGifFlag and setGifFlag.
   */
  private static boolean sGifFlag = false;
  private QzoneGifChooserAdapter adapter;
  private LocalPhotoCreateGifUtil gifCreateUtil;
  /**
   * Written by cleanup on the UI thread and read from worker tasks through wasDestroyed and
   * postGifList, hence volatile, so those threads see the change.
   */
  private volatile boolean destroyed;
  /**
   * Temp files that cleanup deletes; openEditVideo drops the anti-shake paths it hands to the
   * editor, so those files survive.
   */
  private ArrayList<String> tempFilePaths = new ArrayList();

  public QzoneGifChooserActivity()
  {
    // Touches MobileQQ when the verification flag is set
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }

  // Accessors used by the helper tasks and listeners in the unnamed package

  public static QzoneGifChooserAdapter getAdapter(QzoneGifChooserActivity activity) {
    return activity.adapter;
  }

  public static LocalPhotoCreateGifUtil getGifCreateUtil(QzoneGifChooserActivity activity) {
    return activity.gifCreateUtil;
  }

  /**
   * Returns the value it stored, so a caller can assign and use it in one expression.
   */
  public static LocalPhotoCreateGifUtil setGifCreateUtil(QzoneGifChooserActivity activity, LocalPhotoCreateGifUtil util) {
    activity.gifCreateUtil = util;
    return util;
  }

  public static ArrayList<String> getTempFilePaths(QzoneGifChooserActivity activity) {
    return activity.tempFilePaths;
  }

  public static void doConvertVideoToGif(QzoneGifChooserActivity activity) {
    activity.convertVideoToGif();
  }

  public static void doOpenEditVideo(QzoneGifChooserActivity activity, LocalGifData data) {
    activity.openEditVideo(data);
  }

  public static void doSetFrameTime(QzoneGifChooserActivity activity, LocalGifData data, long frameTime) {
    activity.setFrameTime(data, frameTime);
  }

  public static void doProcessGifPath(QzoneGifChooserActivity activity, LocalGifData data, String path) {
    activity.processGifPath(data, path);
  }

  public static void doUpdateGifPhotos(QzoneGifChooserActivity activity, LocalGifData data, ArrayList list) {
    activity.updateGifPhotos(data, list);
  }

  /**
   * Despite the name, this reaches showGifList, which posts GifListUpdateTask to the UI thread.
   */
  public static void doPostGifList(QzoneGifChooserActivity activity, ArrayList list) {
    activity.showGifList(list);
  }

  public static void doBuildGifGroups(QzoneGifChooserActivity activity, ArrayList list, ArrayList groups) {
    activity.buildGifGroups(list, groups);
  }

  public static void doUpdateLoadingState(QzoneGifChooserActivity activity, boolean loading) {
    activity.updateLoadingState(loading);
  }

  public static boolean wasDestroyed(QzoneGifChooserActivity activity) {
    return activity.destroyed;
  }

  public static boolean setGifFlag(boolean flag) {
    sGifFlag = flag;
    return flag;
  }

  public static void doPublishLatestGif(QzoneGifChooserActivity activity) {
    activity.publishLatestGif();
  }

  public static void doUpdateGifItem(QzoneGifChooserActivity activity, LocalGifData data) {
    activity.updateGifItem(data);
  }

  /**
   * Reaches postGifList, which does nothing once destroyed is set and otherwise queues
   * GifAntishakeTask as a network task.
   */
  public static void doShowGifList(QzoneGifChooserActivity activity, ArrayList list) {
    activity.postGifList(list);
  }

  public static boolean checkHardwareSupported(QzoneGifChooserActivity activity) {
    return activity.isHardwareSupported();
  }

  /**
   * Posts GifAdapterRemoveTask on the UI thread.
   */
  public static void doOnGifItemChanged(QzoneGifChooserActivity activity, LocalGifData data) {
    activity.onGifItemChanged(data);
  }

  /**
   * Posts GifAdapterSelectTask on the UI thread.
   */
  public static void doOnGifItemRemoved(QzoneGifChooserActivity activity, LocalGifData data) {
    activity.onGifItemRemoved(data);
  }

  public static boolean getGifFlag() {
    return sGifFlag;
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // initViews must run first: it creates the adapter that scan results are delivered into, and
    // the adapter is assigned before GifScanTask is posted.
    initViews();
    startScan();
  }

  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    // Runs on every focus change, both gaining and losing focus, so startDownload may be called
    // many times.
    AlbumLibDownloaderUtil.getInstance().startDownload();
  }

  @Override
  public boolean onTouchEvent(MotionEvent paramMotionEvent)
  {
    // Relies on adapter having been set in onCreate; every touch is given to the adapter before
    // normal handling.
    this.adapter.handleTouch(paramMotionEvent);
    return super.onTouchEvent(paramMotionEvent);
  }

  @Override
  public void onDestroy()
  {
    // Sets destroyed and interrupts creation before the base class tears down.
    cleanup();
    super.onDestroy();
  }

  @Override
  protected void onNewIntent(Intent paramIntent) {
    super.onNewIntent(paramIntent);
    if (paramIntent != null)
      handlePhotoResult(paramIntent);
  }

  @Override
  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // Acts only on request code 200 with a non-null intent and a result code other than 0
    // (Activity.RESULT_CANCELED).
    if ((paramInt2 == 0) || (paramInt1 != 200) || (paramIntent == null))
      return;
    forwardToPublish(paramIntent);
  }

  /**
   * Can run more than once: handlePhotoResult and forwardToPublish call it, then onDestroy calls
   * it again. The null check on gifCreateUtil and the isFile check keep repeat runs from acting
   * twice; only the resume call and the log lines repeat.
   */
  private void cleanup() {
    LocalPhotoRecommendUtil.resumeRecommend();
    // Set before the interrupt so worker tasks checking wasDestroyed stop posting UI work.
    this.destroyed = true;
    if (this.gifCreateUtil != null) {
      this.gifCreateUtil.setInterrupted();
      this.gifCreateUtil = null;
    }
    Iterator localIterator = this.tempFilePaths.iterator();
    while (localIterator.hasNext()) {
      String str = (String)localIterator.next();
      File localFile = new File(str);
      if ((localFile.isFile()) && (localFile.exists())) {
        localFile.delete();
      }
      // Logged for every path, whether or not a file was deleted.
      QZLog.i("QzoneGifChooserActivity", "delete " + str);
    }
  }

  private void initViews() {
    // Must come first: the title bar views and the list found below belong to this layout.
    setContentView(2130970711);
    // Config text with a built-in default when no value is set.
    String str = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_gif_list_title_text", "趣味动图");
    setTitle(str);
    this.titleTextView.setMaxWidth(ViewUtils.dpToPx(165.0F));
    this.leftTextView.setText("返回");
    initBackButton();
    this.searchView.setImageResource(2130843119);
    this.searchView.setContentDescription("搜索");
    this.searchView.setOnClickListener(new GifEasterEggClickListener(this));
    QZonePullToRefreshListView localQZonePullToRefreshListView = (QZonePullToRefreshListView)findViewById(2131371656);
    // The header is added before the adapter is set, so it sits above every GIF item.
    localQZonePullToRefreshListView.addHeaderView(createHeaderView());
    this.adapter = new QzoneGifChooserAdapter(this, localQZonePullToRefreshListView);
    this.adapter.setListener(new GifItemClickListener(this));
    localQZonePullToRefreshListView.setAdapter(this.adapter);
    localQZonePullToRefreshListView.setOverScrollMode(2);
  }

  /**
   * Builds a horizontal row, centred: an icon in a 15x24 dp box followed by the tip text at 24 dp
   * height. The text's negative top padding, top gravity and dropped font padding pull it up to
   * line up with the icon.
   */
  private View createHeaderView() {
    String str = QzoneConfig.getInstance().getConfig("PhotoAlbum", "PhotoAlbumGifListHeaderTips", "动图自动合成,发表前仅自己可见");
    LinearLayout localLinearLayout = new LinearLayout(this);
    localLinearLayout.setBackgroundResource(2130844114);
    localLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    ImageView localImageView = new ImageView(this);
    localImageView.setPadding(0, 0, ViewUtils.dpToPx(4.0F), ViewUtils.dpToPx(11.5F));
    localImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    localImageView.setImageResource(2130843247);
    TextView localTextView = new TextView(this);
    localTextView.setPadding(0, -ViewUtils.dpToPx(2.0F), 0, 0);
    localTextView.setGravity(Gravity.TOP);
    localTextView.setIncludeFontPadding(false);
    localTextView.setTextSize(14.0F);
    localTextView.setTextColor(-1);
    localTextView.setText(str);
    LinearLayout.LayoutParams localLayoutParams1 = new LinearLayout.LayoutParams(ViewUtils.dpToPx(15.0F), ViewUtils.dpToPx(24.0F));
    LinearLayout.LayoutParams localLayoutParams2 = new LinearLayout.LayoutParams(-2, ViewUtils.dpToPx(24.0F));
    localLinearLayout.addView(localImageView, localLayoutParams1);
    localLinearLayout.addView(localTextView, localLayoutParams2);
    return localLinearLayout;
  }

  /**
   * A photo-based GIF sends its photo list with a null path; a video GIF sends its file path with
   * a null list. The third string argument is null in both cases.
   */
  private void openEditVideo(LocalGifData paramLocalGifData) {
    String str1 = null;
    ArrayList localArrayList = null;
    String str2;
    if (paramLocalGifData.isPhotoGif()) {
      localArrayList = paramLocalGifData.mPhotoList;
      str2 = null;
    } else {
      str1 = paramLocalGifData.mFilePath;
      str2 = null;
    }

    Intent localIntent = EditVideoActivity.newIntent(this, str1, localArrayList, str2, paramLocalGifData.mFrameTime, 3);
    // When newIntent returns null, nothing starts, recommendation is not paused and tempFilePaths
    // is left unchanged.
    if (localIntent != null) {
      localIntent.setClass(BaseApplication.getContext(), EditVideoActivity.class);
      QzonePluginProxyActivity.putActivityName(localIntent, getClass().getName());
      localIntent.putExtra("cleartop", true);
      localIntent.putExtra("PhotoConst.IS_CALL_IN_PLUGIN", true);
      localIntent.putExtra("PhotoConst.PLUGIN_NAME", "QZone");
      localIntent.putExtra("PhotoConst.PLUGIN_APK", "qzone_plugin.apk");
      localIntent.putExtra("DirectBackToQzone", true);
      localIntent.putExtra("extra_selected_gif_file_path", paramLocalGifData.mFilePath);
      localIntent.putStringArrayListExtra("extra_antishake_gif_path_list", paramLocalGifData.mAntishakePhotoList);
      localIntent.putExtra("extra_has_antishake", paramLocalGifData.hasAntishake);
      startActivity(localIntent);
      LocalPhotoRecommendUtil.pauseRecommend();
      // The editor now uses these anti-shake files, so they are taken out of cleanup's delete
      // list.
      this.tempFilePaths.removeAll(paramLocalGifData.mAntishakePhotoList);
    }
  }

  /**
   * Only a non-empty photo path list counts. The whole incoming intent is then returned as the
   * result, and this screen finishes and cleans up.
   */
  private void handlePhotoResult(Intent paramIntent) {
    ArrayList localArrayList = paramIntent.getStringArrayListExtra("PhotoConst.PHOTO_PATHS");
    if ((localArrayList == null) || (localArrayList.isEmpty()))
      return;
    setResult(Activity.RESULT_OK, paramIntent);
    finish();
    cleanup();
  }

  private void forwardToPublish(Intent paramIntent) {
    // All extras from the returned intent are copied over, plus a marker saying the picture came
    // from this GIF list.
    Intent localIntent = new Intent(this, QZonePublishMoodActivity.class);
    localIntent.addFlags(603979776);
    localIntent.putExtras(paramIntent);
    localIntent.putExtra("extra_select_net_pic_from_gif_list", true);
    startActivity(localIntent);
    finish();
    cleanup();
  }

  private void updateLoadingState(boolean paramBoolean) {
    // This and the wrappers below let worker-thread tasks safely touch the adapter by running
    // their task on the UI thread.
    runOnUiThread(new GifAdapterRefreshTask(this, paramBoolean));
  }

  private void showGifList(ArrayList<LocalGifData> paramArrayList) {
    runOnUiThread(new GifListUpdateTask(this, paramArrayList));
  }

  private void updateGifPhotos(LocalGifData paramLocalGifData, ArrayList<String> paramArrayList) {
    runOnUiThread(new GifItemUpdateTask(this, paramLocalGifData, paramArrayList));
  }

  private void updateGifItem(LocalGifData paramLocalGifData) {
    runOnUiThread(new GifAdapterAddTask(this, paramLocalGifData));
  }

  private void onGifItemChanged(LocalGifData paramLocalGifData) {
    runOnUiThread(new GifAdapterRemoveTask(this, paramLocalGifData));
  }

  private void onGifItemRemoved(LocalGifData paramLocalGifData) {
    runOnUiThread(new GifAdapterSelectTask(this, paramLocalGifData));
  }

  private void processGifPath(LocalGifData paramLocalGifData, String paramString) {
    // Unlike its neighbours, this goes to the real-time worker thread, not the UI thread.
    QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new GifMetadataSaveTask(this, paramLocalGifData, paramString));
  }

  private void setFrameTime(LocalGifData paramLocalGifData, long paramLong) {
    runOnUiThread(new GifAdapterUpdateTask(this, paramLocalGifData, paramLong));
  }

  private void convertVideoToGif() {
    // Reads the adapter on the calling thread. It hands both the video GIFs and the full item list
    // to Video2GifConverter on the background thread.
    ArrayList localArrayList1 = this.adapter.getVideoGifs();
    if ((localArrayList1 == null) || (localArrayList1.isEmpty())) {
      QZLog.w("QzoneGifChooserActivity", "convertVideoToGif: no local video data");
      return;
    }
    ArrayList localArrayList2 = this.adapter.getItems();
    QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new Video2GifConverter(this, localArrayList1, localArrayList2));
  }

  private void postGifList(ArrayList<LocalGifData> paramArrayList) {
    if (this.destroyed) return;
    // Skipped once destroyed, so no anti-shake work starts for a closed screen.
    GlobalEnvImpl.getInstance().postNetworkTask(new GifAntishakeTask(this, paramArrayList));
  }

  private void startScan() {
    QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new GifScanTask(this));
  }

  /**
   * Turns each non-empty group into one type-0 LocalGifData. Its path and date come from the first
   * photo with a non-empty path, and every such path goes into its photo list. The cap (config,
   * default 200) counts only groups that produced an item. For example, groups [[a,b],[],[null,c]]
   * give two items: path a with list [a,b], and path c with list [c]. Groups past the cap are
   * still iterated but ignored.
   */
  private void buildGifGroups(ArrayList<LocalGifData> paramArrayList, ArrayList<ArrayList<LocalPhotoData>> paramArrayList1) {
    if ((paramArrayList1 == null) || (paramArrayList1.isEmpty())) return;

    int i = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_gif_list_max_photo_group_count", 200);
    int j = 0;
    Iterator itr = paramArrayList1.iterator();
    Iterator localIterator2;
    while(itr.hasNext()){
    	ArrayList localArrayList = (ArrayList)itr.next();
    	  if ((localArrayList != null) && (!localArrayList.isEmpty()) && (j < i)) {
    	    LocalGifData localLocalGifData = null;
    	     localIterator2 = localArrayList.iterator();
    	     
    	     while(localIterator2.hasNext()){
            LocalPhotoData localLocalPhotoData = (LocalPhotoData)localIterator2.next();
            if ((localLocalPhotoData != null) && (!TextUtils.isEmpty(localLocalPhotoData.mFilePath))) {
              if (localLocalGifData == null) {
                // Type 0 marks a photo-group GIF; publishLatestGif checks for this type.
                localLocalGifData = new LocalGifData(0, localLocalPhotoData.mFilePath, localLocalPhotoData.mDate);
              }
              localLocalGifData.mPhotoList.add(localLocalPhotoData.mFilePath);
            }
          }
          if (localLocalGifData != null) {
            // Frame time is worked out from the full photo list only after every photo has been
            // added.
            localLocalGifData.mFrameTime = LocalPhotoCreateGifUtil.getFrameTime(localLocalGifData.mPhotoList);
            paramArrayList.add(localLocalGifData);
            j++;
          }
    	  }
      }
      
  }

  private boolean isHardwareSupported() {
    return QzoneHardwareRestriction.meetHardwareRestriction(3, 0);
  }

  @Override
  public void finish()
  {
    // The close happens first; the database follow-up below runs only when the config value
    // (default 1) equals 1.
    super.finish();
    int i = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_gif_list_should_clear_video_db", 1);
    if (i != 1) return;
    GlobalEnvImpl.getInstance().postNetworkTask(new GifLoadTask(this));
  }

  /**
   * Sorts the stored GIFs by LocalGifData's own ordering and checks only the first. If it is type
   * 0 and has no converted GIF files on disk, the whole GIF database is cleared and the publish
   * screen is told.
   */
  private void publishLatestGif() {
    ArrayList localArrayList = LocalGifScanner.getFromDb();
    if ((localArrayList == null) || (localArrayList.isEmpty())) return;

    Collections.sort(localArrayList);
    LocalGifData localLocalGifData = (LocalGifData)localArrayList.get(0);
    if ((localLocalGifData == null) || (localLocalGifData.mType != 0))
      return;
    if (hasRecommendedPhotos(localLocalGifData)) return;
    LocalGifScanner.clearDb();
    QZonePublishMoodActivity.onLocalGifCleared();
  }

  /**
   * Builds the converted-file path from the GIF's file path and modified time, then its GIF
   * directory, and lists the GIFs there. Returns false for null data or an empty path.
   */
  private static boolean hasRecommendedPhotos(LocalGifData paramLocalGifData)
  {
    boolean bool = false;
    if ((paramLocalGifData != null) && (!TextUtils.isEmpty(paramLocalGifData.mFilePath))) {
      ArrayList localArrayList = Video2GifConverter.listGifPaths(Video2GifConverter.getGifFilePath(Video2GifConverter.getConvertedFilePath(paramLocalGifData.mFilePath, paramLocalGifData.mModifiedTime)));
      bool = (localArrayList != null) && (!localArrayList.isEmpty());
     }
    return bool;
  }
}
