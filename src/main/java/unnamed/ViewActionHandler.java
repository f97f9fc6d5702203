/*
 * Acts on the two outcomes of the guide shown in the controller's bottom bar.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

/**
 * Both guide actions hide the bar; only accepting also requests recommendations.
 */
class ViewActionHandler
implements GuideListener
{
    final ViewerModelController controller;

    ViewActionHandler(ViewerModelController paramViewerModelController)
    {
        this.controller = paramViewerModelController;
    }

    @Override
    public void onGuideDismissed()
    {
        this.controller.getBottomBar().getGuideBar().hide();
    }

    @Override
    public void onGuideAccepted()
    {
        // The request is sent with true and its result goes to RecommendResultCallback; the bar is
        // hidden right after sending, without waiting for the response.
        AlbumManager.getInstance().requestRecommend(true, new RecommendResultCallback(this));
        this.controller.getBottomBar().getGuideBar().hide();
    }
}
