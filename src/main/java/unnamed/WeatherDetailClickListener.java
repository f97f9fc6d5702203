/*
 * Click handler for the weather widget that opens a detail page for the current location. It
 * builds the page address from a configurable URL plus the weather type and coordinates, then
 * passes it to QZoneSchemeManager with the controller's context.
 */
package unnamed;

import android.view.View;

import com.syteria.cover.business.QZoneWidgetWeatherController;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lbsv2.business.QZoneJustLocation;
import com.syteria.util.scheme.QZoneSchemeManager;

import common.config.service.QzoneConfig;

import cooperation.qzone.LbsDataV2;

import mqq.app.MobileQQ;

/**
 * 天气组件详情点击监听器
 */
public class WeatherDetailClickListener implements View.OnClickListener {
    final QZoneWidgetWeatherController controller;

    public WeatherDetailClickListener(final QZoneWidgetWeatherController controller) {
        this.controller = controller;
        // dalvik hack：引用外部类以避免类预校验
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        final LbsDataV2.GpsInfo info = QZoneJustLocation.getInstance().getGpsInfo();
        // Without a valid GPS fix the click does nothing.
        if (info != null && info.isValid()) {
            String config = QzoneConfig.getInstance().getConfig("H5Url", "WidgetDetail", "http://h5.widget.example/pendant/index?_wv=3");
            StringBuilder sb = new StringBuilder(config);
            // The parameters start with &, so the configured URL must already carry a query
            // string; a fix of 22.5, 114.0 yields ...&type=weather&lat=22.5&lon=114.0.
            sb.append("&type=weather&lat=");
            sb.append(info.lat);
            sb.append("&lon=");
            sb.append(info.lon);
            QZoneSchemeManager.handleScheme(sb.toString(), this.controller.context, null);
        }
    }
}
