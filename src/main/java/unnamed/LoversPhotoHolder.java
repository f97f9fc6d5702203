/*
 * Holds the views of one item in the lovers photo list. It adds public fields for the header cell,
 * cover, photo, container and bottom bar to the shared photo holder, and keeps a typed reference
 * to the same adapter passed to super. None of these views is set in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.LoversPhotoListAdapter;
import com.syteria.proxy.albumcomponent.ui.adapter.PhotoListAdapter.QZPhotoHolder;
import com.syteria.proxy.albumcomponent.widget.LoverHeaderCell;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

public class LoversPhotoHolder extends QZPhotoHolder {
    public View contentView;
    public AsyncImageView coverView;
    public RelativeLayout bottomBar;
    public AsyncImageView photoView;
    public RelativeLayout itemContainer;
    public LoverHeaderCell headerView;
    final LoversPhotoListAdapter loversAdapter;

    public LoversPhotoHolder(LoversPhotoListAdapter adapter) {
        super(adapter);
        loversAdapter = adapter;
        // Dalvik class verification hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }
}
