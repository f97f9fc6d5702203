/*
 * Opens the fragment's action list on click. It logs the click, asks the fragment's ActionFragment
 * component to show its actions, then sends three reports with fixed codes.
 */
package unnamed;

import android.view.View;

import com.syteria.misc.network.report.ClickReport;

import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class ReportClickListener5
        implements View.OnClickListener
{
    final PhotoUploadFragment fragment;

    ReportClickListener5(PhotoUploadFragment paramPhotoUploadFragment)
    {
        this.fragment = paramPhotoUploadFragment;
    }

    @Override
    public void onClick(View view)
    {
        RDMEtraMsgCollector.getInstance().addNoramlClickAction(this.fragment.simpleClassname, view);
        ((ActionFragment)this.fragment.getComponent(ActionFragment.class)).showActions();
        // The reports follow showActions, so they are sent after the action list has been asked to
        // appear.
        ClickReport.reportTriple("437", "1", "1");
        LpReportInfo_pf00064.allReport(602, 5);
        ClickReport.reportTriple("604", "5", "");
    }
}
