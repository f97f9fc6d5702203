/*
 * Click handler for a canvas button. Each click first sends a report event carrying the button
 * component's id and the view's position. It then passes the component's link to the scheme
 * manager, which opens it from the view's host context.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.CanvasButtonView;
import com.syteria.feed.ui.component.canvasad.CanvasViewUtils;
import com.syteria.util.scheme.QZoneSchemeManager;

import java.util.HashMap;

import mqq.app.MobileQQ;

public class CanvasButtonClickListener implements View.OnClickListener {
    public CanvasButtonClickListener(CanvasButtonView view) {
        this.view = view;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v)
    {
        HashMap params = new HashMap();
        params.put("module_id", this.view.component.componentId);
        CanvasViewUtils.reportEvent(61, 1, params, this.view.position, 0);

        QZoneSchemeManager.handleScheme(this.view.component.btnLinkUrl, this.view.getHostContext(), null);
    }

    final CanvasButtonView view;
}
