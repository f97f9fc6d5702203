/*
 * Routes clicks from the viewer's edit and member controls by view id. Each click is reported
 * first. A branch then picks between opening the album editor with or without extras, showing the
 * member panel, and showing the add-member guide. For the first id, the album type and whether the
 * album has members decide the outcome. The guide appears only while its guide key says it should.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.proxy.albumcomponent.util.ShowGuideUtil;

public class ViewerEditMenuClickListener implements View.OnClickListener {

    final ViewerModelController controller;

    public ViewerEditMenuClickListener(ViewerModelController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(android.view.View v) {
        // This report fires for every id, including the default branch.
        AlbumEnvCommonImpl.getInstance().report(326, 2, "7", false, null);
        Bundle bundle = null;
        switch (v.getId()) {
            case 2131371251:
                // For type 9 albums the editor opens only when there are no members. With members,
                // the click does nothing beyond the reports.
                if (controller.albumData.albumtype == 9) {
                    if (!controller.hasMembers()) {
                        bundle = new Bundle();
                        bundle.putBoolean("editAlbumNeedScrollToEnd", true);
                        ViewerModelController.openEditAlbum(controller, bundle);
                    }
                } else if (controller.albumData.albumtype == 8) {
                    if (controller.hasMembers()) {
                        ViewerModelController.showMemberPanel(controller);
                    } else if (ShowGuideUtil.shouldShowGuide("keyAddFamilyMemberGuide")) {
                        ViewerModelController.showAddMemberGuide(controller);
                    } else {
                        bundle = new Bundle();
                        bundle.putBoolean("editAlbumNeedScrollToEnd", true);
                        ViewerModelController.openEditAlbum(controller, bundle);
                    }
                }
                // Sent after the type checks for any album type, including types other than 8 and
                // 9 that skip both branches.
                AlbumEnvCommon.getInstance().report(402, 8, "2", true, controller.albumData.albumid);
                break;
            // Same guide-or-editor choice as the memberless type 8 case, but made regardless of
            // album type or members.
            case 2131371252:
                if (ShowGuideUtil.shouldShowGuide("keyAddFamilyMemberGuide")) {
                    ViewerModelController.showAddMemberGuide(controller);
                } else {
                    bundle = new Bundle();
                    bundle.putBoolean("editAlbumNeedScrollToEnd", true);
                    ViewerModelController.openEditAlbum(controller, bundle);
                }
                AlbumEnvCommon.getInstance().report(402, 8, "1", true, controller.albumData.albumid);
                break;
            case 2131371346:
                bundle = new Bundle();
                bundle.putBoolean("editAlbumNeedScrollToEnd", true);
                // Only this id adds the editAlbumNeedSelectLover extra on top of the scroll extra.
                bundle.putBoolean("editAlbumNeedSelectLover", true);
                ViewerModelController.openEditAlbum(controller, bundle);
                break;
            default:
                // Any other id opens the editor with no extras.
                ViewerModelController.openEditAlbum(controller, (Bundle) null);
                break;
        }
    }
}
