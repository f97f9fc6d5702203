/*
 * Shows a guide dialog when a view is clicked. It builds a dialog on the controller's activity
 * with a fixed theme and layout, fills in a cover image, title, message and one action button, and
 * shows it. The click is then reported.
 */
package unnamed;

import android.view.View;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.proxy.albumcomponent.widget.AlbumShowDialog;

public class AlbumLoveBalloonGuideClickListener implements View.OnClickListener {

    final ViewerModelController controller;

    public AlbumLoveBalloonGuideClickListener(ViewerModelController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        AlbumShowDialog dialog = new AlbumShowDialog(ViewerModelController.getActivityOf(controller), 2131624546);
        dialog.setContentView(2130970673);
        dialog.setCoverImage("http://images.example/album/show_guide.png");
        dialog.setTitleText("爱心气球");
        dialog.setMessageText("上传照片或视频 才能使爱心气球的水量充满哦");
        // The button label is read from the controller's context resources. Its listener does
        // nothing but close the dialog.
        dialog.setActionButton(
                ViewerModelController.getContextOf(controller).getResources().getString(2131432431),
                new LoveBalloonDismissListener(this));
        dialog.show();
        // The report is sent right after show() returns, once per click, whether or not the user
        // later presses the button.
        AlbumEnvCommonImpl.getInstance().report(326, 2, "29", false, null);
    }
}
