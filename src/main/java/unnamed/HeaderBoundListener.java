/*
 * Callback invoked with an album header view when it is bound.
 */
package unnamed;

import com.syteria.album.business.photolist.ui.AbsQZoneAlbumHeaderView;

public abstract interface HeaderBoundListener
{
    public abstract void onHeaderBound(AbsQZoneAlbumHeaderView paramAbsQZoneAlbumHeaderView);
}
