/*
 * Holds shared integer and string constants plus one mutable static flag.
 */
package unnamed;

public class QzoneConstants {

    public static final int CODE_71 = 71;
    public static final int CODE_70 = 70;
    public static final int CODE_80 = 80;
    /**
     * Equal to CODE_80, so a comparison by value cannot tell the two apart.
     */
    public static final int CODE_80_ALT = 80;
    public static final int CODE_330 = 330;
    public static final int CODE_302 = 302;


    public static final String TOKEN_7 = "7";
    public static final String TOKEN_3 = "3";
    public static final String TOKEN_4 = "4";
    public static final String TOKEN_5 = "5";
    public static final String TOKEN_6 = "6";
    public static final String TOKEN_8 = "8";
    public static final String TOKEN_9 = "9";
    public static final String TOKEN_11 = "11";
    public static final String TOKEN_96 = "96";
    public static final String TOKEN_97 = "97";

    public static final String TOKEN_1 = "1";
    public static final String TOKEN_2 = "2";
    /**
     * Same value as TOKEN_3, just as TOKEN_2_ALT matches TOKEN_2 and TOKEN_6_ALT matches TOKEN_6.
     */
    public static final String TOKEN_3_ALT = "3";
    public static final String TOKEN_2_ALT = "2";
    public static final String TOKEN_6_ALT = "6";
    public static final String TOKEN_303 = "303";
    public static final String TOKEN_610 = "610";

    /**
     * Parameter names, not values.
     */
    public static final String SECRET_PARAM = "secret";
    public static final String CLIENT_KEY_PARAM = "client_key";

    /**
     * Preference key name under which the shield-all-secret setting is stored.
     */
    public static final String PREF_SHIELD_ALL_SECRET_KEY = "preferenceKeyIsShieldAllSecretOn";


    /**
     * Not final and defaults to false until some code assigns it.
     */
    public static boolean shieldAllSecretOn;
}
