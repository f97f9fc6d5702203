/*
 * Drives the home page "more" entry, a tappable label plus a popup listing panels. bindViews
 * prepares it only on the owner's own home, where initView finds the views, builds the popup from
 * FollowGuideManager's panel list and extras for hostUin, and attaches ShowMoreClickListener.
 * bindItem keeps the entrance data, refreshes label and tip, and passes the data to the popup. A
 * tap opens the popup at the anchor and clears the tip; release drops references and destroys the
 * popup.
 */
package unnamed;

import com.syteria.homepage.business.model.BusinessUserInfoData;

import com.syteria.R;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.syteria.homepage.ui.component.newpanel.ShowMoreView;

import java.util.ArrayList;

public class ShowMorePanel extends BaseRelationCard
{
  private Activity activity;
  private View containerView;
  private View anchorView;
  private HomePanelPopupWindow popupWindow;
  private BusinessUserInfoData entranceInfo;
  /**
   * Package-private so ShowMoreClickListener can report a show with code 2 on a tap.
   */
  ShowMoreView showMoreView;
  
  public ShowMorePanel(Activity paramActivity, long paramLong)
  {
    super(paramActivity, paramLong);
    this.activity = paramActivity;
  }
  
  /**
   * Only ever turns the tip on, for example when moreNewCount is 3; a count of 0 or no data leaves
   * the current state, and clearMoreTip turns it off.
   */
  public void updateMoreTip()
  {
    BusinessUserInfoData localEntranceInfo = this.entranceInfo;
    if ((localEntranceInfo != null) && (localEntranceInfo.moreNewCount > 0)) {
      this.showMoreView.showMore();
    }
  }
  
  public void bindViews(View paramView, View paramView1)
  {
    if (!this.isOtherHome)
    {
      initView(paramView);
      this.anchorView = paramView1;
    }
  }
  
  public void setShowMoreBackground(Drawable paramDrawable, int paramInt)
  {
    ShowMoreView localShowMoreView = this.showMoreView;
    if (localShowMoreView != null) {
      localShowMoreView.setBackgroundStyle(paramDrawable, paramInt);
    }
  }
  
  public void applyPopupTheme(Drawable paramDrawable, int paramInt1, int paramInt2, int paramInt3)
  {
    HomePanelPopupWindow localHomePanelPopupWindow = this.popupWindow;
    if (localHomePanelPopupWindow != null) {
      localHomePanelPopupWindow.applyTheme(paramDrawable, paramInt1, paramInt2, paramInt3);
    }
  }
  
  /**
   * A null list changes nothing; a non-empty list selects one text and background pair and an
   * empty list the other, so two hidden panels give the first pair.
   */
  public void updateShowMoreView(ArrayList paramArrayList) {
      String str;
    if (paramArrayList != null)
    {
      boolean bool = false;
      if (paramArrayList.size() > 0) {
        bool = true;
      }
      if (bool) {
          str = getResources().getString(2131495369);
      } else {
          str = getResources().getString(2131495366);
      }
      showMoreView.setContentText(str);
      Drawable localDrawable;
      if (bool) {
          localDrawable = getResources().getDrawable(2130841066);
      } else
        localDrawable = getResources().getDrawable(2130841071);
      showMoreView.setBackgroundImage(localDrawable);
    }
  }
  
  @Override
  public void bindItem(BusinessUserInfoData paramEntranceInfo)
  {
    // popupWindow exists only after initView, so on another user's home binding is skipped
    // entirely; entranceInfo is stored first because updateMoreTip reads it.
    if (this.popupWindow != null)
    {
      this.entranceInfo = paramEntranceInfo;
      if (paramEntranceInfo != null)
      {
        updateShowMoreView(paramEntranceInfo.mPanelHideList);
        updateMoreTip();
        ShowMoreView localShowMoreView = this.showMoreView;
        if (localShowMoreView != null) {
          localShowMoreView.reportShow(1);
        }
      }
      this.popupWindow.setPanelData(paramEntranceInfo);
    }
  }

  @Override
  public void initView(View paramView) {
    containerView = paramView.findViewById(R.id.jm9);
    showMoreView = paramView.findViewById(R.id.jlt);
    popupWindow = new HomePanelPopupWindow(activity, hostUin, FollowGuideManager.getInstance().getPanelList(hostUin), FollowGuideManager.getInstance().getPanelExtras(hostUin));
    popupWindow.setAnimationStyle(2131624280);
    containerView.setOnClickListener(new ShowMoreClickListener(this));
    containerView.setVisibility(View.VISIBLE);
  }

  /**
   * Does nothing until bindViews has supplied both the popup and the anchor view.
   */
  public void showPopup() {
    HomePanelPopupWindow localHomePanelPopupWindow = popupWindow;
    if ((localHomePanelPopupWindow == null) || (anchorView == null)) {
      return;
    }
    localHomePanelPopupWindow.show(anchorView);
  }

  /**
   * Zeroing moreNewCount on the shared data object keeps a later bindItem with the same object
   * from showing the tip again.
   */
  final void clearMoreTip() {
    showMoreView.hideMore();
    BusinessUserInfoData localEntranceInfo = entranceInfo;
    if (localEntranceInfo != null) {
      localEntranceInfo.moreNewCount = 0;
    }
  }

  public void release() {
    anchorView = null;
    containerView = null;
    activity = null;
    HomePanelPopupWindow localHomePanelPopupWindow = popupWindow;
    if (localHomePanelPopupWindow != null)
      localHomePanelPopupWindow.destroy();
  }

  /**
   * Needs initView to have run and release not yet called, since containerView is otherwise null.
   */
  public void setContainerVisibility(int paramInt) {
    containerView.setVisibility(paramInt);
  }
}
