/*
 * Watches update notifications and tells the activity when an OpenID arrives that differs from the
 * one captured at construction.
 */
package unnamed;

import com.syteria.common.activities.base.PhotoActivity;
import com.tencent.mobileqq.data.OpenID;

public class OpenIdUpdateListener2 implements UpdateObserver {
    final PhotoActivity activity;
    final String expectedOpenId;

    public OpenIdUpdateListener2(PhotoActivity activity, String expectedOpenId) {
        this.activity = activity;
        this.expectedOpenId = expectedOpenId;
    }

    public void onUpdate(int i, boolean z, Object obj) {
        // Only update type 1 with an OpenID payload is handled; the boolean flag is ignored.
        if (i == 1 && (obj instanceof OpenID)) {
            OpenID openID = (OpenID) obj;
            // A null OpenID, or one equal to expectedOpenId, triggers nothing.
            if (openID.openID != null && !openID.openID.equals(expectedOpenId)) {
                activity.onOpenIdChanged(activity.getActivity());
            }
        }
    }
}
