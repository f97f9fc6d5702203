/*
 * Declares the operations that album code performs on photo-category screens: reading the title,
 * intent and padding, setting button text, listeners and visibility, forwarding pause and resume,
 * registering for events, showing progress and opening a friend picker. The target Activity is
 * passed into each of these calls instead of being held. One implementation is installed through
 * setInstance and fetched through getInstance, which throws until setInstance has been given a
 * non-null value.
 */
package com.syteria.proxy.albumcomponent.env.photopage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public abstract class AlbumPhotoCategory
{
  /**
   * Holds the installed implementation for the whole process. setInstance replaces it without
   * checks, and storing null makes getInstance throw again.
   */
  private static AlbumPhotoCategory instance;

  public AlbumPhotoCategory()
  {
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.doVerify)
      MobileQQ.class.getName();
  }

  public static AlbumPhotoCategory getInstance()
  {
    if (instance == null)
      throw new RuntimeException("AlbumClassificationSeciton not init");
    return instance;
  }

  public static void setInstance(AlbumPhotoCategory paramAlbumPhotoCategory)
  {
    instance = paramAlbumPhotoCategory;
  }

  /**
   * Each per-screen method receives the Activity it should act on, so one installed instance can
   * serve several screens. In AlbumPhotoCategoryImpl an Activity it does not recognise gives a
   * no-op, or a null, 0 or false result.
   */
  public abstract String getCategoryName(Activity paramActivity);

  public abstract Intent getIntent(Activity paramActivity);

  public abstract int getPaddingBottom(Activity paramActivity);

  public abstract int getPaddingLeft(Activity paramActivity);

  public abstract int getPaddingRight(Activity paramActivity);

  public abstract int getPaddingTop(Activity paramActivity);

  public abstract boolean isSelectionMode(Activity paramActivity);

  public abstract void pauseActivity(Activity paramActivity);

  public abstract void registerDetailsEvents(Activity paramActivity);

  public abstract void registerEvents(Activity paramActivity);

  /**
   * This is the only call with no Activity. In AlbumPhotoCategoryImpl its three strings go to
   * click reporting unchanged.
   */
  public abstract void reportClick(String paramString1, String paramString2, String paramString3);

  public abstract void reset(Activity paramActivity);

  public abstract void resumeActivity(Activity paramActivity);

  public abstract void setButtonBackground(Activity paramActivity, int paramInt);

  public abstract void setButtonDescription(Activity paramActivity, String paramString);

  public abstract void setButtonListener(Activity paramActivity, View.OnClickListener paramOnClickListener);

  public abstract void setButtonText(Activity paramActivity, String paramString);

  public abstract void setDetailsClickListener(Activity paramActivity, View.OnClickListener paramOnClickListener);

  public abstract void setFooterVisibility(Activity paramActivity, int paramInt);

  /**
   * In AlbumPhotoCategoryImpl the four ints reach View.setPadding as left, top, right and bottom,
   * in that order.
   */
  public abstract void setPadding(Activity paramActivity, int paramInt1, int paramInt2, int paramInt3, int paramInt4);

  public abstract void setSecondaryVisibility(Activity paramActivity, int paramInt);

  public abstract void setSelectedIndex(Activity paramActivity, int paramInt);

  public abstract void setTitle(Activity paramActivity, String paramString);

  /**
   * In AlbumPhotoCategoryImpl the first int travels as an intent extra, and the second is the
   * request code the result comes back with.
   */
  public abstract void startFriendPicker(Activity paramActivity, int paramInt1, int paramInt2);

  public abstract void unregisterDetailsEvents(Activity paramActivity);

  public abstract void unregisterEvents(Activity paramActivity);

  public abstract void dismissPopup(Activity paramActivity);

  public abstract void showProgress(Activity paramActivity);

  public abstract void hideProgress(Activity paramActivity);

  public abstract void setLeftText(Activity paramActivity, String paramString);

  public abstract void setRightButtonVisibility(Activity paramActivity, int paramInt);

  public abstract void setRightButtonClickListener(Activity paramActivity, View.OnClickListener paramOnClickListener);
}
