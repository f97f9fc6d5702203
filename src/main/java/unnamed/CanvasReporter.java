/*
 * Sends the canvas engine's report requests to two host statistics channels. compassReport builds
 * one record from up to three integers and sends it at once, while haboReport creates a statistic
 * entry from a command, result code, detail and frequency; both log their parameters only when the
 * colour-level check passes.
 */
package unnamed;

import com.syteria.canvasui.shell.CanvasUIEngine$IReporter;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.statistic.AccManager;
import cooperation.qzone.util.QZLog;

import java.util.Arrays;

class CanvasReporter
  implements CanvasUIEngine$IReporter
{
  @Override
  public void compassReport(int[] paramArrayOfInt)
  {
    // A null or empty array is logged as an error and nothing is sent.
    if ((paramArrayOfInt != null) && (paramArrayOfInt.length != 0))
    {
      LpReportInfo_pf00064 localLpReportInfo_pf00064;
      // Missing trailing values are reported as 0.
      switch (paramArrayOfInt.length)
      {
      case 1: 
        localLpReportInfo_pf00064 = new LpReportInfo_pf00064(paramArrayOfInt[0], 0, 0);
        break;
      case 2: 
        localLpReportInfo_pf00064 = new LpReportInfo_pf00064(paramArrayOfInt[0], paramArrayOfInt[1], 0);
        break;
      // Three or more values: only the first three are used, so {7, 8, 9, 10} reports 7, 8 and 9
      // and drops 10.
      default: 
        localLpReportInfo_pf00064 = new LpReportInfo_pf00064(paramArrayOfInt[0], paramArrayOfInt[1], paramArrayOfInt[2]);
        break;
      }
      if (QZLog.isColorLevel()) {
        QZLog.i("CANVASUI", "compassReport report params data = " + Arrays.toString(paramArrayOfInt));
      }
      localLpReportInfo_pf00064.reportImediately();
    }
    else
    {
      QZLog.e("CANVASUI", "report params should not be an empty array");
    }
  }
  
  @Override
  public void haboReport(String paramString1, int paramInt1, String paramString2, int paramInt2)
  {
    AccManager.createStatistic(paramString1, paramInt1, paramString2, paramInt2);
    if (QZLog.isColorLevel()) {
      QZLog.i("CANVASUI", "haboReport report params cmd = " + paramString1 + " resultCode = " + paramInt1 + " detail = " + paramString2 + " frequency = " + paramInt2);
    }
  }
}
