/*
 * Holds the views of one item in the parenting photo list. It adds only a header cell field, left
 * null by the constructor, and a reference to the same adapter given to the shared photo holder,
 * typed as the parenting list adapter.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.ParentingPhotoListAdapter;
import com.syteria.proxy.albumcomponent.ui.adapter.PhotoListAdapter.QZPhotoHolder;
import com.syteria.proxy.albumcomponent.widget.ParentHeaderCell;

import mqq.app.MobileQQ;

public class ParentingPhotoHolder extends QZPhotoHolder {
    public ParentHeaderCell headerView;
    final ParentingPhotoListAdapter parentingAdapter;

    public ParentingPhotoHolder(ParentingPhotoListAdapter adapter) {
        super(adapter);
        parentingAdapter = adapter;
        // Dalvik class verification hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }
}
