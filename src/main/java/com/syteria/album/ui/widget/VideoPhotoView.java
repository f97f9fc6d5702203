/*
 * A RelativeLayout that shows one video tile: a cover image, a backdrop image, like and comment
 * counts, a duration label, two gradient strips and an optional friend header. init must run
 * first, because it inflates the layout, looks up every child view and sizes the images and strips
 * from the maximum width and height. bindData then picks a cover URL from a PhotoCacheData, lays
 * the cover out by the picture's orientation, starts the async loads and fills the counts through
 * bindCounts. coverUrl is shared state: bindData uses it to skip reloading the same URL, and
 * cancelImageLoads clears it so the next bind reloads.
 */
package com.syteria.album.ui.widget;

import com.syteria.R;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader.TileMode;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.app.ImageEnvImpl;
import com.syteria.misc.localphoto.ui.LocalPhotoLinearGradientView;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.AvatarImageView;

import unnamed.VideoCoverProcessor;
import com.syteria.proxy.albumcomponent.util.DateUtil;
import com.syteria.util.ViewUtils;
import unnamed.DeviceUtils;

public class VideoPhotoView extends RelativeLayout
{
    protected Context context;
    /**
     * Size given to bigCoverImage and to portrait covers; init sets the width to the view width
     * and the height to that width scaled by 598/374.
     */
    protected int coverWidth;
    protected int coverHeight;
    /**
     * URL of the cover last bound; bindData compares against it to skip a reload, and null makes
     * the next bind reload.
     */
    protected String coverUrl;
    protected int viewWidth;
    protected int viewHeight;
    protected AsyncImageView coverImage;
    protected AsyncImageView bigCoverImage;
    protected TextView likeCount;
    protected TextView commentCount;
    protected ImageView commentIcon;
    protected ImageView likeIcon;
    protected LocalPhotoLinearGradientView bottomGradientView;
    protected LocalPhotoLinearGradientView topGradientView;
    protected TextView durationText;
    protected boolean friendVideo;
    private View friendContainer;
    private AvatarImageView friendAvatar;
    private TextView friendName;
    private TextView friendTime;
    private TextView friendExtra;
    
    public VideoPhotoView(Context context)
    {
        super(context);
    }
    public VideoPhotoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public VideoPhotoView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    
    /**
     * 设置是否为空间相关照片展示
     */
    public void setFriendVideo(boolean friendVideo, long uin, String name, long time, String extra) {
    	// friendContainer is only set by init, so before init this only records the flag.
    	// Otherwise the avatar is made inert (not clickable, no touch or click listener), and the
    	// name, time and extra text are filled even when the header is hidden.
    	if (this.friendContainer != null) {
    		this.friendContainer.setVisibility(friendVideo ? VISIBLE : GONE);
    		this.friendAvatar.setAvatarUin(uin);
    		this.friendAvatar.setClickable(false);
    		this.friendAvatar.setFocusableInTouchMode(false);
    		this.friendAvatar.setOnTouchListener(null);
    		this.friendAvatar.setOnClickListener(null);
    		this.friendName.setText(name);
    		// time is multiplied by 1000 before formatting, e.g. 1700 becomes 1700000.
    		this.friendTime.setText(DateUtil.formatTime(time*1000l));
    		this.friendExtra.setText(extra);
    		// The bottom gradient is made visible whether or not the header is shown.
    		bottomGradientView.setVisibility(VISIBLE);
    	}
    	
    	this.friendVideo = friendVideo;
    }
    
    /**
     * Must be called before bindData, setFriendVideo or the count methods, since it assigns every
     * child view field those methods use.
     */
    public void init(Context context, int maxWidth, int maxHeight, Typeface tf) {
        this.context = context;
        this.viewWidth = maxWidth;
        this.viewHeight = maxHeight;
        coverWidth = viewWidth;
        // Integer arithmetic: a width of 374 gives 598, and 300 gives 300*598/374 = 479 after
        // truncation.
        coverHeight = viewWidth*598/374;        
        
        // Inflating with this as the root attaches the layout's views to this RelativeLayout, so
        // contentView is this view.
        View contentView = LayoutInflater.from(context).inflate(R.layout.qz_layout_local_photo_layer_video_photo_item, this);
        
        coverImage = (AsyncImageView)contentView.findViewById(R.id.albumhome_video_coverimage);
        bigCoverImage = (AsyncImageView)contentView.findViewById(R.id.albumhome_video_bigcoverimage);
        
        
        durationText = (TextView)contentView.findViewById(R.id.albumhome_video_duration);
        topGradientView = (LocalPhotoLinearGradientView)contentView.findViewById(R.id.layout_top_gradient);
        bottomGradientView = (LocalPhotoLinearGradientView)contentView.findViewById(R.id.layout_bottom_gradient);
        friendExtra = (TextView)contentView.findViewById(R.id.friend_content);
        commentIcon = (ImageView)contentView.findViewById(R.id.albumhome_comment_icon);
        commentCount = (TextView)contentView.findViewById(R.id.albumhome_comment_count);
        // Both count labels get 3dp of top padding.
        commentCount.setPadding(0, ViewUtils.dpToPx(3.0F), 0, 0);
        likeIcon = (ImageView)contentView.findViewById(R.id.albumhome_like_icon);
        likeCount = (TextView)contentView.findViewById(R.id.albumhome_like_count);
        likeCount.setPadding(0, ViewUtils.dpToPx(3.0F), 0, 0);
        friendContainer = (View)contentView.findViewById(R.id.friend_container);
        friendAvatar = (AvatarImageView)contentView.findViewById(R.id.video_friend_icon);
        friendName = (TextView)contentView.findViewById(R.id.friend_name);
        friendTime = (TextView)contentView.findViewById(R.id.friend_time);
        
        
        // bigCoverImage always takes the cover size, while coverImage starts at the full view
        // size; bindData may resize coverImage for each picture.
        ViewGroup.LayoutParams layoutParams = bigCoverImage.getLayoutParams();
        layoutParams.width = coverWidth;
        layoutParams.height = coverHeight;
        bigCoverImage.setLayoutParams(layoutParams);
        
        layoutParams = coverImage.getLayoutParams();
        layoutParams.width = viewWidth;
        layoutParams.height = viewHeight;
        coverImage.setLayoutParams(layoutParams);
        layoutParams = topGradientView.getLayoutParams();
        layoutParams.width = viewWidth;
        // Both strips are a 5.7th of the cover height, e.g. 598/5.7 = 104.9, truncated to 104 px.
        layoutParams.height = (int)(coverHeight/5.7);
        topGradientView.setLayoutParams(layoutParams);
        // The gradient runs from the strip's bottom edge (y = height) to its top (y = 0) with
        // CLAMP: 0x32000000 at the bottom edge, transparent at the top.
        LinearGradient topShader = new LinearGradient(0, (float)layoutParams.height, 0,
                0, 
                0x32000000,
                0x00000000, TileMode.CLAMP);
        topGradientView.setShader(topShader);
        
        
        layoutParams = bottomGradientView.getLayoutParams();
        layoutParams.width = viewWidth;
        layoutParams.height = (int)(coverHeight/5.7);
        bottomGradientView.setLayoutParams(layoutParams);
        // Same endpoints as the top strip with the two colours swapped, so this strip is
        // transparent at its bottom edge and 0x32000000 at its top.
        LinearGradient Shader = new LinearGradient(0, (float)layoutParams.height, 0,
                0, 
                0x00000000, 
                0x32000000,
                TileMode.CLAMP);
        bottomGradientView.setShader(Shader);
   
    }
    
    
    /**
     * On null data or a missing or empty cover URL nothing changes and the view keeps what it
     * showed before.
     */
    public void bindData(PhotoCacheData data) {
        
        if (data == null) {
            return;
        }
        // The device's animated-cover support chooses which cover URL the data returns, and the
        // same check gates the animated load below.
        PictureUrl url = data.getRecentVideoCoverUrl(DeviceUtils.supportsAnimatedCover(context));
        if (url == null || TextUtils.isEmpty(url.url))
        {
            return;
        }
        // Same URL as the one bound: only the counts and duration are refreshed, and the images
        // and layout stay as they are, so nothing is reloaded.
        if (url.url.equals(this.coverUrl))
        {
            bindCounts(data);
            return;
        }
        // Both images get the placeholder before the URL changes, so the previous video's cover is
        // not shown while the new one loads.
        coverImage.setImageResource(R.drawable.qzone_default_photo_bg);
        bigCoverImage.setImageResource(R.drawable.qzone_default_photo_bg);
        coverImage.setDefaultImage(R.drawable.qzone_default_photo_bg);
        this.coverUrl = url.url;
        
        // Width >= height (e.g. 640x360 or square) fills the view size; a portrait picture such as
        // 360x640 gets the cover size instead.
        if (url.width >= url.height){
        	ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
            layoutParams.width = viewWidth;
            layoutParams.height = viewHeight;
            coverImage.setLayoutParams(layoutParams);
         }
        else{
        	ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
        	layoutParams.width = coverWidth;
            layoutParams.height = coverHeight;
            coverImage.setLayoutParams(layoutParams);
            
        }
        // The animated URL is used only when both the device and ImageEnvImpl support it;
        // otherwise the cover loads the static bigUrl.
        if (DeviceUtils.supportsAnimatedCover(context) && ImageEnvImpl.isSupportAnimWebp()) {   
            coverImage.setAsyncImage(url.url);
		} else {
			coverImage.setAsyncImage(data.videodata.bigUrl.url);
		}             

        // For landscape or square pictures the backdrop loads bigUrl through a VideoCoverProcessor
        // built from the view width and cover size; portrait pictures hide the backdrop.
        if (url.width >= url.height){
	        bigCoverImage.setAsyncImageProcessor(new VideoCoverProcessor(viewWidth, coverWidth, coverHeight));
	        bigCoverImage.setAsyncImage(data.videodata.bigUrl.url);
	        bigCoverImage.setVisibility(View.VISIBLE);
         }
        else{
        	bigCoverImage.setVisibility(View.GONE);	        
        }

        bindCounts(data);
    }
    
    /**
     * Comments are always passed as not hidden; likes and the duration come from the same data.
     */
    private void bindCounts(PhotoCacheData data) {
        showCount(commentIcon, commentCount, data.cmtnum, false);
        setLikeCount(likeIcon, likeCount, data);
        durationText.setText(DateUtil.formatDuration(data.videodata.videoTime));
    }
    
    /**
     * A hidden, zero or negative count hides both icon and label; above 99 the label is capped,
     * e.g. 150 shows "99+" while 42 shows "42".
     */
    protected void showCount(ImageView icon, TextView textView, int count, boolean hidden) {
        if (!hidden && count > 0) {
            icon.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            if (count > 99) {
                textView.setText("99+");
            } else {
                textView.setText(Integer.toString(count));
            }
        } else {
            icon.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
    }
    
    
    /**
     * Same capping rule as showCount applied to likenum, but a null photo leaves both views as
     * they were.
     */
    public void setLikeCount(ImageView ico, TextView view, PhotoCacheData photo)
    {
        if (photo != null)
        {
            if (photo.likenum > 0)
            {
                ico.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                if (photo.likenum > 99)
                {
                    view.setText("99+");
                }
                else
                {
                    view.setText(photo.likenum + "");
                }
            }
            else
            {
                ico.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * Clearing coverUrl makes the next bindData treat even the same URL as new and start its loads
     * again.
     */
    public void cancelImageLoads()
    {
        coverUrl = null;
        coverImage.cancelAsyncLoadImage();
        bigCoverImage.cancelAsyncLoadImage(); 
    }
    
    /**
     * A later bindData shows these again when counts are positive, because bindCounts resets
     * visibility from the counts.
     */
    public void hideIcons() {
        likeIcon.setVisibility(View.GONE);
        likeCount.setVisibility(View.GONE);        
        commentIcon.setVisibility(View.GONE);
        commentCount.setVisibility(View.GONE);
    }
}
