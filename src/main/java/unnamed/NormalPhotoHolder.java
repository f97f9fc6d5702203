/*
 * Holds the views of one item in the normal photo list. It adds only a header cell field, left
 * null by the constructor, and a reference to the same adapter given to the shared photo holder,
 * typed as the normal list adapter.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.NormalPhotoListAdapter;
import com.syteria.proxy.albumcomponent.ui.adapter.PhotoListAdapter.QZPhotoHolder;
import com.syteria.proxy.albumcomponent.widget.NormalHeaderCell;

import mqq.app.MobileQQ;

public class NormalPhotoHolder extends QZPhotoHolder {
    public NormalHeaderCell headerView;
    final NormalPhotoListAdapter normalAdapter;

    public NormalPhotoHolder(NormalPhotoListAdapter adapter) {
        super(adapter);
        normalAdapter = adapter;
        // Dalvik class verification hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }
}
