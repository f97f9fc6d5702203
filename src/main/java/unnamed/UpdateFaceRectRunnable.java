/*
 * Draws one face on the local scanner's focus surface view. It maps the view's canvas from the
 * current bitmap's size onto the controller's preview rectangle, then sets a one-element face
 * list.
 */
package unnamed;

import android.graphics.RectF;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.LocalFaceScannerController;
import com.tencent.YTFace.model.FaceStatus;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

public class UpdateFaceRectRunnable implements Runnable {
    final LocalFaceScannerController controller;
    final FaceStatus face;

    public UpdateFaceRectRunnable(LocalFaceScannerController paramLocalFaceScannerController, FaceStatus paramFaceStatus) {
        controller = paramLocalFaceScannerController;
        face = paramFaceStatus;
        // reference a host class for the dalvik verify hack
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The rectangle's float edges and size are cast to int below, which truncates; for
        // example, a left of 12.8 becomes 12.
        RectF localRectF = LocalFaceScannerController.accessComputePreviewRect(this.controller);
        List localArrayList = new ArrayList();
        localArrayList.add(this.face);
        // The current bitmap must be non-null when this runs, since its width and height are read
        // directly.
        LocalFaceScannerController.accessFocusSurfaceView(this.controller).updateCanvasScale((int) localRectF.left, (int) localRectF.top, (int) localRectF.width(), (int) localRectF.height(), LocalFaceScannerController.accessCurrentBitmap(this.controller).getWidth(), LocalFaceScannerController.accessCurrentBitmap(this.controller).getHeight());
        LocalFaceScannerController.accessFocusSurfaceView(this.controller).setFaceData(localArrayList);
    }
}
