package unnamed;

import android.text.TextUtils;

import com.syteria.component.banner.BusinessADBannerData;

/**
 * Whether a GDT ad banner (eAdType 17) can be shown: it needs its picture and the report info its
 * exposure is reported with.
 */
public class GdtBannerChecker {

    public static boolean isValid(BusinessADBannerData data) {
        return data != null && !TextUtils.isEmpty(data.strPicUrl) && data.newRepoertInfoList != null && !data.newRepoertInfoList.isEmpty();
    }
}
