/*
 * Entrance panel for messages whose title, link and on/off switch come from QZoneConfigHelper and
 * whose badge follows the unread count in QZoneFeedAlertService. bindView adds a hidden badge
 * image to the panel layout. bindContent shows that badge when the configured alert type has
 * unread items. A click clears that unread count, hides the extra view and opens the configured
 * URL, and refreshBadge runs bindContent again to update the badge.
 */
package unnamed;

import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.homepage.business.model.BusinessUserInfoData;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syteria.misc.network.report.ClickReport;
import com.syteria.unread.QZoneFeedAlertService;

public class MessageEntryPanel extends BaseEntrancePanel
{
  private ImageView badgeView;

  public MessageEntryPanel(Context paramContext, long paramLong)
  {
    super(paramContext, paramLong);
    this.type = 8;
  }

  @Override
  public void bindView(View paramView, QzoneHomePageBaseFragment paramQzoneHomePageBaseFragment)
  {
    super.bindView(paramView, paramQzoneHomePageBaseFragment);
    QZoneFeedAlertService.getInstance();
    // The panel view must be a RelativeLayout, because the badge is added to it with
    // RelativeLayout rules.
    this.badgeView = new ImageView(this.context);
    RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Rule 15 is RelativeLayout.CENTER_VERTICAL and rule 0 is RelativeLayout.LEFT_OF, so the badge
    // sits centred vertically, to the left of the view with the given id.
    localLayoutParams.addRule(15);
    localLayoutParams.addRule(0, 2131431885);
    this.badgeView.setLayoutParams(localLayoutParams);
    this.badgeView.setVisibility(View.GONE);
    ((RelativeLayout)this.panelView).addView(this.badgeView);
  }

  public void refreshBadge()
  {
    // bindContent ignores its argument, so null is passed; nothing is refreshed until extraView
    // exists.
    if (this.extraView != null)
      bindContent(null);
  }

  @Override
  protected int getLayoutId()
  {
    return 2131431872;
  }

  @Override
  protected void onPanelClick()
  {
    String str = QZoneConfigHelper.getMessageEntryUrl();
    // With an empty configured URL the click does nothing at all: no report, no unread clearing
    // and no navigation.
    if (!TextUtils.isEmpty(str))
    {
      this.extraView.setVisibility(View.GONE);
      ClickReport.reportStrings("", "", "", new int[] { 308, 45 });
      // Clears the unread count for the same alert type that bindContent reads.
      QZoneFeedAlertService.getInstance().clearUnread(QZoneConfigHelper.getMessageAlertType());
      WebLauncher.openUrl(str, this.context, null);
    }
  }

  @Override
  protected boolean shouldShow(BusinessUserInfoData paramEntranceInfo)
  {
    // Hidden for guests and when the switch string is exactly "0"; any other value, even an empty
    // one, lets the panel show.
    return (!CoverSpaceChecker.isGuest(this.hostUin)) && (!QZoneConfigHelper.getMessageEntrySwitch().equals("0"));
  }

  @Override
  protected void bindIcon(BusinessUserInfoData paramEntranceInfo)
  {
    this.coverImage.setImageResource(2130841300);
  }

  @Override
  protected void bindTitle(BusinessUserInfoData paramEntranceInfo)
  {
    String str = QZoneConfigHelper.getMessageEntryTitle();
    // A missing title hides the whole panel and marks it invisible rather than showing an empty
    // label.
    if (TextUtils.isEmpty(str))
    {
      this.panelView.setVisibility(View.GONE);
      this.visible = false;
      return;
    }
    this.titleView.setText(str);
  }

  @Override
  protected void bindContent(BusinessUserInfoData paramEntranceInfo)
  {
    int i = QZoneConfigHelper.getMessageAlertType();
    // The badge appears only for a positive unread count; zero or a negative count hides it.
    if (QZoneFeedAlertService.getInstance().getCount(i) <= 0)
    {
      this.badgeView.setVisibility(View.GONE);
      return;
    }
    this.badgeView.setImageResource(2130841262);
    this.badgeView.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onShown()
  {
    super.onShown();
  }
}
