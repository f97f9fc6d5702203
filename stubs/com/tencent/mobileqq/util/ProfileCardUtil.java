// Stand-in for the host app (com.tencent.mobileqq.util.ProfileCardUtil): which chat type a profile card leads to.
package com.tencent.mobileqq.util;

import com.tencent.mobileqq.activity.ProfileActivity;

public class ProfileCardUtil {

    /** Chat type for a stranger met through the card (1001); the host's friend list is not here. */
    public static int getUinType(ProfileActivity.AllInOne allInOne) {
        return 1001;
    }
}
