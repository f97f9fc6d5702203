/*
 * Shows a credit-appeal notice with an action button and a close icon, inflated straight into this
 * view. inflate2 wires both listeners, starts hidden and sets ready. bindData shows the ad's
 * bannerId as the text, marks the banner hidden and calls tryShow. setBannerVisible clears hidden
 * only when showing.
 */
package com.syteria.component.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.proxy.feedcomponent.text.CellTextView;

import unnamed.CreditAppealClickListener;
import unnamed.CreditAppealCloseListener;
import unnamed.BannerAdInfo;

public class CreditAppealBanner extends Banner
{
  private TextView actionView;
  private ImageView closeIcon;
  private CellTextView contentText;

  public CreditAppealBanner(Context paramContext)
  {
    super(paramContext);
  }

  public CreditAppealBanner(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  @Override
  public void inflate2(ViewStub paramViewStub)
  {
    // The ViewStub argument is unused; the layout is attached to this view itself.
    LayoutInflater.from(getContext()).inflate(2130904082, this, true);
    this.contentText = ((CellTextView)findViewById(2131432489));
    this.actionView = ((TextView)findViewById(2131432488));
    this.closeIcon = ((ImageView)findViewById(2131432487));
    CreditAppealClickListener localOnClickListener = new CreditAppealClickListener(this);
    CreditAppealCloseListener closeListener = new CreditAppealCloseListener(this);
    this.actionView.setOnClickListener(localOnClickListener);
    this.closeIcon.setOnClickListener(closeListener);
    setVisibility(View.GONE);
    this.ready = true;
  }

  @Override
  public void setBannerVisible(boolean paramBoolean)
  {
    // Calls made before inflate2 has run are ignored.
    if (!this.ready)
      return;
    if (paramBoolean)
    {
      setVisibility(View.VISIBLE);
      // Hiding leaves the hidden flag unchanged; only showing resets it.
      this.hidden = false;
      return;
    }
    setVisibility(View.GONE);
  }

  @Override
  public boolean isBannerVisible()
  {
    return (this.ready) && (getVisibility() == View.VISIBLE);
  }

  @Override
  public void bindData(BannerAdInfo paramBannerAdInfo)
  {
    if ((!this.ready) || (paramBannerAdInfo == null))
      return;
    // An empty bannerId keeps whatever text was set before.
    if (!TextUtils.isEmpty(paramBannerAdInfo.bannerId))
    {
      this.contentText.setText(paramBannerAdInfo.bannerId);
    }
    // hidden is set to true on every bind just before tryShow is called.
    this.hidden = true;
    tryShow();
  }

  @Override
  public int getBannerId() {
    return 7;
  }

  @Override
  public int getBannerPosition() {
    return 256;
  }
}
