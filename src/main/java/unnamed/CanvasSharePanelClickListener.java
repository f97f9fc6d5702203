/*
 * Click handler for a share panel item: it closes the panel's menu grid and reports the chosen
 * share action to the panel.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.CanvasSharePanel;
import com.tencent.mobileqq.utils.ShareActionSheetBuilder;

import mqq.app.MobileQQ;

public class CanvasSharePanelClickListener implements View.OnClickListener {
    public CanvasSharePanelClickListener(CanvasSharePanel panel) {
        this.panel = panel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
    
    @Override
    public void onClick(View v) {
        // If there is no menu grid, nothing happens. The clicked view's tag must be an
        // ActionSheetItemViewHolder, and a holder whose sheetItem is null is reported as action 0.
        if (this.panel.menuGrid != null) {
            this.panel.menuGrid.dismiss();
            ShareActionSheetBuilder.ActionSheetItem sheetItem = ((ShareActionSheetBuilder.ActionSheetItemViewHolder) v
                    .getTag()).sheetItem;
            int type = sheetItem == null ? 0 : sheetItem.action;
            CanvasSharePanel.onItemClick(this.panel, type);
        }
    }

    final CanvasSharePanel panel;
}
