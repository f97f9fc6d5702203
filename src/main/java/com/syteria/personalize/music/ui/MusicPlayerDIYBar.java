/*
 * A compact music bar that shows the track title and avatar on a disc that spins while music plays
 * and stops while it is paused. Play and pause icons come from URLs set through setPlayIconUrl.
 * Asking the base class for either icon also pauses or resumes the spin and records that URL as
 * the latest one requested. Images that load later are applied on the UI thread only if their URL
 * is still the latest one requested, so an older load cannot replace a newer icon.
 */
package com.syteria.personalize.music.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.widget.AvatarImageView;

import unnamed.MusicBarReporter;
import unnamed.MusicPlayerDIYClickListener;
import com.syteria.util.ViewUtils;
import com.tencent.component.media.image.ImageLoader;

public class MusicPlayerDIYBar extends HomepageMusicPlayerBar implements ImageLoader.ImageLoadListener {
   private RelativeLayout discLayout;
   private ObjectAnimator rotationAnimator;
   private String pauseIconUrl;
   private String playIconUrl;
   private AvatarImageView avatarView;
   private TextView titleView;
   /**
    * URL of the icon most recently asked for by getPlayIcon or getPauseIcon; onImageLoaded
    * compares against it to drop stale results.
    */
   private String requestedIconUrl;

   public MusicPlayerDIYBar(Context context, long musicId) {
      super(context, musicId);
      this.setBackgroundDrawable(null);
   }

   /**
    * Setting the URLs immediately shows the play icon through getPlayIcon, which also resumes the
    * disc rotation; a null result leaves the current icon in place until the loader calls back.
    */
   public void setPlayIconUrl(String pauseIconUrl, String playIconUrl) {
      this.pauseIconUrl = pauseIconUrl;
      this.playIconUrl = playIconUrl;
      Drawable icon = this.getPlayIcon();
      if (icon != null) {
         this.iconView.setImageDrawable(icon);
      }

   }

   @Override
   protected void initViews(Context context, long musicId) {
      this.musicId = musicId;
      this.context = context;
      this.topBar = this.findViewById(2131431969);
      this.bottomBar = this.findViewById(2131431882);
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.contentLayout.getLayoutParams();
      layoutParams.addRule(0, 2131431967);
      this.setMinimumHeight(ViewUtils.dpToPx(48.0F));
      this.contentLayout.setLayoutParams(layoutParams);
      this.extraView.setVisibility(View.GONE);
      this.lyricView.setVisibility(View.GONE);
      this.titleView = (TextView)this.findViewById(2131432644);
      this.discLayout = (RelativeLayout)this.findViewById(2131432640);
      this.avatarView = (AvatarImageView)this.findViewById(2131432642);
      this.discLayout.setOnClickListener(new MusicPlayerDIYClickListener(this));
      // Ending at 359 rather than 360 avoids a repeated frame, since 360 and 0 degrees look the
      // same when the loop restarts.
      this.rotationAnimator = ObjectAnimator.ofFloat(this.discLayout, "rotation", new float[]{0.0F, 359.0F});
      this.rotationAnimator.setInterpolator(new LinearInterpolator());
      this.rotationAnimator.setDuration(4000L);
      // A repeat count of -1 makes the animator repeat without end, one full turn every 4000 ms.
      this.rotationAnimator.setRepeatCount(-1);
      // The spin starts as soon as the views are built; a later getPauseIcon call pauses it.
      this.rotationAnimator.start();
   }

   @Override
   protected void onShow() {
      super.onShow();
      MusicBarReporter.report(5);
   }

   @Override
   protected void inflateLayout() {
      LayoutInflater.from(this.getContext()).inflate(this.getLayoutId(), this);
      ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
      // Keeps any params the parent already assigned; otherwise the bar is full width and 48 dp
      // tall, matching the minimum height set in initViews.
      if (layoutParams == null) {
         layoutParams = new ViewGroup.LayoutParams(-1, ViewUtils.dpToPx(48.0F));
      }

      this.setLayoutParams(layoutParams);
   }

   @Override
   protected int getLayoutId() {
      return 2130904101;
   }

   @Override
   protected Drawable getPauseIcon() {
      Drawable icon = null;
      // Each icon request changes the spin state and the expected URL before loading, so these
      // getters are not free of side effects.
      this.setAnimationPlaying(false);
      this.requestedIconUrl = this.pauseIconUrl;
      if (!TextUtils.isEmpty(this.pauseIconUrl)) {
         icon = ImageLoader.getInstance().loadImage(this.pauseIconUrl, this);
      }

      return icon;
   }

   @Override
   protected Drawable getPlayIcon() {
      Drawable icon = null;
      this.setAnimationPlaying(true);
      this.requestedIconUrl = this.playIconUrl;
      if (!TextUtils.isEmpty(this.playIconUrl)) {
         icon = ImageLoader.getInstance().loadImage(this.playIconUrl, this);
      }

      return icon;
   }

   // pause()/resume() exist from API 19 on; older versions restart or cancel the rotation instead
   private void setAnimationPlaying(boolean playing) {
      // The null check covers calls made before initViews has created the disc and the animator.
      if (this.discLayout != null && this.rotationAnimator != null) {
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (playing) {
               this.rotationAnimator.resume();
            } else {
               this.rotationAnimator.pause();
            }
         } else if (playing) {
            this.rotationAnimator.start();
         } else {
            this.rotationAnimator.cancel();
         }
      }

   }

   @Override
   protected void refreshContent() {
      super.refreshContent();
      if (this.titleView != null && this.musicInfo != null) {
         this.titleView.setText(this.musicInfo.title);
      }

      if (this.avatarView != null && this.musicInfo != null) {
         this.avatarView.loadAvatar(this.musicInfo.avatarUrl);
      }

   }

   @Override
   public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
      if (drawable != null) {
         // The drawable is applied through post so the view is changed on the UI thread.
         this.rootView.post(new Runnable() {
            @Override
            public void run() {
               // If play and pause were toggled while this image loaded, requestedIconUrl now
               // holds the other URL, and this result is ignored.
               if (TextUtils.equals(url, requestedIconUrl)) {
                  iconView.setImageDrawable(drawable);
               }
            }
         });
      }

   }

   @Override
   public void onImageProgress(String url, float progress, ImageLoader.Options options) {
   }

   @Override
   public void onImageCanceled(String url, ImageLoader.Options options) {
   }

   @Override
   public void onImageFailed(String url, ImageLoader.Options options) {
   }
}
