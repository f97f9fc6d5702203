/*
 * Dialog button handler that backs out of sharing. It logs the cancellation, clears the viewer's
 * sharing flag and then closes its share dialog, using static helpers on BasePictureViewer.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.preview.BasePictureViewer;

import cooperation.qzone.util.QZLog;

// Cancels sharing when the dialog button is clicked
public class CancelShareClickListener2 implements DialogInterface.OnClickListener {
    final BasePictureViewer viewer;

    public CancelShareClickListener2(BasePictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QZLog.i("QZLog", 1, "取消分享");
        BasePictureViewer.setSharing(viewer, false);
        BasePictureViewer.dismissShareDialog(viewer);
    }


}
