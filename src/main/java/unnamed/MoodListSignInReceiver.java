/*
 * Sets the fragment's signInSubmitted flag when it gets an intent with the sign-in-submitted
 * action; all other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MoodListSignInReceiver extends BroadcastReceiver {

    final MoodListFragment f;

    MoodListSignInReceiver(MoodListFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // equals is called directly on the intent's action, so the intent is expected to carry
        // one.
        if (intent.getAction().equals("SignInSbumited")) {
            this.f.signInSubmitted = true;
        }
    }
}
