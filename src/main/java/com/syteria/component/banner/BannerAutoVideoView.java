/*
 * A banner video view that shares a video manager with other players and uses the manager's owner
 * name to decide whether it may start. requestPlay and pauseOthers hand lists of videos to the
 * manager's onListIdleSingleVideo. applyVideoSize keeps the video's native aspect ratio inside the
 * view box through a TextureView transform. Clicks go to the element click listener together with
 * the feed position and play info.
 */
package com.syteria.component.banner;

import android.content.Context;
import android.graphics.Matrix;
import android.os.Build;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo$VideoSize;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoElement;

import java.util.LinkedList;
import java.util.List;

import mqq.app.MobileQQ;

public class BannerAutoVideoView extends BaseVideo
{

    public BannerAutoVideoView(Context context)
    {
        super(context);
        if (NotDoVerifyClasses.enabled)
            MobileQQ.class.getName();
        transformMatrix = new Matrix();
    }

    public void pauseOthers()
    {
        // Continues only in play state 3; in that state isPlayingElsewhere is always false, so the
        // second check never stops it.
        if (getPlayState() != 3 || isPlayingElsewhere())
            return;
        
        LinkedList linkedList = new LinkedList();
        getVideoManager().onListIdleSingleVideo(linkedList);
    }
    
    public boolean requestPlay(){
        boolean result= true;
        
        // In state 3 the method returns true without acting; otherwise it gives way and returns
        // false when another owner holds the manager.
        if(getPlayState() != 3){
            result= true;
            if(!isPlayingElsewhere()){
                List list= new LinkedList();
                list.add(this);
                getVideoManager().onListIdleSingleVideo(list);
            }else{
                result= false;
            }
        }
        
        return result;
    }
    
    public boolean isPlayingElsewhere(){
        // True only outside state 3 when the owner name is non-empty and differs from this class's
        // simple name, so an empty owner or "BannerAutoVideoView" counts as free.
        return (getPlayState() != 3) 
                && !TextUtils.isEmpty(getVideoManager().getOwnerName()) 
                && !TextUtils.equals(getVideoManager().getOwnerName(), BannerAutoVideoView.class.getSimpleName());
    }
    
    @Override
    protected void applyVideoSize(BaseVideo$VideoSize videosize)
    {
        int viewWidth= getVideoWidth();
        int viewHeight= getVideoHeight();
        
        // Reset on every call so a scale from an earlier size does not carry over.
        transformMatrix.reset();
        
        // A view of 400x300 (1.33) and a video of 1280x720 (1.78) differ by 0.44, which is over
        // 0.1, so the scaled path is taken.
        if (Math.abs((float)viewWidth / (float)viewHeight - (float)videosize.videoNatureWidth / (float)videosize.videoNatureHeight) > 0.1D)
        {
            videoSize = new BaseVideo$VideoSize(viewWidth, viewHeight);
            super.applyVideoSize(videoSize);
            // For that example the y scale is 400*720/(1280*300) = 0.75 around y = 150, so the
            // video fills 225 pixels, centred in the 300-pixel height.
            transformMatrix.postScale(1.0F, (viewWidth * videosize.videoNatureHeight * 1.0F) / (videosize.videoNatureWidth * viewHeight), 0.0F, viewHeight / 2);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && (surfaceView instanceof TextureView))
                ((TextureView)surfaceView).setTransform(transformMatrix);
        } else{
            // TextureView exists only from API 14, hence the version check; here the identity
            // matrix clears any earlier scale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && (surfaceView instanceof TextureView)){
                ((TextureView)surfaceView).setTransform(transformMatrix);
            }
            super.applyVideoSize(videosize);
        }
        
    }

    @Override
    protected void initCover(Context context)
    { 
        cover= new BaseVideoCover(context, this);
        addView(cover);
        // The cover wraps its content instead of filling the view.
        cover.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * A click on the video goes to the element click listener the banner's adapter set.
     */
    @Override
    protected void onVideoClick()
    {
        // With no listener set, clicks are ignored.
        if (elementClickListener != null)
            elementClickListener.onClick(this, FeedVideoElement.AUTO_VIDEO, feedPosition, playInfo);
    }

    /**
     * Reused for each size change and applied only to a TextureView surface.
     */
    Matrix transformMatrix;
}
