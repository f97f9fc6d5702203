/*
 * Provides pixel sizes and assorted display codes and string keys for feed views. Four sizes are a
 * fixed factor times FeedGlobalEnv2's screen width, truncated to int, and one spacing comes from
 * ViewUtils.dpToPx. All of these are computed once, when the class is first initialized, so
 * FeedGlobalEnv2 has to report its width by then, and later width changes are not picked up.
 */
package unnamed;
import com.syteria.util.ViewUtils;

/**
 * Display尺寸/UI相关常量
 */
public class FeedDisplayConstants {
    /**
     * The float product is cast to int, which truncates: a width of 3.0 gives 255 here and 150 for
     * the height, and a width of 2.75 gives 233 because 85 × 2.75 = 233.75.
     */
    public static final int COVER_WIDTH_PX = (int)(85.0F * FeedGlobalEnv2.getInstance().getScreenWidth());
    public static final int COVER_HEIGHT_PX = (int)(50.0F * FeedGlobalEnv2.getInstance().getScreenWidth());

    /**
     * Not final, so any code may reassign it, and readers see the current value rather than one
     * fixed at compile time.
     */
    public static int itemSpacingPx = ViewUtils.dpToPx(1.0F);
    /**
     * maxWidthPx and maxHeightPx are plain mutable ints that do not depend on screen width, so
     * they stay 400 and 500 until something reassigns them.
     */
    public static int maxWidthPx = 400;
    public static int maxHeightPx = 500;

    public static final int avatarSizePx = (int)(30.0F * FeedGlobalEnv2.getInstance().getScreenWidth());
    public static final int iconSizePx = (int)(20.0F * FeedGlobalEnv2.getInstance().getScreenWidth());

    /**
     * The literal constants from here on are inlined into callers at compile time, unlike the
     * computed fields above, and no code links an int to the string key beside it.
     */
    public static final int DISPLAY_A = -1;
    public static final int DISPLAY_B = 2;
    public static final int DISPLAY_H = 30;
    public static final float DISPLAY_a = 0.5F;
    public static final int DISPLAY_a3 = 0x0;
    public static final String DISPLAY_KEY_a4 = "key_uin";
    public static final float DISPLAY_b = 163.80933F;
    public static final int DISPLAY_b2 = 0x0;
    public static final String DISPLAY_KEY_b3 = "key_nickname";
    public static final float DISPLAY_c = 2.0F;
    public static final int DISPLAY_c2 = 0x1;
    public static final String DISPLAY_KEY_c3 = "QZoneAnswerQuestionActivity_return_answer";
    public static final int DISPLAY_d = 2;
    public static final String DISPLAY_KEY_d2 = "QZoneAnswerQuestionActivity_mode";
    public static final int DISPLAY_e = 15;
    public static final String DISPLAY_KEY_e2 = "QZoneAnswerQuestionActivity_questions";
    public static final int DISPLAY_f = 15;
    public static final String DISPLAY_KEY_f2 = "targetFragment";
    public static final int DISPLAY_g = 15;
    public static final String DISPLAY_KEY_g2 = "FeedTypeKey";
    public static final int DISPLAY_h = 5;
    public static final String DISPLAY_KEY_h2 = "FeedBackButtonTag";
    public static final int DISPLAY_i = 2;
    public static final String DISPLAY_KEY_i2 = "FeedEventTagPageHeaderTitle";
    public static final int DISPLAY_j = 0x0;
    public static final String DISPLAY_KEY_j2 = "FeedEventTagPageHeaderDesc";
    public static final int DISPLAY_k = 1;
    public static final String DISPLAY_KEY_k2 = "1";
    public static final int DISPLAY_l = 2;
    public static final String DISPLAY_KEY_l2 = "high_five_iconUrlZip";
    public static final int DISPLAY_m = 0x1;
    public static final int DISPLAY_n = 0x2;
    public static final int DISPLAY_o = 0x3;
    public static final int DISPLAY_p = 0x5;
    public static final int DISPLAY_s = 0xB;
    public static final int DISPLAY_t = 0x16;
    public static final int DISPLAY_u = 0x21;
    public static final int DISPLAY_v = 0x2C;
    public static final int DISPLAY_w = 0x37;
    public static final int DISPLAY_x = 0x28;
    public static final int DISPLAY_y = 0xA;
    public static final int DISPLAY_z = 0x7;
}
