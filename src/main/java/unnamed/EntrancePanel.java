/*
 * Shows one configurable entrance through a UniformPanelView that it builds itself instead of
 * inflating a layout. bindView creates that view and must run before bindEntrance, attachTo,
 * applyNaviCache or alignBottomLine, because each of them uses it. bindEntrance stores the
 * EntranceItem. A later click opens the item's jumpUrl, hides the view's avatar and sends a
 * report.
 */
package unnamed;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.homepage.business.model.EntranceItem;
import com.syteria.homepage.ui.component.entrance.UniformPanelView;
import com.syteria.personalize.model.CustomNaviCacheData;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class EntrancePanel extends BaseEntrancePanel
{
  private EntranceItem entranceItem;
  private UniformPanelView uniformPanelView;

  public EntrancePanel(Context paramContext, long paramLong)
  {
    super(paramContext, paramLong);
  }

  @Override
  public void bindView(View paramView, QzoneHomePageBaseFragment paramQzoneHomePageBaseFragment)
  {
    // The passed view is not used; the panel builds its own view from the fragment's activity.
    this.uniformPanelView = new UniformPanelView(paramQzoneHomePageBaseFragment.getActivity());
    this.uniformPanelView.setOnClickListener(new EntranceClickListener(this));
  }

  public void bindEntrance(EntranceItem paramEntranceItem)
  {
    this.entranceItem = paramEntranceItem;
    this.uniformPanelView.bindEntrance(paramEntranceItem);
  }

  @Override
  protected void onPanelClick()
  {
    // Clicks do nothing until bindEntrance has stored an item.
    if (this.entranceItem != null)
    {
      WebLauncher.openUrl(this.entranceItem.jumpUrl, this.context, null);
      this.uniformPanelView.hideAvatar();
      // The report value offsets redId by 10000, so redId 5 is sent as 10005.
      LpReportInfo_pf00064.allReport(308, 10000 + this.entranceItem.redId, 3);
    }
  }

  public void attachTo(ViewGroup paramViewGroup)
  {
    paramViewGroup.addView(this.uniformPanelView);
  }

  @Override
  public void applyNaviCache(CustomNaviCacheData paramCustomNaviCacheData)
  {
    this.uniformPanelView.applyTheme(paramCustomNaviCacheData);
  }

  @Override
  public void alignBottomLine(boolean paramBoolean)
  {
    this.uniformPanelView.setBottomLineAlignedToTitle(paramBoolean);
  }
}
