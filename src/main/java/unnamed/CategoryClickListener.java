/*
 * Handles taps on the three category tiles in the recent-tab header. Each tap opens the category
 * activity for a result, passing a category type in the "categorybusitype" extra and sending a
 * click report that differs per tile.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumRecentTabFragment;
import com.syteria.R;

import android.content.Intent;
import android.view.View;

import com.syteria.album.ui.activity.QzonePhotoCategoryActivity;

class CategoryClickListener implements View.OnClickListener {
    final AlbumRecentTabFragment fragment;

    CategoryClickListener(AlbumRecentTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The target class is set before the switch, so a view id that matches no case still
        // starts the activity, but with no category extra and no report.
        intent.setClass(fragment.host.getActivity(),QzonePhotoCategoryActivity.class);
        switch (v.getId()){
            case R.id.album_header_top_category_view_landscape:
                // The types sent are 1, 2 and 4 for landscape, star and food; no tile here sends
                // 3.
                intent.putExtra("categorybusitype",1);
                ClickReporter.getInstance().report("326","2","13");
                break;
            case R.id.album_header_top_category_view_star:
                intent.putExtra("categorybusitype",2);
                ClickReporter.getInstance().report("326","2","14");
                break;
            case R.id.album_header_top_category_view_food:
                intent.putExtra("categorybusitype",4);
                ClickReporter.getInstance().report("326","2","15");
                break;
        }
        // The result comes back under request code 16.
        fragment.startActivityForResult(intent,16);
    }
}
