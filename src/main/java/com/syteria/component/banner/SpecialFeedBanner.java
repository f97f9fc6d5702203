/*
 * Banner with id 11 at position 1, titled "特别关心", that shows a headline and a summary taken from a
 * BannerStruct. inflate2 adds an icon, lets the title take spare width, and creates the two text
 * views that bindData later fills. ready is set only at the end, so data and visibility calls made
 * before then are ignored. bindData marks the banner hidden and asks tryShow to display it, and
 * setBannerVisible reports each show through ClickReportHelper before sliding in.
 */
package com.syteria.component.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.BannerAdInfo;
import com.syteria.feed.business.model.BannerStruct;
import unnamed.ClickReportHelper;
import com.syteria.util.ViewUtils;
import unnamed.SpecialFeedBannerClickListener;

public class SpecialFeedBanner extends BasePushBanner
{
  private TextView summaryText;
  private TextView titleText;

  public SpecialFeedBanner(Context context)
  {
    super(context);
  }

  public SpecialFeedBanner(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  @Override
  public void bindData(BannerAdInfo info)
  {
    if ((!this.ready) || (info == null))
      return;
    // Any non-null info must be a BannerStruct; any other BannerAdInfo type makes this cast throw
    // ClassCastException.
    BannerStruct struct = (BannerStruct)info;
    // Texts change only when avatars is non-null, and an empty string keeps the previous text;
    // tryShow runs in both cases.
    if (struct.avatars != null)
    {
      if (!TextUtils.isEmpty(struct.content))
        this.titleText.setText(struct.content);
      if (!TextUtils.isEmpty(struct.suffixText))
        this.summaryText.setText(struct.suffixText);
    }
    this.hidden = true;
    tryShow();
  }

  @Override
  public int getBannerId()
  {
    return 11;
  }

  @Override
  public int getBannerPosition()
  {
    return 1;
  }

  @Override
  public void inflate2(ViewStub stub)
  {
    ImageView icon = new ImageView(getContext());
    icon.setImageResource(2130841589);
    // The icon is a square whose side is this dimension in pixels.
    int size = getResources().getDimensionPixelOffset(2131297090);
    LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(size, size);
    this.contentLayout.addView(icon, iconParams);
    this.titleView.setText("特别关心");
    LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams)this.titleView.getLayoutParams();
    // Weight 1 lets the title take the spare width of its LinearLayout row.
    titleParams.weight = 1.0F;
    this.titleView.setLayoutParams(titleParams);
    // This one wrap-content params object is shared by both text views added below.
    LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    this.titleText = new TextView(getContext());
    this.titleText.setSingleLine(true);
    this.titleText.setEllipsize(TextUtils.TruncateAt.END);
    this.titleText.setTextColor(getResources().getColor(2131558434));
    // The headline is capped at 80 dp, and the end ellipsis set above trims longer content.
    this.titleText.setMaxWidth(ViewUtils.dpToPx(80.0F));
    this.textLayout.addView(this.titleText, textParams);
    this.summaryText = new TextView(getContext());
    this.summaryText.setTextColor(getResources().getColor(2131558434));
    this.textLayout.addView(this.summaryText, textParams);
    setOnClickListener(new SpecialFeedBannerClickListener(this));
    bindData(null);
    setVisibility(View.GONE);
    // Set last, after bindData(null) and hiding, so setup itself never triggers a show.
    this.ready = true;
  }

  @Override
  public boolean isBannerVisible()
  {
    return (this.ready) && (getVisibility() == View.VISIBLE);
  }

  @Override
  public void onStart()
  {
    hide();
  }

  @Override
  public void setBannerVisible(boolean visible)
  {
    if (!this.ready)
      return;
    setVisibility(visible ? View.VISIBLE : View.GONE);
    if (visible)
    {
      // Each show reports banner id 11 before the slide-in starts.
      ClickReportHelper.reportClick(getBannerId(), false);
      playSlideIn();
      this.hidden = false;
    }
  }
}
