/*
 * Preview container that binds a main and a secondary picture view, an icon and a loading layout
 * from its children, and creates a video view and a centered icon in code. `ensureViews` must run
 * before the other methods do anything, and `setScaleY` expects `pictureView` to be set already.
 * The scale overrides counter-scale the visible overlay views so they keep their on-screen size
 * while the container zooms. The remaining setters pass controllers, managers and viewers through
 * to whichever child views are bound.
 */
package com.syteria.preview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syteria.feed.panorama.widget.PanoramaLoadingLayout;
import com.syteria.preview.view.PictureImageView;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;

import cooperation.qzone.IPictureViewHack;

import unnamed.BasePictureController;
import unnamed.FaceControlClickListener;
import unnamed.SeekBarListener;
import unnamed.VideoControllerListener;

public class FaceRelativeLayout extends RelativeLayout implements IPictureViewHack {
   private static final float LARGE_SCALE = 15.0F;
   private static final float SMALL_SCALE = 10.0F;
   public PictureImageView pictureView = null;
   public PictureImageView secondaryPictureView = null;
   public ImageView iconView = null;
   public QzoneAlbumVideoView videoView = null;
   public ImageView centerIconView = null;
   public TextView captionView = null;
   public PanoramaLoadingLayout loadingLayout = null;
   /**
    * Created once per layout and handed to the video view when `ensureViews` creates it.
    */
   private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBarListener(this);

   public FaceRelativeLayout(Context context) {
      super(context);
   }

   public FaceRelativeLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public FaceRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   /**
    * Example: scale 2 sets each visible overlay to 0.5, giving a net size of 1. A zero scale is
    * skipped to avoid dividing by zero. Hidden overlays keep their old scale until the next call
    * after they become visible.
    */
   public void setScaleX(float scale) {
      super.setScaleX(scale);
      if(scale != 0.0F && this.iconView != null && this.iconView.getVisibility() == View.VISIBLE) {
         this.iconView.setScaleX(1.0F / scale);
      }

      if(scale != 0.0F && this.centerIconView != null && this.centerIconView.getVisibility() == View.VISIBLE) {
         this.centerIconView.setScaleX(1.0F / scale);
      }

      if(scale != 0.0F && this.captionView != null && this.captionView.getVisibility() == View.VISIBLE) {
      }

      if(scale != 0.0F && this.loadingLayout != null && this.loadingLayout.getVisibility() == View.VISIBLE) {
         this.loadingLayout.setScaleX(1.0F / scale);
      }

   }

   /**
    * Also forwards the vertical scale to `pictureView`, and applies the same inverse rule to the
    * overlays as `setScaleX`.
    */
   public void setScaleY(float scale) {
      super.setScaleY(scale);
      this.pictureView.setScale(scale);
      if(scale != 0.0F && this.iconView != null && this.iconView.getVisibility() == View.VISIBLE) {
         this.iconView.setScaleY(1.0F / scale);
      }

      if(scale != 0.0F && this.centerIconView != null && this.centerIconView.getVisibility() == View.VISIBLE) {
         this.centerIconView.setScaleY(1.0F / scale);
      }

      if(scale != 0.0F && this.captionView != null && this.captionView.getVisibility() == View.VISIBLE) {
      }

      if(scale != 0.0F && this.loadingLayout != null && this.loadingLayout.getVisibility() == View.VISIBLE) {
         this.loadingLayout.setScaleY(1.0F / scale);
      }

   }

   /**
    * Each view is bound or created only once. `optImageScale` is applied only when `pictureView`
    * is first bound, so later calls with a different value have no effect.
    */
   public void ensureViews(boolean optImageScale) {
      if(this.pictureView == null) {
         this.pictureView = (PictureImageView)this.findViewById(2131433178);
         this.pictureView.setOptImageScale(optImageScale);
      }

      if(this.secondaryPictureView == null) {
         this.secondaryPictureView = (PictureImageView)this.findViewById(2131433177);
      }

      if(this.iconView == null) {
         this.iconView = (ImageView)this.findViewById(2131433180);
      }

      if(this.loadingLayout == null) {
         this.loadingLayout = (PanoramaLoadingLayout)this.findViewById(2131433179);
      }

      if(this.videoView == null) {
         this.videoView = new QzoneAlbumVideoView(this.getContext());
         this.videoView.setClickable(false);
         this.videoView.setLongClickable(false);
         // `addView` without params gives default `RelativeLayout` params, which makes the cast
         // below valid. Rules 14 and 15 are `CENTER_HORIZONTAL` and `CENTER_VERTICAL`.
         this.addView(this.videoView);
         LayoutParams videoLayoutParam = (LayoutParams)this.videoView.getLayoutParams();
         videoLayoutParam.addRule(14);
         videoLayoutParam.addRule(15);
         this.videoView.setLayoutParams(videoLayoutParam);
         this.videoView.setSeekBarChangeListener(this.seekBarListener);
         this.videoView.setOnControlClickListener(new FaceControlClickListener(this));
         this.videoView.setMediaControllerListener(new VideoControllerListener(this));
      }

      if(this.centerIconView == null) {
         this.centerIconView = new ImageView(this.getContext());
         this.centerIconView.setImageResource(2130841688);
         LayoutParams centerIconLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         // Rule 13 is `CENTER_IN_PARENT`. Added after the video view, so the icon draws above it.
         centerIconLayoutParams.addRule(13);
         this.addView(this.centerIconView, centerIconLayoutParams);
      }

   }

   /**
    * The same controller is shared by both picture views.
    */
   public void setController(BasePictureController controller) {
      if(this.pictureView != null) {
         this.pictureView.setController(controller);
      }

      if(this.secondaryPictureView != null) {
         this.secondaryPictureView.setController(controller);
      }

   }

   public boolean processGallerySingleTap(MotionEvent event, Matrix m) {
      // Returns false, meaning the tap is not handled, when no picture view is bound.
      return this.pictureView != null?this.pictureView.processGallerySingleTap(event, m):false;
   }

   public void setVideoManager(BaseVideoManager manager) {
      if(this.videoView != null) {
         this.videoView.setVideoManager(manager);
      }

   }

   public void setPictureViewer(BasePictureViewer pictureViewer) {
      if(this.pictureView != null) {
         this.pictureView.setPictureViewer(pictureViewer);
      }

   }

   public void resetPicture() {
      if(this.pictureView != null) {
         this.pictureView.reset();
      }

   }
}
