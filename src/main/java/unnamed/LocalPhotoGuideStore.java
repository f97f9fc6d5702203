package unnamed;

import android.text.TextUtils;

import com.syteria.common.account.LoginData;

public class LocalPhotoGuideStore {
    public static final String DIALOG_GUIDE_KEY = "local_photo_notification_dialog_guide";
    public static final String CARD_GUIDE_KEY = "local_photo_notification_card_guide";
    private static final int DEFAULT_COUNT = 0;

    /**
     * Keys are per account: guideKey followed by the uin, e.g.
     * "local_photo_notification_card_guide12345". The uin is fetched on every call, so keys
     * follow the current account.
     */
    private static String buildKey(String guideKey) {
        String uin = LoginData.getInstance().getUinString();
        return TextUtils.isEmpty(guideKey) ? uin : guideKey.concat(uin);
    }

    public static boolean isGuideShownLessThan(String guideKey, int maxShowCount) {
        // A key never written counts as 0.
        return PreferenceHelper.getInt(buildKey(guideKey), DEFAULT_COUNT) < maxShowCount;
    }

    public static void incrementGuideCount(String guideKey) {
        String key = buildKey(guideKey);
        PreferenceHelper.setInt(key, PreferenceHelper.getInt(key, DEFAULT_COUNT) + 1);
    }
}
