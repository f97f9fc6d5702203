/*
 * Renders one tile of a recommended-upload grid on top of PhotoView, filling the inherited image
 * and video overlays from a local photo file. A caller may also attach a count view with
 * addCountView, which stacks a dimming mask and a centred counter over the tile. After that,
 * setMaskCountText and hideMaskCount show, hide and relabel the mask and counter together.
 * formatCount shortens large numbers according to a level read from remote config.
 */
package com.syteria.album.business.photolist.ui.header;

import com.syteria.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.proxy.albumcomponent.widget.PhotoView;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.proxy.feedcomponent.model.VideoInfo;

import common.config.service.QzoneConfig;

public class RecomUploadPhotoView extends PhotoView {
    /**
     * Null until addCountView runs; hasCountView and setMaskCountText rely on that.
     */
    private View countContainer;
    private View maskOverlay;
    private TextView countTextView; //缓存计数器控件
    
    /**
     * Every overlay is hidden first so a reused view does not keep the previous item's state. A
     * null photoData leaves the image as it was. Non-video items keep durationIcon hidden from that
     * first step.
     */
    public void bindPhotoData(LocalPhotoData photoData)
    {
        countText.setVisibility(View.GONE);
        clickBoxImage.setVisibility(View.GONE);
        videoTimeText.setVisibility(View.GONE);
        playIcon.setVisibility(View.GONE);
        durationIcon.setVisibility(View.GONE);
        if(photoData != null) {
            photoImage.setImageType(0);
            photoImage.setNeedGifStream(false);
            photoImage.setVisibility(View.VISIBLE);
            // Clearing the drawable first keeps the previous item's bitmap from showing while the
            // new file loads asynchronously.
            photoImage.setImageDrawable(null);
            photoImage.setBackgroundResource(R.drawable.lazy_default);
            photoImage.setAsyncClipSize(width, height);
            photoImage.setAsyncImage(photoData.mFilePath);
            photoImage.setVisibility(VISIBLE);
            photoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

            if (photoData.mIsVideoFile) {
                videoTimeText.setText(VideoInfo.getShownTimeFromNumeric(photoData.mVideoDuration));
                videoTimeText.setVisibility(View.VISIBLE);
                durationIcon.setVisibility(View.VISIBLE);
                playIcon.setVisibility(View.VISIBLE);
            } else {
                videoTimeText.setVisibility(View.GONE);
                playIcon.setVisibility(View.GONE);
            }
        }
    }
    
    public RecomUploadPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    public RecomUploadPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecomUploadPhotoView(Context context) {
        super(context);
    }
    
    //设置缓存计数的蒙层
    public void addCountView(View v)
    {
        maskOverlay = new View(getContext());
        // An alpha of 0x79 is roughly 47% opaque black, which dims the photo beneath.
        maskOverlay.setBackgroundColor(0x79000000);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // RelativeLayout draws children in the order they were added, so the mask added here
        // covers the photo and the counter added next sits above the mask.
        addView(maskOverlay, params);

        // Calling addCountView again adds another mask and counter; the fields then refer only to
        // the newest pair.
        countContainer = v;
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(countContainer, params);
        
        // If v has no view with this id, countTextView stays null and setMaskCountText does
        // nothing.
        countTextView = (TextView) countContainer.findViewById(R.id.textview_cache_photo_num);
    }
    
    //隐藏计数的蒙层
    public void hideMaskCount() {
        setMaskCountText(0, View.GONE);
    }
    
    //设置计数蒙层的文字
    public void setMaskCountText(int text, int visual) {
        // Does nothing until addCountView has run with a container that holds the count text.
        if (countContainer == null || maskOverlay == null || countTextView == null) {
            return;
        }
        
        countTextView.setText(formatCount(text));
        // visual is a View visibility constant, applied to the counter and the mask together so
        // they appear and disappear as a pair.
        countContainer.setVisibility(visual);
        maskOverlay.setVisibility(visual);
    }
    
    //是否设置了计数蒙层
    public boolean hasCountView() {
        return countContainer != null;
    }
    
    //文字格式化
    private String formatCount(int count) {
        // Defaults to 4. Each lower level enables one more unit: level 4 abbreviates only above
        // 9999, level 3 also above 999, and level 2 or below also above 99. Levels above 4 never
        // abbreviate.
        int msgLevel = QzoneConfig.getInstance().getConfig("PhotoAlbum", "AlbumRecomUploadLimitedLevel", 4);
        if (msgLevel <= 4 && count > 9999) {
            // Integer division truncates, so 12345 gives "1万" and 19999 still gives "1万". At level
            // 4, 5000 falls through and is shown as "5000".
            return (count / 10000) + "万";
        } else if (msgLevel <= 3 && count > 999) {
            return (count / 1000) + "千";
        } else if (msgLevel <= 2 && count > 99) {
            return (count / 100) + "百";
        }
        
        // Zero, negative counts and counts below the enabled threshold are shown as plain digits.
        return "" + count;
    }
}
