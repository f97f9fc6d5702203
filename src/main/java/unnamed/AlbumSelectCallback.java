/*
 * Adapts popup state events to the select activity: opening and cancelling call the matching
 * activity methods, confirming calls onPopupConfirm with an empty id array, and select and close
 * do nothing.
 */
package unnamed;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity;

public class AlbumSelectCallback implements PopupStateListener {
    final QZonePersonalAlbumSelectActivity activity;
    public AlbumSelectCallback(QZonePersonalAlbumSelectActivity activity) { this.activity = activity; }
    @Override
    public void onOpen() { activity.onPopupOpen(); }
    @Override
    public void onSelect() { }
    @Override
    public void onConfirm() { QZonePersonalAlbumSelectActivity.onPopupConfirm(activity, new long[] {}); }
    @Override
    public void onCancel() { activity.onPopupCancel(); }
    @Override
    public void onClose() { }
}
