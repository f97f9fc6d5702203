/*
 * Turns DLNA connection callbacks into log lines and reports under the qzone_dlna_connect
 * category. Action results use the given tag as the event name. Node lookups always report under
 * dlna_get_node, and their tag appears only in the log. Success values are prefixed with SUCCESS:
 * and failures with FAIL:.
 */
package unnamed;

import com.syteria.album.business.dlna.main.OnReportCallbackListener;
import com.syteria.preview.QzonePictureViewer;

import cooperation.qzone.util.QZLog;

/**
 * Logs DLNA connection events and reports them.
 */
public class DlnaReportListener implements OnReportCallbackListener {

    final QzonePictureViewer viewer;

    public DlnaReportListener(QzonePictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onActionPerformSuccess(String tag, int videoEndStatus) {
        QZLog.i("QzonePictureViewer", 4, "report onActionPerformSuccess actionName " + tag + " code = " + videoEndStatus);
        DlnaManager.getInstance().reportEvent("qzone_dlna_connect", tag, "SUCCESS: " + videoEndStatus, 0);
    }

    @Override
    public void onActionPerformFail(String tag, String failReason) {
        QZLog.i("QzonePictureViewer", 4, "report onActionPerformFail actionName " + tag + " errorMsg = " + failReason);
        // The action-failure value puts a newline after FAIL:, unlike the node-failure value.
        DlnaManager.getInstance().reportEvent("qzone_dlna_connect", tag, "FAIL: \n" + failReason, 0);
    }

    @Override
    public void onGetNodeSuccess(String tag, String descriptionUrl) {
        QZLog.i("QzonePictureViewer", 4, "report onGetNodeSuccess actionName " + tag + " scpdUrl = " + descriptionUrl);
        DlnaManager.getInstance().reportEvent("qzone_dlna_connect", "dlna_get_node", "SUCCESS: " + descriptionUrl, 0);
    }

    @Override
    public void onGetNodeFail(String tag, String failReason) {
        QZLog.i("QzonePictureViewer", 4, "report onGetNodeFail actionName " + tag + " errorMsg = " + failReason);
        DlnaManager.getInstance().reportEvent("qzone_dlna_connect", "dlna_get_node", "FAIL: " + failReason, 0);
    }

    @Override
    public void onNormalMessageReport(String tag, String message) {
        // Only this callback checks the color log level before logging; the report is sent either
        // way, with the message passed through without a prefix.
        if (QZLog.isColorLevel()) {
            QZLog.i("QzonePictureViewer", "report onNormalMessageReport " + tag + " msg = " + message);
        }
        DlnaManager.getInstance().reportEvent("qzone_dlna_connect", tag, message, 0);
    }
}
