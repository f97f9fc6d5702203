/*
 * Click listener for the Gdt ad volume control. It first makes sure the music stream is audible,
 * then flips the feed video manager's auto-video sound. It records the new state on the
 * FeedAutoVideo and refreshes the icon at once, then again 500 ms later through FeedAutoVideo$6$1.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;

import unnamed.PlayerLogUtil;

class FeedAutoVideo$6 implements View.OnClickListener {
   final FeedAutoVideo autoVideo;
   /**
    * Both icons go to setGdtVideoVolumeIcon on each click, and that method picks which one to
    * show.
    */
   final Drawable volumeOpenIcon;
   final Drawable volumeCloseIcon;

   FeedAutoVideo$6(FeedAutoVideo video, Drawable volumeOpenIcon, Drawable volumeCloseIcon) {
      this.autoVideo = video;
      this.volumeOpenIcon = volumeOpenIcon;
      this.volumeCloseIcon = volumeCloseIcon;
   }

   @Override
   public void onClick(View view) {
      AudioManager audioManager = (AudioManager)this.autoVideo.getContext().getApplicationContext().getSystemService("audio");
      // a muted music stream is raised to half volume
      if(audioManager.getStreamVolume(3) == 0) {
         // Stream 3 is STREAM_MUSIC and flag 4 is FLAG_PLAY_SOUND; with a maximum of 15 the new
         // volume is (int) 7.5 = 7.
         audioManager.setStreamVolume(3, (int)(0.5D * (double)audioManager.getStreamMaxVolume(3)), 4);
      }

      // The toggle reads the current state from the shared manager, so the status stored on the
      // view is the opposite of what the manager reported.
      if(BaseVideoManager.getFeedVideoManager().isCurSoundOpened()) {
         BaseVideoManager.getFeedVideoManager().disableAutoVideoSound();
         this.autoVideo.setGdtVideoVolumeStatus(false);
      } else {
         BaseVideoManager.getFeedVideoManager().enableAutoVideoSound();
         this.autoVideo.setGdtVideoVolumeStatus(true);
      }

      this.autoVideo.setGdtVideoVolumeIcon(this.volumeOpenIcon, this.volumeCloseIcon);
      PlayerLogUtil.postDelayed(new FeedAutoVideo$6$1(this), 500);
   }
}
