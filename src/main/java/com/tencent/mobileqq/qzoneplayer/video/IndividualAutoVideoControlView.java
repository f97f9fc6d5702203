/*
 * Builds and drives a playback control overlay. addControls inflates a layout from
 * PlayerResources, bindViews wires the play, fullscreen and seek widgets to listener objects, and
 * a MediaPlayerControl given to setMediaPlayer feeds position, duration, buffer and state back
 * into those widgets. showWithTimeout is the central refresh path: it updates progress and
 * buttons, queues a progress message on the handler and can schedule a hide message. The seeking
 * flag, set through the static accessors, suppresses progress updates, and seekBarrier makes
 * displayed positions at or past it read as zero. Several methods do nothing until both the layout
 * and the player are set.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.mobileqq.qzoneplayer.ui.common.PlayerResources;

import java.lang.reflect.Method;
import java.util.Formatter;
import java.util.Locale;

import unnamed.ControlClickListener;
import unnamed.ControlHandler;
import unnamed.FullscreenClickListener2;
import unnamed.MediaPlayerControl;
import unnamed.ControlRewindClickListener;
import unnamed.SeekListener;

public class IndividualAutoVideoControlView extends FrameLayout {
   private static final String TAG = "IndividualAutoVideoControlView";
   /**
    * Message codes for handler: MSG_HIDE is scheduled after a timeout, and MSG_PROGRESS is queued
    * on each showWithTimeout call.
    */
   protected static final int MSG_HIDE = 1;
   protected static final int MSG_PROGRESS = 2;

   /**
    * Milliseconds passed to showWithTimeout on touch and trackball events; because it is public
    * static, changing it affects every instance.
    */
   public static int defaultTimeout = 5000;
   protected View controlLayout;
   private ImageButton playButton;
   private ImageButton fullscreenButton;

   /**
    * While true, updateProgress leaves every widget untouched and returns 0; it is written only
    * through setSeeking.
    */
   private boolean seeking;
   public boolean isShowing;

   /**
    * Drawable key currently on playButton, 0 before the first update, so updatePlayButton calls
    * setImageResource only when the state changes.
    */
   private int playImageRes;
   private int fullscreenImageRes;
   private Formatter formatter;
   private StringBuilder formatBuilder;
   private SeekBar.OnSeekBarChangeListener seekBarChangeListener;
   public MediaPlayerControl mediaPlayer;
   public ProgressBar progressBar;
   private TextView totalTimeView;
   private TextView currentTimeView;

   /**
    * Created with a reference to this view, and receives the MSG_HIDE and MSG_PROGRESS messages.
    */
   public Handler handler = new ControlHandler(this);
   /**
    * A value of -1 disables the barrier; any non-negative value makes positions at or past it
    * display as 0.
    */
   private int seekBarrier = -1;

   private OnClickListener controlClickListener = new ControlClickListener(this);

   protected OnClickListener playClickListener = new ControlRewindClickListener(this);
   protected OnClickListener fullscreenClickListener = new FullscreenClickListener2(this);
   protected SeekBar.OnSeekBarChangeListener seekListener = new SeekListener(this);
   protected PlayerResources resources;
   protected ViewGroup parentLayout;
   protected Context context;

   /**
    * Each constructor only stores context and resources; no widgets exist until addControls runs.
    */
   public IndividualAutoVideoControlView(Context context, PlayerResources resources) {
      super(context);
      this.context = context;
      this.resources = resources;
   }

   public IndividualAutoVideoControlView(Context context, AttributeSet attrs, PlayerResources resources) {
      super(context, attrs);
      this.context = context;
      this.resources = resources;
   }

   public IndividualAutoVideoControlView(Context context, AttributeSet attrs, int defStyle, PlayerResources resources) {
      super(context, attrs, defStyle);
      this.context = context;
      this.resources = resources;
   }

   @Override
   public void onFinishInflate() {
      super.onFinishInflate();
      // controlLayout is set only by inflateLayout, so after XML inflation the widgets are rebound
      // only if addControls has already run.
      if (controlLayout != null) {
         bindViews(controlLayout);
      }
   }

   public void setMediaPlayer(MediaPlayerControl mediaPlayerControl) {
      mediaPlayer = mediaPlayerControl;
      updatePlayer();
      updatePlayButton();
      updateFullscreenButton();
   }

   public void setSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
      seekBarChangeListener = listener;
   }

   /**
    * Replaces any previous children with a freshly inflated layout that fills this view, so
    * calling it again rebinds every widget to the new layout.
    */
   public void addControls() {
      removeAllViews();

      LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

      View layout = inflateLayout();
      addView(layout, params);
   }

   /**
    * Overrides View.getRootView to return the inflated control layout instead of the hierarchy
    * root; it is null before addControls.
    */
   public View getRootView() {
      return controlLayout;
   }


   protected View inflateLayout() {
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // Inflated with no parent, so addControls supplies the match-parent layout params when it
      // adds the view.
      controlLayout = inflater.inflate(resources.getLayoutId(8), null);

      bindViews(controlLayout);

      return controlLayout;
   }

   private static String watermark = "@demo_user";

   /**
    * Calls the vendor method on Build by reflection, so the code compiles without it; any other
    * manufacturer gets false.
    */
   private boolean hasSmartBar() {
      boolean result = false;
      if (Build.MANUFACTURER.equals("Meizu")) {
         try {
            Method method = Class.forName("android.os.Build").getMethod("hasSmartBar");
            return ((Boolean) method.invoke(null)).booleanValue();
         } catch (Exception ex) {
            // Build.hasSmartBar() is missing on some firmwares; fall back to the device name
            return Build.DEVICE.equals("mx2");
         }
      } else {
         return result;
      }
   }

   private boolean isSpecialModel() {
      return Build.MODEL.equals("Lenovo A788T");
   }

   protected void bindViews(View controlLayout) {
      playButton = (ImageButton) controlLayout.findViewById(resources.getViewId(555));
      if (playButton != null) {
         playButton.setOnClickListener(playClickListener);
         // The play button is hidden on devices that pass either check, before any player state is
         // applied.
         if (hasSmartBar()) {
            playButton.setVisibility(View.GONE);
         } else if (isSpecialModel()) {
            playButton.setVisibility(View.GONE);
         }
      }

      fullscreenButton = (ImageButton) controlLayout.findViewById(resources.getViewId(554));
      if (fullscreenButton != null) {
         fullscreenButton.setOnClickListener(fullscreenClickListener);
      }

      progressBar = (ProgressBar) controlLayout.findViewById(resources
              .getViewId(556));
      if (progressBar != null) {
         if (progressBar instanceof SeekBar) {
            SeekBar seeker = (SeekBar) progressBar;
            seeker.setOnSeekBarChangeListener(seekListener);
         }
         // Progress uses a fixed 0–1000 scale; updateProgress maps milliseconds and buffer
         // percentage onto it.
         progressBar.setMax(1000);
      }

      totalTimeView = (TextView) controlLayout.findViewById(resources.getViewId(557));
      currentTimeView = (TextView) controlLayout.findViewById(resources.getViewId(558));

      formatBuilder = new StringBuilder();
      formatter = new Formatter(formatBuilder, Locale.getDefault());

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
         currentTimeView.setAlpha(0.8f);
      }

   }

   public int duration;

   /**
    * Uses timeout 0, so no hide is scheduled and the controls stay until hide() is called.
    */
   public void show() {
      this.setVisibility(View.VISIBLE);
      showWithTimeout(0);
   }

   /**
    * Only ever hides buttons, so a button hidden here stays gone even if the player later reports
    * the capability.
    */
   protected void updateButtonVisibility() {
      if (this.mediaPlayer != null) {
         try {
            if (this.playButton != null && !this.mediaPlayer.canPause()) {
               this.playButton.setVisibility(View.GONE);
            }

            if (this.fullscreenButton != null && !this.mediaPlayer.supportsFullscreen()) {
               this.fullscreenButton.setVisibility(View.GONE);
            }
         } catch (IncompatibleClassChangeError ignored) {
            // the player may not implement every control method
         }
      }

   }

   /**
    * Only the first call after hiding refreshes progress and button visibility and sets isShowing;
    * every call refreshes the player and both button images.
    */
   public void showWithTimeout(int timeout) {
      if (!isShowing) {
         refreshProgress();
         updateButtonVisibility();
         isShowing = true;
      }

      // 刷新选中的播放状态
      updatePlayer();
      updatePlayButton();
      updateFullscreenButton();

      // Removing before sending keeps at most one progress message pending.
      handler.removeMessages(MSG_PROGRESS);
      handler.sendEmptyMessage(MSG_PROGRESS);
      // Any pending hide is cancelled. A timeout of 0 schedules none, so the controls stay up,
      // while 5000 posts the hide message 5000 ms after the last call.
      Message msg = handler.obtainMessage(MSG_HIDE);
      handler.removeMessages(MSG_HIDE);
      if (timeout != 0) {
         handler.sendMessageDelayed(msg, timeout);
      }
   }

   public boolean isShowing() {
      return isShowing;
   }

   public void hide() {
      // Uses INVISIBLE, not GONE, so the layout keeps its space; pending handler messages are not
      // cancelled.
      this.setVisibility(View.INVISIBLE);
      isShowing = false;
   }

   public int refreshProgress() {
      // Passing -1 makes updateProgress read the position from the player.
      return updateProgress(-1);
   }

   /**
    * 更新SeekBar进度
    *
    * @param pos 当前播放位置
    * @return 实际显示的播放位置
    */
   public int updateProgress(int pos) {
      // Stays 0 and is returned unchanged when there is no player, a seek is in progress or the
      // player is still preparing.
      int position = 0;

      if (mediaPlayer != null && !seeking && !mediaPlayer.isPreparing()) {
         if (pos == -1) {
            position = mediaPlayer.getCurrentPosition();
         } else {
            position = pos;
         }
         // This local shadows the field; the field takes only positive values, so a later zero or
         // negative report keeps the last known duration.
         int duration = mediaPlayer.getDuration();
         if (duration > 0) {
            this.duration = duration;
         }
         if (duration > 0 && position > duration) {
            position = duration;
         }

         // For example, with seekBarrier 10000 a position of 12000 is shown as 0; with -1 this
         // never matches.
         if (seekBarrier >= 0 && position >= seekBarrier) {
            position = 0;
         }
         if (progressBar != null) {
            if (duration > 0) {
               // Scales onto the 0–1000 range in long arithmetic, since 1000 times a long position
               // would overflow int; 30000 of 60000 ms gives 500.
               long seekPos = 1000L * position / duration;
               progressBar.setProgress((int) seekPos);
            }

            int percent = mediaPlayer.getBufferPercentage();
            // Multiplying the percentage by 10 puts it on the same 1000 scale, so 40 becomes 400.
            progressBar.setSecondaryProgress(percent * 10);
         }

         if (totalTimeView != null) {
            String totalTime = mediaPlayer.formatTime(duration);
            totalTimeView.setText(totalTime);
         }

         if (currentTimeView != null) {
            String currentTime = mediaPlayer.formatTime(position);
            currentTimeView.setText(currentTime);
         }

         updatePlayer();

         return position;
      } else {
         return position;
      }
   }


   /**
    * Any touch reshows the controls with defaultTimeout and consumes the event; trackball events
    * reshow them but return false so the event continues.
    */
   public boolean onTouchEvent(MotionEvent event) {
      showWithTimeout(defaultTimeout);
      return true;
   }

   public boolean onTrackballEvent(MotionEvent ev) {
      showWithTimeout(defaultTimeout);
      return false;
   }

   public void updatePlayer() {
      if (controlLayout != null && this.mediaPlayer != null) {
         mediaPlayer.refresh();
      }
   }

   /**
    * Picks one of two drawable keys from isPlaying; the cached key avoids setting the same image
    * again.
    */
   public void updatePlayButton() {
      if (controlLayout != null && playButton != null && mediaPlayer != null) {
         if (mediaPlayer.isPlaying()) {
            if (playImageRes != 1098) {
               playButton.setImageResource(resources.getDrawableId(1098));
               playImageRes = 1098;
            }
         } else if (playImageRes != 1099) {
            playButton.setImageResource(resources.getDrawableId(1099));
            playImageRes = 1099;
         }
      }
   }

   /**
    * Same caching scheme as updatePlayButton, driven by isFullscreen and kept in
    * fullscreenImageRes.
    */
   public void updateFullscreenButton() {
      if (controlLayout != null && fullscreenButton != null && mediaPlayer != null) {
         if (mediaPlayer.isFullscreen()) {
            if (fullscreenImageRes != 1097) {
               fullscreenButton.setImageResource(resources.getDrawableId(1097));
               fullscreenImageRes = 1097;
            }
         } else if (fullscreenImageRes != 1096) {
            fullscreenButton.setImageResource(resources.getDrawableId(1096));
            fullscreenImageRes = 1096;
         }
      }
   }

   public boolean isPlayable() {
      if (mediaPlayer == null) {
         return false;
      } else {
         return mediaPlayer.canPlay();
      }
   }

   /**
    * A completed player restarts from 0; otherwise an active one pauses and an inactive one
    * starts. show() then refreshes the controls and cancels any pending hide.
    */
   public void togglePlay() {
      if (mediaPlayer != null && mediaPlayer.canPlay()) {
         if (mediaPlayer.isCompleted()) {
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
         } else {
            if (mediaPlayer.isPlaybackActive()) {
               mediaPlayer.pause();
            } else {
               mediaPlayer.start();
            }
         }

         updatePlayer();
         show();
      }
   }

   /**
    * Uses resume and suspend on the player, which are separate from the start and pause that
    * togglePlay uses.
    */
   public void startPlayback() {
      if (this.mediaPlayer != null) {
         this.mediaPlayer.resume();
      }
   }

   public void pausePlayback() {
      if (this.mediaPlayer != null) {
         this.mediaPlayer.suspend();
      }
   }

   @Override
   public void setEnabled(boolean enabled) {
      // The progress bar follows the enabled state, while the buttons are only rechecked against
      // player capabilities.
      if (this.progressBar != null) {
         progressBar.setEnabled(enabled);
      }
      updateButtonVisibility();

      super.setEnabled(enabled);
   }

   public void setSeekBarrier(int seekBarrier) {
      this.seekBarrier = seekBarrier;
   }

   public ProgressBar getProgressBar() {
      return progressBar;
   }

   /**
    * These static accessors read and write private state from outside an instance; setSeeking
    * returns the value just stored.
    */
   public static int getSeekBarrier(IndividualAutoVideoControlView ctrlView) {
      return ctrlView.seekBarrier;
   }

   public static SeekBar.OnSeekBarChangeListener getSeekBarChangeListener(IndividualAutoVideoControlView ctrlView) {
      return ctrlView.seekBarChangeListener;
   }

   public static TextView getCurrentTimeView(IndividualAutoVideoControlView individualAutoVideoControlView) {
      return individualAutoVideoControlView.currentTimeView;
   }

   public static boolean isSeeking(IndividualAutoVideoControlView ctrlView) {
      return ctrlView.seeking;
   }

   public static boolean setSeeking(IndividualAutoVideoControlView controlView, boolean seeking) {
      controlView.seeking = seeking;
      return controlView.seeking;
   }
}
