/*
 * Holds the views of one album tile in the personal album list, such as its frame, cover image,
 * text labels, badge and selection marker. Every view field starts null and is assigned elsewhere.
 * The row holder creates two of these per row, and the recycle listener reads the cover to stop
 * its image load.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumListAdapter;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

public class PersonalAlbumCell {
    final QZonePersonalAlbumListAdapter adapter;
    public RelativeLayout badgeContainer;
    public TextView badgeView;
    public TextView countView;
    public TextView dateView;
    public View frame;
    public RelativeLayout imageContainer;
    public TextView nameView;
    public View selectView;
    public TextView titleView;
    public AsyncImageView coverView;

    PersonalAlbumCell(QZonePersonalAlbumListAdapter adapter) {
        this.adapter = adapter;
        // Dalvik class verification hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }
}
