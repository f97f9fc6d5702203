/*
 * Holds the shared size table for feed views: pixel values converted once from dp through
 * ViewUtils.dpToPx, widths derived from the pixel screen width that FeedGlobalEnv2 reports,
 * content widths from LayoutSizes, summary line limits read from FeedConfig, and text sizes. Every
 * field is computed during class initialization in declaration order, so later fields build on
 * earlier ones, as the recommendation-card widths do from feedWidth_Rec. The screen, configuration
 * and resource lookups happen only at that point, so the fields keep those first readings. Only
 * getDefaultWidth and getCommentWidth ask LayoutSizes again on each call. Many fields are not
 * final, and a write to one at run time does not reach fields already derived from it.
 */
package com.syteria.module.feedcomponent.ui;

import com.syteria.adapter.feedcomponent.FeedConfig;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.util.ViewUtils;
import unnamed.FeedGlobalEnv2;
import unnamed.LayoutSizes;

/*
 AreaConst 是指 所有view的 基准变量, (包括 宽高,间距偏移,有时也可以直接放图片的宽高大小)
 
 使用方法   尽量使用 dpXXX 的变量，统一用dp计算
 例如：
 public static final int dp1   = ViewUtils.dpToPx(1);
 */
public class AreaConst {

	/** 公用 **/
	public static final int SCREEN_WIDTH = FeedGlobalEnv2.getInstance().getScreenWidthPx();
	/**
	 * Each dpXXX is the int result of one dpToPx call, made at class load. Fractional names such
	 * as 0_5 pass a float so the half dp reaches the conversion.
	 */
	public static final int dp0_5   = ViewUtils.dpToPx(0.5F);
	public static final int dp1   = ViewUtils.dpToPx(1);
	public static final int dp1_3   = ViewUtils.dpToPx(1.3f);
	public static final int dp1_5   = ViewUtils.dpToPx(1.5F);
	public static final int dp2   = ViewUtils.dpToPx(2);
	public static final int dp2_5  = ViewUtils.dpToPx(2.5F);
	public static final int dp3   = ViewUtils.dpToPx(3);
	public static final int dp3_5   = ViewUtils.dpToPx(3.5F);
	public static final int dp3_75  = ViewUtils.dpToPx(3.75F);
	public static final int dp4   = ViewUtils.dpToPx(4);
	public static final int dp4_5  = ViewUtils.dpToPx(4.5F);
	public static final int dp5   = ViewUtils.dpToPx(5);
	public static final int dp5_5  = ViewUtils.dpToPx(5.5F);
	public static final int dp6   = ViewUtils.dpToPx(6);
	public static final int dp6_5  = ViewUtils.dpToPx(6.5F);
	public static final int dp7   = ViewUtils.dpToPx(7);
	public static final int dp7_5   = ViewUtils.dpToPx(7.5F);
	public static final int dp8   = ViewUtils.dpToPx(8);
	public static final int dp8_5   = ViewUtils.dpToPx(8.5F);
	public static final int dp9   = ViewUtils.dpToPx(9);
	public static final int dp9_5  = ViewUtils.dpToPx(9.5F);
	public static final int dp10   = ViewUtils.dpToPx(10);
	public static final int dp10_5   = ViewUtils.dpToPx(10.5F);
	public static final int dp11   = ViewUtils.dpToPx(11);
	public static final int dp11_5  = ViewUtils.dpToPx(11.5F);
	public static final int dp12   = ViewUtils.dpToPx(12);
	public static final int dp12_5  = ViewUtils.dpToPx(12.5F);
	public static final int dp13   = ViewUtils.dpToPx(13);
	public static final int dp13_5  = ViewUtils.dpToPx(13.5F);
	public static final int dp14   = ViewUtils.dpToPx(14);
	public static final int dp14_5  = ViewUtils.dpToPx(14.5F);
	public static final int dp15   = ViewUtils.dpToPx(15);
	public static final int dp16   = ViewUtils.dpToPx(16);
	public static final int dp17   = ViewUtils.dpToPx(17);
	public static final int dp18   = ViewUtils.dpToPx(18);
	public static final int dp20   = ViewUtils.dpToPx(20);
	public static final int dp21   = ViewUtils.dpToPx(21);
	public static final int dp22   = ViewUtils.dpToPx(22);
	public static final int dp22_5   = ViewUtils.dpToPx(22.5F);
	public static final int dp23_5   = ViewUtils.dpToPx(23.5F);
	public static final int dp24   = ViewUtils.dpToPx(24);
	public static final int dp25   = ViewUtils.dpToPx(25);
	public static final int dp27   = ViewUtils.dpToPx(27);
	public static final int dp28   = ViewUtils.dpToPx(28);
	public static final int dp29   = ViewUtils.dpToPx(29);
	public static final int dp30   = ViewUtils.dpToPx(30);
	public static final int dp31   = ViewUtils.dpToPx(31);
	public static final int dp32   = ViewUtils.dpToPx(32);
	public static final int dp34   = ViewUtils.dpToPx(34);
	public static final int dp35   = ViewUtils.dpToPx(35);
	public static final int dp36   = ViewUtils.dpToPx(36);
	public static final int dp37   = ViewUtils.dpToPx(37);
	public static final int dp39   = ViewUtils.dpToPx(39);
	public static final int dp40   = ViewUtils.dpToPx(40);
	public static final int dp42   = ViewUtils.dpToPx(42);
	public static final int dp43   = ViewUtils.dpToPx(43);
	public static final int dp44   = ViewUtils.dpToPx(44);
	public static final int dp45   = ViewUtils.dpToPx(45);
	public static final int dp47   = ViewUtils.dpToPx(47);
	public static final int dp48   = ViewUtils.dpToPx(48);
	public static final int dp50   = ViewUtils.dpToPx(50);
	public static final int dp52   = ViewUtils.dpToPx(52);
	public static final int dp53   = ViewUtils.dpToPx(53);
	public static final int dp55   = ViewUtils.dpToPx(55);
	public static final int dp56   = ViewUtils.dpToPx(56);
	public static final int dp58   = ViewUtils.dpToPx(58);
	public static final int dp59   = ViewUtils.dpToPx(59);
	public static final int dp60   = ViewUtils.dpToPx(60);
	public static final int dp64   = ViewUtils.dpToPx(64);
	public static final int dp65   = ViewUtils.dpToPx(65);
	public static final int dp66   = ViewUtils.dpToPx(66);
	public static final int dp70   = ViewUtils.dpToPx(70);
	public static final int dp72   = ViewUtils.dpToPx(72);
	public static final int dp77   = ViewUtils.dpToPx(77);
	public static final int dp80   = ViewUtils.dpToPx(80);
	public static final int dp83   = ViewUtils.dpToPx(83);
	public static final int dp84   = ViewUtils.dpToPx(84);
	public static final int dp88   = ViewUtils.dpToPx(88);
	public static final int dp90   = ViewUtils.dpToPx(90);
	public static final int dp96   = ViewUtils.dpToPx(96);
	public static final int dp105   = ViewUtils.dpToPx(105);
	public static final int dp158   = ViewUtils.dpToPx(158);

	/**
	 * Computed by its own dpToPx call with the same argument as dp0_5, so it equals dp0_5 without
	 * referring to it.
	 */
	public static final int COMMENT_LINE_HEIGHT = ViewUtils.dpToPx(0.5f);
	/**
	 * These are aliases of dp fields declared above. A qualified AreaConst.dpXX read placed above
	 * its declaration would compile and silently get 0, because the dp fields are not compile-time
	 * constants, so keep dependents below what they use.
	 */
	public static final int AREA_VERTICAL_MARGIN = AreaConst.dp17;
	public static final int COMMENT_GUIDE_PADDING_TOP = AreaConst.dp8;
	public static final int FEED_VIEW_TOP_BLACK_AREA =AreaConst.dp10_5;
	public static final int FEED_VIEW_BOTTOM_BLACK_AREA = AreaConst.dp2 ;
	public static final int FEED_VIEW_LEFT_RIGH_BLACK_AREA = ViewUtils.dpToPx(0.5f);
	/**
	 * Fourteen dp in pixels, applied as the scroll-direction threshold.
	 */
	public static final int SCROLL_DIRECTION_THRESHHOLD = AreaConst.dp14;
	
	/**
	 * @see 尽量使用 dpXXX 的变量，统一用dp计算
	 */

	public static int FEED_INTERVAL = dp8;		// 原有的动态的左右间距
	public static int FEED_AVATAR_DECORATION_LEFT = ViewUtils.dpToPx(3);
	
	/**
	 * Copies FEED_INTERVAL's value at load time. Assigning FEED_INTERVAL later leaves this
	 * padding, commentWidth, FORWARD_TEXT_WIDTH, feedWidth and commentSummaryWidth_Rec unchanged.
	 */
	public static int DEFAULT_COMMENT_PADDING = FEED_INTERVAL;
	/**
	 * Multiplies 76 by the value of getScreenWidth(), which is distinct from the pixel width used
	 * elsewhere, and the int cast drops the fraction.
	 */
	public static int DEFAULT_TITLEBAR_HEIGHT = (int)(76*FeedGlobalEnv2.getInstance().getScreenWidth());
	static int DEFAULT_HEIGHT = ViewUtils.dpToPx(80);
	static int PASSIVE_HEIGHT = ViewUtils.dpToPx(80);
	/**
	 * Snapshot of LayoutSizes.getContentWidth() at load time. getDefaultWidth below asks
	 * LayoutSizes again instead.
	 */
	private static int DEFAULT_WIDTH = LayoutSizes.getContentWidth();

	//全占整行的动态的内容宽度
	public static int DEFAULT_FULL_FEED_WIDTH = LayoutSizes.getInnerWidth();
	/**
	 * Screen pixels minus a fixed dp margin. On a 1080 px screen where dpToPx(113) returns 339,
	 * the result is 741.
	 */
	public static int TIME_LBS_WIDTH  = FeedGlobalEnv2.getInstance().getScreenWidthPx() - ViewUtils.dpToPx(113);
	public static int NICKNAME_MAX_WIDTH = ViewUtils.dpToPx(80);
	public static int RECOMM_SUMMARY_WIDTH = FeedGlobalEnv2.getInstance().getScreenWidthPx() - ViewUtils.dpToPx(109);
	public static int TODAY_IN_HISTORY_WIDTH = FeedGlobalEnv2.getInstance().getScreenWidthPx() - ViewUtils.dpToPx(174);
    public static final int DEFAULT_GUIDE_HEIGHT = ViewUtils.dpToPx(27); // 查看全文
    public static final int DEFAULT_PRAISE_WIDTH = FeedGlobalEnv2.getInstance().getScreenWidthPx() - AreaConst.dp20;

    public static final int MARGIN_LEFT = FeedResources.getResourceIntD(274);
    public static final int MARGIN_RIGHT = FeedResources.getResourceIntD(275);
    /*****************留言区域-评论区域**********************/
    private static int commentWidth = FeedGlobalEnv2.getInstance().getScreenWidthPx() - AreaConst.FEED_INTERVAL*2 ;
    static int FORWARD_TEXT_WIDTH = FeedGlobalEnv2.getInstance().getScreenWidthPx() - AreaConst.FEED_INTERVAL*2;
    /*****************内容区-单卡**********************/
    static int feedWidth = FeedGlobalEnv2.getInstance().getScreenWidthPx() - AreaConst.FEED_INTERVAL*2;

    // 摘要行数的默认值，配置项缺失时使用
    protected static final int SUMMARY_DEFAULT_MAX_LINE = 10;
    protected static final int SUMMARY_PACK_OR_UNPACK_DIRECT = 1;
    protected static final int SUMMARY_MAX_PACK = 20;
    protected static final int SUMMARY_MIN_PACK = 10;
    protected static final int SUMMARY_PACK_SHOW_LINE = 8;

    /**
     * Each limit is read from the QZoneSetting section once, at class load, with the last argument
     * used when the key is absent. Later configuration changes are not seen, although the fields
     * can be reassigned.
     */
    public static int normalMaxLines = FeedConfig.getConfig("QZoneSetting", "FeedTextMaxLine",10);
    public static int packOrUnpackDirect = FeedConfig.getConfig("QZoneSetting", "FeedSummaryExpandDirect", 1);
	public static int maxPack = FeedConfig.getConfig("QZoneSetting", "FeedSummaryMaxMaxLine", 20);
	public static int minPack = FeedConfig.getConfig("QZoneSetting", "FeedSummaryMinMaxLine", 10);
	public static int packShowLine = FeedConfig.getConfig("QZoneSetting", "FeedSummaryShowNumUnExpand",8);

	//大字区字体的大小
	static float titleTextSize = FeedResources.getResourceFloat("feed");
	public static final int LEFT_THUMB_SUMMARY_MAX_LINE_WITHOUT_TITLE = 2;
	public static final int LEFT_THUMB_TITLE_MAX_LINE = 2;
	public static final int LEFT_THUMB_TITLE_DEFAULT_MAX_LINE = 1;
	public static final int LEFT_THUMB_SUMMARY_MAX_LINE_WITH_TITLE = 1;
    public static int RECOMMEND_WIDTH = AreaConst.dp60;	   // 右侧推荐区
    public static final int LIKE_LIST_MAX_WIDTH_RIGHT_OFFSET = AreaConst.dp65;	//点赞列表的偏移量

    public static float REC_WIDTH_WEIGHT = 0.9028f;
    public static float REC_GAP_WIDTH_WEIGHT = 0.019444f;
    public static final int CONTAINER_LINE_WIDTH = AreaConst.dp2 + 1;
    public static int cardContainerGap = AreaConst.dp1;//小卡和上方fbg的间隔
    public static int cardContainerWingPad = AreaConst.dp8;//小卡和卡片容器左右边缘的wing pad
    /**
     * The pixel screen width is scaled by REC_WIDTH_WEIGHT, truncated to int, then reduced by dp6.
     * For a 1080 px screen with dp6 = 18: 1080 × 0.9028 = 975.02, which becomes 975, and 975 − 18
     * = 957.
     */
    public static int feedWidth_Rec = (int)(FeedGlobalEnv2.getInstance().getScreenWidthPx() * REC_WIDTH_WEIGHT) - AreaConst.dp6;/*动态右侧的间隔*/;
    public static float FBG_WIDTH_WEIGHT = 0.9028f;//小卡宽度占屏幕宽度的比例
    /**
     * Removes both container borders. With CONTAINER_LINE_WIDTH = 7 (dp2 = 6 plus one pixel), 957
     * − 14 = 943.
     */
    public static int commentWidth_Rec = feedWidth_Rec - CONTAINER_LINE_WIDTH*2;
    /**
     * Adds dp6 back to the weighted screen width, then takes off the gap and the wing pad. With
     * dp1 = 3 and dp8 = 24: 957 + 18 − 27 = 948.
     */
    public static int cardContainerWidth = feedWidth_Rec + AreaConst.dp6 - (cardContainerGap + cardContainerWingPad);//卡片容器的宽度
    /**
     * Subtracts one border, one dp and a side interval on each side. Continuing the example: 943 −
     * (7 + 3 + 48) = 885.
     */
    public static int commentSummaryWidth_Rec = commentWidth_Rec - (CONTAINER_LINE_WIDTH + dp1 +AreaConst.FEED_INTERVAL*2);
    public static int REC_FEED_SCREENWIDEHT = commentWidth_Rec;
    /**
     * Same weighted width as feedWidth_Rec, minus a further dp4, computed independently from the
     * screen width.
     */
    public static int ADV_CONTAINER_FEED_WIDTH =  (int)(FeedGlobalEnv2.getInstance().getScreenWidthPx() * REC_WIDTH_WEIGHT) - AreaConst.dp6/*动态右侧的间隔*/ - dp4;
    public static int ADV_CONTAINER_SUMMARY_MAX_LINE = 2;//广告里面小卡最大行数
    /**
     * Uses the content width at load time, not the private DEFAULT_WIDTH field, so the two can
     * differ only if LayoutSizes changes between reads.
     */
    public static int DEFAULT_WIDTH_REC  = LayoutSizes.getContentWidth() -  RECOMMEND_WIDTH; // 右侧推荐区
    public static int fbg_feedWidth_Rec = (int)(FeedGlobalEnv2.getInstance().getScreenWidthPx() * FBG_WIDTH_WEIGHT) - AreaConst.dp6/*动态右侧的间隔*/ ;//置顶宽度等于小卡宽度
    public static String ADV_RECOMM_HEADER_SIZE = "1080_60";
	public static int ADV_DRESS_HEIGHT = AreaConst.dp5;
    /**
     * The subtracted amount is 114 times getScreenWidth(), truncated to int, not a dp conversion.
     */
    public static int TIME_LBS_WIDTH_REC = feedWidth_Rec - (int)(114*FeedGlobalEnv2.getInstance().getScreenWidth());
	
	public static float summaryTextSize = 16f;//动态title字体大小
	
	/** 广告代码 **/
	public static final int ATTACH_PIC_WIDTH_IN_PX = ViewUtils.dpToPx(100);
	public static final int ATTACH_TEXT_MARGIN_TOP_IN_PX = ViewUtils.dpToPx(15);
	public static final int ATTACH_TEXT_SIZIE_IN_PX = AreaConst.dp16;
    public static final float SQUARE_CARD_CONTAINER_WEIGHT = 0.661F;
	/**
	 * Weighted screen width, truncated, then adjusted: minus dp6, minus two container borders,
	 * plus dp2. For 1080 px with dp6 = 18, borders 7 and dp2 = 6: 713 − 18 − 14 + 6 = 687.
	 */
	public static final int SQUARE_CARD_CONTAINER_WIDTH_IN_PX = (int)(FeedGlobalEnv2.getInstance().getScreenWidthPx() * SQUARE_CARD_CONTAINER_WEIGHT) - AreaConst.dp6 - AreaConst.CONTAINER_LINE_WIDTH * 2 + AreaConst.dp2/*头像和动态之间的间隔*/ ;//卡片容器的宽度
	/**
	 * Multiplies the already converted dp4 pixels by eleven, so any rounding inside dp4 is
	 * multiplied too and can differ from converting 44 dp directly.
	 */
	static  final int CARD_RECOMM_ACTION_HEIGHT_IN_PX = AreaConst.dp4 * 11;
	
	/**
	 * A bare number, not passed through dpToPx, unlike most sizes in this table.
	 */
	public static final int MIN_DYNAMIC_ALBUM_PIC_HEIGHT = 300;

    //左侧缩略图内容的标题的大小
    static float leftThumbSummarySize = FeedResources.getResourceFloat("feed_left_thumb");
    /**
     * Takes the summary size at load time; it does not follow later assignments to
     * leftThumbSummarySize.
     */
    static float leftThumbTitleSize = leftThumbSummarySize;

	//小字文本颜色和大小
	static float secondTextSize  = 12.0f;//一堆小字下面的时间的字号
	
	
	/*****************内容区-单卡**********************/
	static float visitListTextSize=  12.0f;//“XX等人，查看了该空间”行的文字大小

	/*****************内容区-赞**********************/
	static float praiseListTextSize  = 14.0f;//点赞列表中的人名的大小
	
	/*****************内容区-评论**********************/
	static float commentTextSize = 14.0f;

	/*********推荐*********/
	public static float thirdTextSize = 12.0f;
	
	
	/** Helper Func **/
	public static int getDefaultWidth() {
		// Asks LayoutSizes on every call, so it reflects the current content width rather than the
		// DEFAULT_WIDTH snapshot.
		return LayoutSizes.getContentWidth();
	}
	
	/**
	 * Returns the same current content width as getDefaultWidth, not the private commentWidth
	 * field derived from the screen width.
	 */
	public static int getCommentWidth() {
		return LayoutSizes.getContentWidth();
	}

	//feed的背景头部的黑色背景部分的高度，也就是只含有背景色背景部分的高度
	public static final int FEED_BACKGROUND_PART1_HEIGHT = AreaConst.dp15;

}
