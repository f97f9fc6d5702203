/*
 * Shows local photos in the pager inherited from BasePictureViewer and adds top and bottom bars
 * for paging, deleting, editing, playing video, sending and a one-key beautify toggle. The launch
 * bundle picks the mode, the delete type and whether beautify is on. updateViews builds the bars
 * lazily on its first call, then refreshes the buttons for the adapter's current photo. Beautify
 * state lives in beautifyImageMap, keyed by photo path; the checkbox mirrors each entry's
 * needBeautify flag, and the map goes back to the caller on back or exit. Mode 7 turns off both
 * animations, adds the send bar and finishes directly on exit.
 */
package com.syteria.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.activities.base.IntentFactory;
import com.syteria.common.tool.OnekeyBeautifyTool;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.utils.ShowGuideUtil;
import com.syteria.preview.service.PictureManager;
import com.syteria.module.feedcomponent.ui.video.FeedVideoHelper;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.tencent.component.network.utils.PlatformUtil;

import com.syteria.common.tool.OnekeyBeautifyTool.BeautifyInfo;
import cooperation.qzone.model.PhotoInfo;
import cooperation.qzone.model.VideoInfo;
import cooperation.qzone.model.VideoUrl;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import mqq.app.MobileQQ;

import unnamed.LocalPictureViewerBackClickListener;
import unnamed.BeautifyCallback;
import unnamed.BeautifyCheckListener;
import unnamed.LocalPhotoDeleteCallback;
import unnamed.LocalPictureViewerGuideClickListener;
import unnamed.BeautifyResultListener;

public class LocalPictureViewer extends BasePictureViewer
  implements View.OnClickListener
{
  private final String tag = "LocalPictureViewer";
  /**
   * Holds the same key string that initTopBar passes to ShowGuideUtil when it sets
   * beautifyGuideShown.
   */
  private final String beautifyGuideKey = "onekeyBeautifyShowGuidekey";
  /**
   * getInt without a default, so a missing "select_picture_num" leaves this at 0.
   */
  protected int selectPictureNum;
  /**
   * Maps a photo path to its beautify state, and stays null unless the bundle enabled beautify;
   * the code below guards on supportBeautify before reading it.
   */
  public HashMap<String, BeautifyInfo> beautifyImageMap;
  /**
   * Passed untouched to the beautify tool's file-type check and to processBeautify.
   */
  public HashMap selectedMediaInfoMap;
  public boolean isBusy;
  public boolean isProcessing;
  private View topBarView;
  private RelativeLayout deleteLayout;
  private TextView confirmButton;
  private TextView sendButton;
  private TextView pageIndexText;
  private TextView editButton;
  private ImageView deleteButton;
  private TextView beautifyText;
  private CheckBox beautifyCheckBox;
  private ImageView guideImage;
  private View videoButton;
  private OnekeyBeautifyTool beautifyTool;
  private BeautifyCallback beautifyListener;
  private View bottomBarView;
  /**
   * Taken from "del_type": 0 hides the delete controls, 1 shows them, and any other value keeps
   * the layout's own visibility.
   */
  private int type;
  private boolean supportBeautify;
  private boolean beautifyGuideShown;
  /**
   * handleExit and commitPendingChanges hand each entry to deletePhoto.
   */
  private ArrayList photosToDelete = new ArrayList();

  public LocalPictureViewer()
  {
    // Class-verification workaround
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }

  // Accessors used by the listener classes.
  public static ImageView getGuideImage(LocalPictureViewer viewer)
  {
    return viewer.guideImage;
  }

  public static OnekeyBeautifyTool getBeautifyTool(LocalPictureViewer viewer)
  {
    return viewer.beautifyTool;
  }

  public static void showGuide(LocalPictureViewer viewer)
  {
    viewer.displayGuideImage();
  }

  public static void beautify(LocalPictureViewer viewer, String path)
  {
    viewer.beautifyPicture(path);
  }

  public static void clearBeautifyFlags(LocalPictureViewer viewer, HashMap map)
  {
    viewer.resetBeautifyFlags(map);
  }

  public static boolean isBeautifyGuideShown(LocalPictureViewer viewer)
  {
    return viewer.beautifyGuideShown;
  }

  /**
   * Returns the stored value so a listener can assign and test in one expression.
   */
  public static boolean setBeautifyGuideShown(LocalPictureViewer viewer, boolean shown)
  {
    viewer.beautifyGuideShown = shown;
    return shown;
  }

  @Override
  public void onCreate(Bundle bundle)
  {
    // The base onCreate already runs updateViews, which reads the tool.
    this.beautifyTool = new OnekeyBeautifyTool(this);
    super.onCreate(bundle);
  }

  @Override
  protected void parseArguments(Bundle bundle)
  {
    super.parseArguments(bundle);
    // Mode 7 turns off both pager animations, and finish picks its own transition pair for this
    // mode.
    if (this.mode == 7) {
      this.exitAnimEnabled = false;
      this.enterAnimEnabled = false;
    }
    this.type = bundle.getInt("del_type", 0);
    this.selectPictureNum = bundle.getInt("select_picture_num");
    // Set after the base parse, so it overrides whatever the base class chose.
    this.isLocal = true;
    this.supportBeautify = bundle.getBoolean("isSupportBeautify", false);
    if (this.supportBeautify)
    {
      // When the caller sent no map, an empty one takes its place so later containsKey and get
      // calls never see null.
      this.beautifyImageMap = ((HashMap)bundle.getSerializable("beautifyImageMap"));
      if (this.beautifyImageMap == null) {
        this.beautifyImageMap = new HashMap();
      }
      this.selectedMediaInfoMap = ((HashMap)bundle.getSerializable("PeakConstants.selectedMediaInfoHashMap"));
      if (this.selectedMediaInfoMap == null)
        this.selectedMediaInfoMap = new HashMap();
    }
  }

  protected void initTopBar()
  {
    // Inflated without a parent; setTopBar at the end attaches it.
    this.topBarView = this.inflater.inflate(2130970552, null);
    this.deleteLayout = ((RelativeLayout)this.topBarView.findViewById(2131370988));
    this.confirmButton = ((TextView)this.topBarView.findViewById(2131370989));
    // The confirm button gets its own listener class rather than going through onClick.
    this.confirmButton.setOnClickListener(new LocalPictureViewerBackClickListener(this));
    this.pageIndexText = ((TextView)this.topBarView.findViewById(2131370990));
    this.deleteButton = ((ImageView)this.topBarView.findViewById(2131362441));
    this.editButton = ((TextView)this.topBarView.findViewById(2131370991));
    this.videoButton = this.topBarView.findViewById(2131363259);
    this.videoButton.setOnClickListener(this);
    this.deleteButton.setOnClickListener(this);
    this.beautifyCheckBox = ((CheckBox)this.topBarView.findViewById(2131368595));
    this.beautifyText = ((TextView)this.topBarView.findViewById(2131368596));
    this.guideImage = ((ImageView)this.topBarView.findViewById(2131370992));
    // Unless beautify is on and its map exists, the checkbox and label keep the visibility set in
    // the inflated layout.
    if ((this.supportBeautify) && (this.beautifyImageMap != null))
    {
      // The flag is the negation of isShowCountBelow for the guide key with a threshold of 1; the
      // check listener reads and updates it through the static accessors.
      this.beautifyGuideShown = !ShowGuideUtil.isShowCountBelow("onekeyBeautifyShowGuidekey", 1);
      this.beautifyCheckBox.setOnCheckedChangeListener(new BeautifyCheckListener(this));
      this.beautifyCheckBox.setVisibility(View.VISIBLE);
      this.beautifyText.setOnClickListener(this);
      this.beautifyText.setVisibility(View.VISIBLE);
    }
    switch (this.type)
    {
    case 0:
      this.deleteButton.setVisibility(View.GONE);
      this.deleteLayout.setVisibility(View.GONE);
      break;
    case 1:
      this.deleteButton.setVisibility(View.VISIBLE);
      this.deleteLayout.setVisibility(View.VISIBLE);
      break;
    }
    setTopBar(this.topBarView);
  }

  @Override
  protected void initView()
  {
    super.initView();
  }

  protected void initBottomBar()
  {
    // Only updateViews calls this, and only in mode 7, so other modes have no send button.
    this.bottomBarView = this.inflater.inflate(2130970553, null);
    this.sendButton = ((TextView)this.bottomBarView.findViewById(2131370901));
    this.sendButton.setOnClickListener(this);
    this.bottomBarView.setVisibility(View.VISIBLE);
    setBottomBar(this.bottomBarView);
  }

  private void uploadSelectedPhotos()
  {
    ArrayList paths = new ArrayList();
    PhotoInfo[] photos;
    if (((photos = this.adapter.getPhotos()) != null) && (photos.length > 0))
    {
      // Keeps the photo with the largest captureTime for its GPS data; on a tie the earlier photo
      // wins, so capture times 5, 9, 9 pick the second one.
      PhotoInfo latestPhoto = photos[0];
      for (PhotoInfo photo : photos)
      {
        if (latestPhoto.captureTime < photo.captureTime)
          latestPhoto = photo;
        // Every path goes into the upload list, whatever its capture time.
        paths.add(photo.path);
      }
      Intent intent = IntentFactory.createUploadPhotoIntent(this, 0, null, null, 14);
      intent.putStringArrayListExtra("QZoneUploadPhotoActivity.key_selected_image_path", paths);
      intent.putExtra("QZoneUploadPhotoActivity.key_gps_info", (Parcelable)latestPhoto.gpsInfo);
      intent.putExtra("IsBack", false);
      intent.putExtra("photoactivity_key_type", 6);
      startActivity(intent);
      // When the adapter has no photos, none of this runs and the viewer stays open.
      setResult(Activity.RESULT_OK);
      finish();
    }
  }

  private void deletePhoto(PhotoInfo photo)
  {
    if (photo != null)
    {
      // The adapter drops its current page at once, then the file deletion is requested through
      // the picture manager's sender, and LocalPhotoDeleteCallback gets the outcome.
      this.adapter.removeCurrentPhoto();
      PictureManager.getInstance().getSender().delLocalPhoto(new LocalPhotoDeleteCallback(this), photo.path);
    }
  }

  private void updateEditButton(PhotoInfo photo, boolean enable)
  {
    // Editing is off for photos not marked editable, http paths, media type 1 (the type that shows
    // the video button) and photo type 2.
    if ((!enable) || (photo.path.startsWith("http://")) || (photo.mediaType == 1) || (photo.photoType == 2))
    {
      this.editButton.setEnabled(false);
      // The listener is cleared as well, so a tap on the disabled button reaches nothing.
      this.editButton.setOnClickListener(null);
    }
    else
    {
      this.editButton.setEnabled(true);
      this.editButton.setOnClickListener(this);
    }
  }

  private void updateBeautifyCheckBox()
  {
    // With beautify off or no current photo, nothing changes, and the controls keep their last
    // state.
    if ((this.supportBeautify) && (this.adapter.getCurrentPhoto() != null))
      if (this.beautifyTool.isFileTypeSupported(this.adapter.getCurrentPhoto().path, this.selectedMediaInfoMap))
      {
        this.beautifyCheckBox.setVisibility(View.VISIBLE);
        this.beautifyText.setVisibility(View.VISIBLE);
        // A path with no map entry shows unchecked. setChecked notifies BeautifyCheckListener
        // whenever the checked state changes.
        if (this.beautifyImageMap.containsKey(this.adapter.getCurrentPhoto().path))
        {
          BeautifyInfo info = this.beautifyImageMap.get(this.adapter.getCurrentPhoto().path);
          this.beautifyCheckBox.setChecked(info.needBeautify);
        }
        else
        {
          this.beautifyCheckBox.setChecked(false);
        }
      }
      else
      {
        this.beautifyCheckBox.setVisibility(View.GONE);
        this.beautifyText.setVisibility(View.GONE);
      }
  }

  private void updatePageIndex()
  {
    // The int addition runs before the string joins, so index 2 of 5 shows "3/5".
    this.pageIndexText.setText(this.adapter.getCurrentIndex() + 1 + "/" + this.adapter.getCount());
  }

  @Override
  public void onClick(View view)
  {
    Intent intent;
    switch (view.getId())
    {
    // The video button plays the current photo's path as a video with source type 3.
    case 2131363259:
      PhotoInfo videoPhoto = this.adapter.getCurrentPhoto();
      VideoInfo videoInfo = new VideoInfo();
      videoInfo.videoUrl = new VideoUrl(videoPhoto.path);
      videoInfo.sourceType = 3;
      FeedVideoHelper.playVideo(this, videoInfo);
      return;
    case 2131370901:
      uploadSelectedPhotos();
      return;
    // exitAnimEnabled is cleared before handleExit can run. After the delete, an empty adapter
    // exits the viewer; otherwise the pages are refreshed.
    case 2131362441:
      deletePhoto(this.adapter.getCurrentPhoto());
      this.exitAnimEnabled = false;
      if (this.adapter.getCount() == 0)
        handleExit();
      else
        refreshPictures();
      return;
    case 2131370991:
      PhotoInfo photo = this.adapter.getCurrentPhoto();
      intent = getIntent();
      // "source_from" defaults to 0, so only an explicit 1 together with photo type 2 opens the
      // publish-mood screen with the photo's path.
      if ((photo.photoType == 2) && (intent.getIntExtra("source_from", 0) == 1))
      {
        ArrayList paths = new ArrayList();
        paths.add(photo.path);
        Intent publishIntent = new Intent(this, QZonePublishMoodActivity.class);
        publishIntent.putStringArrayListExtra("PhotoConst.PHOTO_PATHS", paths);
        publishIntent.putExtra("key_need_load_photo_from_intent", true);
        publishIntent.putExtra("key_need_jump_to_edit_page", true);
        startActivity(publishIntent);
      }
      else
      {
        // The launch intent goes back with result code 1 and the current index. The current path's
        // needBeautify flag is cleared before the map is attached.
        intent.putExtra("select_index", this.adapter.getCurrentIndex());
        if ((this.supportBeautify) && (this.beautifyImageMap != null) && (this.beautifyImageMap.containsKey(this.adapter.getCurrentPhoto().path)))
        {
          this.beautifyImageMap.get(this.adapter.getCurrentPhoto().path).needBeautify = false;
          intent.putExtra("beautifyImageMap", this.beautifyImageMap);
        }
        setResult(1, intent);
      }
      finish();
      return;
    // Tapping the label flips the checkbox and files a report whose second argument differs
    // between unchecking and checking.
    case 2131368596:
      if (this.beautifyCheckBox.isChecked())
      {
        this.beautifyCheckBox.setChecked(false);
        LpReportInfo_pf00064.allReport(603, 6, 1);
      }
      else
      {
        this.beautifyCheckBox.setChecked(true);
        LpReportInfo_pf00064.allReport(603, 5, 1);
      }
      return;
    }
  }

  @Override
  protected void updateViews()
  {
    // Builds the top bar on the first call, since the base onCreate calls this before anything
    // else has built it.
    if (this.topBarView == null)
      initTopBar();
    if ((this.bottomBarView == null) && (this.mode == 7))
      initBottomBar();
    PhotoInfo photo = this.adapter.getCurrentPhoto();
    if (photo != null)
    {
      // The photo's editable flag decides the edit button, along with the path and type checks in
      // updateEditButton.
      updateEditButton(photo, photo.editable);
      if (photo.mediaType == 1)
        this.videoButton.setVisibility(View.VISIBLE);
      else
        this.videoButton.setVisibility(View.GONE);
    }
    updateBeautifyCheckBox();
    updatePageIndex();
  }

  @Override
  protected boolean handleExit()
  {
    // Pending deletions run before the result is set and the activity leaves.
    if ((this.photosToDelete != null) && (this.photosToDelete.size() > 0))
    {
      PhotoInfo current = this.adapter.getCurrentPhoto();
      if ((current != null) && (!current.editable) && (this.photosToDelete.size() > 0))
        this.exitAnimEnabled = false;
      Iterator iterator = this.photosToDelete.iterator();
      while (iterator.hasNext())
      {
        PhotoInfo photo = (PhotoInfo)iterator.next();
        deletePhoto(photo);
      }
    }
    // setResult has to come before finish for the caller to receive the beautify map.
    setBeautifyResult();
    if (this.mode == 7)
    {
      finish();
      return true;
    }
    return super.handleExit();
  }

  @Override
  protected boolean commitPendingChanges()
  {
    // Returns true when there were pending deletions, after running the same deletion loop as
    // handleExit, but sets no result and does not exit.
    boolean handled = false;
    if ((this.photosToDelete != null) && (this.photosToDelete.size() > 0))
    {
      handled = true;
      PhotoInfo current = this.adapter.getCurrentPhoto();
      if ((current != null) && (!current.editable) && (this.photosToDelete.size() > 0))
        this.exitAnimEnabled = false;
      Iterator iterator = this.photosToDelete.iterator();
      while (iterator.hasNext())
      {
        PhotoInfo photo = (PhotoInfo)iterator.next();
        deletePhoto(photo);
      }
    }
    return handled;
  }

  @Override
  public void finish()
  {
    super.finish();
    // When PlatformUtil.version() is 7 or more, mode 7 and the other modes each use their own
    // enter and exit transition pair.
    if (PlatformUtil.version() >= 7)
      if (this.mode == 7)
        overridePendingTransition(2131034127, 2131034128);
      else
        overridePendingTransition(2131034336, 2131034335);
  }

  @Override
  public void onBackPressed()
  {
    // A visible guide image takes the first back press, which only hides it.
    if ((this.guideImage != null) && (this.guideImage.getVisibility() == View.VISIBLE))
    {
      this.guideImage.setVisibility(View.GONE);
    }
    else
    {
      // The result is set before the base back handling finishes the activity.
      setBeautifyResult();
      super.onBackPressed();
    }
  }

  public void setBeautifyResult()
  {
    // When beautify is off, no result is set here, so any earlier result stays in place.
    if (this.supportBeautify)
    {
      Intent intent = new Intent();
      intent.putExtra("beautifyImageMap", this.beautifyImageMap);
      setResult(20170205, intent);
    }
  }

  private void displayGuideImage()
  {
    // Each call attaches a new click listener, replacing the previous one.
    this.guideImage.setImageResource(2130842815);
    this.guideImage.setVisibility(View.VISIBLE);
    this.guideImage.setOnClickListener(new LocalPictureViewerGuideClickListener(this));
  }

  private void beautifyPicture(String path)
  {
    // The listener is created once and reused.
    if (this.beautifyListener == null)
    {
      this.beautifyListener = new BeautifyResultListener(this);
      this.beautifyTool.setCallback(this.beautifyListener);
    }
    // The tool takes a list, so the single path is wrapped.
    ArrayList paths = new ArrayList();
    paths.add(path);
    // Both maps go to the tool, which can update beautifyImageMap; the outcome arrives through the
    // listener set above.
    this.beautifyTool.processBeautify(paths, this.selectedMediaInfoMap, this.beautifyImageMap);
  }

  private void resetBeautifyFlags(HashMap map)
  {
    // A null map is ignored and null values are skipped. Entries stay in the map, with
    // needBeautify set to false.
    if (map != null)
    {
      for (Map.Entry entry : (Set<Map.Entry>)map.entrySet())
      {
        BeautifyInfo info = (BeautifyInfo)entry.getValue();
        if (info != null)
          info.needBeautify = false;
      }
    }
  }
}
