/*
 * Handles clicks on the album header: one view id opens the header menu, and any other id acts on
 * the controller's group data. Each path sends its own statistic first.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.view.View;

public class HeaderClickListener
implements View.OnClickListener
{
    final ViewerModelController controller;

    public HeaderClickListener(ViewerModelController paramViewerModelController)
    {
        this.controller = paramViewerModelController;
    }

    @Override
    public void onClick(View paramView)
    {
        // Every id except this one takes the else branch.
        if (paramView.getId() == 2131431933)
        {
            StatReporter.getInstance().report(326, 2, "26", true, null);
            this.controller.showHeaderMenu();
        }
        else
        {
            StatReporter.getInstance().report(326, 2, "25", true, null);
            // Passes the controller's group data, read through getGroupData, to
            // ViewerModelController.access$4800.
            ViewerModelController.access$4800(this.controller, ViewerModelController.getGroupData(this.controller));
        }
    }
}
