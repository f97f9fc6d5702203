/*
 * Lists int function codes and states alongside three string names, one of them the "_func_type"
 * key.
 */
package unnamed;

/**
 * 功能类型常量
 */
public class FeedFunctionConstants {
    public static final int FUNC_CODE_84 = 0x54;
    public static final String FUNC_TYPE_KEY = "_func_type";
    public static final int FUNC_CODE_7 = 0x7;
    public static final String FUNC_HE_LIKE_YOU_NAME = "func_kuolie_he_like_you";
    public static final int FUNC_CODE_1 = 0x1;
    public static final String FUNC_BIG_MAN_NAME = "func_kuolie_big_man";
    public static final int FUNC_CODE_2 = 0x2;
    public static final int FUNC_CODE_3 = 0x3;
    public static final int FUNC_CODE_24 = 0x18;
    /**
     * FUNC_STATE_2 and FUNC_STATE_2_ALT share the value 2, and FUNC_STATE_1 equals FUNC_CODE_1, so
     * checks by value cannot tell these apart.
     */
    public static final int FUNC_STATE_1 = 0x1;
    public static final int FUNC_STATE_2 = 0x2;
    public static final int FUNC_CODE_26 = 0x1A;
    public static final int FUNC_STATE_2_ALT = 0x2;
}
