package unnamed;

import java.util.HashMap;

/**
 * Upload report of one queue task (dc02795): its report type and the time it ended, sent when the
 * task completes.
 */
public class ReportInfo
{
  public int reportType;
  public long endTime;

  public HashMap buildReport()
  {
    HashMap localHashMap = new HashMap();
    localHashMap.put("report_type", String.valueOf(this.reportType));
    localHashMap.put("end_time", String.valueOf(this.endTime));
    return localHashMap;
  }
}
