/*
 * Shows one entrance row: a title, an icon image, an optional avatar block and a nav icon, all
 * from one inflated layout. Each constructor runs initView, which inflates the layout into this
 * frame and caches the child views; every other method relies on those cached views. bindEntrance
 * fills them from an EntranceItem and sends one or two reports. applyTheme recolors them from
 * custom navigation data or falls back to built-in resources, and hideAvatar hides the avatar
 * block.
 */
package com.syteria.homepage.ui.component.entrance;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.homepage.business.model.EntranceItem;
import com.syteria.personalize.model.CustomNaviCacheData;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.AvatarImageView;
import com.syteria.widget.CommonBtmLine;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import com.syteria.personalize.business.QzoneCustomService;
import com.syteria.proxy.albumcomponent.ui.widget.CdnDrawableProcessor;

public class UniformPanelView
  extends FrameLayout
{
  private Context context;
  protected View container;
  protected CommonBtmLine bottomLine;
  protected TextView titleView;
  protected AsyncImageView iconImageView;
  protected AvatarImageView avatarView;
  protected View avatarContainer;
  protected ImageView redDotView;
  protected ImageView iconView;
  protected ImageView navIconView;
  protected TextView avatarTextView;
  private EntranceItem entranceItem;
  
  public UniformPanelView(@NonNull Context paramContext)
  {
    super(paramContext);
    initView(paramContext);
  }
  
  public UniformPanelView(@NonNull Context paramContext, @Nullable AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    initView(paramContext);
  }
  
  public UniformPanelView(@NonNull Context paramContext, @Nullable AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    initView(paramContext);
  }
  
  private void initView(Context paramContext)
  {
    this.context = paramContext;
    // Inflates with this view as root, so the layout's views become children of this frame and the
    // findViewById calls below can reach them.
    LayoutInflater.from(paramContext).inflate(2130903983, this);
    this.container = findViewById(2131431881);
    this.titleView = ((TextView)findViewById(2131431884));
    this.iconImageView = ((AsyncImageView)findViewById(2131431883));
    // Set once here, the processor applies to every icon that bindEntrance loads later.
    this.iconImageView.setAsyncImageProcessor(new CdnDrawableProcessor());
    this.bottomLine = ((CommonBtmLine)findViewById(2131431882));
    this.iconView = ((ImageView)findViewById(2131431886));
    this.avatarContainer = findViewById(2131431887);
    this.avatarView = ((AvatarImageView)findViewById(2131431889));
    this.redDotView = ((ImageView)findViewById(2131431890));
    this.avatarTextView = ((TextView)findViewById(2131431888));
    this.navIconView = ((ImageView)findViewById(2131431885));
  }
  
  /**
   * The item must be non-null, since its fields are read directly.
   */
  public void bindEntrance(EntranceItem paramEntranceItem)
  {
    this.entranceItem = paramEntranceItem;
    this.container.setVisibility(View.VISIBLE);
    this.titleView.setText(paramEntranceItem.content);
    this.iconImageView.setAsyncImage(paramEntranceItem.iconUrl);
    // bool records whether an avatar or avatar text was shown, which decides whether the second
    // report is sent.
    boolean bool = false;
    if (paramEntranceItem.avatarUin > 0L)
    {
      this.avatarContainer.setVisibility(View.VISIBLE);
      this.avatarView.setAvatarUin(paramEntranceItem.avatarUin);
      this.avatarView.setVisibility(View.VISIBLE);
      bool = true;
    }
    else
    {
      // Only the avatar view is hidden; avatarContainer keeps whatever visibility it had, and
      // hideAvatar is what hides it.
      this.avatarView.setVisibility(View.GONE);
    }
    // Null or empty text leaves avatarTextView holding any text from an earlier bind.
    if (!TextUtils.isEmpty(paramEntranceItem.avatarText))
    {
      bool = true;
      this.avatarContainer.setVisibility(View.VISIBLE);
      this.avatarTextView.setText(paramEntranceItem.avatarText);
    }
    // Sent on every bind with redId offset by 10000, e.g. redId 5 gives 10005; the second report,
    // with 2, follows only when bool is true.
    LpReportInfo_pf00064.allReport(308, paramEntranceItem.redId + 10000, 1);
    if (bool) {
      LpReportInfo_pf00064.allReport(308, paramEntranceItem.redId + 10000, 2);
    }
  }
  
  public void setBottomLineAlignedToTitle(boolean paramBoolean)
  {
    if (this.bottomLine != null)
    {
      // The cast requires the bottom line's parent to be a RelativeLayout.
      RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)this.bottomLine.getLayoutParams();
      // true removes rule 5 by setting its anchor to 0; false anchors rule 5 to the title view's
      // id, the one used in initView.
      if (paramBoolean) {
        localLayoutParams.addRule(5, 0);
      } else {
        localLayoutParams.addRule(5, 2131431884);
      }
      // Setting the params again applies the changed rule.
      this.bottomLine.setLayoutParams(localLayoutParams);
    }
  }
  
  public void applyTheme(CustomNaviCacheData paramCustomNaviCacheData)
  {
    // Does nothing when container is null. Data that QzoneCustomService accepts supplies the
    // colors; anything else falls back to built-in resources and fixed colors.
    if (this.container != null) {
      if (QzoneCustomService.isCustomNaviValid(paramCustomNaviCacheData))
      {
        // The long color fields are narrowed to int, which keeps their low 32 bits as the ARGB
        // value.
        navIconView.setImageBitmap(QzoneCustomService.getInstance().createColorBitmap((int)paramCustomNaviCacheData.profileDescTextColor));
        bottomLine.setBackgroundColor((int)paramCustomNaviCacheData.profileCrossBarSeparatorColor);
        container.setBackgroundColor((int)paramCustomNaviCacheData.profileCrossBarBgColor);
        titleView.setTextColor((int)paramCustomNaviCacheData.btnTextColor);
        avatarTextView.setTextColor((int)paramCustomNaviCacheData.profileDescTextColor);
      }
      else
      {
        navIconView.setImageResource(2130840709);
        bottomLine.setBackgroundColor(
            getResources().getColor(2131558841));
        container.setBackgroundResource(2130841543);
        titleView.setTextColor(-16777216);
        avatarTextView.setTextColor(-10066330);
      }
    }
  }
  
  /**
   * bindEntrance shows the block again when the item has an avatar uin above 0 or non-empty avatar
   * text.
   */
  public void hideAvatar()
  {
    avatarContainer.setVisibility(View.GONE);
  }
}
