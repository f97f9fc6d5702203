/*
 * Bubble banner that shows a text line and up to three avatars with badge views, inflated from a
 * ViewStub. inflate2 must come first: it inflates the stub, binds every child view and then sets
 * ready, and until then bindData, setBannerVisible and clicks do nothing. bindData stores the
 * data, applies its alpha to the bubble background, sets the text and arranges avatars by item
 * count, then offers the banner to the display listener through tryShow. A handler message can
 * later change the alpha. hide and reset clear the shared bubble-shown flag and release images,
 * which also drops the host context.
 */
package com.syteria.component.banner;

import NS_QMALL_COVER.QzmallCustomBubbleSkin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.widget.AsyncImageView;
import com.syteria.widget.AvatarImageView;
import com.tencent.util.Pair;

import cooperation.qzone.UndealCount.QZoneCountUserInfo;
import cooperation.qzone.util.QZLog;

import unnamed.BannerAdInfo;
import unnamed.BubbleSkinZipCallback;
import com.syteria.util.ViewUtils;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.widget.ZipDrawableLoader;

public abstract class BaseBubbleBanner
  extends Banner
  implements View.OnClickListener
{
  private static final String arrowImageName = "arrow@2x.png";
  private static final String cacheTag = "PassiveFeedPush";
  public static final boolean DEBUG = false;
  public static String logTag = "BaseFeedBubbleBanner";
  /**
   * Package-private so the runnable in this package can set its drawable.
   */
  ImageView arrowView;
  protected View bubbleView;
  /**
   * Context given at construction; inflate2 needs it non-null, and releaseImages sets it to null,
   * so this banner cannot inflate again after hide or reset.
   */
  protected Context hostContext;
  private View mBackgroundView;
  private BannerAdInfo mBannerData;
  private PassiveFeedBubbleBannerBg mBubbleBg;
  private RelativeLayout mBubbleContainer;
  private TextView mBubbleText;
  private LinearLayout mClickArea;
  private AvatarImageView mFirstAvatar;
  private AsyncImageView mFirstAvatarBg;
  private AsyncImageView mFourthAvatarBg;
  /**
   * Only set and read through the static accessors below; this class never posts to it.
   */
  private Handler mHandler;
  private AvatarImageView mSecondAvatar;
  private AsyncImageView mSecondAvatarBg;
  private AvatarImageView mThirdAvatar;
  private AsyncImageView mThirdAvatarBg;
  private boolean skinApplied = false;
  
  /**
   * Static accessors give helpers outside the class access to private state; each setter returns
   * the value it stored.
   */
  public static Handler getHandler(BaseBubbleBanner paramBaseBubbleBanner)
  {
    return paramBaseBubbleBanner.mHandler;
  }
  
  public static Handler setHandler(BaseBubbleBanner paramBaseBubbleBanner, Handler paramHandler)
  {
    paramBaseBubbleBanner.mHandler = paramHandler;
    return paramHandler;
  }
  
  public static boolean setSkinApplied(BaseBubbleBanner paramBaseBubbleBanner, boolean paramBoolean)
  {
    paramBaseBubbleBanner.skinApplied = paramBoolean;
    return paramBoolean;
  }
  
  public BaseBubbleBanner(Context paramContext)
  {
    super(paramContext);
    this.hostContext = paramContext;
  }
  
  private void applyBubbleAlpha()
  {
    if (this.bubbleView != null)
    {
      // Color.red, green and blue of -1 each give 255, so only the alpha varies; alpha 128, for
      // example, gives a half-transparent background. Callers must have set mBannerData first,
      // which bindData and updateAlpha both ensure.
      int j = Color.red(-1);
      int i = Color.green(-1);
      int k = Color.blue(-1);
      int m = Color.argb(this.mBannerData.alpha, j, i, k);
      this.bubbleView.setBackgroundColor(m);
      FeedEnv.setMaxAlpha(this.mBannerData.alpha);
    }
  }
  
  private void applySkin(QzmallCustomBubbleSkin paramQzmallCustomBubbleSkin)
  {
    // Falls back to onSkinMissing, which does nothing, when the data, the skin or its zip url is
    // missing.
    if ((this.mBannerData == null) || (paramQzmallCustomBubbleSkin == null) || (TextUtils.isEmpty(paramQzmallCustomBubbleSkin.strBubbleZipUrl)))
    {
      onSkinMissing();
      return;
    }
    // The skin applies only when there is a single item; with two or more items nothing is
    // changed.
    if (this.mBannerData.itemList.size() == 1)
    {
      // The zip is cached under the url's hashCode as a string key, and the callback receives this
      // banner and the skin.
      ZipDrawableLoader.loadZip(paramQzmallCustomBubbleSkin.strBubbleZipUrl, "PassiveFeedPush", String.valueOf(paramQzmallCustomBubbleSkin.strBubbleZipUrl.hashCode()), new BubbleSkinZipCallback(this, paramQzmallCustomBubbleSkin));
      // Skin colors are stored as longs and cast to int, which keeps the low 32 bits as an ARGB
      // color.
      this.mBubbleText.setTextColor((int)paramQzmallCustomBubbleSkin.lTextColor);
      ShapeDrawable localShapeDrawable = new ShapeDrawable(new OvalShape());
      localShapeDrawable.getPaint().setColor((int)paramQzmallCustomBubbleSkin.lHeadBgColor);
      localShapeDrawable.getPaint().setStyle(Paint.Style.STROKE);
      // A 1dp ring in the head background color becomes the first avatar's foreground; its padding
      // equals the stroke width.
      int i = ViewUtils.dpToPxRounded(1.0F);
      localShapeDrawable.getPaint().setStrokeWidth(i);
      localShapeDrawable.getPaint().setAntiAlias(true);
      localShapeDrawable.setPadding(i, i, i, i);
      this.mFirstAvatar.setForeground(localShapeDrawable);
    }
  }
  
  private void onSkinMissing() {}
  
  private void setYellowVisibility(QZoneCountUserInfo paramQZoneCountUserInfo, ImageView paramImageView)
  {
    // The badge shows only when the user has a positive yellow type and a level of exactly 9; a
    // null user or any other level hides it with GONE.
    if ((paramQZoneCountUserInfo != null) && (paramQZoneCountUserInfo.iYellowType > 0) && (paramQZoneCountUserInfo.iYellowLevel == 9))
    {
      paramImageView.setVisibility(View.VISIBLE);
      return;
    }
    paramImageView.setVisibility(View.GONE);
  }
  
  @Override
  public void bindData(BannerAdInfo paramBannerAdInfo)
  {
    // Rejects null data, a missing id or list, and any call made before bindViews has set ready;
    // the previous data then stays in place.
    if ((paramBannerAdInfo == null) || (!this.ready) || (paramBannerAdInfo.bannerId == null) || (paramBannerAdInfo.itemList == null))
    {
      QZLog.e(logTag, 1, new Object[] { "updateBannerData failed, return" });
      return;
    }
    this.mBannerData = paramBannerAdInfo;
    applyBubbleAlpha();
    // bannerId is used as the display text.
    this.mBubbleText.setText(this.mBannerData.bannerId);
    int m = this.mBannerData.itemList.size();
    QZLog.d(logTag, 1, "avatar_count: " + m);
    int i = !this.skinApplied ? 1 : 0;
    // no custom skin is set here, so the default style is always applied
    QzmallCustomBubbleSkin localSkin = null;
    int j = (this.mBannerData == null) || (localSkin == null) || (TextUtils.isEmpty(localSkin.strBubbleZipUrl)) ? 1 : i;
    // Any item count other than one forces the default style, even if a skin were present.
    int k = this.mBannerData.itemList.size() != 1 ? 1 : j;
    if (k != 0)
    {
      this.arrowView.setImageResource(2130841283);
      this.mBubbleText.setTextColor(getResources().getColor(2131558435));
      this.mFirstAvatar.setSelector(2130841284);
      this.mSecondAvatar.setSelector(2130841284);
      this.mThirdAvatar.setSelector(2130841284);
    }
    // Every view is first reset to visible so hidden slots from a previous binding don't carry
    // over; each case then hides what it doesn't use.
    this.mBubbleBg.setHasLv9(false);
    this.mBubbleBg.setCustomSkin(null);
    this.mFirstAvatar.setVisibility(View.VISIBLE);
    this.mSecondAvatar.setVisibility(View.VISIBLE);
    this.mThirdAvatar.setVisibility(View.VISIBLE);
    this.mFirstAvatarBg.setVisibility(View.VISIBLE);
    this.mSecondAvatarBg.setVisibility(View.VISIBLE);
    this.mThirdAvatarBg.setVisibility(View.VISIBLE);
    this.mFourthAvatarBg.setVisibility(View.VISIBLE);
    // With zero items nothing is arranged and tryShow is not called, so the banner is never
    // offered for display.
    if (m != 0)
    {
      switch (m)
      {
      // Each user's badge goes into the background view of the next slot: user 0 uses the second
      // bg, user 1 the third and user 2 the fourth.
      case 1: 
        this.mSecondAvatarBg.setVisibility(View.GONE);
        // A null user skips the avatar load and leaves its badge view as it was: visible from the
        // reset, or GONE in this one-item case.
        if (((Pair)paramBannerAdInfo.itemList.get(0)).first != null)
        {
          this.mFirstAvatar.a(((QZoneCountUserInfo)((Pair)paramBannerAdInfo.itemList.get(0)).first).uin);
          setYellowVisibility((QZoneCountUserInfo)((Pair)paramBannerAdInfo.itemList.get(0)).first, this.mSecondAvatarBg);
        }
        // INVISIBLE keeps the first bg's layout space, unlike GONE.
        this.mFirstAvatarBg.setVisibility(View.INVISIBLE);
        this.mSecondAvatar.setVisibility(View.GONE);
        this.mThirdAvatarBg.setVisibility(View.GONE);
        this.mThirdAvatar.setVisibility(View.GONE);
        this.mFourthAvatarBg.setVisibility(View.GONE);
        break;
      case 2: 
        if (((Pair)paramBannerAdInfo.itemList.get(0)).first != null)
        {
          this.mFirstAvatar.a(((QZoneCountUserInfo)((Pair)paramBannerAdInfo.itemList.get(0)).first).uin);
          setYellowVisibility((QZoneCountUserInfo)((Pair)paramBannerAdInfo.itemList.get(0)).first, this.mSecondAvatarBg);
        }
        if (((Pair)paramBannerAdInfo.itemList.get(1)).first != null)
        {
          this.mSecondAvatar.a(((QZoneCountUserInfo)((Pair)paramBannerAdInfo.itemList.get(1)).first).uin);
          setYellowVisibility((QZoneCountUserInfo)((Pair)paramBannerAdInfo.itemList.get(1)).first, this.mThirdAvatarBg);
        }
        this.mThirdAvatar.setVisibility(View.GONE);
        this.mFourthAvatarBg.setVisibility(View.GONE);
        // Each bringToFront moves a view to the top of the drawing order, so user 0's avatar and
        // badge draw above user 1's.
        this.mFirstAvatar.bringToFront();
        this.mSecondAvatarBg.bringToFront();
        this.mFirstAvatarBg.setVisibility(View.INVISIBLE);
        break;
      case 3: 
        if (((Pair)paramBannerAdInfo.itemList.get(0)).first != null)
        {
          this.mFirstAvatar.a(((QZoneCountUserInfo)((Pair)paramBannerAdInfo.itemList.get(0)).first).uin);
          setYellowVisibility((QZoneCountUserInfo)((Pair)paramBannerAdInfo.itemList.get(0)).first, this.mSecondAvatarBg);
        }
        if (((Pair)paramBannerAdInfo.itemList.get(1)).first != null)
        {
          this.mSecondAvatar.a(((QZoneCountUserInfo)((Pair)paramBannerAdInfo.itemList.get(1)).first).uin);
          setYellowVisibility((QZoneCountUserInfo)((Pair)paramBannerAdInfo.itemList.get(1)).first, this.mThirdAvatarBg);
        }
        if (((Pair)paramBannerAdInfo.itemList.get(2)).first != null)
        {
          this.mThirdAvatar.a(((QZoneCountUserInfo)((Pair)paramBannerAdInfo.itemList.get(2)).first).uin);
          setYellowVisibility((QZoneCountUserInfo)((Pair)paramBannerAdInfo.itemList.get(2)).first, this.mFourthAvatarBg);
        }
        // Order matters because the last call wins: user 1's avatar and badge are raised above
        // user 2's, then user 0's are raised above both.
        this.mSecondAvatar.bringToFront();
        this.mThirdAvatarBg.bringToFront();
        this.mFirstAvatar.bringToFront();
        this.mSecondAvatarBg.bringToFront();
        this.mFirstAvatarBg.setVisibility(View.INVISIBLE);
        break;
      // More than three items leaves every view visible without loading any avatar, but still
      // reaches tryShow.
      default: 
        break;
      }
      // onShown runs only when the display listener accepted the show request.
      if (tryShow()) {
        onShown();
      }
    }
  }
  
  @Override
  public void hide()
  {
    // Clears the shared bubble-shown flag before notifying the listener, then drops the images and
    // the host context.
    FeedEnv.setBubbleShown(Boolean.valueOf(false));
    super.hide();
    releaseImages();
  }
  
  @Override
  public void inflate2(ViewStub paramViewStub)
  {
    // Skipped when the stub is null or releaseImages has already cleared hostContext; a ViewStub
    // can be inflated only once, so a second call on the same stub throws.
    if ((paramViewStub != null) && (this.hostContext != null))
    {
      this.bubbleView = paramViewStub.inflate();
      bindViews(this.hostContext);
    }
  }
  
  @Override
  public boolean isBannerVisible()
  {
    return (this.bubbleView != null) && (this.bubbleView.getVisibility() == View.VISIBLE);
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Clicks that arrive before the views are bound are ignored; onBubbleClick is the hook
    // subclasses override.
    if (this.ready) {
      onBubbleClick();
    }
  }
  
  protected void onShown() {}
  
  public void releaseImages()
  {
    // Nulling hostContext makes any later inflate2 do nothing; the avatars lose their drawables,
    // and the bubble background's a() is called.
    if (this.hostContext != null) {
      this.hostContext = null;
    }
    if (this.mFirstAvatar != null) {
      this.mFirstAvatar.setImageDrawable(null);
    }
    if (this.mSecondAvatar != null) {
      this.mSecondAvatar.setImageDrawable(null);
    }
    if (this.mThirdAvatar != null) {
      this.mThirdAvatar.setImageDrawable(null);
    }
    if (this.mBubbleBg != null) {
      this.mBubbleBg.a();
    }
  }
  
  @Override
  public void reset()
  {
    FeedEnv.setBubbleShown(Boolean.valueOf(false));
    releaseImages();
  }
  
  @Override
  public void handleMessage(Message paramMessage)
  {
    if (paramMessage == null) {
      return;
    }
    switch (paramMessage.what)
    {
    // Message 1193 carries the new alpha in arg1; other codes and null messages are ignored.
    case 1193: 
      updateAlpha(paramMessage.arg1);
      break;
    default: 
      break;
    }
  }
  
  private void updateAlpha(int paramInt)
  {
    if (this.mBannerData != null)
    {
      // The stored alpha is overwritten, so later applyVisibility calls use the new value too.
      this.mBannerData.alpha = paramInt;
      applyBubbleAlpha();
    }
  }
  
  @Override
  public void setBannerVisible(boolean paramBoolean)
  {
    // Ignored until the views are bound.
    if ((!this.ready) || (this.bubbleView == null)) {
      return;
    }
    if (!paramBoolean)
    {
      // Hiding also hides the background view through setVisibleAnimated(false); showing leaves
      // the background view untouched.
      this.bubbleView.setVisibility(View.GONE);
      setVisibleAnimated(false);
      return;
    }
    this.bubbleView.setVisibility(View.VISIBLE);
  }
  
  public void setDefaultBackgroundDrawable(Drawable paramDrawable)
  {
    if (this.mBubbleBg != null) {
      this.mBubbleBg.setDefaultBackgoundDrawable(paramDrawable);
    }
  }
  
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener paramOnClickListener)
  {
    // The listener goes to both this view and the click area, replacing the handler bindViews put
    // on the area; if this runs before bindViews, the area gets this banner as its listener again
    // once the views are bound.
    super.setOnClickListener(paramOnClickListener);
    if (this.mClickArea != null) {
      this.mClickArea.setOnClickListener(paramOnClickListener);
    }
  }
  
  public void setVisibleAnimated(boolean paramBoolean)
  {
    // Passes true as the second flag, which only picks the background color; the first flag alone
    // decides visibility.
    applyVisibility(paramBoolean, true);
  }
  
  public void applyVisibility(boolean paramBoolean1, boolean paramBoolean2)
  {
    if (this.mBackgroundView != null)
    {
      // With the second flag true the background is #ECECEC, otherwise transparent; its alpha is
      // the banner alpha scaled to 0..1, so 204 gives 0.8.
      int i = paramBoolean2 ? Color.parseColor("#ECECEC") : 0;
      this.mBackgroundView.setBackgroundColor(i);
      if (this.mBannerData != null) {
        this.mBackgroundView.setAlpha(this.mBannerData.alpha / 255.0F);
      }
      this.mBackgroundView.setVisibility(!paramBoolean1 ? View.GONE : View.VISIBLE);
    }
  }
  
  protected void bindViews(Context paramContext)
  {
    // Each findViewById result is cast and used without a null check, so the inflated layout must
    // contain all of these ids.
    if ((this.bubbleView == null) || (paramContext == null)) {
      return;
    }
    this.mClickArea = ((LinearLayout)this.bubbleView.findViewById(2131432963));
    this.mClickArea.setOnClickListener(this);
    this.mBubbleBg = ((PassiveFeedBubbleBannerBg)this.bubbleView.findViewById(2131432964));
    this.mBubbleContainer = ((RelativeLayout)this.mBubbleBg.findViewById(2131432965));
    this.mBubbleText = ((TextView)this.mBubbleBg.findViewById(2131432973));
    this.arrowView = ((ImageView)this.mBubbleBg.findViewById(2131432974));
    this.mFirstAvatar = ((AvatarImageView)this.mBubbleContainer.findViewById(2131432967));
    this.mFirstAvatarBg = ((AsyncImageView)this.mBubbleContainer.findViewById(2131432966));
    this.mSecondAvatarBg = ((AsyncImageView)this.mBubbleContainer.findViewById(2131432968));
    this.mSecondAvatar = ((AvatarImageView)this.mBubbleContainer.findViewById(2131432969));
    this.mThirdAvatarBg = ((AsyncImageView)this.mBubbleContainer.findViewById(2131432970));
    this.mThirdAvatar = ((AvatarImageView)this.mBubbleContainer.findViewById(2131432971));
    this.mFourthAvatarBg = ((AsyncImageView)this.mBubbleContainer.findViewById(2131432972));
    // ready turns true only after every view field has been assigned.
    this.ready = true;
  }
  
  protected void onBubbleClick() {}
}
