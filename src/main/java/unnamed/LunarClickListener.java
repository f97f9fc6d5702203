/*
 * Opens the almanac detail page when the lunar widget is tapped. It takes the detail url from
 * config, passing a built-in url as the fallback, appends a type parameter and a time-zone
 * parameter, and hands the result to the scheme manager with the controller's context.
 */
package unnamed;

import android.view.View;

import com.syteria.cover.business.QZoneWidgetLunarController;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.scheme.QZoneSchemeManager;

import common.config.service.QzoneConfig;

import java.util.TimeZone;

import mqq.app.MobileQQ;

public class LunarClickListener
  implements View.OnClickListener
{
  final QZoneWidgetLunarController controller;
  
  public LunarClickListener(QZoneWidgetLunarController paramQZoneWidgetLunarController)
  {
    this.controller = paramQZoneWidgetLunarController;
    // Class reference for the dalvik verify hack
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    // getRawOffset is in milliseconds and ignores daylight saving; dividing by 36000 gives hours
    // times 100, so UTC+8 (28,800,000 ms) yields 800 and UTC+5:30 (19,800,000 ms) yields 550.
    int i = TimeZone.getDefault().getRawOffset() / 36000;
    Object localObject1 = QzoneConfig.getInstance();
    Object localObject2 = "http://pendant.example/pendant/index?_wv=3";
    localObject1 = ((QzoneConfig)localObject1).getConfig("H5Url", "WidgetDetail", (String)localObject2);
    // Parameters are appended with '&', so the base url is expected to already carry a query
    // string, as the fallback does.
    localObject2 = new StringBuilder((String)localObject1);
    ((StringBuilder)localObject2).append("&type=");
    ((StringBuilder)localObject2).append("almanac");
    ((StringBuilder)localObject2).append("&zone=");
    ((StringBuilder)localObject2).append(i);
    localObject1 = ((StringBuilder)localObject2).toString();
    QZoneSchemeManager.handleScheme((String)localObject1, this.controller.context, null);
  }
}
