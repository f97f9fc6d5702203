/*
 * Shows one photo, or a video's cover, in an album pager page, with like and comment counters
 * drawn over it. inflateView must run first: it inflates the page layout into this frame and
 * caches the child views, and both bind methods then reuse them. bindPhotoData centres the image,
 * or gives it a left margin in love albums, while bindPhotoWithRect places it with margins taken
 * from a given Rect. Both bind methods rescale the height from the picture's aspect ratio, cap
 * tall photos at screen height and choose an image processor before starting the async load. The
 * width and height fields carry the last computed size from one call to the next.
 */
package com.syteria.proxy.albumcomponent.widget;

import com.syteria.R;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.utils.FeedDetailImageProcessor;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.ui.PhotoListHelper;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.widget.FeedImageView;
import com.tencent.component.media.image.processor.MergeProcessor;
import com.tencent.component.media.image.processor.NewGifDrawableSpecifiedRegionProcessor;
import com.tencent.component.media.image.processor.SpecifiedSizeCropByPivotProcessor;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

public class BigPhotoView extends FrameLayout {

    /**
     * Base width in pixels. inflateView and bindPhotoWithRect set it, and every height computation
     * scales from it.
     */
    protected int imageWidth;

    /**
     * Recomputed on each bind from the picture's aspect ratio. When a bind finds no usable picture
     * size, it keeps whatever the previous call left here.
     */
    protected int imageHeight;

    /**
     * Null until inflateView runs, so every bind and reset method must be called after it.
     */
    protected FeedImageView bigImageView;

    // video photo view
    protected ImageView videoMaskView;
    protected ImageView videoPlayIcon;
    protected TextView videoDurationText;

    // like view
    protected LinearLayout likeLayout;
    protected TextView likeCountText;
    protected View likeIcon;

    // comment view
    protected LinearLayout commentLayout;
    protected TextView commentCountText;
    protected View commentIcon;

    protected boolean fullScreenFlag;

    /**
     * None of the constructors inflates the layout, so callers still need inflateView before
     * binding.
     */
    public BigPhotoView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }


    public BigPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BigPhotoView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    /**
     * Stores the size, inflates the page layout into this frame and gives the photo view exactly
     * the given width and height.
     */
    public void inflateView(Context context, int imageWidth, int imageHeight, boolean fullScreenFlag) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.fullScreenFlag = fullScreenFlag;

        // With a non-null root, inflate attaches the layout to this frame and returns that root,
        // so myview is this frame itself.
        View myview = LayoutInflater.from(context).inflate(R.layout.qz_layout_photo_pager_item, this);
        bigImageView = (FeedImageView) myview.findViewById(R.id.photo);
        ViewGroup.LayoutParams layoutParams = bigImageView.getLayoutParams();
        layoutParams.width = this.imageWidth;
        layoutParams.height = this.imageHeight;
        bigImageView.setLayoutParams(layoutParams);
        bigImageView.setAsyncPriority(true);

        // like view
        likeLayout = (LinearLayout) myview.findViewById(R.id.like_layout);
        likeIcon = myview.findViewById(R.id.like_icon);
        likeCountText = (TextView) myview.findViewById(R.id.like_count_text);

        // comment view
        commentLayout = (LinearLayout) myview.findViewById(R.id.comment_layout);
        commentIcon = myview.findViewById(R.id.comment_icon);
        commentCountText = (TextView) myview.findViewById(R.id.comment_count_text);

        // video view
        videoMaskView = (ImageView) myview.findViewById(R.id.video_mask);
        videoPlayIcon = (ImageView) myview.findViewById(R.id.video_play_icon);
        videoDurationText = (TextView) myview.findViewById(R.id.video_duration_text);
    }

    /**
     * Null data hides the photo view as INVISIBLE, which keeps its space, and returns without
     * touching the counters or the video views.
     */
    public void bindPhotoData(PhotoListHelper photoListHelper, PhotoCacheData photoCacheData) {
        if (photoCacheData == null) {
            bigImageView.setVisibility(View.INVISIBLE);
            return;
        } else {
            if(photoCacheData.isGif()) {
                if(AlbumEnvCommonImpl.getInstance().isGifAutoPlayEnabled()) {
                    bigImageView.setImageType(12);
                    bigImageView.setNeedGifStream(true);
                } else {
                    bigImageView.setImageType(1);
                    bigImageView.setIconPosition(5);
                    bigImageView.setNeedGifStream(false);
                }
                // GIF animation is switched off in the decode options for every GIF here,
                // whichever branch above ran.
                bigImageView.getAsyncImageable().getOptions().playGifAnimation = false;
            }else{
                bigImageView.setImageType(0);
                bigImageView.setNeedGifStream(false);
            }
            bigImageView.setVisibility(View.VISIBLE);
            // Clears the previous drawable and sets the placeholder background, so the old photo
            // is not shown while the new URL loads.
            bigImageView.setImageDrawable(null);
            bigImageView.setBackgroundResource(R.drawable.feed_bg_image_photobase);

            PictureUrl url = null;
            // url is only assigned inside this block, so a non-null url later implies a non-null
            // picItem, and the pivot check below relies on that. When picItem is null, the video
            // views keep the visibility left by the previous bind.
            if (photoCacheData.picItem != null) {
                if(photoCacheData.isVideo()) {
                    url = photoCacheData.videodata != null ? photoCacheData.videodata.bigUrl : null;

                    // set video ui
                    videoMaskView.setVisibility(View.VISIBLE);
                    videoPlayIcon.setVisibility(View.VISIBLE);
                    videoDurationText.setVisibility(View.VISIBLE);
                    if (photoCacheData.videodata != null)
                        videoDurationText.setText(VideoInfo.getShownTimeFromNumeric(photoCacheData.videodata.videoTime));
                }else {
                    url = photoCacheData.picItem.bigUrl;

                    // set video ui
                    videoMaskView.setVisibility(View.GONE);
                    videoPlayIcon.setVisibility(View.GONE);
                    videoDurationText.setVisibility(View.GONE);
                }

                if (url != null && url.width > 0 && url.height > 0) {
                    // Scales the picture's height to the base width. For example, width 1080 and a
                    // 4000x3000 picture give 1080 / 4000 * 3000 = 810. The float division keeps
                    // the ratio and the int cast truncates.
                    imageHeight = (int) ((float) imageWidth / url.width * url.height);

                    // Only photos are clamped, and only with a helper. With a 1920 px screen, 2160
                    // becomes 1920 and the image type changes, while a video keeps its full 2160.
                    if (photoListHelper != null && imageHeight > photoListHelper.getResources().getDisplayMetrics().heightPixels) {
                        if (!photoCacheData.isVideo()) {
                            // long image: limit to screen height
                            imageHeight = photoListHelper.getResources().getDisplayMetrics().heightPixels;
                            bigImageView.setImageType(2);
                            bigImageView.setIconPosition(5);
                        }
                    }
                }
            }

            // This cast needs the photo view's parent in the layout to be a RelativeLayout,
            // otherwise it throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) (bigImageView.getLayoutParams());
            FLog.debug("BigPhotoView", "mImageHeight:" + imageHeight);
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            // With no helper, no album info or a non-love album, the image is centred. A love
            // album instead gets a 15 dp left margin.
            if(photoListHelper == null || photoListHelper.getAlbumInfo() == null || !photoListHelper.getAlbumInfo().isLoveAlbum()) {
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            } else {
                layoutParams.leftMargin = AlbumEnv.getInstance().dpToPx(15.0F);
            }
            bigImageView.setLayoutParams(layoutParams);

            // The clip size uses the same final width and height as the layout params.
            bigImageView.setAsyncClipSize(imageWidth, imageHeight);
            bigImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);


            // GIFs get the region processor. Photos get a crop processor only when a pivot rate is
            // nonzero. Otherwise the processor set on the view earlier is cleared.
            if(url != null) {
                if(photoCacheData.isGif()) {
                    bigImageView.setAsyncImageProcessor(new NewGifDrawableSpecifiedRegionProcessor(imageWidth, imageHeight, QzoneConfig.getInstance().getGifDisplayConfig()));
                } else if (photoCacheData.picItem.pivotXRate != 0.0f || photoCacheData.picItem.pivotYRate != 0.0f) {
                    // Combines FeedDetailImageProcessor with a crop to the final size around the
                    // picture's stored pivot rates.
                    MergeProcessor processor = new MergeProcessor();
                    processor.addProcessor(new FeedDetailImageProcessor());
                    processor.addProcessor(new SpecifiedSizeCropByPivotProcessor(imageWidth, imageHeight, photoCacheData.picItem.pivotXRate, photoCacheData.picItem.pivotYRate));
                    bigImageView.setAsyncImageProcessor(processor);
                } else {
                    bigImageView.setAsyncImageProcessor(null);
                }

                FLog.debug("BigPhotoView", "BigTravelUrl:" + url.url);
                bigImageView.setAsyncImage(url.url);
            } else {
                // With no URL the view stays blank over the placeholder background, and the
                // processor set by an earlier bind is left in place.
                bigImageView.setImageDrawable(null);
            }
        }
    }

    /**
     * Binds like bindPhotoData, but stores the given size first and positions the photo view with
     * margins from rect instead of centring it. It has no null checks on photoCacheData,
     * photoListHelper or rect, so all three must be non-null. It also skips the background
     * resource, the GIF animation option and the love-album margin.
     */
    public void bindPhotoWithRect(PhotoListHelper photoListHelper, Rect rect, PhotoCacheData photoCacheData, int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;

        if(photoCacheData.isGif()) {
            if(AlbumEnvCommonImpl.getInstance().isGifAutoPlayEnabled()) {
                bigImageView.setImageType(0);
                bigImageView.setNeedGifStream(true);
            } else {
                bigImageView.setImageType(1);
                bigImageView.setIconPosition(5);
                bigImageView.setNeedGifStream(false);
            }
        }else{
            bigImageView.setImageType(0);
            bigImageView.setNeedGifStream(false);
        }
        bigImageView.setVisibility(View.VISIBLE);
        bigImageView.setImageDrawable(null);

        PictureUrl url = null;
        if(photoCacheData.isVideo()) {
            url = photoCacheData.videodata != null ? photoCacheData.videodata.bigUrl: null;

            // set video ui
            videoMaskView.setVisibility(View.VISIBLE);
            videoPlayIcon.setVisibility(View.VISIBLE);
            videoDurationText.setVisibility(View.VISIBLE);
            // The duration only shows when clientKey is empty and video data exists. Otherwise a
            // fixed status label is shown in its place.
            if(TextUtils.isEmpty(photoCacheData.clientKey) && photoCacheData.videodata != null) {
                videoDurationText.setText(VideoInfo.getShownTimeFromNumeric(photoCacheData.videodata.videoTime));
            }else {
                videoDurationText.setText("视频处理中...");
            }
        }else {
            // A null picItem gives no url here, but the video views are still hidden, unlike in
            // bindPhotoData.
            url = photoCacheData.picItem != null ? photoCacheData.picItem.bigUrl: null;

            // set video ui
            videoMaskView.setVisibility(View.GONE);
            videoPlayIcon.setVisibility(View.GONE);
            videoDurationText.setVisibility(View.GONE);
        }

        if(url != null && url.width > 0 && url.height > 0) {
            this.imageHeight = (int)((float)(this.imageWidth) / (float)(url.width) * (float)(url.height));
            // Uses the same aspect-ratio scaling and screen-height cap as bindPhotoData. Here the
            // helper is read without a null check, and the long-image icon position is 1 instead
            // of 5.
            if(this.imageHeight > photoListHelper.getResources().getDisplayMetrics().heightPixels) {
                if(!photoCacheData.isVideo()) {
                    // long image: limit to screen height
                    this.imageHeight = photoListHelper.getResources().getDisplayMetrics().heightPixels;
                    bigImageView.setImageType(2);
                    bigImageView.setIconPosition(1);
                }
            }
        }

        // MarginLayoutParams is enough here because only size and margins are set. The four rect
        // fields are copied directly into the four margins.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) (bigImageView.getLayoutParams());
        layoutParams.width = this.imageWidth;
        layoutParams.height = this.imageHeight;
        layoutParams.leftMargin = rect.left;
        layoutParams.topMargin = rect.top;
        layoutParams.rightMargin = rect.right;
        layoutParams.bottomMargin = rect.bottom;
        bigImageView.setLayoutParams(layoutParams);

        bigImageView.setAsyncClipSize(this.imageWidth, this.imageHeight);
        bigImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        if(url != null) {
            if(photoCacheData.isGif()) {
                bigImageView.setAsyncImageProcessor(new NewGifDrawableSpecifiedRegionProcessor(this.imageWidth, this.imageHeight, QzoneConfig.getInstance().getGifDisplayConfig()));
            } else if (photoCacheData.picItem != null && (photoCacheData.picItem.pivotXRate != 0.0f || photoCacheData.picItem.pivotYRate != 0.0f)) {
                MergeProcessor processor = new MergeProcessor();
                processor.addProcessor(new FeedDetailImageProcessor());
                processor.addProcessor(new SpecifiedSizeCropByPivotProcessor(this.imageWidth, this.imageHeight, photoCacheData.picItem.pivotXRate, photoCacheData.picItem.pivotYRate));
                bigImageView.setAsyncImageProcessor(processor);
            } else {
                bigImageView.setAsyncImageProcessor(null);
            }

            bigImageView.setAsyncImage(url.url);
        }else {
            bigImageView.setImageDrawable(null);
        }
    }

    /**
     * Calls cancelAsyncLoadImage before clearing the drawable, so the view ends with no image.
     */
    public void resetImage() {
        bigImageView.cancelAsyncLoadImage();
        bigImageView.setImageDrawable(null);
    }

    /**
     * 刷新点赞信息
     */
    public void bindLikeInfo(PhotoListHelper photoListHelper, PhotoCacheData photoCacheData, View.OnClickListener clickListener) {
        if (photoCacheData == null) {
            return;
        }
        if (photoCacheData.likenum > 0) {
            if (photoCacheData.likenum > 99) {
                likeCountText.setText("99+");
            } else {
                likeCountText.setText("" + photoCacheData.likenum);
            }
            likeCountText.setVisibility(View.VISIBLE);
        } else {
            likeCountText.setVisibility(View.GONE);
        }

        if (photoCacheData.mylike == 1) {
            likeIcon.setBackgroundDrawable(photoListHelper.getResources().getDrawable(R.drawable.ic_photoviewer_liked_owner));
        } else {
            likeIcon.setBackgroundDrawable(photoListHelper.getResources().getDrawable(R.drawable.ic_photoviewer_like_none_owner));
        }

        likeLayout.setOnClickListener(clickListener);
    }

    /**
     * 刷新评论信息
     */
    public void bindCommentInfo(PhotoCacheData photoCacheData, View.OnClickListener clickListener) {
        if (photoCacheData == null) {
            return;
        }
        if (photoCacheData.cmtnum > 0) {
            if (photoCacheData.cmtnum > 99) {
                commentCountText.setText("99+");
            } else {
                commentCountText.setText("" + photoCacheData.cmtnum);
            }
            commentCountText.setVisibility(View.VISIBLE);
        } else {
            commentCountText.setVisibility(View.GONE);
        }

        commentLayout.setOnClickListener(clickListener);
    }
}
