/*
 * Moves the controller into mode 4 when one of three photo action views is clicked. This happens
 * only if the controller is not busy, the current uin equals albumId, and at least one item is
 * selected.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class PhotoActionClickListener
implements View.OnClickListener
{
    final ViewerModelController controller;

    public PhotoActionClickListener(ViewerModelController paramViewerModelController)
    {
        this.controller = paramViewerModelController;
    }

    @Override
    public void onClick(View view)
    {
        // A busy controller drops the click entirely.
        if (!this.controller.busy)
        {
            int i = view.getId();
            // All three conditions must hold; e.g. a selectedCount of 0 ignores the click even on
            // a matching id and uin.
            if (((i == 2131432312) || (i == 2131431691) || (i == 2131432318))
                    && (ToastManager.getInstance().getCurrentUin() == this.controller.albumId.longValue()) && (this.controller.selectedCount > 0))
            {
                // Only this id sends a statistic before the mode change.
                if (i == 2131431691)
                    LpReportInfo_pf00064.allReport(326, 2, 44);
                this.controller.enterMode(4);
            }
        }
    }
}
