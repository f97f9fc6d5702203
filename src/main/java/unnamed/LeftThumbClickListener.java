package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.LeftThumbView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

/**
 * A tap on a left-thumb card outside its areas reports LEFT_THUMB with the card's data.
 */
public class LeftThumbClickListener implements View.OnClickListener {
    final LeftThumbView view;

    public LeftThumbClickListener(LeftThumbView view) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        if (this.view.elementClickListener != null) {
            this.view.elementClickListener.onClick(this.view, FeedElement.LEFT_THUMB, this.view.feedPos, this.view.leftThumbData);
        }
    }
}
