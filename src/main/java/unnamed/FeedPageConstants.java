/*
 * Holds page identifiers and pairs of int values and string codes that sit side by side; no method
 * here reads or maps them.
 */
package unnamed;

public class FeedPageConstants {

    /**
     * 说说发表页
     */
    public static final String SHUOSHUO_PUBLISH_PAGE = "shuoshuofabiaoye";
    /**
     * 添加标签页
     */
    public static final String ADD_TAG_PAGE = "tianjiabiaoqianye";

    /**
     * 标签聚合页
     */
    public static final String TAG_AGGREGATE_PAGE = "biaoqianjuheye";

    /**
     * Each int kind sits beside a string code, but they are linked only by their placement, and
     * the numbers differ: FEED_KIND_8 sits beside "629".
     */
    public static final int FEED_KIND_8 = 8;
    public static final String PAGE_CODE_629 = "629";

    public static final int FEED_KIND_9 = 9;
    public static final String PAGE_CODE_1 = "1";

    public static final int FEED_KIND_11 = 11;
    public static final String PAGE_CODE_2 = "2";


    public static final int STEP_1 = 1;
    public static final String PAGE_CODE_3 = "3";

    public static final int STEP_2 = 2;
    public static final String PAGE_CODE_4 = "4";


    /**
     * The state pairs are the one group where both forms carry the same number: STATE_2 is 2 and
     * STATE_CODE_2 is "2".
     */
    public static final int STATE_1 = 1;
    public static final String STATE_CODE_1 = "1";
    public static final int STATE_2 = 2;
    public static final String STATE_CODE_2 = "2";
    public static final int STATE_3 = 3;
    public static final String STATE_CODE_3 = "3";

    /**
     * Here too the numbers do not match, as LEVEL_3 sits beside "2", so neither form can be
     * derived from the other.
     */
    public static final int FEED_KIND_586 = 586;
    public static final String KIND_CODE_1 = "1";
    public static final int LEVEL_3 = 3;
    public static final String LEVEL_CODE_2 = "2";
    public static final int LEVEL_28 = 28;
    public static final String LEVEL_CODE_3 = "3";
    /**
     * SUB_CODE_3 and SUB_CODE_3B are equal, so an equals check or a switch on the value cannot
     * tell them apart.
     */
    public static final String SUB_CODE_3 = "3";
    public static final String SUB_CODE_3B = "3";

    public static final String PAGE_CODE_638 = "638";
    public static final String OPTION_1 = "1";
    public static final String OPTION_2 = "2";

    /**
     * These repeat OPTION_1 and OPTION_2 by value, so only the constant name used at the call site
     * separates the two option sets.
     */
    public static final String OPTION_1B = "1";
    public static final String OPTION_2B = "2";
    public static final String OPTION_3 = "3";

    /**
     * The five ITEM codes run from "1" to "5" as strings, so they sort and compare as text, not as
     * numbers.
     */
    public static final String PAGE_CODE_302 = "302";
    public static final String PAGE_CODE_557 = "557";
    public static final String ITEM_1 = "1";
    public static final String ITEM_2 = "2";
    public static final String ITEM_3 = "3";
    public static final String ITEM_4 = "4";
    public static final String ITEM_5 = "5";



}
