package unnamed;

import com.tencent.mobileqq.qzoneplayer.video.VideoExtendedAnimationView$OnExtendedAnimationClicked;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

/**
 * Handles clicks on the four areas of an extended animation view for one recommended item. When
 * the item has operation info, each click opens its download URL with the adapter's context and
 * then sends a report with fixed codes. All four areas behave the same way, and nothing happens
 * when the operation info is null.
 */
class DownloadActionListener implements VideoExtendedAnimationView$OnExtendedAnimationClicked {
  final VideoRecommendInfo info;
  
  final VideoRecommendListAdapter adapter;
  
  DownloadActionListener(VideoRecommendListAdapter adapter, VideoRecommendInfo info) {
    this.adapter = adapter;
    this.info = info;
  }
  
  @Override
  public void onAvatarClicked() {
    // Null operation info means there is no download URL, so the click is ignored and nothing is
    // reported.
    if (info.mCellOperationInfo != null) {
      WebLauncher.open(info.mCellOperationInfo.downloadUrl, adapter.context, null);
      // The report codes and reserve values are constants shared by every area, so the report does
      // not record which area was clicked.
      LpReportInfo_pf00064 report = new LpReportInfo_pf00064("584", "34");
      report.reserves = 2;
      report.reserves3 = "feedkey";
      // Sent right after the open call, once per click.
      report.reportImediately();
    } 
  }
  
  @Override
  public void onNicknameClicked() {
    if (info.mCellOperationInfo != null) {
      WebLauncher.open(info.mCellOperationInfo.downloadUrl, adapter.context, null);
      LpReportInfo_pf00064 report = new LpReportInfo_pf00064("584", "34");
      report.reserves = 2;
      report.reserves3 = "feedkey";
      report.reportImediately();
    } 
  }
  
  @Override
  public void onDescriptionClicked() {
    if (info.mCellOperationInfo != null) {
      WebLauncher.open(info.mCellOperationInfo.downloadUrl, adapter.context, null);
      LpReportInfo_pf00064 report = new LpReportInfo_pf00064("584", "34");
      report.reserves = 2;
      report.reserves3 = "feedkey";
      report.reportImediately();
    } 
  }
  
  @Override
  public void onActionButtonClicked() {
    if (info.mCellOperationInfo != null) {
      WebLauncher.open(info.mCellOperationInfo.downloadUrl, adapter.context, null);
      LpReportInfo_pf00064 report = new LpReportInfo_pf00064("584", "34");
      report.reserves = 2;
      report.reserves3 = "feedkey";
      report.reportImediately();
    } 
  }
}
