/*
 * Draws one album tile for a photo or video. setup inflates the layout and fixes the image size;
 * bindData loads a picture URL and toggles the overlays for gifs, videos, comment counts and the
 * selection mark. setup must run before the other methods, which use the child views it finds.
 * bindData ends by making the tile visible only when its image is, so an empty slot without a
 * placeholder collapses. reset and cancelImageLoad stop a pending async load when a tile is
 * reused.
 */
package com.syteria.proxy.albumcomponent.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.PhotoConst;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.proxy.albumcomponent.ui.PhotoListHelper;
import com.syteria.proxy.albumcomponent.ui.widget.CdnDrawableProcessor;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.widget.SafeTextView;
import com.syteria.widget.FeedImageView;
import com.tencent.component.media.image.processor.NewGifDrawableSpecifiedRegionProcessor;
import com.tencent.component.media.image.processor.SpecifiedSizeCropByPivotProcessor;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

public class PhotoView extends RelativeLayout
{
  protected int height;
  protected FeedImageView photoImage;
  protected ImageView clickBoxImage;
  protected ImageView playIcon;
  protected TextView videoTimeText;
  protected ImageView durationIcon;
  protected ImageView commentIcon;
  protected TextView commentCountText;
  protected LinearLayout countLayout;
  protected SafeTextView countText;
  protected int width;

  public PhotoView(Context context)
  {
    super(context);
    if (NotDoVerifyClasses.doVerify)
      MobileQQ.class.getName();
  }

  public PhotoView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public PhotoView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  /**
   * Takes each spec's size whatever its mode, so the tile always measures to exactly what the
   * parent offers.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
  }

  /**
   * width and height are kept for clipping and crop processors in bindData.
   */
  public void setup(Context context, int width, int height)
  {
    this.width = width;
    this.height = height;
    View view = LayoutInflater.from(context).inflate(2130970644, this);
    this.photoImage = ((FeedImageView)view.findViewById(2131371350));
    this.clickBoxImage = ((ImageView)view.findViewById(2131371356));
    this.playIcon = ((ImageView)view.findViewById(2131371354));
    this.videoTimeText = ((TextView)view.findViewById(2131371355));
    this.durationIcon = ((ImageView)view.findViewById(2131371351));
    this.commentIcon = ((ImageView)view.findViewById(2131371352));
    this.commentCountText = ((TextView)view.findViewById(2131371353));
    this.countLayout = ((LinearLayout)view.findViewById(2131371357));
    this.countText = ((SafeTextView)view.findViewById(2131371358));
    ViewGroup.LayoutParams layoutParams = this.photoImage.getLayoutParams();
    layoutParams.width = width;
    layoutParams.height = height;
    this.photoImage.setLayoutParams(layoutParams);
    this.photoImage.setAsyncPriority(true);
    this.photoImage.setIconPosition(6);
    // countLayout is given the same LayoutParams object as the image, so it covers the image at
    // the same size.
    this.countLayout.setLayoutParams(layoutParams);
  }

  public void bindData(PhotoListHelper helper, boolean showPlaceholder, PhotoCacheData data, PhotoCacheData groupData, boolean isSelectMode)
  {
    // For an empty slot, the placeholder URL is picked by groupData.group. groupData must then be
    // non-null and its group within blankPicUrls. countLayout is not touched here.
    if (data == null)
    {
      if (showPlaceholder)
      {
        this.photoImage.setImageType(0);
        this.photoImage.setImageDrawable(null);
        this.photoImage.setAsyncImageProcessor(new CdnDrawableProcessor());
        this.photoImage.setAsyncImage(PhotoConst.blankPicUrls[groupData.group]);
        this.photoImage.setVisibility(View.VISIBLE);
      }
      else
        this.photoImage.setVisibility(View.GONE);
      this.clickBoxImage.setVisibility(View.GONE);
      this.videoTimeText.setVisibility(View.GONE);
      this.playIcon.setVisibility(View.GONE);
      this.durationIcon.setVisibility(View.GONE);
      this.commentIcon.setVisibility(View.GONE);
      this.commentCountText.setVisibility(View.GONE);
    }
    else
    {
      // For gifs, the auto-play setting chooses between streamed and plain gif loading, and the
      // local playing flag decides whether animation runs.
      boolean gifStreamEnabled = AlbumEnvCommonImpl.getInstance().isGifAutoPlayEnabled();
      if (data.isGif())
      {
        if (gifStreamEnabled)
        {
          this.photoImage.setImageType(12);
          this.photoImage.setNeedGifStream(true);
        }
        else
        {
          this.photoImage.setImageType(1);
          this.photoImage.setNeedGifStream(false);
        }
        this.photoImage.getAsyncImageable().getOptions().playGifAnimation = isGifPlaying();
      }
      else
      {
        this.photoImage.setImageType(0);
        this.photoImage.setNeedGifStream(false);
      }
      this.photoImage.setVisibility(View.VISIBLE);
      // The old drawable is cleared before the new load so a reused tile does not show the
      // previous picture.
      this.photoImage.setImageDrawable(null);
      this.photoImage.setBackgroundResource(2130842927);
      this.photoImage.setAsyncClipSize(this.width, this.height);
      updateCommentCount(this.commentIcon, this.commentCountText, data.cmtnum, isSelectMode);
      PictureUrl pictureUrl;
      if (data.isVideo())
      {
        this.photoImage.setImageType(0);
        this.photoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A video's thumbnail URL falls back from currentUrl to bigUrl to originUrl, and is null
        // when there is no video data.
        if ((data.videodata != null) && (data.videodata.currentUrl != null))
          pictureUrl = data.videodata.currentUrl;
        else if ((data.videodata != null) && (data.videodata.bigUrl != null))
          pictureUrl = data.videodata.bigUrl;
        else if ((data.videodata != null) && (data.videodata.originUrl != null))
          pictureUrl = data.videodata.originUrl;
        else
          pictureUrl = null;
        // Fake photos, or videos with no video data, show "视频处理中..." (video processing) instead of
        // a duration.
        if ((!data.isFakePhoto()) && (data.videodata != null))
          this.videoTimeText.setText(VideoInfo.getShownTimeFromNumeric(data.videodata.videoTime));
        else
          this.videoTimeText.setText("视频处理中...");
        if (!helper.shouldHideVideoInfo())
        {
          this.videoTimeText.setVisibility(View.VISIBLE);
          this.playIcon.setVisibility(View.VISIBLE);
          this.durationIcon.setVisibility(View.VISIBLE);
        }
        else
        {
          this.videoTimeText.setVisibility(View.GONE);
          this.playIcon.setVisibility(View.GONE);
          this.durationIcon.setVisibility(View.GONE);
        }
      }
      else
      {
        if (data.picItem != null)
        {
          // A streamed gif loads bigUrl; every other picture loads currentUrl.
          if ((data.isGif()) && (gifStreamEnabled))
            pictureUrl = data.picItem.bigUrl;
          else
            pictureUrl = data.picItem.currentUrl;
        }
        else
          pictureUrl = null;
        this.photoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.videoTimeText.setVisibility(View.GONE);
        this.playIcon.setVisibility(View.GONE);
        this.durationIcon.setVisibility(View.GONE);
      }
      if (pictureUrl != null)
      {
        // Gifs get a region processor built from the gif display config. Other pictures get a
        // pivot crop only when either pivot rate is non-zero.
        if (data.isGif())
          this.photoImage.setAsyncImageProcessor(new NewGifDrawableSpecifiedRegionProcessor(this.width, this.height, QzoneConfig.getInstance().getGifDisplayConfig()));
        else if ((data.picItem.pivotXRate != 0.0F) || (data.picItem.pivotYRate != 0.0F))
          this.photoImage.setAsyncImageProcessor(new SpecifiedSizeCropByPivotProcessor(this.width, this.height, data.picItem.pivotXRate, data.picItem.pivotYRate));
        this.photoImage.setAsyncImage(pictureUrl.url);
      }
      else
        this.photoImage.setImageDrawable(null);
      if (isSelectMode)
      {
        // In select mode the checkmark follows isChecked and the image stops taking clicks. A null
        // lloc is set to an empty string, which changes the data object.
        this.clickBoxImage.setVisibility(data.isChecked ? 0 : 8);
        this.photoImage.setClickable(false);
        if (data.lloc == null)
          data.lloc = "";
      }
      else
        this.clickBoxImage.setVisibility(View.GONE);
    }
    // The tile's own visibility follows the image's: visible only when the image is VISIBLE,
    // otherwise GONE.
    if (this.photoImage.getVisibility() == View.VISIBLE)
      setVisibility(View.VISIBLE);
    else
      setVisibility(View.GONE);
  }

  public boolean isGifPlaying()
  {
    // Reads a shared local boolean, false when unset.
    return LocalMultiProcConfig.getBool("qzone_setting_gif_playing", false);
  }

  /**
   * Empty text keeps the previous text, but the visibility is still applied.
   */
  public void setCountText(String text, int visibility)
  {
    if (!TextUtils.isEmpty(text))
      this.countText.setText(text);
    this.countLayout.setVisibility(visibility);
  }

  public void setClickBoxImgVisibility(int visibility)
  {
    this.clickBoxImage.setVisibility(visibility);
  }

  /**
   * The image turns INVISIBLE so the tile keeps its space, while the overlays are removed.
   * countLayout is left as it is.
   */
  public void setGone()
  {
    this.photoImage.setVisibility(View.INVISIBLE);
    this.clickBoxImage.setVisibility(View.GONE);
    this.videoTimeText.setVisibility(View.GONE);
    this.playIcon.setVisibility(View.GONE);
    this.durationIcon.setVisibility(View.GONE);
    this.commentIcon.setVisibility(View.GONE);
    this.commentCountText.setVisibility(View.GONE);
  }

  public void setGoneForLovers()
  {
  }

  protected void updateCommentCount(ImageView iconView, TextView countView, int count, boolean isSelectMode)
  {
    // Hidden in select mode or when count is 0 or less. 42 shows "42", and 150 is capped to "99+".
    if ((isSelectMode) || (count <= 0))
    {
      iconView.setVisibility(View.GONE);
      countView.setVisibility(View.GONE);
      return;
    }
    iconView.setVisibility(View.VISIBLE);
    countView.setVisibility(View.VISIBLE);
    if (count > 99)
    {
      countView.setText("99+");
      return;
    }
    countView.setText(Integer.toString(count));
  }

  /**
   * Shows just the image and removes every overlay, the count layout included.
   */
  public void showImageOnly()
  {
    this.photoImage.setVisibility(View.VISIBLE);
    this.clickBoxImage.setVisibility(View.GONE);
    this.videoTimeText.setVisibility(View.GONE);
    this.playIcon.setVisibility(View.GONE);
    this.durationIcon.setVisibility(View.GONE);
    this.commentIcon.setVisibility(View.GONE);
    this.commentCountText.setVisibility(View.GONE);
    this.countLayout.setVisibility(View.GONE);
  }

  /** Clears the cell before it is bound again: the pending load stops and the old image and click go. */
  public void reset()
  {
    cancelImageLoad();
    this.photoImage.setImageDrawable(null);
    setOnClickListener(null);
  }

  public void cancelImageLoad()
  {
    this.photoImage.cancelAsyncLoadImage();
  }
}
