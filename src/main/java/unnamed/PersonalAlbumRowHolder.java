/*
 * Groups one row of the personal album list: a fixed array of two album cells, each created here,
 * plus the row's layout, which other code sets.
 */
package unnamed;

import android.widget.LinearLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumListAdapter;

import mqq.app.MobileQQ;

public class PersonalAlbumRowHolder {
    final QZonePersonalAlbumListAdapter adapter;
    public PersonalAlbumCell[] items;
    public LinearLayout rowView;

    public PersonalAlbumRowHolder(QZonePersonalAlbumListAdapter adapter) {
        this.adapter = adapter;
        // Dalvik class verification hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
        // Two tiles per row. The recycle listener loops to items.length, so it follows any change
        // to this size.
        this.items = new PersonalAlbumCell[2];
        for (int i = 0; i < this.items.length; i++) {
            this.items[i] = new PersonalAlbumCell(adapter);
        }
    }
}
