package unnamed;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

/**
 * All four areas behave identically: they open downloadUrl and send the same immediate report.
 * Keep the four handlers in step when changing one.
 */
class DownloadActionListener implements ExtendedAreaClickListener {
  final VideoRecommendInfo info;
  
  final VideoRecommendListAdapter adapter;
  
  DownloadActionListener(VideoRecommendListAdapter adapter, VideoRecommendInfo info) {
    this.adapter = adapter;
    this.info = info;
  }
  
  @Override
  public void onFirstAreaClick() {
    // A click does nothing when the info has no operation info. Otherwise the page opens before
    // the report is sent.
    if (info.mCellOperationInfo != null) {
      WebLauncher.open(info.mCellOperationInfo.downloadUrl, adapter.context, null);
      LpReportInfo_pf00064 report = new LpReportInfo_pf00064("584", "34");
      report.reserves = 2;
      report.reserves3 = "feedkey";
      report.reportImediately();
    } 
  }
  
  @Override
  public void onSecondAreaClick() {
    if (info.mCellOperationInfo != null) {
      WebLauncher.open(info.mCellOperationInfo.downloadUrl, adapter.context, null);
      LpReportInfo_pf00064 report = new LpReportInfo_pf00064("584", "34");
      report.reserves = 2;
      report.reserves3 = "feedkey";
      report.reportImediately();
    } 
  }
  
  @Override
  public void onThirdAreaClick() {
    if (info.mCellOperationInfo != null) {
      WebLauncher.open(info.mCellOperationInfo.downloadUrl, adapter.context, null);
      LpReportInfo_pf00064 report = new LpReportInfo_pf00064("584", "34");
      report.reserves = 2;
      report.reserves3 = "feedkey";
      report.reportImediately();
    } 
  }
  
  @Override
  public void onFourthAreaClick() {
    if (info.mCellOperationInfo != null) {
      WebLauncher.open(info.mCellOperationInfo.downloadUrl, adapter.context, null);
      LpReportInfo_pf00064 report = new LpReportInfo_pf00064("584", "34");
      report.reserves = 2;
      report.reserves3 = "feedkey";
      report.reportImediately();
    } 
  }
}
