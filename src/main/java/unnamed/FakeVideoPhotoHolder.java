/*
 * Holds the views of one item in the fake-video photo list. It adds public fields for the item's
 * container, cover, texts and bottom bar on top of the shared photo holder. The constructor
 * assigns none of these views, so they start null until other code fills them.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.FakeVideoViewAdapter;
import com.syteria.proxy.albumcomponent.ui.adapter.PhotoListAdapter.QZPhotoHolder;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.widget.SafeTextView;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

public class FakeVideoPhotoHolder extends QZPhotoHolder {
    public View contentView;
    public RelativeLayout itemContainer;
    public CellTextView descriptionView;
    public AsyncImageView coverView;
    public SafeTextView timeView;
    public RelativeLayout bottomBar;
    public SafeTextView countView;
    final FakeVideoViewAdapter fakeVideoAdapter;

    public FakeVideoPhotoHolder(FakeVideoViewAdapter adapter) {
        super(adapter);
        // Kept as the subtype so callers reach the fake-video adapter's own members without a
        // cast; super receives the same object.
        fakeVideoAdapter = adapter;
        // Dalvik class verification hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }
}
