/*
 * Passes a tap on a photo's image view from the photo list adapter straight to the controller's
 * handleImageClick with the tapped view. All handling and any state change happen there, and this
 * listener holds no state besides the controller.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;
import com.syteria.proxy.albumcomponent.ui.adapter.AbstractPhotoListAdapter;

import mqq.app.MobileQQ;

/**
 * 图片点击监听
 *
 */
public class ImageViewClickListener implements AbstractPhotoListAdapter.OnClickImageViewListener {
    final MultipleModelController controller;

    public ImageViewClickListener(MultipleModelController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClickImageView(View view) {
        controller.handleImageClick(view);
    }
}
