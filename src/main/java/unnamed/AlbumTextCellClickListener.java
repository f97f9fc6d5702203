/*
 * Opens a text cell's URL in a web page when the cell is tapped, using the activity as context,
 * and ignores cells without a URL. Long presses return false, so they are not consumed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.TextCellLayout$OnCellClickListener;

public class AlbumTextCellClickListener implements TextCellLayout$OnCellClickListener {
    final QZoneNewAlbumActivity activity;

    public AlbumTextCellClickListener(QZoneNewAlbumActivity qZoneNewAlbumActivity) {
        this.activity = qZoneNewAlbumActivity;
    }

    @Override // com.syteria.proxy.feedcomponent.text.TextCellLayout$OnCellClickListener
    public void onCellClick(TextCell textCell, View view) {
        // TextUtils.isEmpty covers both null and empty URLs, so cells without a link do nothing on
        // tap.
        if (TextUtils.isEmpty(textCell.getUrl())) {
            return;
        }
        WebLauncher.launch(textCell.getUrl(), this.activity, null);
    }

    @Override // com.syteria.proxy.feedcomponent.text.TextCellLayout$OnCellClickListener
    public boolean onCellLongClick(View view, CellTextView.OnTextOperater onTextOperater) {
        return false;
    }
}
