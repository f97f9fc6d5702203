/*
 * Positive-button handler for the ad dialog built by AlbumAdShowListener. An empty URL only
 * dismisses the dialog; any other URL is wrapped in an ActionRequest and opened from the fragment
 * host's activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

class AdDialogClickListener implements DialogInterface.OnClickListener {
    final AlbumAdShowListener owner;

    final String url;

    AdDialogClickListener(AlbumAdShowListener owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The ad's buttonURL comes from optString, so a payload without one arrives here as an
        // empty string.
        if (TextUtils.isEmpty(this.url)) {
            dialogInterface.dismiss();
            return;
        }
        ActionRequest actionRequest = new ActionRequest(this.url);
        WebLauncher.open(this.owner.fragmentTab.fragment.host.getContainerActivity(), actionRequest);
    }
}
