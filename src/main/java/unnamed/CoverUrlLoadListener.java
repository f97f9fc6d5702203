/*
 * Receives the result of a cover picture load and passes the loaded picture's URL to the cover
 * component service as the logged-in user's cover URL. The stored preloader is never read by
 * onImageLoaded, and the Drawable argument is ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.app.ResourcePreloader;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.covercomponent.CoverComponentProxy;
import com.syteria.proxy.covercomponent.ICoverComponentService;
import com.syteria.proxy.covercomponent.IOnPictrueLoadListener;

import mqq.app.MobileQQ;

public class CoverUrlLoadListener implements IOnPictrueLoadListener {
    final ResourcePreloader preloader;

    public CoverUrlLoadListener(ResourcePreloader resourcePreloader) {
        this.preloader = resourcePreloader;
        // Refers to a class from another dex so this class is not pre-verified.
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onImageLoaded(String url, Drawable draw) {
        // A null or empty URL is skipped, so the cover URL set earlier stays in place.
        if (url != null && url.length() > 0) {
            ((ICoverComponentService) CoverComponentProxy.INSTANCE.getServiceInterface()).setLoginUserCoverUrl(url);
        }
    }
}
