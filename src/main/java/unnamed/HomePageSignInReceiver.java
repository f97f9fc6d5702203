/*
 * Receives broadcasts for the home page fragment and branches on the action string. One action
 * marks the fragment's sign-in as submitted; the other starts a red pocket grab on the host
 * activity for the uin carried in the extras.
 */
package unnamed;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.redpocket.business.RedPocketUtils;

public class HomePageSignInReceiver extends BroadcastReceiver {
    final QzoneHomePageBaseFragment fragment;

    public HomePageSignInReceiver(QzoneHomePageBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("SignInSbumited")) {
            this.fragment.signInSubmitted = true;
        } else if (intent.getAction().equals("qzoneGrapRedPocket")) {
            Bundle bundle = intent.getExtras();
            // A missing extras bundle, or a uin of 0 (also the default when the key is absent),
            // skips the grab.
            if (bundle != null && bundle.getLong("uin", 0) != 0) {
                // The fragment's activity must be a BaseActivity, because its main handler is
                // passed to the grab call.
                BaseActivity activity = (BaseActivity) this.fragment.getActivity();
                RedPocketUtils.grabRedPocketByHome(activity, activity.getMainHandler(), bundle.getLong("uin", 0), "", 20121211);
            }
        }
    }
}
