// Stand-in for the host app (cooperation.qzone.report.lp.LpReportInfo_dc04021): one row of the dc04021 scroll-callback report.
package cooperation.qzone.report.lp;

public class LpReportInfo_dc04021 {

    public int intimeCallback;
    public int delayCallback;
    public int noCallback;
    public int flingCallback;
    public int idleCallback;
    public int touchScrollCallback;
    public long totalDuration;
}
