/*
 * Shows one page of a photo-event guide banner: a fading image area for the group's photos, a
 * title, an upload button and a dynamic-album button. The constructor inflates the layout and
 * sizes the image frame, bindViews then finds and styles the child views, setData stores the
 * page's group and visible photo list, and refresh draws them. refresh and the update methods use
 * the title, dynamic-album button and background image without null checks, so bindViews must run
 * first. Clicks launch a video player, a photo preview, an upload screen or the dynamic album
 * through the context given to setStartActivityContext. The banner is told which page position
 * started an upload or album.
 */
package com.syteria.widget;

import com.syteria.component.banner.LocalPhotoEventGuideBanner$PagerItemInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.album.ui.activity.QzoneDynamicAlbumService;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.IntentFactory;
import com.syteria.component.banner.LocalPhotoEventGuideBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.syteria.util.PhotoUploadUtil;
import com.syteria.util.StringUtil;
import com.syteria.util.ViewUtils;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.video.activity.VideoViewActivity;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageProcessor;
import com.tencent.mobileqq.activity.photo.PhotoPreviewActivity;

import common.config.service.QzoneConfig;

import cooperation.qzone.video.QzoneVideoBeaconReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import mqq.app.MobileQQ;

import unnamed.FeedPhotoRoundCornerProcessor;

public class PhotoEventLinearLayout extends LinearLayout
  implements View.OnClickListener
{
  private View container;
  private FadeInOutImagerSwitcher imageSwitcher;
  private Button uploadButton;
  private Button dynamicAlbumButton;
  private TextView titleText;
  private View divider;
  private View contentDivider;
  private AsyncImageView groupBgImage;
  /**
   * Set to true only at the end of bindViews; isInitialized reports it.
   */
  private boolean initialized;
  /**
   * Used to start every activity this view opens, so setStartActivityContext must be called before
   * any click is handled.
   */
  private Context context;
  private LocalPhotoEventGuideBanner$PagerItemInfo pagerItemInfo;
  /**
   * Holds the page's visible photos from setData; indexes into it match the image switcher's
   * current index.
   */
  public ArrayList photoList;
  public LocalPhotoEventGroupCacheData groupData;
  /**
   * Page index within the banner, passed to the banner when an upload or album is started from
   * this page.
   */
  private int position;
  private LocalPhotoEventGuideBanner banner;
  private int photoWidth;
  private int photoHeight;

  public PhotoEventLinearLayout(Context paramContext, LocalPhotoEventGuideBanner paramLocalPhotoEventGuideBanner)
  {
    super(paramContext);
    // references the class so that it is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.banner = paramLocalPhotoEventGuideBanner;
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    setContentDescription("LinearEventLayout");
    // Photo width is the screen width minus 15dp on each side and minus one dimension resource; it
    // drives the image frame, the switcher, the divider widths and image clipping.
    this.photoWidth = (ViewUtils.getScreenWidth() - 2 * ViewUtils.dpToPx(15.0F) - getResources().getDimensionPixelSize(2131560496));
    this.photoHeight = getResources().getDimensionPixelSize(2131560498);
    LayoutInflater localLayoutInflater = LayoutInflater.from(paramContext);
    FrameLayout localFrameLayout;
    RelativeLayout.LayoutParams localLayoutParams;
    if (localLayoutInflater != null)
    {
      this.container = localLayoutInflater.inflate(2130970827, null);
      if (this.container != null)
      {
        addView(this.container);
        // The frame inside the inflated layout is widened to photoWidth and becomes the parent of
        // the image switcher created below.
        localFrameLayout = (FrameLayout)this.container.findViewById(2131372176);
        localLayoutParams = (RelativeLayout.LayoutParams)localFrameLayout.getLayoutParams();
        localLayoutParams.width = this.photoWidth;
        localFrameLayout.setLayoutParams(localLayoutParams);
        localLayoutParams.topMargin = ViewUtils.dpToPx(0.0F);
        this.imageSwitcher = new FadeInOutImagerSwitcher(paramContext);
        localFrameLayout.addView(this.imageSwitcher);
      }
    }
  }

  /**
   * Must run after the constructor has inflated the container, since every lookup here searches
   * that layout.
   */
  public void bindViews(int paramInt)
  {
    this.titleText = ((TextView)findViewById(2131372179));
    this.uploadButton = ((Button)findViewById(2131372181));
    if (this.uploadButton != null)
      this.uploadButton.setOnClickListener(this);
    this.dynamicAlbumButton = ((Button)findViewById(2131372182));
    if (this.dynamicAlbumButton != null)
      this.dynamicAlbumButton.setOnClickListener(this);
    this.contentDivider = findViewById(2131362954);
    // The container gets full width and the same height as photoHeight.
    setContainerSize(-1, getResources().getDimensionPixelSize(2131560498));
    initBackground(paramInt);
    ViewGroup.LayoutParams localLayoutParams1;
    RelativeLayout.LayoutParams localLayoutParams;
    ViewGroup.LayoutParams localLayoutParams2;
    RelativeLayout.LayoutParams localLayoutParams3;
    if (this.divider != null)
    {
      localLayoutParams1 = this.divider.getLayoutParams();
      if ((localLayoutParams1 != null) && ((localLayoutParams1 instanceof RelativeLayout.LayoutParams)))
      {
        localLayoutParams = (RelativeLayout.LayoutParams)localLayoutParams1;
        localLayoutParams.topMargin = ViewUtils.dpToPx(5.0F);
        localLayoutParams.width = (this.photoWidth - ViewUtils.dpToPx(10.0F));
        localLayoutParams.height = 2;
        localLayoutParams.leftMargin = ViewUtils.dpToPx(5.0F);
        this.divider.setLayoutParams(localLayoutParams);
      }
    }
    if (this.contentDivider != null)
    {
      localLayoutParams2 = this.contentDivider.getLayoutParams();
      if ((localLayoutParams2 != null) && ((localLayoutParams2 instanceof RelativeLayout.LayoutParams)))
      {
        localLayoutParams3 = (RelativeLayout.LayoutParams)localLayoutParams2;
        localLayoutParams3.topMargin = ViewUtils.dpToPx(2.0F);
        localLayoutParams3.width = (this.photoWidth - ViewUtils.dpToPx(5.0F));
        localLayoutParams3.height = 2;
        localLayoutParams3.leftMargin = (1 + ViewUtils.dpToPx(2.0F));
        this.contentDivider.setLayoutParams(localLayoutParams3);
        this.contentDivider.setId(2131362954);
      }
      // The image switcher is sized, animated and made clickable only inside this branch, so it
      // stays unconfigured when contentDivider is not found.
      if (this.imageSwitcher != null)
      {
        localLayoutParams2 = this.imageSwitcher.getLayoutParams();
        if (localLayoutParams2 != null)
        {
          localLayoutParams2.width = this.photoWidth;
          localLayoutParams2.height = this.photoHeight;
          this.imageSwitcher.setLayoutParams(localLayoutParams2);
        }
        // Fades in with deceleration and out with acceleration, 250 ms each way.
        this.imageSwitcher.setFadeInInterpolator(new DecelerateInterpolator(1.3F));
        this.imageSwitcher.setFadeOutInterpolator(new AccelerateInterpolator(1.3F));
        this.imageSwitcher.setFadeInDuration(250L);
        this.imageSwitcher.setFadeOutDuration(250L);
        // This id is the one onClick matches to open the photo or video under the switcher.
        this.imageSwitcher.setId(2131361897);
        this.imageSwitcher.setOnClickListener(this);
      }
    }
    if (this.titleText != null)
    {
      this.titleText.setMaxLines(2);
      this.titleText.setLineSpacing(ViewUtils.dpToPx(4.0F), 1.0F);
    }
    this.groupBgImage = ((AsyncImageView)findViewById(2131372178));
    this.initialized = true;
  }

  public void initBackground(int paramInt)
  {
    int i = getResources().getColor(2131493801);
    ColorDrawable localColorDrawable = new ColorDrawable(i);
    localColorDrawable.setAlpha(0);
  }

  public boolean isInitialized()
  {
    return this.initialized;
  }

  /**
   * Only stores data; refresh must be called afterwards for anything on screen to change. A null
   * item keeps the previous group and photo list.
   */
  public void setData(LocalPhotoEventGuideBanner$PagerItemInfo paramPagerItemInfo, int paramInt)
  {
    this.pagerItemInfo = paramPagerItemInfo;
    setPosition(paramInt);
    if (paramPagerItemInfo != null)
    {
      this.groupData = paramPagerItemInfo.group;
      this.photoList = paramPagerItemInfo.visiblePhotos;
    }
  }

  public void wrapContent()
  {
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public void setStartActivityContext(Context paramContext)
  {
    this.context = paramContext;
  }

  @Override
  public void onClick(View paramView)
  {
    // Dispatches on the view id: upload button, dynamic-album button, or the image switcher; other
    // ids are ignored.
    switch (paramView.getId())
    {
    case 2131372181:
      uploadPhotos();
      QzoneVideoBeaconReport.report(LoginData.getInstance().getAccount(), "qzone_album_guide");
      ClickReport.reportIntsWithArgs(641, 4, "2", true, new String[] { "" });
      break;
    case 2131372182:
      openDynamicAlbum();
      ClickReport.reportIntsWithArgs(641, 4, "2", true, new String[] { "" });
      break;
    case 2131361897:
      // The switcher's current index selects the photo; a negative or too-large index, or a null
      // list, skips launching but still reports the click.
      int i = this.imageSwitcher.getCurrentIndex();
      if ((this.photoList != null) && (i >= 0) && (i < this.photoList.size()))
      {
        LocalPhotoRecommendUtil.LocalPhotoData localLocalPhotoData = (LocalPhotoRecommendUtil.LocalPhotoData)this.photoList.get(i);
        if (localLocalPhotoData != null)
          if (localLocalPhotoData.mIsVideoFile)
            startVideoActivity(localLocalPhotoData.mFilePath);
          else
            openPhotoPreview(i);
      }
      ClickReport.reportIntsWithArgs(641, 4, "2", true, new String[] { "" });
      break;
    default:
      break;
    }
  }

  /**
   * Opens the video player on a local file with start and end times of zero; a null path does
   * nothing.
   */
  private void startVideoActivity(String paramString)
  {
    if (paramString != null)
    {
      Intent localIntent = new Intent();
      localIntent.putExtra("video_type", 1);
      localIntent.putExtra("video_source_path", paramString);
      localIntent.putExtra("start_time", 0L);
      localIntent.putExtra("end_time", 0L);
      localIntent.setClass(this.context, VideoViewActivity.class);
      this.context.startActivity(localIntent);
    }
  }

  /**
   * The preview receives only photo paths, so videos and null entries are left out and the
   * selected index is shifted down by how many of them came before it. Example: items [video, A,
   * null, B] with paramInt 3 give paths [A, B], i = 2 and index 3 - 2 = 1, which is B.
   */
  private void openPhotoPreview(int paramInt)
  {
    ArrayList<String> localArrayList = new ArrayList<String>();
    // number of skipped items (videos or empty entries) before the selected one
    int i = 0;
    for (int j = 0; j < this.photoList.size(); j++)
    {
      LocalPhotoRecommendUtil.LocalPhotoData localLocalPhotoData = (LocalPhotoRecommendUtil.LocalPhotoData)this.photoList.get(j);
      if ((localLocalPhotoData != null) && (!localLocalPhotoData.mIsVideoFile))
        localArrayList.add(localLocalPhotoData.mFilePath);
      else if (j < paramInt)
        i++;
    }
    Intent localIntent = new Intent();
    localIntent.putStringArrayListExtra("PhotoConst.PHOTO_PATHS", localArrayList);
    localIntent.putExtra("from_health", true);
    localIntent.putExtra("PhotoConst.CURRENT_SELECTED_INDEX", paramInt - i);
    localIntent.putExtra("PhotoConst.INIT_ACTIVITY_CLASS_NAME", this.context.getClass().getName());
    localIntent.putExtra("PhotoConst.INIT_ACTIVITY_PACKAGE_NAME", "com.syteria.feed.ui.activity");
    localIntent.putExtra("PhotoConst.IS_CALL_IN_PLUGIN", true);
    localIntent.putExtra("PhotoConst.MAXUM_SELECTED_NUM", PhotoUploadUtil.getMaxSelectedCount());
    localIntent.putExtra("PhotoConst.PLUGIN_APK", "qzone_plugin.apk");
    localIntent.putExtra("PhotoConst.PLUGIN_NAME", "QZone");
    localIntent.setClassName("com.tencent.mobileqq", PhotoPreviewActivity.class.getName());
    // With an Activity context the preview is started for result with request code 101, which
    // onActivityResult handles; any other context starts it without a result.
    if ((this.context instanceof Activity))
      ((Activity)this.context).startActivityForResult(localIntent, 101);
    else
      this.context.startActivity(localIntent);
  }

  /**
   * Handles only request 101 from the photo preview: on RESULT_OK with data, the returned image
   * list goes to the upload screen without a media map.
   */
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    switch (paramInt1)
    {
    case 101:
      if ((paramInt2 == Activity.RESULT_OK) && (paramIntent != null))
        startUploadActivity(paramIntent.getStringArrayListExtra("img_list"), null);
      break;
    default:
      break;
    }
  }

  /**
   * Nothing happens without page data; otherwise the page's paths and local media map go to the
   * upload screen and the banner records this page's position.
   */
  private void uploadPhotos()
  {
    if (this.pagerItemInfo != null)
    {
      startUploadActivity(this.pagerItemInfo.getPhotoPaths(), this.pagerItemInfo.getLocalMediaMap());
      this.banner.setCurrentSelectUploadIndex(this.position);
    }
  }

  /**
   * The group summary is passed as a suggested album name when a group exists; the media-map
   * extras are added only when a map is given, so the path from onActivityResult sends paths
   * alone.
   */
  private void startUploadActivity(ArrayList paramArrayList, HashMap paramHashMap)
  {
    Intent localIntent = IntentFactory.createUploadPhotoIntent(this.context, 0, null, null, 18);
    localIntent.putExtra("IsBack", true);
    localIntent.putExtra("photoactivity_key_type", 7);
    localIntent.putExtra("refer", "photoBanner");
    localIntent.putExtra("uploadphto.event.guide.key", true);
    localIntent.putStringArrayListExtra("QZoneUploadPhotoActivity.key_selected_image_path", paramArrayList);
    localIntent.putExtra("qzone_album_beacon_source", "qzone_album_guide_upload");
    if ((this.pagerItemInfo != null) && (this.pagerItemInfo.group != null))
      localIntent.putExtra("suggestedNewAlbumName", this.pagerItemInfo.group.mSummery);
    if (paramHashMap != null)
    {
      localIntent.putExtra("PeakConstants.selectedMediaInfoHashMap", paramHashMap);
      localIntent.putExtra("key_need_load_photo_from_intent", true);
    }
    this.context.startActivity(localIntent);
  }

  private void openDynamicAlbum()
  {
    int i = 0;
    if (!canShowDynamicAlbum())
    {
      // Shown when the dynamic album is not allowed, i.e. the page has videos or too few photos.
      Toast.makeText(this.context.getApplicationContext(), "音乐相册只能用照片制做噢", Toast.LENGTH_SHORT).show();
    }
    else if (this.pagerItemInfo != null)
    {
      ArrayList localArrayList1 = this.pagerItemInfo.getPhotoPaths();
      if (!localArrayList1.isEmpty())
      {
        ArrayList localArrayList2;
        // at most the first 6 photos are passed on
        if (localArrayList1.size() > 6)
        {
          localArrayList2 = new ArrayList();
          while (i < 6)
          {
            localArrayList2.add(localArrayList1.get(i));
            ++i;
          }
        }
        else
        {
          localArrayList2 = localArrayList1;
        }
        QzoneDynamicAlbumService.getInstance().setSelectedPhotos(localArrayList2);
        // The album page address comes from config, with a built-in default when none is
        // configured.
        String str = QzoneConfig.getInstance().getConfig("QZoneSetting", "dynamicAlbumUrl", "http://h5s.qzone.qq.com/dynamic/album/tpl?source=1&_ws=9&preview=1&_wv=2098179&_dynamicalbum=1&_proxy=1");
        QZoneSchemeManager.handleScheme(str, this.context, null);
        this.banner.setCurrentSelectUploadIndex(this.position);
      }
    }
  }

  private ImageProcessor createImageProcessor()
  {
    return new FeedPhotoRoundCornerProcessor(this);
  }

  /**
   * Does nothing until setData has given a group; then shows the first photo without animation and
   * updates title, buttons and background.
   */
  public void refresh(boolean paramBoolean1, int paramInt, boolean paramBoolean2)
  {
    if (this.groupData != null)
    {
      if (this.imageSwitcher != null)
        setPhoto(0, false);
      updateTitle(paramBoolean1, paramInt, paramBoolean2);
      updateUploadButton();
      updateBackground();
    }
  }

  private void updateTitle(boolean paramBoolean1, int paramInt, boolean paramBoolean2)
  {
    String str1 = null;
    if (this.groupData != null)
    {
      // The title falls back from the group summary to a single location, and then to a fixed
      // default text when both are empty.
      if (!TextUtils.isEmpty(this.groupData.mSummery))
        str1 = this.groupData.mSummery;
      else
        str1 = this.groupData.getSingleLocation(false);
    }
    String str2 = TextUtils.isEmpty(str1) ? "推荐上传的照片集" : str1;
    this.titleText.setText(str2);
  }

  /**
   * The button's original text colors and background are cached in view tags on first call, so a
   * page that allows the dynamic album again gets its original look back after a disabled look was
   * applied.
   */
  private void updateUploadButton()
  {
    ColorStateList localColorStateList = (ColorStateList)this.dynamicAlbumButton.getTag(2131372182);
    if (localColorStateList == null)
    {
      localColorStateList = this.dynamicAlbumButton.getTextColors();
      this.dynamicAlbumButton.setTag(2131372182, localColorStateList);
    }
    Drawable localDrawable = (Drawable)this.dynamicAlbumButton.getTag(2131372181);
    if (localDrawable == null)
    {
      localDrawable = this.dynamicAlbumButton.getBackground();
      this.dynamicAlbumButton.setTag(2131372181, localDrawable);
    }
    if (canShowDynamicAlbum())
    {
      this.dynamicAlbumButton.setTextColor(localColorStateList);
      this.dynamicAlbumButton.setBackgroundDrawable(localDrawable);
    }
    else
    {
      Drawable localObject2 = (Drawable)this.dynamicAlbumButton.getTag(2131372142);
      if (localObject2 == null)
      {
        // Built once and cached in a tag: a state list of two 4dp rounded rectangles, where the
        // empty state set added last matches any state and so only applies when the first entry
        // does not.
        localObject2 = new StateListDrawable();
        StateListDrawable localStateListDrawable = (StateListDrawable)localObject2;
        GradientDrawable localGradientDrawable1 = new GradientDrawable();
        localGradientDrawable1.setCornerRadius(ViewUtils.dpToPx(4.0F));
        localGradientDrawable1.setColor(-13792537);
        GradientDrawable localGradientDrawable2 = new GradientDrawable();
        localGradientDrawable2.setCornerRadius(ViewUtils.dpToPx(4.0F));
        localGradientDrawable2.setColor(-986896);
        localStateListDrawable.addState(new int[] { 16842919 }, localGradientDrawable1);
        localStateListDrawable.addState(new int[0], localGradientDrawable2);
        this.dynamicAlbumButton.setTag(2131372142, localObject2);
      }
      this.dynamicAlbumButton.setTextColor(-4473925);
      this.dynamicAlbumButton.setBackgroundDrawable(localObject2);
    }
  }

  /**
   * A group background URL shows the background image and hides the dynamic-album button; without
   * one, the image is hidden and the button shown.
   */
  private void updateBackground()
  {
    if (TextUtils.isEmpty(this.groupData.getGroupBgUrl()))
    {
      this.groupBgImage.setVisibility(View.GONE);
      if (this.dynamicAlbumButton != null)
        this.dynamicAlbumButton.setVisibility(View.VISIBLE);
    }
    else
    {
      this.groupBgImage.setAsyncImage(this.groupData.getGroupBgUrl());
      this.groupBgImage.setVisibility(View.VISIBLE);
      if (this.dynamicAlbumButton != null)
        this.dynamicAlbumButton.setVisibility(View.GONE);
    }
  }

  private boolean hasVideo()
  {
    if ((this.photoList != null) && (this.photoList.size() != 0))
    {
      Iterator localIterator = this.photoList.iterator();
      while (localIterator.hasNext())
      {
        LocalPhotoRecommendUtil.LocalPhotoData localLocalPhotoData = (LocalPhotoRecommendUtil.LocalPhotoData)localIterator.next();
        if ((localLocalPhotoData != null) && (localLocalPhotoData.mIsVideoFile))
          return true;
      }
    }
    return false;
  }

  /**
   * Allowed only when more than two non-video items exist in the group's full photo list and, with
   * a group present, no video is among the visible photos. With groupData null, countPhotos
   * returns 0, so the result is false.
   */
  private boolean canShowDynamicAlbum()
  {
    return ((this.groupData == null) || (!hasVideo())) && (countPhotos() > 2);
  }

  /**
   * Counts non-null, non-video entries in the group's full list, not in photoList.
   */
  private int countPhotos()
  {
    int i = 0;
    if ((this.groupData != null) && (this.groupData.mListLocalPhotoDatas != null))
    {
      Iterator localIterator = this.groupData.mListLocalPhotoDatas.iterator();
      while (localIterator.hasNext())
      {
        LocalPhotoRecommendUtil.LocalPhotoData localLocalPhotoData = (LocalPhotoRecommendUtil.LocalPhotoData)localIterator.next();
        if ((localLocalPhotoData != null) && (!localLocalPhotoData.mIsVideoFile))
          i++;
      }
    }
    return i;
  }

  /**
   * paramBoolean chooses between the animated fade and an immediate switch; entries with an empty
   * path or an index at or past the list end are ignored.
   */
  public void setPhoto(int paramInt, boolean paramBoolean)
  {
    if ((this.photoList != null) && (paramInt < this.photoList.size()))
    {
      LocalPhotoRecommendUtil.LocalPhotoData localLocalPhotoData = (LocalPhotoRecommendUtil.LocalPhotoData)this.photoList.get(paramInt);
      if ((localLocalPhotoData != null) && (!StringUtil.isEmpty(localLocalPhotoData.mFilePath)) && (this.imageSwitcher != null))
      {
        this.imageSwitcher.setImageOption(createImageOptions(localLocalPhotoData.mWidth, localLocalPhotoData.mHeight));
        if (paramBoolean)
          this.imageSwitcher.showImage(localLocalPhotoData.mFilePath, localLocalPhotoData.mIsVideoFile, paramInt);
        else
          this.imageSwitcher.showImageImmediately(localLocalPhotoData.mFilePath, localLocalPhotoData.mIsVideoFile, paramInt);
      }
    }
  }

  /**
   * Options always carry the rounded-corner processor, since createImageProcessor never returns
   * null. When the photo's size is known the clip height keeps its aspect ratio at photoWidth,
   * e.g. photoWidth 600 with a 4000x3000 photo gives 600 * 3000 / 4000 = 450; otherwise both clip
   * sizes are -1.
   */
  private ImageLoader.Options createImageOptions(int paramInt1, int paramInt2)
  {
    ImageProcessor localImageProcessor = createImageProcessor();
    ImageLoader.Options localOptions;
    if (localImageProcessor == null)
    {
      localOptions = null;
    }
    else
    {
      localOptions = ImageLoader.Options.obtain();
      localOptions.preferQuality = false;
      localOptions.obj = this;
      localOptions.extraProcessor = localImageProcessor;
      // keep the photo's aspect ratio at the layout's width
      if ((paramInt1 > 0) && (paramInt2 > 0))
      {
        localOptions.clipWidth = this.photoWidth;
        localOptions.clipHeight = ((int)((float)this.photoWidth * paramInt2 / paramInt1));
      }
      else
      {
        localOptions.clipWidth = -1;
        localOptions.clipHeight = -1;
      }
    }
    return localOptions;
  }

  public int getPosition()
  {
    return this.position;
  }

  public void setPosition(int paramInt)
  {
    this.position = paramInt;
  }

  private void setContainerSize(int paramInt1, int paramInt2)
  {
    if (this.container != null)
    {
      ViewGroup.LayoutParams localLayoutParams = this.container.getLayoutParams();
      if (localLayoutParams == null)
      {
        localLayoutParams = new ViewGroup.LayoutParams(paramInt1, paramInt2);
      }
      else
      {
        localLayoutParams.width = paramInt1;
        localLayoutParams.height = paramInt2;
      }
      this.container.setLayoutParams(localLayoutParams);
    }
  }

  /**
   * Static accessors that let other classes read the computed photo size of a given layout.
   */
  public static int getPhotoWidth(PhotoEventLinearLayout paramPhotoEventLinearLayout)
  {
    return paramPhotoEventLinearLayout.photoWidth;
  }

  public static int getPhotoHeight(PhotoEventLinearLayout paramPhotoEventLinearLayout)
  {
    return paramPhotoEventLinearLayout.photoHeight;
  }
}
