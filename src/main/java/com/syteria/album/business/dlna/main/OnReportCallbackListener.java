package com.syteria.album.business.dlna.main;

/**
 * Hears the DLNA service's results for reporting: each action on the device, fetching the device's
 * description node, and plain messages.
 */
public interface OnReportCallbackListener
{
  void onActionPerformSuccess(String actionName, int code);

  void onActionPerformFail(String actionName, String errorMsg);

  void onGetNodeSuccess(String tag, String descriptionUrl);

  void onGetNodeFail(String tag, String failReason);

  void onNormalMessageReport(String tag, String message);
}
