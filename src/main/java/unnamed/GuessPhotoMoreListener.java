/*
 * Handles a tap on the more control by calling closeMore on the shared state and dismissing the
 * controller's view. It then sends a fixed-code report and a guessPhoto event with clickMore set
 * to 1.
 */
package unnamed;

import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import java.util.HashMap;

class GuessPhotoMoreListener implements View.OnClickListener
{
	final GuessPhotoController host;

	GuessPhotoMoreListener(GuessPhotoController paramGuessPhotoController)
	{
		this.host = paramGuessPhotoController;
	}

	@Override
	public void onClick(View paramView)
	{
		this.host.getState().closeMore();
		this.host.dismiss();
		LpReportInfo_pf00064.allReport(586, 34, 6);
		HashMap localHashMap = new HashMap();
		localHashMap.put("clickMore", String.valueOf(1));
		FaceDataReporter.report("guessPhoto", localHashMap);
	}
}
