/*
 * Gives the adapter the current item list and asks it to redraw; it is posted to the UI thread.
 */
package com.syteria.album.business.editalbum;

class QZoneNewAlbumActivity$25$1 implements Runnable {
    final QZoneNewAlbumActivity$25 parent;

    QZoneNewAlbumActivity$25$1(QZoneNewAlbumActivity$25 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        QZoneNewAlbumActivity.getAlbumAdapter(this.parent.activity).setItems(QZoneNewAlbumActivity.getItemList(this.parent.activity));
        QZoneNewAlbumActivity.getAlbumAdapter(this.parent.activity).notifyDataSetChanged();
    }
}
