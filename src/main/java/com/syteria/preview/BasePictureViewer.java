package com.syteria.preview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.model.PhotoInfo;
import cooperation.qzone.util.QZLog;

import java.io.File;
import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.AnimationEndFinishListener;
import unnamed.PictureAdapter;
import unnamed.PictureViewerMessageHandler;

/**
 * Full-screen picture pager started by PictureViewerFactory. The intent carries the photos
 * ("picturelist"), the start page ("curindex") and the viewer mode ("mode"). Subclasses fill the
 * top and bottom bars (setTopBar/setBottomBar) and refresh them in updateViews, which runs after
 * every page change.
 */
public abstract class BasePictureViewer extends BaseActivity
{
  /**
   * Lets the page adapter ask the viewer's video player to pause, resume, lock its page or start
   * the first video.
   */
  public interface OnRequestVideoChangeState
  {
    public void requestVideoPause();

    public void requestVideoResume();

    public void requestVideoChangeLock();

    public void requestFirstVideoPlay();
  }

  private static final String TAG = "BasePictureViewer";
  protected LayoutInflater inflater;
  protected int mode;
  protected int currentIndex;
  protected boolean isLocal;
  protected boolean enterAnimEnabled = true;
  protected boolean exitAnimEnabled = true;
  protected ArrayList<PhotoInfo> photos;
  public PictureAdapter adapter;
  public View detailView;
  protected FrameLayout rootLayout;
  protected ViewPager viewPager;
  protected FrameLayout topBarLayout;
  protected FrameLayout bottomBarLayout;
  protected Handler uiHandler = new PictureViewerMessageHandler(this);

  public BasePictureViewer()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    this.inflater = LayoutInflater.from(this);
    Bundle extras = getIntent().getExtras();
    // Without extras there is nothing to show.
    if (extras == null)
    {
      QZLog.e(TAG, "onCreate: no extras");
      finish();
      return;
    }
    parseArguments(extras);
    initView();
    if (this.enterAnimEnabled)
      playAnimation(false);
    updateViews();
  }

  protected void parseArguments(Bundle bundle)
  {
    this.photos = (ArrayList<PhotoInfo>)bundle.getSerializable("picturelist");
    if (this.photos == null)
      this.photos = new ArrayList<PhotoInfo>();
    this.currentIndex = bundle.getInt("curindex", 0);
    this.mode = bundle.getInt("mode", 0);
    this.isLocal = bundle.getBoolean("preview_local", false);
  }

  protected void initView()
  {
    this.rootLayout = new FrameLayout(this);
    this.rootLayout.setBackgroundColor(-16777216);
    this.viewPager = new ViewPager(this);
    this.rootLayout.addView(this.viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    this.topBarLayout = new FrameLayout(this);
    this.rootLayout.addView(this.topBarLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    this.bottomBarLayout = new FrameLayout(this);
    this.rootLayout.addView(this.bottomBarLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    setContentView(this.rootLayout);
    this.adapter = new PictureAdapter(this, this.viewPager);
    this.adapter.setItems(this.photos, this.currentIndex);
    this.viewPager.setAdapter(this.adapter);
    this.viewPager.setCurrentItem(this.currentIndex);
    this.viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
    {
      @Override
      public void onPageSelected(int position)
      {
        BasePictureViewer.this.currentIndex = position;
        BasePictureViewer.this.adapter.setCurrentIndex(position);
        BasePictureViewer.this.updateViews();
      }
    });
  }

  /**
   * Refreshes the bars for the current page; subclasses fill it in.
   */
  protected void updateViews()
  {
  }

  protected void setTopBar(View view)
  {
    this.topBarLayout.removeAllViews();
    if (view != null)
      this.topBarLayout.addView(view);
  }

  protected void setBottomBar(View view)
  {
    this.bottomBarLayout.removeAllViews();
    if (view != null)
      this.bottomBarLayout.addView(view);
  }

  /**
   * Shows a view over the pictures, for example the panorama loading layout.
   */
  public void showView(View view)
  {
    if ((view == null) || (this.rootLayout == null))
      return;
    if (view.getParent() != null)
      ((ViewGroup)view.getParent()).removeView(view);
    this.rootLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    view.setVisibility(View.VISIBLE);
  }

  /**
   * Shows the bars again after a drag on the picture hid them.
   */
  public void restoreViews()
  {
    if (this.topBarLayout != null)
      this.topBarLayout.setVisibility(View.VISIBLE);
    if (this.bottomBarLayout != null)
      this.bottomBarLayout.setVisibility(View.VISIBLE);
  }

  /**
   * A tap on a picture toggles the bars.
   */
  public void onViewClick(View view)
  {
    int visibility = this.topBarLayout.getVisibility() == View.VISIBLE ? 4 : 0;
    this.topBarLayout.setVisibility(visibility);
    this.bottomBarLayout.setVisibility(visibility);
  }

  /**
   * A tap on a recommended album page leaves the viewer.
   */
  public void onRecommendItemClicked(View view)
  {
    finish();
  }

  /**
   * Re-renders the pages after the photo list changed, for example after a delete.
   */
  protected void refreshPictures()
  {
    this.adapter.notifyDataSetChanged();
    this.currentIndex = this.adapter.getCurrentIndex();
    this.viewPager.setCurrentItem(this.currentIndex, false);
    updateViews();
  }

  public int getCurrentIndex()
  {
    return this.currentIndex;
  }

  public Handler getUiHandler()
  {
    return this.uiHandler;
  }

  /**
   * Messages posted to getUiHandler(): 1 refreshes the pages.
   */
  public void handleViewerMessage(Message message)
  {
    if (message.what == 1)
      refreshPictures();
  }

  /**
   * A saved picture is handed to the media scanner so that the gallery apps see it.
   */
  public void onFileSaved(String path)
  {
    File file = new File(path);
    if (file.exists())
      sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
  }

  /**
   * Work that must be done before the viewer goes, such as pending deletes. True when there was
   * any.
   */
  protected boolean commitPendingChanges()
  {
    return false;
  }

  /**
   * Leaves the viewer, with the exit animation when it is enabled. True when handled.
   */
  protected boolean handleExit()
  {
    commitPendingChanges();
    if (this.exitAnimEnabled)
      playAnimation(true);
    else
      finish();
    return true;
  }

  private void playAnimation(boolean exit)
  {
    AlphaAnimation animation = exit ? new AlphaAnimation(1.0F, 0.0F) : new AlphaAnimation(0.0F, 1.0F);
    animation.setDuration(200L);
    // The exit fade finishes the activity when it ends.
    if (exit)
      animation.setAnimationListener(new AnimationEndFinishListener(this));
    this.rootLayout.startAnimation(animation);
  }

  @Override
  public void onBackPressed()
  {
    if (!handleExit())
      super.onBackPressed();
  }
}
