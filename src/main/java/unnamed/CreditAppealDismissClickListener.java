/*
 * Click handler that hides its credit appeal banner, ignoring the clicked view.
 */
package unnamed;

import android.view.View;

import com.syteria.component.banner.CreditAppealBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class CreditAppealDismissClickListener implements android.view.View.OnClickListener {

    final CreditAppealBanner banner;

    public CreditAppealDismissClickListener(CreditAppealBanner banner) {
        super();
        this.banner = banner;
        // dalvik pre-verification hook
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        // Calls hide on every click, whether or not the banner is still shown; this listener keeps
        // no state of its own to stop repeats.
        this.banner.hide();
    }
}
