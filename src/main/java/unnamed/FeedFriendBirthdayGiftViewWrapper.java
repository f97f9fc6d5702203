/*
 * Pairs a gift view with an anchor view under one panel, so the panel can show or hide both
 * together and push data and listeners into the gift view. Visibility for both views goes through
 * the panel's setVisibilityIfChanged. Each setter forwards to the gift view only when it is
 * non-null, so a wrapper without a gift view accepts those calls and does nothing with them.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedFriendBirthdayGiftPanel;
import com.syteria.module.feedcomponent.ui.FeedFriendBirthdayGiftView;
import com.syteria.proxy.feedcomponent.model.FriendBirthdayGift;

import mqq.app.MobileQQ;

public class FeedFriendBirthdayGiftViewWrapper
{
  /**
   * Shown and hidden alongside the gift view, but never touched by the data or listener setters.
   */
  View anchorView;
  FeedFriendBirthdayGiftView giftView;
  final FeedFriendBirthdayGiftPanel panel;

  public FeedFriendBirthdayGiftViewWrapper(FeedFriendBirthdayGiftPanel panel, FeedFriendBirthdayGiftView giftView, View anchorView)
  {
    this.panel = panel;
    if (NotDoVerifyClasses.verifyHackEnabled)
      MobileQQ.class.getName();
    this.giftView = giftView;
    this.anchorView = anchorView;
  }

  /**
   * Both views change together, with the change left to the panel's
   * setVisibilityIfChanged.
   */
  public void hide()
  {
    this.panel.setVisibilityIfChanged(View.GONE, this.giftView);
    this.panel.setVisibilityIfChanged(View.GONE, this.anchorView);
  }

  public void release()
  {
    // With no gift view there is nothing to release.
    if (this.giftView != null)
      this.giftView.release();
  }

  public void setClickListener(View.OnClickListener paramOnClickListener)
  {
    if (this.giftView != null)
      this.giftView.setOnClickListener(paramOnClickListener);
  }

  public void setContainerPosition(int paramInt)
  {
    if (this.giftView != null)
      this.giftView.setContainerPosition(paramInt);
  }

  public void setGiftData(FriendBirthdayGift paramFriendBirthdayGift)
  {
    if (this.giftView != null)
      this.giftView.setGiftData(paramFriendBirthdayGift);
  }

  public void setGiftImage(Drawable paramDrawable)
  {
    if (this.giftView != null)
      this.giftView.setGiftImage(paramDrawable);
  }

  public void setGiftName(String paramString)
  {
    if (this.giftView != null)
      this.giftView.setGiftName(paramString);
  }

  public void setMagicValue(int paramInt)
  {
    // Forwards to the gift view's setMagic method.
    if (this.giftView != null)
      this.giftView.setMagic(paramInt);
  }

  public void setSendGiftListener(FeedFriendBirthdayGiftView.OnSendGiftListener paramOnSendGiftListener)
  {
    if (this.giftView != null)
      this.giftView.setOnSendGiftListener(paramOnSendGiftListener);
  }

  public void setTagData(Object paramObject)
  {
    // Stores the object as the gift view's tag, where click handlers reading the view's tag can
    // find it.
    if (this.giftView != null)
      this.giftView.setTag(paramObject);
  }

  /**
   * This mirrors hide() for the same two views.
   */
  public void show()
  {
    // The gift view is made visible before the anchor view.
    this.panel.setVisibilityIfChanged(View.VISIBLE, this.giftView);
    this.panel.setVisibilityIfChanged(View.VISIBLE, this.anchorView);
  }
}
