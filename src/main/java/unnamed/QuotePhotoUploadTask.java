/*
 * Uploads quoted photos to a chosen album when run, passing the album id and name, the photo list,
 * the first extra argument as a string, and the upload type and callback read from the state
 * object.
 */
package unnamed;

import com.syteria.album.business.model.BusinessAlbumInfo;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QuotePhotoFromAIOToQzoneState;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class QuotePhotoUploadTask implements Runnable
{

    final BusinessAlbumInfo albumInfo;
    final ArrayList photoList;
    final Object args[];
    final QuotePhotoFromAIOToQzoneState state;

    public QuotePhotoUploadTask(QuotePhotoFromAIOToQzoneState quotephotofromaiotoqzonestate, BusinessAlbumInfo businessalbuminfo, ArrayList arraylist, Object aobj[])
    {
        super();
        state = quotephotofromaiotoqzonestate;
        albumInfo = businessalbuminfo;
        photoList = arraylist;
        args = aobj;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void run()
    {
        // args must hold at least one element whose first entry is a String or null, and albumInfo
        // must be non-null; otherwise the index, cast or field access throws and nothing is
        // uploaded.
        QZoneWriteOperationService.getInstance().uploadQuotePhotos(albumInfo.albumId, albumInfo.albumName, photoList, (String)(String)args[0], QuotePhotoFromAIOToQzoneState.getUploadType(state), QuotePhotoFromAIOToQzoneState.getCallback(state));
    }
}
