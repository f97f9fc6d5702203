package unnamed;

import android.content.Context;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.component.newpanel.ExtendViewFlipper;

import mqq.app.MobileQQ;

/**
 * The status row of the home page header (type 4): the friends' birthdays of the profile take
 * turns in the row's flipper while the page is in front.
 */
public class BirthdayPanel extends BaseEntrancePanel {

    public BirthdayPanel(Context context, long hostUin) {
        super(context, hostUin);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.type = 4;
    }

    @Override
    protected boolean shouldShow(BusinessUserInfoData entranceInfo) {
        return super.shouldShow(entranceInfo) && entranceInfo.birthdayList != null && !entranceInfo.birthdayList.isEmpty();
    }

    public void startSwitching() {
        if (extraView instanceof ExtendViewFlipper) {
            ((ExtendViewFlipper) extraView).startFlipping();
        }
    }

    public void stopSwitching() {
        if (extraView instanceof ExtendViewFlipper) {
            ((ExtendViewFlipper) extraView).stopFlipping();
        }
    }
}
