/*
 * Keeps a list of animated GIF drawables for a multi-picture feed area and decides which ones
 * play, based on where the shell's anchor view sits on screen. playVisibleGifs starts or stops
 * every on-screen GIF. playGifByOrder instead picks one current GIF (curGifIndex/curGifDrawable),
 * and moveToNextGif and switchToNextGif advance it while releasing the previous one. The
 * constructor reads FeedEnv settings into static fields, so every instance shares the values set
 * by the most recently constructed one. Subclasses supply createGif, isGifLoaded and
 * refreshGifPlayback. recycle releases every drawable and resets the index state so the area can
 * be refilled.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.tencent.component.media.gif.NewGifDrawable;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.drawable.AutoGifDrawable;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.MutiGifSubAreaDownloadListener;
import unnamed.MutiGifSubAreaPlayListener;
import unnamed.MutiGifSubAreaPlayRunnable;
import unnamed.MutiGifSubAreaRedrawTask;

public abstract class MutiGifSubArea
  extends SubArea
  implements RecycleableWrapper, AutoGifDrawable.AutoGifCallback
{
  protected static String TAG = "MutiGifSubArea";
  public static boolean debug = false;
  /**
   * Static and shared by all instances; overwritten by every constructor and by setGifEnabled.
   */
  protected static boolean gifEnabled;
  public static int gifLoopCount;
  public static long gifLoopDuration;
  /**
   * True when the FeedEnv GIF mode is 2; in that mode obtainGifAt only builds the drawable at
   * curGifIndex, and onImageLoaded attaches playTask.
   */
  public static boolean singleGifMode;
  protected Rect clipRect;
  protected volatile AutoGifDrawable curGifDrawable;
  public volatile int curGifIndex;
  /**
   * Holds AutoGifDrawable entries; a slot is null when releaseGif cleared it or the drawable was
   * never created.
   */
  protected ArrayList gifDrawables;
  protected AutoGifDrawable.GifDownloadCallBackListener gifDownloadListener;
  /**
   * Counts drawables that isGifLoaded reported as loaded when they were added; moveToNextGif
   * treats a count of 1 as a single GIF that must not advance.
   */
  protected int gifTotalCount;
  protected ImageProcessor imageProcessor;
  public Handler mHandler;
  public volatile long mLastPlayTime;
  public volatile int mPendingIndex;
  public volatile int mPendingState;
  protected Runnable playRunnable;
  protected NewGifDrawable.GifPlayListener playTask;
  protected Runnable stopRunnable;
  
  static {
    gifLoopCount = 1;
    gifLoopDuration = 1000L;
  }

  public MutiGifSubArea() {
    // references a class outside this dex to avoid class pre-verification
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.gifTotalCount = 0;
    this.mLastPlayTime = 0L;
    this.curGifIndex = 0;
    this.curGifDrawable = null;
    this.gifDrawables = new ArrayList();
    this.gifDownloadListener = new MutiGifSubAreaDownloadListener(this);
    this.playTask = new MutiGifSubAreaPlayListener(this);
    this.mHandler = new Handler(Looper.getMainLooper());
    this.playRunnable = new MutiGifSubAreaPlayRunnable(this);
    this.stopRunnable = new MutiGifSubAreaRedrawTask(this);
    // These lines assign static fields, so settings read here apply to every existing instance as
    // well.
    gifEnabled = FeedEnv.getInstance().isGifEnabled();
    this.clipRect = FeedEnv.getInstance().getGifClipRect();
    singleGifMode = FeedEnv.getInstance().getGifMode() == 2;
    gifLoopCount = FeedEnv.getInstance().getConfigInt("GifSetting", "GifLoopCount", 1);
    // getConfigInt returns an int, which is widened to long here; it falls back to 1000 when the
    // setting is absent.
    gifLoopDuration = FeedEnv.getInstance().getConfigInt("GifSetting", "GifLoopDuration", 1000);
  }

  public void setGifEnabled(boolean enabled)
  {
    gifEnabled = enabled;
  }

  public void switchToNextGif() {
    this.curGifIndex = moveToNextGif(this.curGifIndex, this.curGifDrawable);
    // The subclass's refreshGifPlayback applies the new current index.
    refreshGifPlayback();
  }

  /**
   * Returns index unchanged when exactly one GIF is loaded and a drawable is given; otherwise
   * returns the next index, wrapping to 0 (size 3, index 2 gives 3, which wraps to 0).
   */
  protected int moveToNextGif(int index, AutoGifDrawable autoGifDrawable)
  {
    if ((this.gifTotalCount != 1) || (autoGifDrawable == null)) {
      int next = index + 1;
      if (next >= this.gifDrawables.size()) {
        next = 0;
      }
      if (debug) {
        FLog.info("feeddev", "MutiGifSubArea#moveToNextGif(), mGifTotalCount=" + this.gifTotalCount + ", autoGifDrawable " + (autoGifDrawable == null ? "" : "!") + "=null" + ", curGifIndex=" + index + ", next index is " + next);
      }
      if (autoGifDrawable != null) {
        if (this.gifTotalCount > 1)
        {
          // With several GIFs loaded, the outgoing drawable is stopped and released and its slot
          // is cleared before moving on.
          releaseGif(index, autoGifDrawable);
        } else {
          // Reached only when gifTotalCount is zero or negative, because a count of exactly 1 with
          // a drawable was excluded above; the index then stays put.
          next = index;
        }
      }
      index = next;
    }
    return index;
  }

  public void addGifDrawable(AutoGifDrawable drawable) {
    this.gifDrawables.add(drawable);
    // The new entry's index is size minus 1; entries not yet loaded are stored but not counted.
    if (isGifLoaded(this.gifDrawables.size() - 1)) {
      this.gifTotalCount += 1;
    }
  }

  /**
   * Starts or stops each GIF in the on-screen rows according to auto-play. offset is the number of
   * items per row and must not be 0, because index % offset would throw. Drawables outside the
   * screen are left untouched.
   */
  protected void playVisibleGifs(int column, int offset, int start, int length)
  {
    if (!gifEnabled) {
      return;
    }

    // Without a shell reference, every non-null drawable is stopped; with an empty list the loop
    // does nothing.
    if ((this.shellRef == null) || (this.gifDrawables.size() <= 0)) {
      for (AutoGifDrawable drawable : (ArrayList<AutoGifDrawable>) this.gifDrawables) {
        if (drawable != null) {
          drawable.stopGif();
        }
      }
      return;
    }

    SubAreaShell shell = this.shellRef.get();
    if (shell == null) {
      return;
    }

    View anchorView = shell.getAnchorView();
    int[] location = new int[2];

    if (anchorView == null) {
      return;
    }

    anchorView.getLocationOnScreen(location);
    int top = location[1] + shell.getTopOffset();
    boolean notBelowBottom = true;
    boolean notOverTop = true;
    int index = 0;

    for (AutoGifDrawable drawable : (ArrayList<AutoGifDrawable>) this.gifDrawables)
    {
      // visibility is evaluated once per row
      if (index % offset == 0)
      {
        int row = index / offset;
        // A row counts as on screen when its top (top + length*row) is at or below the screen top
        // and its bottom is above the screen bottom; with top=-250 and length=200, rows 0 and 1
        // fail this test and row 2 passes it.
        notOverTop = 0 - top < length * row;
        notBelowBottom = FeedGlobalEnv.getInstance().getScreenHeight() - top > (row + 1) * length;
      }

      if (notOverTop && notBelowBottom)
      {
        if (drawable == null) {
          drawable = obtainGifAt(index);
          // ArrayList.set is not a structural change, so it is allowed while the for-each loop is
          // iterating.
          this.gifDrawables.set(index, drawable);
        }

        if (drawable != null) {
          if (isGifAutoPlay()) {
            drawable.startGif();
          } else {
            drawable.stopGif();
          }
        }
      }

      index++;
    }
  }

  /**
   * Scans at most size steps from curGifIndex for the first on-screen slot whose createGif result
   * is non-null, makes it current, syncs its play state and returns. Rows are computed with
   * column, but skipping past a row advances to the next multiple of offset.
   */
  protected void playGifByOrder(int column, int offset, int start, int length)
  {
    if (!gifEnabled) {
      return;
    }

    if ((this.shellRef == null) || (this.gifTotalCount <= 0) || (this.gifDrawables.size() <= 0)) {
      return;
    }

    SubAreaShell shell = this.shellRef.get();
    if (shell == null) {
      return;
    }

    View anchorView = shell.getAnchorView();
    int[] location = new int[2];

    if (anchorView == null) {
      return;
    }

    anchorView.getLocationOnScreen(location);
    int top = location[1] + shell.getTopOffset();
    int screenHeight = FeedGlobalEnv.getInstance().getScreenHeight();

    int tempIndex = this.curGifIndex;
    AutoGifDrawable tempGif = this.curGifDrawable;
    for (int count = 0; count < this.gifDrawables.size(); count++) {
      // Clamps a negative index to 0 and an index past the end to the last slot.
      if (tempIndex <= 0)
        tempIndex = 0;
      else if (tempIndex >= this.gifDrawables.size()) {
        tempIndex = this.gifDrawables.size() - 1;
      }

      int row = tempIndex / column;
      boolean notOverTop = 0 - top < length * row;
      row++;
      boolean notBelowBottom = screenHeight - top > row * length;

      if (!notOverTop) {
        // Releases the rest of a row above the screen, for example from index 1 to 3 when offset
        // is 3.
        do {
          releaseGif(tempIndex, tempGif);
          tempIndex++;
        }
        while (tempIndex % offset != 0);
      } else if (!notBelowBottom) {
        releaseGif(tempIndex, tempGif);
        // A row below the screen means the later rows are below it too, so the scan restarts from
        // 0.
        tempIndex = 0;
      } else {
        tempGif = createGif(tempIndex);
        if (debug) FLog.info("feeddev", "FeedMutiPicArea#playGifByOrder, y=" + top + ", notOverTop=" + notOverTop + ", notBelowBottom=" + notBelowBottom + ", tempIndex=" + tempIndex + ", tempGif" + (tempGif == null ? "" : "!") + "=null");
        // In this branch both visibility flags are already true, so only a null createGif result
        // can fall through.
        if (notOverTop && notBelowBottom && (tempGif != null)) {
          this.curGifIndex = tempIndex;
          this.curGifDrawable = tempGif;
          this.gifDrawables.set(tempIndex, tempGif);
          updateGifState(tempGif);
          return;
        }
        if (tempGif != null) {
          releaseGif(tempIndex, tempGif);
        }
        tempIndex = moveToNextGif(tempIndex, tempGif);
      }
    }
  }

  public void resumePlay() {
    // In single-GIF mode only the current drawable is synced; otherwise resumeAllGifs handles the
    // whole area.
    if ((gifEnabled) && (singleGifMode) && (this.curGifDrawable != null))
      updateGifState(this.curGifDrawable);
    else
      resumeAllGifs();
  }

  protected void resumeAllGifs()
  {
    if (isGifAutoPlay()) {
      refreshGifPlayback();
    } else {
      // Auto-play is off here, so updateGifState stops each drawable that is playing.
      for (AutoGifDrawable drawable : (ArrayList<AutoGifDrawable>) this.gifDrawables) {
        updateGifState(drawable);
      }
    }
  }

  protected void updateGifState(AutoGifDrawable drawable)
  {
    // Brings the playing state in line with the auto-play setting, calling start or stop only when
    // the state differs.
    if (drawable == null) return;

    if (isGifAutoPlay())
    {
      if (!drawable.isGifPlaying())
        drawable.startGif();
    }
    else if (drawable.isGifPlaying())
      drawable.stopGif();
  }

  /**
   * Stops and releases the given drawable, then sets the slot at index to null, even when drawable
   * was not the object held there; a null drawable only clears the slot.
   */
  protected void releaseGif(int index, AutoGifDrawable drawable)
  {
    if (index >= this.gifDrawables.size()) return;
    if ((index < 0) && (drawable == null)) return;

    if (drawable != null)
    {
      if (drawable.isGifPlaying()) {
        drawable.stopGif();
      }
      drawable.release();

      drawable = null;
    }

    this.gifDrawables.set(index, drawable);
  }

  protected AutoGifDrawable obtainGifAt(int index)
  {
    // In single-GIF mode, any index other than a valid curGifIndex gets null, so at most one GIF
    // is built.
    if ((singleGifMode) && ((this.curGifIndex >= this.gifDrawables.size()) || (this.curGifIndex != index)))
    {
      return null;
    }
    return createGif(index);
  }

  public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options)
  {
    // Only single-GIF mode tags NewGifDrawables with options.extraValue and attaches playTask;
    // other drawables are ignored.
    if (!singleGifMode) return;

    if ((drawable != null) && ((drawable instanceof NewGifDrawable)))
    {
      ((NewGifDrawable)drawable).setExtraValue(Integer.valueOf(options.extraValue));

      ((NewGifDrawable)drawable).setGifPlayListener(this.playTask);
    }
  }

  @Override
  public void recycle()
  {
    this.curGifDrawable = null;
    this.curGifIndex = 0;
    this.gifTotalCount = 0;
    for (AutoGifDrawable drawable : (ArrayList<AutoGifDrawable>) this.gifDrawables) {
      if (drawable != null) {
        // playTask is detached before release so that released drawables no longer hold this
        // area's listener.
        if (drawable.getDrawable() instanceof NewGifDrawable)
          ((NewGifDrawable) drawable.getDrawable()).setGifPlayListener((NewGifDrawable.GifPlayListener) null);
        drawable.release();
      }
    }
    this.gifDrawables.clear();
  }

  @Override
  public void onGifInvalidate() {
    try {
      // Any exception from invalidate is caught and dropped, so this callback never throws back
      // into the drawable.
      invalidate();
    }
    catch (Exception e) {
    }
  }

  public boolean isGifAutoPlay() {
    // Read from FeedEnv on every call instead of being cached.
    return FeedEnv.getInstance().isGifAutoPlayEnabled();
  }

  /**
   * May return null; every caller in this class checks for it.
   */
  protected abstract AutoGifDrawable createGif(int index);

  public abstract boolean isGifLoaded(int index);

  public abstract void refreshGifPlayback();
}
