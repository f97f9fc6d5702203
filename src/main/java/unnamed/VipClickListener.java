/*
 * Opens the VIP widget's target page on tap: it reads the url from the controller's VIP data, puts
 * the data's uin in place of the {pkUin} placeholder, logs the result, sends a click report and
 * hands the url to the scheme manager.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.cover.business.QZoneWidgetQZoneVipController;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.util.QZLog;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.QZoneUrlCommUtils;

import mqq.app.MobileQQ;

public class VipClickListener
  implements View.OnClickListener
{
  final QZoneWidgetQZoneVipController controller;
  
  public VipClickListener(QZoneWidgetQZoneVipController paramQZoneWidgetQZoneVipController)
  {
    this.controller = paramQZoneWidgetQZoneVipController;
    // Class reference for the dalvik verify hack
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    String str1 = QZoneWidgetQZoneVipController.getVipData(this.controller).vipUrl;
    // A missing context or an empty url ends the tap with only an error log, so no click report is
    // sent.
    if ((this.controller.context == null) || (TextUtils.isEmpty(str1)))
    {
      QZLog.error("VipWidget", "黄钻挂件 vipurl is empty");
      return;
    }
    // formatUrl runs before the replace, so the placeholder is looked up in its output; a url
    // without {pkUin} passes through unchanged.
    String str2 = QZoneUrlCommUtils.formatUrl(str1).replace("{pkUin}", String.valueOf(QZoneWidgetQZoneVipController.getVipData(this.controller).uin));
    QZLog.info("VipWidget", "黄钻挂件 vipurl = " + str2);
    ClickReport.reportEventInts("", "", "", new int[] { 308, 12 });
    QZoneSchemeManager.handleScheme(str2, this.controller.context, null);
  }
}
