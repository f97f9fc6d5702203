/*
 * Base for homepage panels that belong to one profile user. It stores the context, the profile's
 * uin and the logged-in uin, and forwards clicks on any view it is registered for to an optional
 * UserInfoPanel$UserInfoListener. Subclasses compare the two uins with isOtherUser and use the
 * context helpers to reach resources.
 */
package com.syteria.homepage.ui.component;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;

import mqq.app.MobileQQ;

public abstract class UserInfoPanel implements View.OnClickListener {
  public final long userId;
  public Context context;
  /**
   * Taken at construction; isOtherUser reloads it while it is still 0.
   */
  private long loginUid;
  private UserInfoPanel$UserInfoListener listener;

  public UserInfoPanel(Context paramContext, long paramLong) {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.context = paramContext;
    this.userId = paramLong;
    this.loginUid = LoginData.getInstance().getUin();
  }

  public void setListener(UserInfoPanel$UserInfoListener paramUserInfoListener)
  {
    this.listener = paramUserInfoListener;
  }

  public UserInfoPanel$UserInfoListener getListener() {
    return this.listener;
  }

  public long getUserId() {
    return this.userId;
  }

  /**
   * A 0 uin is treated as "not yet known" and read again, so a panel built before login still
   * compares correctly once the uin is set.
   */
  public boolean isOtherUser() {
    if (this.loginUid == 0L) {
      this.loginUid = LoginData.getInstance().getUin();
    }
    return this.userId != this.loginUid;
  }

  public Context getContext() {
    return this.context;
  }

  protected Resources getResources() {
    return this.context.getResources();
  }

  protected LayoutInflater getLayoutInflater() {
    return (LayoutInflater)this.context.getSystemService("layout_inflater");
  }

  /**
   * Passes the clicked view's id as the first argument and always 0 as the second; without a
   * listener the click is dropped.
   */
  @Override
  public void onClick(View paramView) {
    UserInfoPanel$UserInfoListener listener = getListener();
    if (listener != null)
      listener.onPanelClick(paramView.getId(), 0, paramView);
  }

  /**
   * True for relationships 4, 7, 3 and 1; relationship 0 counts only when isBothFriend is also
   * set. Null data gives false.
   */
  public static boolean isFriendRelation(BusinessUserInfoData businessUserInfoData) {
    return (businessUserInfoData != null) && ((businessUserInfoData.relationShip == 4) || (businessUserInfoData.relationShip == 7) || (businessUserInfoData.relationShip == 3) || (businessUserInfoData.relationShip == 1) || ((businessUserInfoData.relationShip == 0) && (businessUserInfoData.isBothFriend)));
  }
}
