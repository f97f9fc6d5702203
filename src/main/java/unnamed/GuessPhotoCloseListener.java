/*
 * Handles a tap on the close control by dismissing the controller's view and then sending two
 * reports: one with fixed numeric codes, one marking the guessPhoto event with clickClose set to
 * 1.
 */
package unnamed;

import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import java.util.HashMap;

class GuessPhotoCloseListener
        implements View.OnClickListener
{
    final GuessPhotoController host;

    GuessPhotoCloseListener(GuessPhotoController paramGuessPhotoController)
    {
        this.host = paramGuessPhotoController;
    }

    @Override
    public void onClick(View paramView)
    {
        // Dismissal comes first, so the view is already closed even if a report call throws.
        this.host.dismiss();
        LpReportInfo_pf00064.allReport(586, 34, 5);
        HashMap localHashMap = new HashMap();
        localHashMap.put("clickClose", String.valueOf(1));
        FaceDataReporter.report("guessPhoto", localHashMap);
    }
}
