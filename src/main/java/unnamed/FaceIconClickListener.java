package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.LocalFaceScannerController;
import com.syteria.proxy.albumcomponent.ui.adapter.QZoneFaceScannerAdapter;
import com.tencent.YTFace.model.FaceStatus;

import mqq.app.MobileQQ;

/**
 * A tap on one of the faces listed for a photo recognizes that face.
 */
public class FaceIconClickListener implements QZoneFaceScannerAdapter.OnItemClickListener {
    final LocalFaceScannerController controller;

    public FaceIconClickListener(LocalFaceScannerController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        LocalFaceScannerController.accessRecognizeFace(this.controller, LocalFaceScannerController.accessCurrentBitmap(this.controller),
                (FaceStatus) LocalFaceScannerController.accessFaceTableInfo(this.controller).faces.get(position));
    }
}
