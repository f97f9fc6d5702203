/*
 * Routes each AlbumPhotoCategory call to one of two concrete screens by testing the Activity's
 * runtime type. Most calls act only on a QzonePhotoCategoryDetailsActivity, registerEvents and
 * unregisterEvents act only on a QzonePhotoCategoryActivity, and getIntent, pauseActivity and
 * resumeActivity handle both. For an Activity of any other type, void calls do nothing and getters
 * return null, 0 or false, so a wrong screen raises no error. Event registration goes through the
 * shared EventCenter with the activity itself as the listener, while lifecycle calls are forwarded
 * to the controller object that each activity holds.
 */
package com.syteria.proxy.albumcomponent.env.photopage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syteria.album.ui.activity.QzonePhotoCategoryActivity;
import com.syteria.album.ui.activity.QzonePhotoCategoryDetailsActivity;
import com.syteria.common.event.EventCenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.tencent.mobileqq.activity.ForwardFriendListActivity;
import com.tencent.qphone.base.util.BaseApplication;

import mqq.app.MobileQQ;

public class AlbumPhotoCategoryImpl extends AlbumPhotoCategory
{
  public AlbumPhotoCategoryImpl()
  {
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.doVerify)
      MobileQQ.class.getName();
  }

  /**
   * On the details screen this calls showNoNetworkTips and nothing else; any other activity is
   * ignored.
   */
  @Override
  public void dismissPopup(Activity paramActivity)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      ((QzonePhotoCategoryDetailsActivity)paramActivity).showNoNetworkTips();
  }

  /**
   * Returns the details screen's current title text. Any other activity gives null, so callers
   * must handle a null name.
   */
  @Override
  public String getCategoryName(Activity paramActivity)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      return ((QzonePhotoCategoryDetailsActivity)paramActivity).getTitleText();
    return null;
  }

  /**
   * Both screen types are tested, so either one can supply its own launch intent. A null result
   * means the activity is neither type.
   */
  @Override
  public Intent getIntent(Activity paramActivity)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      return ((QzonePhotoCategoryDetailsActivity)paramActivity).getIntent();
    if ((paramActivity instanceof QzonePhotoCategoryActivity))
      return ((QzonePhotoCategoryActivity)paramActivity).getIntent();
    return null;
  }

  /**
   * All four padding getters read the title text view, which is the same view setPadding writes,
   * so values read here can be passed back unchanged. An activity that is not the details screen
   * gives 0 for every side.
   */
  @Override
  public int getPaddingBottom(Activity paramActivity)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      return ((QzonePhotoCategoryDetailsActivity)paramActivity).getTitleTextView().getPaddingBottom();
    return 0;
  }

  @Override
  public int getPaddingLeft(Activity paramActivity)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      return ((QzonePhotoCategoryDetailsActivity)paramActivity).getTitleTextView().getPaddingLeft();
    return 0;
  }

  @Override
  public int getPaddingRight(Activity paramActivity)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      return ((QzonePhotoCategoryDetailsActivity)paramActivity).getTitleTextView().getPaddingRight();
    return 0;
  }

  @Override
  public int getPaddingTop(Activity paramActivity)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      return ((QzonePhotoCategoryDetailsActivity)paramActivity).getTitleTextView().getPaddingTop();
    return 0;
  }

  /**
   * Returns the details screen's isNetworkAvailable result; any other activity gives false.
   */
  @Override
  public boolean isSelectionMode(Activity paramActivity)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      return ((QzonePhotoCategoryDetailsActivity)paramActivity).isNetworkAvailable();
    return false;
  }

  /**
   * The details screen forwards to its controller field and the category screen to its
   * photoController field. Each receives the activity as the shell argument. The early return
   * means only the first matching branch runs.
   */
  @Override
  public void pauseActivity(Activity paramActivity)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
    {
      ((QzonePhotoCategoryDetailsActivity)paramActivity).controller.onShellActivityPause(paramActivity);
      return;
    }
    if ((paramActivity instanceof QzonePhotoCategoryActivity))
      ((QzonePhotoCategoryActivity)paramActivity).photoController.onShellActivityPause(paramActivity);
  }

  /**
   * The details activity is itself the listener, for the QzoneAlbum and WriteOperation sources.
   * unregisterDetailsEvents undoes this by passing the same activity to removeListener.
   */
  @Override
  public void registerDetailsEvents(Activity paramActivity)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
    {
      EventCenter.getInstance().addListener((QzonePhotoCategoryDetailsActivity)paramActivity, "QzoneAlbum", new int[] { 11, 13, 14, 15, 9 });
      EventCenter.getInstance().addListener((QzonePhotoCategoryDetailsActivity)paramActivity, "WriteOperation", new int[] { 7, 48 });
    }
  }

  /**
   * Only the category screen registers here. A details activity passed in is ignored, so that
   * screen must use registerDetailsEvents instead.
   */
  @Override
  public void registerEvents(Activity paramActivity)
  {
    if ((paramActivity instanceof QzonePhotoCategoryActivity))
      EventCenter.getInstance().addListener((QzonePhotoCategoryActivity)paramActivity, "QzoneAlbum", new int[] { 12, 16 });
  }

  /**
   * Passes the three strings to ClickReport with null as the fourth string and true as the flag.
   * No activity is involved.
   */
  @Override
  public void reportClick(String paramString1, String paramString2, String paramString3)
  {
    ClickReport.reportFourStringsFlag(paramString1, paramString2, paramString3, null, true);
  }

  @Override
  public void reset(Activity paramActivity)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      ((QzonePhotoCategoryDetailsActivity)paramActivity).reset();
  }

  /**
   * Mirrors pauseActivity: the same type order, the same controller fields and the same early
   * return.
   */
  @Override
  public void resumeActivity(Activity paramActivity)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
    {
      ((QzonePhotoCategoryDetailsActivity)paramActivity).controller.onShellActivityResume(paramActivity);
      return;
    }
    if ((paramActivity instanceof QzonePhotoCategoryActivity))
      ((QzonePhotoCategoryActivity)paramActivity).photoController.onShellActivityResume(paramActivity);
  }

  /**
   * Background, click listener and padding for the "button" all go to the title text view.
   * setButtonText writes the right text view instead.
   */
  @Override
  public void setButtonBackground(Activity paramActivity, int paramInt)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      ((QzonePhotoCategoryDetailsActivity)paramActivity).getTitleTextView().setBackgroundResource(paramInt);
  }

  /**
   * The icon view may be absent, so the null check turns this call into a no-op rather than a
   * NullPointerException. setSecondaryVisibility guards the same way.
   */
  @Override
  public void setButtonDescription(Activity paramActivity, String paramString)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity) && ((QzonePhotoCategoryDetailsActivity)paramActivity).getIconView() != null)
      ((QzonePhotoCategoryDetailsActivity)paramActivity).getIconView().setContentDescription(paramString);
  }

  @Override
  public void setButtonListener(Activity paramActivity, View.OnClickListener paramOnClickListener)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      ((QzonePhotoCategoryDetailsActivity)paramActivity).getTitleTextView().setOnClickListener(paramOnClickListener);
  }

  @Override
  public void setButtonText(Activity paramActivity, String paramString)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      ((QzonePhotoCategoryDetailsActivity)paramActivity).getRightTextView().setText(paramString);
  }

  /**
   * The listener goes to the details screen's setActionListener rather than onto a view chosen
   * here.
   */
  @Override
  public void setDetailsClickListener(Activity paramActivity, View.OnClickListener paramOnClickListener)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      ((QzonePhotoCategoryDetailsActivity)paramActivity).setActionListener(paramOnClickListener);
  }

  /**
   * paramInt goes straight to View.setVisibility, so it should be VISIBLE, INVISIBLE or GONE.
   */
  @Override
  public void setFooterVisibility(Activity paramActivity, int paramInt)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      ((QzonePhotoCategoryDetailsActivity)paramActivity).getFooterView().setVisibility(paramInt);
  }

  /**
   * For example, setPadding(a, 0, 8, 0, 4) leaves the title text view with left 0, top 8, right 0
   * and bottom 4 pixels. This matches what the four padding getters then return.
   */
  @Override
  public void setPadding(Activity paramActivity, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      ((QzonePhotoCategoryDetailsActivity)paramActivity).getTitleTextView().setPadding(paramInt1, paramInt2, paramInt3, paramInt4);
  }

  @Override
  public void setSecondaryVisibility(Activity paramActivity, int paramInt)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity) && ((QzonePhotoCategoryDetailsActivity)paramActivity).getIconView() != null)
      ((QzonePhotoCategoryDetailsActivity)paramActivity).getIconView().setVisibility(paramInt);
  }

  /**
   * The int is used as the icon's image resource id, not as a list position.
   */
  @Override
  public void setSelectedIndex(Activity paramActivity, int paramInt)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      ((QzonePhotoCategoryDetailsActivity)paramActivity).setIconResource(paramInt);
  }

  @Override
  public void setTitle(Activity paramActivity, String paramString)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      ((QzonePhotoCategoryDetailsActivity)paramActivity).setTitle(paramString);
  }

  /**
   * Works for any activity, not just the two screens. It launches ForwardFriendListActivity with
   * paramInt1 stored under key_selected_share_uin, and the result returns to paramActivity's
   * onActivityResult with request code paramInt2. A null paramActivity throws NullPointerException
   * at the launch.
   */
  @Override
  public void startFriendPicker(Activity paramActivity, int paramInt1, int paramInt2)
  {
    // The intent is built from the application context, but paramActivity performs the launch.
    // Because an activity starts it, the launch needs no new-task flag.
    Intent localIntent = new Intent(BaseApplication.getContext(), ForwardFriendListActivity.class);
    localIntent.putExtra("extra_choose_friend", 6);
    localIntent.putExtra("key_selected_share_uin", paramInt1);
    paramActivity.startActivityForResult(localIntent, paramInt2);
  }

  /**
   * Removes the details activity that registerDetailsEvents added. A category activity passed here
   * is left registered.
   */
  @Override
  public void unregisterDetailsEvents(Activity paramActivity)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      EventCenter.getInstance().removeListener((QzonePhotoCategoryDetailsActivity)paramActivity);
  }

  /**
   * Counterpart of registerEvents: only a category activity is removed, and a details activity is
   * left alone.
   */
  @Override
  public void unregisterEvents(Activity paramActivity)
  {
    if ((paramActivity instanceof QzonePhotoCategoryActivity))
      EventCenter.getInstance().removeListener((QzonePhotoCategoryActivity)paramActivity);
  }

  /**
   * Progress show and hide reach only the details screen; on the category screen they have no
   * effect.
   */
  @Override
  public void showProgress(Activity paramActivity)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      ((QzonePhotoCategoryDetailsActivity)paramActivity).showProgress();
  }

  @Override
  public void hideProgress(Activity paramActivity)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      ((QzonePhotoCategoryDetailsActivity)paramActivity).hideProgress();
  }

  /**
   * Writes the left text view, while the two methods below change the visibility and click
   * listener of the right text view, the same view that setButtonText fills.
   */
  @Override
  public void setLeftText(Activity paramActivity, String paramString)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      ((QzonePhotoCategoryDetailsActivity)paramActivity).getLeftTextView().setText(paramString);
  }

  @Override
  public void setRightButtonVisibility(Activity paramActivity, int paramInt)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      ((QzonePhotoCategoryDetailsActivity)paramActivity).getRightTextView().setVisibility(paramInt);
  }

  @Override
  public void setRightButtonClickListener(Activity paramActivity, View.OnClickListener paramOnClickListener)
  {
    if ((paramActivity instanceof QzonePhotoCategoryDetailsActivity))
      ((QzonePhotoCategoryDetailsActivity)paramActivity).getRightTextView().setOnClickListener(paramOnClickListener);
  }
}
