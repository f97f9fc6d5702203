/*
 * Item click handler for the location list. After recording the click it branches on the clicked
 * item. A POI is selected on the activity, optionally reported, and logged under a request id. A
 * photo POI area goes to the activity's photo-area selection. For any item with a non-null parent,
 * a non-empty search keyword is cleared afterwards.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.syteria.album.data.model.PhotoPoiArea;
import com.syteria.business.lbsv2.ui.QZoneMoodSelectLocation;
import com.syteria.misc.network.report.ClickReport;
import com.tencent.widget.AdapterView;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.report.QzoneLbsReporter;

public class PoiItemClickListener implements AdapterView.OnItemClickListener {

    public PoiItemClickListener(QZoneMoodSelectLocation qZoneMoodSelectLocation) {
        this.location = qZoneMoodSelectLocation;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        RDMEtraMsgCollector.getInstance().addNormalItemClickAction(this.location.simpleClassname, parent, view, position, id);
        if (parent != null) {
            Object poi = parent.getItemAtPosition(position);
            if (poi != null && (poi instanceof LbsDataV2.PoiInfo)) {
                LbsDataV2.PoiInfo poiinfo = (LbsDataV2.PoiInfo) poi;
                // The triple report fires only when the id is exactly "invalide_poi_id"; its third
                // value is "1" for from type 100205 and "2" otherwise.
                if (!(poiinfo == null || TextUtils.isEmpty(poiinfo.poiId) || !poiinfo.poiId.equals("invalide_poi_id"))) {
                    ClickReport.reportTriple("437", "2", QZoneMoodSelectLocation.getFromType(this.location) == 100205 ? "1" : "2");
                }
                String reportFlag = "0";
                // When the clicked POI is the selected search POI, its address is filled from the
                // activity's selected POI, or else from another adapter's selected POI name. The
                // report flag then follows shouldReport.
                if (QZoneMoodSelectLocation.getCurrentAdapter(this.location) != null && QZoneMoodSelectLocation.getActiveAdapter(this.location).selectedPoi != null && poiinfo == QZoneMoodSelectLocation.getLocationAdapter(this.location).selectedPoi) {
                    if (QZoneMoodSelectLocation.getSelectedPoi(this.location) != null) {
                        poiinfo.address = QZoneMoodSelectLocation.getSelectedPoi(this.location).address;
                    } else if (QZoneMoodSelectLocation.getDisplayAdapter(this.location).selectedPoi != null) {
                        poiinfo.address = QZoneMoodSelectLocation.getSelectAdapter(this.location).selectedPoi.poiName;
                    }
                    reportFlag = QZoneMoodSelectLocation.shouldReport(this.location) ? "1" : "0";
                }
                // Sent on every POI click when shouldReport holds; the flag stays "0" unless the
                // branch above set it.
                if (QZoneMoodSelectLocation.shouldReport(this.location)) {
                    ClickReport.reportTriple("368", "32", reportFlag);
                }
                // Selection happens before the request id lookup, so a missing id skips only the
                // report, not the selection.
                QZoneMoodSelectLocation.selectPoi(this.location, poiinfo);
                // An empty request id falls back to the one stored in the LBS preferences; if both
                // are empty, no selection report is sent.
                if (TextUtils.isEmpty(QZoneMoodSelectLocation.getRequestId(this.location))) {
                    QZoneMoodSelectLocation.setRequestId(this.location, LocalMultiProcConfig.getString("LbsPreferencesName", "requestId", null));
                }
                if (!TextUtils.isEmpty(QZoneMoodSelectLocation.getRequestId(this.location))) {
                    // The report carries the click time, POI id, mapped list position, from type,
                    // a fixed version string, coordinates and device model and OS details.
                    QzoneLbsReporter.reportPoiSelect(QZoneMoodSelectLocation.getRequestId(this.location), System.currentTimeMillis(), poiinfo.poiId, QZoneMoodSelectLocation.getReportPosition(this.location, position), QZoneMoodSelectLocation.getFromType(this.location), "4.0.4.1666", QZoneMoodSelectLocation.getLatitude(this.location), QZoneMoodSelectLocation.getLongitude(this.location), Build.MODEL, "Android", Build.VERSION.RELEASE, QZoneMoodSelectLocation.getReportExtra(this.location));
                }
            } else if (poi != null && (poi instanceof PhotoPoiArea)) {
                QZoneMoodSelectLocation.selectPhotoPoiArea(this.location, (PhotoPoiArea) poi);
            }
            // The keyword is cleared only after selection, so the selection code above still sees
            // the search that produced the item.
            if (!TextUtils.isEmpty(QZoneMoodSelectLocation.getSearchKeyword(this.location))) {
                QZoneMoodSelectLocation.setSearchKeyword(this.location, "");
            }
        }
    }

    final QZoneMoodSelectLocation location;
}
