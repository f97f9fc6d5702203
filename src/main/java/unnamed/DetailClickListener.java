/*
 * Opens the fragment's detail URL in a web page when clicked, then reports action 2.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumVideoTabFragment;
import android.text.TextUtils;
import android.view.View;

class DetailClickListener implements View.OnClickListener {
    final AlbumVideoTabFragment fragment;

    DetailClickListener(AlbumVideoTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // With no detail URL nothing opens, but action 2 is still reported below.
        if (!TextUtils.isEmpty(fragment.detailUrl)) {
            ActionRequest request = new ActionRequest(fragment.detailUrl);
            WebLauncher.launch(fragment.actionHost.getContext(), request);
        }

        fragment.reportAction(2);
    }
}
