package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.R;
import com.syteria.album.ui.activity.QzonePhotoCategoryActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumRecentTabSpecViewController;

import mqq.app.MobileQQ;

/**
 * A category card in the recent tab's header opens the category page of its kind: people 1,
 * location 2, other categories 4.
 */
public class RecentCategoryCardClickListener implements View.OnClickListener {
    final AlbumRecentTabSpecViewController controller;

    public RecentCategoryCardClickListener(AlbumRecentTabSpecViewController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this.controller.activity, QzonePhotoCategoryActivity.class);
        int id = view.getId();
        if (id == R.id.people_card) {
            intent.putExtra("categorybusitype", 1);
        } else if (id == R.id.location_card) {
            intent.putExtra("categorybusitype", 2);
        } else if (id == R.id.category_card) {
            intent.putExtra("categorybusitype", 4);
        }
        this.controller.activity.startActivityForResult(intent, 16);
    }
}
