/*
 * Callback invoked with an album header view when it is attached.
 */
package unnamed;

import com.syteria.album.business.photolist.ui.AbsQZoneAlbumHeaderView;

public abstract interface HeaderAttachListener
{
    public abstract void onHeaderAttached(AbsQZoneAlbumHeaderView paramAbsQZoneAlbumHeaderView);
}
