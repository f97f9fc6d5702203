/*
 * Handles clicks on the recent tab's category entries by building an Intent for
 * QzonePhotoCategoryActivity. Which of three view ids was clicked decides the categorybusitype
 * extra and the click report. The activity is then started for a result with request code 16.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.album.ui.activity.QzonePhotoCategoryActivity;
import com.syteria.album.business.albumlist.fragment.AlbumRecentTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumPhotoCategory;

import mqq.app.MobileQQ;

public class AlbumRecentCategoryClickListener
        implements View.OnClickListener {
    final AlbumRecentTabFragment fragment;

    public AlbumRecentCategoryClickListener(AlbumRecentTabFragment fragment) {
        this.fragment = fragment;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View paramView) {
        Intent localIntent = new Intent();
        localIntent.setClass(fragment.hostProvider.getActivity(), QzonePhotoCategoryActivity.class);
        // An id not listed still starts the activity, but with no categorybusitype extra and no
        // report.
        switch (paramView.getId()) {
            default:
                break;
            // Each known id pairs a type value (4, 2, 1) with its own last report code (15, 14,
            // 13).
            case 2131371337:
                localIntent.putExtra("categorybusitype", 4);
                AlbumPhotoCategory.getInstance().reportClick("326", "2", "15");
                break;
            case 2131371333:
                localIntent.putExtra("categorybusitype", 2);
                AlbumPhotoCategory.getInstance().reportClick("326", "2", "14");
                break;
            case 2131371329:
                localIntent.putExtra("categorybusitype", 1);
                AlbumPhotoCategory.getInstance().reportClick("326", "2", "13");
        }
        fragment.startActivityForResult(localIntent, 16);
    }
}
