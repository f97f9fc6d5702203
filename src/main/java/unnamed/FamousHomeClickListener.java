/*
 * Click handler for the famous home page that passes the held activity to the static
 * handleEntryClick on every click; the clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QZoneFamousSpaceHomePageActivity;

import mqq.app.MobileQQ;

public class FamousHomeClickListener implements View.OnClickListener {
    final QZoneFamousSpaceHomePageActivity activity;  //外围类的引用

    public FamousHomeClickListener(QZoneFamousSpaceHomePageActivity activity) {
        this.activity = activity;
        // The MobileQQ class-name lookup runs only when DO_VERIFY_CLASSES is true, and its result
        // is discarded.
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        QZoneFamousSpaceHomePageActivity.handleEntryClick(this.activity);
    }
}
