/*
 * Plugs album-service creation into the Singleton base: create() casts its argument to Void and
 * delegates to createAlbumService, which builds a new QZoneAlbumService with a null argument.
 */
package unnamed;

import com.syteria.album.business.QZoneAlbumService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class AlbumServiceSingleton
    extends Singleton
{
    public AlbumServiceSingleton()
    {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected Object create(Object paramObject)
    {
        // Void has no instances, so only a null argument gets past this cast; any other object
        // throws ClassCastException.
        return createAlbumService((Void) paramObject);
    }
    
    protected QZoneAlbumService createAlbumService(Void paramVoid)
    {
        return new QZoneAlbumService(null);
    }
}
