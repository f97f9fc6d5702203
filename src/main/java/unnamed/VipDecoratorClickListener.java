package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.cover.ui.QzoneVipDecorator;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.vipcomponent.VipPayIntent;
import com.syteria.util.jump.QZoneJumpUrlManager;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.QZoneUrlCommUtils;
import com.syteria.vip.QZoneVIPUtils;

import common.config.service.QzoneConfig;

import cooperation.qzone.QUA;

import mqq.app.MobileQQ;

/**
 * Click handler for the VIP decorator. A click first hides any tip that is showing. Otherwise, if
 * clicks are enabled and the activity is still alive, it disables clicks for a while and routes by
 * diamond type, VIP status and whether the viewer is the host. Diamond types 3 and 6 open a VIP
 * page, non-VIP users get a payment intent, and a VIP host gets a profile page or a payment
 * intent. A VIP guest opens that user's home.
 */
public class VipDecoratorClickListener
  implements View.OnClickListener
{
  final QzoneVipDecorator decorator;

  public VipDecoratorClickListener(QzoneVipDecorator decorator)
  {
    this.decorator = decorator;
    // Dalvik class-verification workaround
    if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
  }

  private boolean isVipVisible()
  {
    // Reads the decorator's click-enabled flag, which resetMaskDelayed clears and VipMaskResetTask
    // sets again.
    return QzoneVipDecorator.isClickEnabled(this.decorator);
  }

  // Blocks further clicks for 1.5 s
  private void resetMaskDelayed()
  {
    QzoneVipDecorator.setClickEnabled(this.decorator, false);
    // No reset task is posted when the handler is null.
    if (QzoneVipDecorator.getUiHandler(this.decorator) != null)
      QzoneVipDecorator.getUiHandler(this.decorator).postDelayed(new VipMaskResetTask(this), 1500L);
  }

  @Override
  public void onClick(View view)
  {
    // A showing tip takes priority: the click only hides it, even while clicks are disabled.
    if ((QzoneVipDecorator.getTips(this.decorator) != null) && (QzoneVipDecorator.getTips(this.decorator).isShowing()))
    {
      QzoneVipDecorator.getTips(this.decorator).hide();
      return;
    }
    if ((!isVipVisible()) || (this.decorator.activityRef == null) || (this.decorator.activityRef.get() == null))
      return;
    Activity activity = (Activity)this.decorator.activityRef.get();
    // Clicks are disabled before any navigation, so repeated taps within the delay window return
    // at the isVipVisible check.
    resetMaskDelayed();
    int comDiamondType = this.decorator.vipInfo.getComDiamondType();
    // Types 3 and 6 take this branch whatever the VIP status or host flag.
    if ((comDiamondType == 3) || (comDiamondType == 6))
    {
      ClickReport.report("446", "1", "2");
      QZoneVIPUtils.openVipPage(this.decorator.getContext(), "jhan_xztouxiang");
      return;
    }
    // The string resource is chosen by VIP status and passed into the payment intent.
    String str = this.decorator.getContext().getResources().getString(this.decorator.isVipUser() ? 2131432679 : 2131432696);
    if (!this.decorator.isVipUser())
    {
      if (this.decorator.isHost)
      {
        VipPayIntent.open(activity, VipPayIntent.create("jhan_touxiang", str, null, false, LoginData.getInstance().getUin(), LoginData.getInstance().isVip()), 101);
      }
      else
      {
        // Long.parseLong throws NumberFormatException if uin is not a decimal number.
        Intent intent = VipPayIntent.create("jhan_touxiangzengsong", comDiamondType, str, true, Long.parseLong(this.decorator.uin), this.decorator.isVipUser());
        intent.putExtra("dialog_msg", QzoneVipDecorator.getResString(this.decorator, 2131432680));
        VipPayIntent.open(activity, intent, 101);
        ClickReport.reportWithExtras("", "", "", new int[] { 328, 5 });
      }
      return;
    }
    if (this.decorator.isHost)
    {
      // The configured profile template is filled in by replacing {uin}, {from}, {qua}, {source}
      // and {aid} in that order. A built-in default template is used when the config has no value.
      if (QzoneVipDecorator.useH5Profile(this.decorator))
        QZoneSchemeManager.handleScheme(QZoneUrlCommUtils.replaceParam(QZoneUrlCommUtils.replaceParam(QZoneUrlCommUtils.replaceParam(QZoneUrlCommUtils.replaceParam(QZoneUrlCommUtils.replaceParam(QzoneConfig.getInstance().getConfig("H5Url", "VipProfile", "https://h5.qzone.qq.com/vipinfo/index?_wv=16777219&source=xinxi&qua={qua}"), "{uin}", LoginData.getInstance().getAccount()), "{from}", "ANDinqq"), "{qua}", QUA.getQUA()), "{source}", "xinxi"), "{aid}", "jh"), activity, null);
      else
        VipPayIntent.open(activity, VipPayIntent.create("jhan_touxiang", comDiamondType, str, false, LoginData.getInstance().getUin(), LoginData.getInstance().isVip()), 101);
      return;
    }
    // A VIP user viewing someone else's decorator is sent to that user's home.
    QZoneJumpUrlManager.openUserHome(activity, this.decorator.uin);
  }
}
