/*
 * Click listener that sends a report only while the viewer is in select mode. The report's last
 * argument depends on the select checkbox: 3 when it is checked, 2 when it is not.
 */
package unnamed;

import android.view.View;

import com.syteria.preview.LocalPictureViewer;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

// Reports the state of the select checkbox when it is clicked
public class SelectReportClickListener implements View.OnClickListener {
    final LocalPictureViewer viewer;

    public SelectReportClickListener(LocalPictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View view) {
        // Outside select mode, clicks send no report.
        if (LocalPictureViewer.isSelectMode(viewer)) {
            if (LocalPictureViewer.getSelectCheckBox(viewer).isChecked()) {
                LpReportInfo_pf00064.allReport(585, 15, 3);
            } else {
                LpReportInfo_pf00064.allReport(585, 15, 2);
            }
        }
    }
}
