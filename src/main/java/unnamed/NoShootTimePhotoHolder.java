/*
 * Holds the views of one item in the list of photos that have no shoot time. On top of the shared
 * photo holder, it keeps public fields for a header bar with a date, footer and bottom bars,
 * cover, description, time and count, with a linear rather than relative container. The
 * constructor sets only the typed adapter reference and assigns the views nowhere. The date and
 * count views are the ones the font listener restyles.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.NoShootTimePhotoListAdapter;
import com.syteria.proxy.albumcomponent.ui.adapter.PhotoListAdapter.QZPhotoHolder;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.widget.SafeTextView;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

public class NoShootTimePhotoHolder extends QZPhotoHolder {
    public View contentView;
    public RelativeLayout bottomBar;
    public CellTextView descriptionView;
    public AsyncImageView coverView;
    public SafeTextView timeView;
    public LinearLayout itemContainer;
    public SafeTextView countView;
    public RelativeLayout footerBar;
    public RelativeLayout headerBar;
    public SafeTextView dateView;
    final NoShootTimePhotoListAdapter noShootTimeAdapter;

    public NoShootTimePhotoHolder(NoShootTimePhotoListAdapter adapter) {
        super(adapter);
        noShootTimeAdapter = adapter;
        // Dalvik class verification hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }
}
