/*
 * Toggles selection of the tapped image in the multi-select list, using the NetImageInfo kept in
 * the row view's tag.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;
import com.syteria.util.image.NetImageInfo;
import com.tencent.widget.AdapterView;

import mqq.app.MobileQQ;

/**
 * 图片点击监听
 *
 */
public class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final MultipleModelController controller;

    public ImageItemClickListener(MultipleModelController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Object obj = view.getTag();
        // Rows whose tag is missing or is not a NetImageInfo are ignored.
        if (obj != null && obj instanceof NetImageInfo) {
            NetImageInfo imageInfo = (NetImageInfo) obj;
            // canSelect can veto the tap, leaving the selection unchanged.
            if (!controller.canSelect(imageInfo)) {
                return;
            }
            // The adapter is refreshed only when toggleSelection returns true and an adapter
            // exists, so a refused toggle causes no redraw.
            if (controller.toggleSelection(imageInfo) && controller.getAdapter() != null) {
                controller.getAdapter().notifyDataSetChanged();
            }
        }
    }
}
