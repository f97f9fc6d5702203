/*
 * Handles a click in the photo upload fragment. It logs the click and sends a report only when the
 * fragment's upload state is 12. It then resets that state and redraws the fragment.
 */
package unnamed;

import android.view.View;

import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class ActionClickListener6
        implements View.OnClickListener
{
    final PhotoUploadFragment fragment;

    ActionClickListener6(PhotoUploadFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View paramView)
    {
        RDMEtraMsgCollector.getInstance().addNoramlClickAction(this.fragment.simpleClassname, paramView);
        if (this.fragment.uploadState == 12) {
            LpReportInfo_pf00064.allReport(86, 8, 4);
        }
        // The reset runs before refreshView, so the redraw uses the cleared state.
        this.fragment.resetUploadState();
        this.fragment.refreshView();
    }
}
