/*
 * Routes clicks on several album entry views to the ViewerModelController: opening the album
 * editor with different start options, showing the family guide, or opening the family member
 * page. Each edit path builds a Bundle, lets addAlbumExtras add to it, then hands it to
 * startEditAlbum. One statistic is sent for every click, and two of the cases send another
 * afterwards.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.os.Bundle;
import android.view.View;

class AlbumEntryClickListener
implements View.OnClickListener
{
    final ViewerModelController controller;

    AlbumEntryClickListener(ViewerModelController controller)
    {
        this.controller = controller;
    }

    @Override
    public void onClick(View paramView)
    {
        // Sent before the id check, so it counts every click, including ids handled by the default
        // case.
        StatReporter.getInstance().report(326, 2, "7", true, null);
        switch (paramView.getId())
        {
        case 2131432221:
            // The guide takes precedence whenever tryAcquire returns true; otherwise the editor
            // opens scrolled to the end.
            if (RecommendFlagUtil.tryAcquire("keyAddFamilyMemberGuide"))
            {
                this.controller.showFamilyGuide();
            }
            else
            {
                Bundle localBundle = new Bundle();
                localBundle.putBoolean("editAlbumNeedScrollToEnd", true);
                ViewerModelController.addAlbumExtras(this.controller, localBundle);
                ViewerModelController.startEditAlbum(this.controller, localBundle);
            }
            // Reported after either branch, tagged "1" with the album id.
            ToastManager.getInstance().report(402, 8, "1", true, new String[] { this.controller.albumData.albumid });
            break;
        case 2131432336:
        {
            Bundle localBundle = new Bundle();
            localBundle.putBoolean("editAlbumNeedScrollToEnd", true);
            // A second flag makes the editor both scroll to the end and select lover; this case
            // sends no extra report.
            localBundle.putBoolean("editAlbumNeedSelectLover", true);
            ViewerModelController.addAlbumExtras(this.controller, localBundle);
            ViewerModelController.startEditAlbum(this.controller, localBundle);
            break;
        }
        case 2131432379:
            // Only album types 9 and 8 act; for any other type this case only sends the report
            // below. For type 9 a lover album does nothing and any other album opens the editor.
            if (this.controller.albumData.albumtype == 9)
            {
                if (!this.controller.isLoverAlbum())
                {
                    Bundle localBundle = new Bundle();
                    localBundle.putBoolean("editAlbumNeedScrollToEnd", true);
                    ViewerModelController.addAlbumExtras(this.controller, localBundle);
                    ViewerModelController.startEditAlbum(this.controller, localBundle);
                }
            }
            else if (this.controller.albumData.albumtype == 8)
            {
                // For type 8, lover albums open the family member page; the rest follow the same
                // guide-or-editor choice as the first case.
                if (this.controller.isLoverAlbum())
                {
                    this.controller.openFamilyMemberPage();
                }
                else if (RecommendFlagUtil.tryAcquire("keyAddFamilyMemberGuide"))
                {
                    this.controller.showFamilyGuide();
                }
                else
                {
                    Bundle localBundle = new Bundle();
                    localBundle.putBoolean("editAlbumNeedScrollToEnd", true);
                    ViewerModelController.addAlbumExtras(this.controller, localBundle);
                    ViewerModelController.startEditAlbum(this.controller, localBundle);
                }
            }
            // Tagged "2" and sent whichever branch ran, even when nothing was opened.
            ToastManager.getInstance().report(402, 8, "2", true, new String[] { this.controller.albumData.albumid });
            break;
        default:
        {
            // Any other id opens the editor with no flags beyond what addAlbumExtras adds.
            Bundle localBundle = new Bundle();
            ViewerModelController.addAlbumExtras(this.controller, localBundle);
            ViewerModelController.startEditAlbum(this.controller, localBundle);
            break;
        }
        }
    }
}
