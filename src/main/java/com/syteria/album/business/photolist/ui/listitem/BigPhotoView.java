/*
 * Displays one large photo or video cover in an album list, with like and comment buttons and GIF
 * playback control. setupView inflates the layout into this view and must run before any other
 * method, since every child view field is assigned there. bindPhoto and bindPhotoWithRect then
 * choose the image type, toggle the video overlays and derive the display height from the
 * picture's aspect ratio, capped at the screen height. They also set the layout params and an
 * image processor and start the async load. bindPhoto centres or indents the image, while
 * bindPhotoWithRect takes an explicit size and margins. cancelLoad, the like and comment binders
 * and pauseGif/resumeGif all work on the same image view.
 */
package com.syteria.album.business.photolist.ui.listitem;

import com.syteria.util.ViewUtils;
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
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.detail.utils.FeedDetailImageProcessor;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.widget.FeedImageView;
import com.tencent.component.media.image.processor.MergeProcessor;
import com.tencent.component.media.image.processor.NewGifDrawableSpecifiedRegionProcessor;
import com.tencent.component.media.gif.NewGifDrawable;

import common.config.service.QzoneConfig;

import unnamed.AlbumPhotoListHost;
import unnamed.ClipImageProcessor;
import unnamed.LogUtil;

public class BigPhotoView 
extends FrameLayout 
{
    private static final String TAG = "BigPhotoView";
    
    protected FeedImageView imageView;    //主视图
    
    protected ImageView videoOverlay;//视频遮罩
    protected ImageView playIcon;//视频的Play图标
	protected TextView videoTimeText;//视频时长

    protected LinearLayout likeContainer;//点赞的button容器
    protected View likeIcon;//赞的图标
    protected TextView likeCountText;//赞的数字
    protected LinearLayout commentContainer;//评论的button容器
    protected View commentIcon;//评论的图标
    protected TextView commentCountText;//评论的数字
    
    protected int imageWidth;//图片宽
    protected int imageHeight;//图片高
    protected boolean isSingleColumn = false;
    
    public int getImageWidth()
    {
    	return imageWidth;
    }
    
    public int getImageHeight()
    {
    	return imageHeight;
    }
    
    /**
     * The sizes given here are the starting width and height; bindPhoto keeps the width but may
     * replace the height.
     */
    public void setupView(Context context, int width, int height, boolean isSingleColumn) {
        this.imageWidth = width;
        this.imageHeight = height;
        this.isSingleColumn = isSingleColumn;
        View root = LayoutInflater.from(context).inflate(R.layout.big_photo_view, this);
        imageView = (FeedImageView) root.findViewById(R.id.big_photo_image);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = imageWidth;
        params.height = imageHeight;
        imageView.setLayoutParams(params);
        imageView.setAsyncPriority(true);
        
        likeContainer = (LinearLayout)root.findViewById(R.id.big_photo_btn_container);
        likeIcon = root.findViewById(R.id.like_view) ;
        likeCountText = (TextView) root.findViewById(R.id.like_count);
        commentContainer = (LinearLayout)root.findViewById(R.id.big_photo_comment_container);
        commentIcon = root.findViewById(R.id.comment_view);
        commentCountText = (TextView) root.findViewById(R.id.comment_count);
        videoOverlay = (ImageView) root.findViewById(R.id.big_photo_cover);
        playIcon = (ImageView) root.findViewById(R.id.big_play_icon);
        videoTimeText = (TextView) root.findViewById(R.id.big_photo_videotime);
        
    }
    
    //设置大图
    public void bindPhoto(final AlbumPhotoListHost api, PhotoCacheData photoData)
    {
    			
        // A null item hides the image but keeps its space in the layout, and leaves the overlays
        // and layout params as they were.
        if(photoData == null) {
            imageView.setVisibility(View.INVISIBLE);
            return ;
        }

        // The two GIF branches, chosen by the global auto-play switch, differ in image type, icon
        // position and whether a GIF stream is requested. Non-GIF items get type 0 with no stream.
        if (photoData.isGif()) {
            if(AlbumEnvCommonImpl.getInstance().isGifAutoPlayEnabled())
            {
                imageView.setImageType(12);
                imageView.setNeedGifStream(true);
            }
            else
            {
                imageView.setImageType(1);
                imageView.setIconPosition(5);
                imageView.setNeedGifStream(false);
            }
        }
        else {
            imageView.setImageType(0);
            imageView.setNeedGifStream(false);
        }
        imageView.setVisibility(View.VISIBLE);
        
        // Clearing the drawable before setting the placeholder keeps a reused view from showing
        // the previous item's image while the new one loads.
        imageView.setImageDrawable(null);
        imageView.setDefaultImage(R.drawable.lazy_default);
        
        PictureUrl pictureUrl = null;

        // Without picItem this whole block is skipped, even for videos: pictureUrl stays null, the
        // overlays keep their previous visibility and the height is not recomputed.
        if (photoData.picItem != null) {
            if (photoData.isVideo()) {
                // A video uses videodata.bigUrl as its cover. If videodata is missing, pictureUrl
                // is null but the overlays are still shown and the duration text keeps its earlier
                // value.
                pictureUrl = photoData.videodata != null ? photoData.videodata.bigUrl : null;
                
                videoOverlay.setVisibility(View.VISIBLE);
                playIcon.setVisibility(View.VISIBLE);
                videoTimeText.setVisibility(View.VISIBLE);
                if (photoData.videodata != null)
                    videoTimeText.setText(VideoInfo.getShownTimeFromNumeric(photoData.videodata.videoTime));
                
            } else {
                pictureUrl = photoData.picItem.bigUrl;
                
                videoOverlay.setVisibility(View.GONE);
                playIcon.setVisibility(View.GONE);
                videoTimeText.setVisibility(View.GONE);
            }
            
            //根据比例算出height。
            if(pictureUrl != null && pictureUrl.width > 0 && pictureUrl.height > 0)
            {
                // Height follows the picture's aspect ratio at the fixed width: a width of 1080
                // and an 800x1200 picture give 1080 / 800 * 1200 = 1620. Without positive
                // dimensions, imageHeight keeps the value from setupView or the previous bind.
                imageHeight = (int)((float) imageWidth / pictureUrl.width * pictureUrl.height);  
                //超出viewport的高度时，限定高度的最大值为viewport高度
                if(imageHeight > api.getResources().getDisplayMetrics().heightPixels && !photoData.isVideo())
                {
                    // Example: a 400x1600 picture at width 1080 gives 4320, which a
                    // 1920-pixel-high screen cuts to 1920, and the image type switches to 2.
                    // Videos are never capped.
                    imageHeight = api.getResources().getDisplayMetrics().heightPixels;
                    imageView.setImageType(2);
                    imageView.setIconPosition(5);
                }
            }
        }
        
        // The cast needs the image view's layout params to be RelativeLayout params; any other
        // type throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        LogUtil.debug(TAG, "mImageHeight:"+imageHeight);
        params.width = imageWidth;
        params.height = imageHeight;
        
        // Love albums indent the image 15dp from the left, and every other album centres it. When
        // api is null the image is centred.
        if(api != null && api.getAlbumData() != null && api.getAlbumData().isLoveAlbum()){
            params.leftMargin = ViewUtils.dpToPx(15.0f);
        }else{
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        
        imageView.setLayoutParams(params);
        
        // The clip size is set after the height is settled, so it matches the layout params above.
        imageView.setAsyncClipSize(this.imageWidth, imageHeight);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (pictureUrl != null) {
	        if (photoData.isGif())
	        {
	        	// GIFs get a region processor sized to the final width and height, using the GIF
	        	// display config from remote settings.
	        	imageView.setAsyncImageProcessor(new NewGifDrawableSpecifiedRegionProcessor(imageWidth, imageHeight, QzoneConfig.getInstance().getGifDisplayConfig()));	        	
	        }
	        else if((photoData.picItem.pivotXRate != 0) || (photoData.picItem.pivotYRate != 0))
	        {
	        	MergeProcessor imageProcessorChain = new MergeProcessor();
	        	imageProcessorChain.addProcessor(new FeedDetailImageProcessor());
	        	imageProcessorChain.addProcessor(new ClipImageProcessor(imageWidth, imageHeight, photoData.picItem.pivotXRate, photoData.picItem.pivotYRate));
	        	imageView.setAsyncImageProcessor(imageProcessorChain);
	        }
	        else
	        {
	        	// Clearing the processor stops a reused view from applying the previous item's GIF
	        	// or clip processing.
	        	imageView.setAsyncImageProcessor(null);
	        }
            LogUtil.debug(TAG, "BigTravelUrl:" + pictureUrl.url);
	        imageView.setAsyncImage(pictureUrl.url);
        } else
        {
            // With no URL nothing is loaded and the image stays empty.
            imageView.setImageDrawable(null);
        }
    }
    
    //设置大图（based on rects）
    public void bindPhotoWithRect(final AlbumPhotoListHost api, Rect rect, PhotoCacheData photoData, int width, int height)
    {
        // Width and height come from the caller. photoData must be non-null, because it is read
        // without a check.
        this.imageWidth = width;
        this.imageHeight = height;
        if (photoData.isGif()) {
            if(AlbumEnvCommonImpl.getInstance().isGifAutoPlayEnabled())
            {
                imageView.setImageType(0);
                imageView.setNeedGifStream(true);
            }
            else
            {
                imageView.setImageType(1);
                imageView.setIconPosition(5);
                imageView.setNeedGifStream(false);
            }
        }
        else {
            imageView.setImageType(0);
            imageView.setNeedGifStream(false);
        }
        
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageDrawable(null);
        PictureUrl pictureUrl = null;
        
        // Unlike bindPhoto, a video's cover is read here even when picItem is null.
        if(photoData.isVideo())
        {
            pictureUrl = photoData.videodata != null ? photoData.videodata.bigUrl : null;
            videoOverlay.setVisibility(View.VISIBLE);
            playIcon.setVisibility(View.VISIBLE);
            videoTimeText.setVisibility(View.VISIBLE);
            // The duration is shown only when clientKey is empty and videodata exists; otherwise
            // the configurable processing text appears, defaulting to "视频处理中...".
            if (TextUtils.isEmpty(photoData.clientKey) && photoData.videodata != null)
            {
            	videoTimeText.setText(VideoInfo.getShownTimeFromNumeric(photoData.videodata.videoTime));
            }
            else
            {
            	String processVideoTip = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "AlbumVideoProcessing", "视频处理中...");
            	videoTimeText.setText(processVideoTip);
            }
        }
        else
        {
            pictureUrl = photoData.picItem != null ? photoData.picItem.bigUrl : null;
            
            videoOverlay.setVisibility(View.GONE);
            playIcon.setVisibility(View.GONE);
            videoTimeText.setVisibility(View.GONE);
        }
        
            if(pictureUrl != null && pictureUrl.width > 0 && pictureUrl.height > 0)
            {
                // Same aspect-ratio rule as bindPhoto, applied to the width passed in; when the
                // picture has no positive size, the caller's height is kept.
                this.imageHeight = (int)((float) this.imageWidth / pictureUrl.width * pictureUrl.height);  
                //超出viewport的高度时，限定高度的最大值为viewport高度
                if(this.imageHeight > api.getResources().getDisplayMetrics().heightPixels && !photoData.isVideo())
                {
                    this.imageHeight = api.getResources().getDisplayMetrics().heightPixels;
                    imageView.setImageType(2);
                    // Capped long images here use icon position 1, where bindPhoto uses 5.
                    imageView.setIconPosition(1);
                }
            }

        
        // Plain MarginLayoutParams are enough because the position comes from the rect margins,
        // not from layout rules.
        MarginLayoutParams params = (MarginLayoutParams)imageView.getLayoutParams();
        params.width = this.imageWidth;
        params.height = this.imageHeight;
        // The rect's four edges are used as margins, not as coordinates: Rect(10, 20, 30, 40)
        // gives margins of 10 left, 20 top, 30 right and 40 bottom.
        params.leftMargin = rect.left;
        params.topMargin = rect.top;
        params.rightMargin = rect.right;
        params.bottomMargin = rect.bottom;
        imageView.setLayoutParams(params);

        imageView.setAsyncClipSize(this.imageWidth, this.imageHeight);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        if (pictureUrl != null) {
	        if (photoData.isGif())
	        {
	        	imageView.setAsyncImageProcessor(new NewGifDrawableSpecifiedRegionProcessor(this.imageWidth, this.imageHeight, QzoneConfig.getInstance().getGifDisplayConfig()));	        	
	        }
	        else if(photoData.picItem != null && ((photoData.picItem.pivotXRate != 0) || (photoData.picItem.pivotYRate != 0)))
	        {
	        	MergeProcessor imageProcessorChain = new MergeProcessor();
	        	imageProcessorChain.addProcessor(new FeedDetailImageProcessor());
	        	imageProcessorChain.addProcessor(new ClipImageProcessor(this.imageWidth, this.imageHeight, photoData.picItem.pivotXRate, photoData.picItem.pivotYRate));
	        	imageView.setAsyncImageProcessor(imageProcessorChain);
	        }
	        else
	        {
	        	imageView.setAsyncImageProcessor(null);
	        }
	        imageView.setAsyncImage(pictureUrl.url);
        }
        else
        {
        	imageView.setImageDrawable(null);
        }
    }
    
    //取消下载
    public void cancelLoad()
    {
        // Stops the pending download, then empties the view so no old image remains on screen.
        imageView.cancelAsyncLoadImage();
        imageView.setImageDrawable(null);
    }
    
    //设置赞
    public void bindLikeInfo(AlbumPhotoListHost api, final PhotoCacheData photoData, View.OnClickListener onLikeBtnClick)
    {
        if(photoData == null) {
            return ;
        }
        
        // Counts above 99 show "99+", 1 to 99 show the number, and zero or below hide the label;
        // 150, for example, shows "99+".
        if(photoData.likenum > 0) {
            if (photoData.likenum > 99) {
                likeCountText.setText("99+");
            } else {
            likeCountText.setText("" + photoData.likenum);
            }
            likeCountText.setVisibility(View.VISIBLE);
        } else {
            likeCountText.setVisibility(View.GONE);
        }
        
        // Only mylike == 1 counts as liked, and any other value shows the not-liked icon. api
        // supplies the resources and must be non-null.
        if(photoData.mylike == 1) {
            likeIcon.setBackgroundDrawable(api.getResources().getDrawable(R.drawable.photo_liked_icon));
        } else {
            likeIcon.setBackgroundDrawable(api.getResources().getDrawable(R.drawable.photo_not_like_btn_icon));
        }
        // The listener replaces any earlier one, so a reused view gets only the current item's
        // handler.
        likeContainer.setOnClickListener(onLikeBtnClick);
    }
    
    //设置评论数
    public void bindCommentInfo(final PhotoCacheData photoData, View.OnClickListener onCommentBtnClick)
    {
        if(photoData == null) {
            return ;
        }
        
        // Same capping as likes: 5 shows "5", 250 shows "99+", and 0 hides the text.
        if(photoData.cmtnum > 0) {
            if (photoData.cmtnum > 99) {
                commentCountText.setText("99+");
            } else {
            commentCountText.setText("" + photoData.cmtnum);
            }
            commentCountText.setVisibility(View.VISIBLE);
        } else {
            commentCountText.setVisibility(View.GONE);
        }
        commentContainer.setOnClickListener(onCommentBtnClick);
    }
    
    public BigPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    public BigPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BigPhotoView(Context context) {
        super(context);
    }

    public void pauseGif() {
        // Acts only when the image type is one of the two GIF types set by bindPhoto and the
        // drawable is already a NewGifDrawable. Otherwise, for example before the load finishes,
        // nothing happens.
        if ((imageView.getImageType() == 1 || imageView.getImageType() == 12) && imageView.getDrawable() instanceof NewGifDrawable){
            NewGifDrawable drawable = (NewGifDrawable)imageView.getDrawable();
            drawable.stop();
        }
    }
    
    public void resumeGif() {
        // Same guard as pauseGif, but restarts playback.
        if ((imageView.getImageType() == 1 || imageView.getImageType() == 12) && imageView.getDrawable() instanceof NewGifDrawable){
            NewGifDrawable drawable = (NewGifDrawable)imageView.getDrawable();
            drawable.start();
        }
    }
}
