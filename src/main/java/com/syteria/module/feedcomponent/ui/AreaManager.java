/*
 * Builds, measures and caches the text and icon areas a feed item is drawn from, and holds the
 * pixel sizes, colours and drawables those areas share. Each getter looks its key up in the static
 * areaCache. On a miss it creates an area, sets size, colour, text and width, measures it and
 * stores it through putArea; on a hit it returns the cached area, in some getters after refreshing
 * text, colour or measurement. A null or empty key stores nothing, so such areas are rebuilt on
 * every call. Static fields are computed once at class load, while reloadResources rereads config
 * values, colours, several drawables and widths and then empties areaCache so later calls rebuild
 * from the new values.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.syteria.adapter.feedcomponent.AdapterConst;
import com.syteria.adapter.feedcomponent.AdapterConst$UI;
import com.syteria.adapter.feedcomponent.FeedConfig;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.manage.FeedSpanManager;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellActiveAdv;
import com.syteria.proxy.feedcomponent.model.CellLeftThumb;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.CellQbossPsvAdv;
import com.syteria.proxy.feedcomponent.model.CellSummary;
import com.syteria.proxy.feedcomponent.model.CellTheme;
import com.syteria.proxy.feedcomponent.model.CellTitleInfo;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;
import com.syteria.proxy.feedcomponent.text.NetImageCell;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.syteria.publish.ui.model.QzoneSuperPersonalFontData;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import mqq.app.MobileQQ;

import unnamed.FeedMessageHandler;

public class AreaManager {

	/**
	 * Volatile so the double-checked locking in getInstance hands other threads a fully
	 * constructed instance.
	 */
	static volatile AreaManager instance;

	/**
	 * Holds FeedResources.isNightMode(), written by the constructor through initResourceFlags and
	 * again at the end of reloadResources.
	 */
	public static boolean resourcesLoaded;

	/**
	 * Maps a caller's String key to the measured SubArea built for it, shared by every getter.
	 * Getters read it directly; writes go through putArea and removeArea, and reloadResources
	 * clears it whole.
	 */
	static ConcurrentHashMap areaCache = new ConcurrentHashMap(1024);

	/** 画笔缓存 */
	static ConcurrentHashMap paintCache = new ConcurrentHashMap(16, 0.75f, 2);

	/**
	 * Captured once at class load. reloadResources recomputes the non-final widths from the
	 * current screen width but cannot change this or the other final fields.
	 */
	public static final int screenWidth = FeedGlobalEnv.getInstance().getScreenWidth();

	/**
	 * Pixel sizes converted by FeedUIHelper.dpToPx at class load; dp2_5 is dpToPx(2.5f), and so
	 * on. Worked numbers in these comments assume a 1080-pixel screen where dpToPx gives exactly
	 * three pixels per dip, so dp10 is 30.
	 */
	public static final int dp0_5 = FeedUIHelper.dpToPx(0.5f);
	public static final int dp1 = FeedUIHelper.dpToPx(1f);
	public static final int dp1_5 = FeedUIHelper.dpToPx(1.5f);
	public static final int dp2 = FeedUIHelper.dpToPx(2f);
	public static final int dp2_5 = FeedUIHelper.dpToPx(2.5f);
	public static final int dp3 = FeedUIHelper.dpToPx(3f);
	public static final int dp3_5 = FeedUIHelper.dpToPx(3.5f);
	public static final int dp4 = FeedUIHelper.dpToPx(4f);
	public static final int dp4_5 = FeedUIHelper.dpToPx(4.5f);
	public static final int dp5 = FeedUIHelper.dpToPx(5f);
	public static final int dp5_5 = FeedUIHelper.dpToPx(5.5f);
	public static final int dp6 = FeedUIHelper.dpToPx(6f);
	public static final int dp6_5 = FeedUIHelper.dpToPx(6.5f);
	public static final int dp7 = FeedUIHelper.dpToPx(7f);
	public static final int dp7_5 = FeedUIHelper.dpToPx(7.5f);
	public static final int dp8 = FeedUIHelper.dpToPx(8f);
	public static final int dp9 = FeedUIHelper.dpToPx(9f);
	public static final int dp10 = FeedUIHelper.dpToPx(10f);
	public static final int dp10_5 = FeedUIHelper.dpToPx(10.5f);
	public static final int dp11 = FeedUIHelper.dpToPx(11f);
	public static final int dp12 = FeedUIHelper.dpToPx(12f);
	public static final int dp13 = FeedUIHelper.dpToPx(13f);
	public static final int dp13_5 = FeedUIHelper.dpToPx(13.5f);
	public static final int dp14 = FeedUIHelper.dpToPx(14f);
	public static final int dp15 = FeedUIHelper.dpToPx(15f);
	public static final int dp16 = FeedUIHelper.dpToPx(16f);
	public static final int dp17 = FeedUIHelper.dpToPx(17f);
	public static final int dp18 = FeedUIHelper.dpToPx(18f);
	public static final int dp20 = FeedUIHelper.dpToPx(20f);
	/**
	 * Margins of the recommendation title over a friend's video and paddings of a live video's info
	 * bar and its hint.
	 */
	public static final int friendDescMarginLeft = FeedUIHelper.dpToPx(10f);
	public static final int friendDescMarginBottom = FeedUIHelper.dpToPx(10f);
	public static final int liveInfoPadding = FeedUIHelper.dpToPx(6f);
	public static final int liveInfoTextMarginTop = FeedUIHelper.dpToPx(2f);
	public static final int liveInfoTextMarginLeft = FeedUIHelper.dpToPx(4f);
	public static final int liveHintPadding = FeedUIHelper.dpToPx(8f);
	public static final int dp22 = FeedUIHelper.dpToPx(22f);
	public static final int dp22_5 = FeedUIHelper.dpToPx(22.5f);
	public static final int dp23_5 = FeedUIHelper.dpToPx(23.5f);
	public static final int dp24 = FeedUIHelper.dpToPx(24f);
	public static final int dp25 = FeedUIHelper.dpToPx(25f);
	public static final int dp28 = FeedUIHelper.dpToPx(28f);
	public static final int dp30 = FeedUIHelper.dpToPx(30f);
	public static final int dp32 = FeedUIHelper.dpToPx(32f);
	public static final int dp34 = FeedUIHelper.dpToPx(34f);
	public static final int dp35 = FeedUIHelper.dpToPx(35f);
	public static final int dp36 = FeedUIHelper.dpToPx(36f);
	public static final int dp37 = FeedUIHelper.dpToPx(37f);
	public static final int dp40 = FeedUIHelper.dpToPx(40f);
	public static final int dp42 = FeedUIHelper.dpToPx(42f);
	public static final int dp43 = FeedUIHelper.dpToPx(43f);
	public static final int dp44 = FeedUIHelper.dpToPx(44f);
	public static final int dp45 = FeedUIHelper.dpToPx(45f);
	public static final int dp47 = FeedUIHelper.dpToPx(47f);
	public static final int dp48 = FeedUIHelper.dpToPx(48f);
	public static final int dp50 = FeedUIHelper.dpToPx(50f);
	public static final int dp53 = FeedUIHelper.dpToPx(53f);
	public static final int dp55 = FeedUIHelper.dpToPx(55f);
	public static final int dp58 = FeedUIHelper.dpToPx(58f);
	public static final int dp60 = FeedUIHelper.dpToPx(60f);
	public static final int dp65 = FeedUIHelper.dpToPx(65f);
	public static final int dp70 = FeedUIHelper.dpToPx(70f);
	public static final int dp80 = FeedUIHelper.dpToPx(80f);
	public static final int dp88 = FeedUIHelper.dpToPx(88f);

	/**
	 * Each alias equals the constant it names or repeats its computation. dp0_5Alias is the
	 * hairline height given to icon553 in the static block and in reloadResources.
	 */
	public static final int dp0_5Alias = FeedUIHelper.dpToPx(0.5f);
	public static final int dp10Alias = AreaManager.dp10;
	public static final int dp8Alias = AreaManager.dp8;
	public static final int dp10_5Alias = AreaManager.dp10_5;
	public static final int dp2Alias = AreaManager.dp2;
	public static final int dp0_5Copy = FeedUIHelper.dpToPx(0.5f);

	/** 主界面用一边边距宽度 */
	public static int edgeMargin = AreaManager.dp10;
	public static int edgeMarginSmall = FeedUIHelper.dpToPx(3f);
	/**
	 * Starts equal to edgeMargin, but reloadResources sets it to 0.
	 */
	public static int edgeMarginCopy = AreaManager.edgeMargin;
	/** 主界面用左侧头像的尺寸 */
	public static int avatarSize = (int) (76 * FeedGlobalEnv.getInstance().getDensity());
	/**
	 * Thumbnail size subtracted in the left-thumb width formula. Class load uses dpToPx(80);
	 * reloadResources recomputes both sides as the truncated (int)(80 * density).
	 */
	static int thumbWidth = FeedUIHelper.dpToPx(80f);
	static int thumbHeight = FeedUIHelper.dpToPx(80f);
	/** 主界面用整行宽度 */
	public static int areaWidth = AdapterConst$UI.contentWidth;
	public static int areaPaddingLeft = AreaManager.dp10;
	/**
	 * Ad-container attachments: the square picture, and one line of the 16dip remark text
	 * (getHintArea) below it, so FeedContentView can centre both in the card.
	 */
	public static int attachPicSize = AreaManager.dp80;
	/**
	 * Height of one 16-dip text line, set in the static block from a 16-dip Paint's font metrics.
	 */
	public static int attachTextHeight;
	/**
	 * Space under a dynamic album that has no bottom recommendation bar.
	 */
	public static int dynamicAlbumPaddingBottom = AreaManager.dp10;
	/**
	 * Backgrounds of the praise-list areas (SubAreaShell.setAreaStyle): ad feeds keep the feed's
	 * main colour, the other feeds' likes get the alternate one.
	 */
	public static Drawable defaultAreaStyle = FeedView.colorDrawableMain;
	/**
	 * Both hold the FeedView drawables as they were at class load; whether they see later colours
	 * depends on the API branch in reloadResources.
	 */
	public static Drawable likeAreaStyle = FeedView.colorDrawableAlt;
	public static int innerWidth = AdapterConst$UI.contentWidthFull;
	/** 主界面用时间区域宽度，参见getTimeDelArea */
	public static int timeAreaWidth = FeedGlobalEnv.getInstance().getScreenWidth() - FeedUIHelper.dpToPx(113f);
	public static int sideWidth = FeedUIHelper.dpToPx(80f);
	/**
	 * Max nickname width when any public-bubble bit is set in getNickNameArea. Class load
	 * subtracts dpToPx(109) from the screen width; reloadResources subtracts (int)(89 * density)
	 * instead, 1080 - 267 = 813 in the worked example.
	 */
	public static int iconLineWidth = FeedGlobalEnv.getInstance().getScreenWidth() - FeedUIHelper.dpToPx(109f);
	/** 头部昵称宽度 */
	public static int headerNickWidth = FeedGlobalEnv.getInstance().getScreenWidth() - FeedUIHelper.dpToPx(174f);
	/**
	 * icon551 is given this height, with contentWidth as its width.
	 */
	public static final int bannerHeight = FeedUIHelper.dpToPx(30f);
	/**
	 * Width of icon553's hairline bounds: 1080 - 60 = 1020 in the worked example.
	 */
	public static final int fullBannerWidth = FeedGlobalEnv.getInstance().getScreenWidth() - AreaManager.dp20;

	public static final int dimen274 = (int) FeedResources.getDimension(274);
	public static final int dimen275 = (int) FeedResources.getDimension(275);

	/** 主界面正文内容最大宽度 */
	static int contentWidth = FeedGlobalEnv.getInstance().getScreenWidth() - 2 * edgeMargin;
	/**
	 * Same formula as contentWidth, 1080 - 2 * 30 = 1020 in the worked example. reloadResources
	 * recomputes only contentWidth and fullContentWidth, so after a reload this keeps its
	 * class-load value; getters measure keepPadding text with it.
	 */
	static int contentWidthWithPadding = FeedGlobalEnv.getInstance().getScreenWidth() - 2 * edgeMargin;
	public static int fullContentWidth = FeedGlobalEnv.getInstance().getScreenWidth() - 2 * edgeMargin;
	/** 正文行数限制 */
	static int textMaxLine = FeedConfig.getConfig("QZoneSetting", "FeedTextMaxLine", 10);
	/**
	 * Summary layout settings from the QZoneSetting config group, defaults 1, 20, 10 and 8, reread
	 * by reloadResources. createSummaryArea passes them, in declaration order, to setLineHeight,
	 * setParagraphSpacing, setCellPadding and setLeftMargin of a summary that is not fixed-height.
	 */
	static int summaryExpandDirect = FeedConfig.getConfig("QZoneSetting", "FeedSummaryExpandDirect", 1);
	static int summaryMaxMaxLine = FeedConfig.getConfig("QZoneSetting", "FeedSummaryMaxMaxLine", 20);
	static int summaryMinMaxLine = FeedConfig.getConfig("QZoneSetting", "FeedSummaryMinMaxLine", 10);
	static int summaryShowNumUnExpand = FeedConfig.getConfig("QZoneSetting", "FeedSummaryShowNumUnExpand", 8);

	// 标题默认大小
	static float feedResScale = FeedResources.getTextSize("feed");

	/**
	 * Taken off widths for forward cards in the left-thumb getters and off textWidth in
	 * bizRecomTitleWidth.
	 */
	public static int leftIndent = AreaManager.dp60;
	/**
	 * getColorSubArea caps its width at screenWidth minus this, 1080 - 195 = 885 in the worked
	 * example.
	 */
	public static final int rightIndent = AreaManager.dp65;

	/**
	 * Share of the screen width that inner content and a container page take: (int)(1080 * 0.9028)
	 * truncates to 975.
	 */
	public static float screenWidthRatio = 0.9028f;
	public static float thumbRatio = 0.019444f;
	/**
	 * dp2 plus one pixel, 7 in the worked example; textWidth and bodyWidth subtract it on both
	 * sides.
	 */
	public static final int paddingSmall = AreaManager.dp2 + 1;
	public static int dp1Space = AreaManager.dp1;
	public static int dp8Space = AreaManager.dp8;

	/**
	 * Worked example: 975 minus dp6 (18) gives 957.
	 */
	public static int innerContentWidth = (int) (FeedGlobalEnv.getInstance().getScreenWidth() * screenWidthRatio) - AreaManager.dp6;
	public static float screenWidthRatioAlt = 0.9028f;
	/**
	 * Width of one page of a horizontal feed container: the pager pages are screenWidthRatio of the
	 * screen wide (FeedScrollContainerArea.pageScale).
	 */
	public static int containerItemWidth = (int) (FeedGlobalEnv.getInstance().getScreenWidth() * screenWidthRatio);
	/**
	 * 957 - 2 * 7 = 943 in the worked example. Local-time titles and measureSummaryHeight measure
	 * at this width, and fixed-height summaries at textWidth - dp18.
	 */
	public static int textWidth = innerContentWidth - paddingSmall * 2;
	/**
	 * Adds dp6 back and takes off dp1 and dp8: 957 + 18 - (3 + 24) = 948 in the worked example.
	 */
	public static int summaryWidthFull = innerContentWidth + AreaManager.dp6 - (dp1Space + dp8Space);
	/**
	 * 943 - (7 + 3 + 60) = 873 in the worked example; measureSummaryHeight uses it when
	 * keepPadding is true.
	 */
	public static int summaryWidthWithIcon = textWidth - (paddingSmall + AreaManager.dp1 + AreaManager.edgeMargin
			* 2);
	public static int textWidthCopy = textWidth;
	/**
	 * (int)(1080 * 0.9028) - 18 - 12 = 945 in the worked example.
	 */
	public static int textWidthShort = (int) (FeedGlobalEnv.getInstance().getScreenWidth() * screenWidthRatio) - AreaManager.dp6 - AreaManager.dp4;
	public static int maxLinesDefault = 2;

	/**
	 * AdapterConst$UI.contentWidth less the left indent, both read at class load.
	 */
	public static int areaWidthWithIndent = AdapterConst$UI.contentWidth - AreaManager.leftIndent;
	/**
	 * Same ratio value as innerContentWidth uses, so the two start equal.
	 */
	public static int fullTextWidth = (int) (FeedGlobalEnv.getInstance().getScreenWidth() * screenWidthRatioAlt) - AreaManager.dp6;
	public static String defaultSizeTag = "1080_60";
	public static int dp5Gap = AreaManager.dp5;
	/**
	 * innerContentWidth less a truncated 114 dip: 957 - 342 = 615 in the worked example.
	 */
	public static int contentMaxWidth = innerContentWidth - (int) (114 * FeedGlobalEnv.getInstance().getDensity());
	/**
	 * Title width of a business recommendation feed, whose cell is textWidth wide: what is left
	 * beside the avatar column, less dp10.
	 */
	public static int bizRecomTitleWidth = textWidth - leftIndent - AreaManager.dp10;
	/**
	 * How far an ad container's nickname sits below the title top.
	 */
	public static int advTitleOffset = AreaManager.dp2;
	/**
	 * Left margin of a title's count, as the reply button's.
	 */
	public static int countAreaOffset = AreaManager.dp14;

	/**
	 * Summary getters size text with this copy. Static fields initialise in source order, so
	 * feedResScale already holds its loaded value here; reloadResources does not update either.
	 */
	static float feedScaleCopy = feedResScale;

	static final int dp100 = FeedUIHelper.dpToPx(100f);
	static final int dp15Small = FeedUIHelper.dpToPx(15f);
	static final int dp16Alias = AreaManager.dp16;
	/**
	 * (int)(1080 * 0.6) = 648, then 648 - 18 - 14 + 6 = 622 in the worked example.
	 */
	static final int bodyWidth = (int) (FeedGlobalEnv.getInstance().getScreenWidth() * 0.6f) - AreaManager.dp6 - paddingSmall * 2 + AreaManager.dp2;
	/**
	 * Eleven times dp4, 132 in the worked example.
	 */
	static final int elevenSpacing = AreaManager.dp4 * 11;
	/**
	 * Both start at the same loaded size. The left-thumb getters use them when keepPadding is
	 * false, and getActiveAdvArea uses leftThumbScale.
	 */
	static float leftThumbFontSize = FeedResources.getTextSize("feed_left_thumb");
	static float leftThumbScale = leftThumbFontSize;
	/**
	 * Colours by FeedResources index. reloadResources rereads color1 to color5 and colorCopy, but
	 * color11 and color6 keep their class-load values.
	 */
	static int color2 = FeedResources.getColor(2);
	static int color11 = FeedResources.getColor(11);
	static int color3 = FeedResources.getColor(3);
	static int color1 = FeedResources.getColor(1);
	static int color4 = FeedResources.getColor(4);
	static int colorCopy = color1;
	static int color5 = FeedResources.getColor(5);
	static int color6 = FeedResources.getColor(6);

	/**
	 * Sizes in dip, passed to setTextSizeDip.
	 */
	static float fontSize12 = 12f;
	static float fontSize14 = 14f;
	static float fontSize14Alt = 14f;
	static float fontSize12Alt = 12f;
	public static final int dp15Alias2 = AreaManager.dp15;

	/**
	 * Drawables by FeedResources index. These load during field initialisation; those declared
	 * without a value below are filled in by the static block, which runs after every field
	 * initialiser.
	 */
	public static Drawable icon7 = FeedResources.getDrawable(7);
	public static Drawable icon547 = FeedResources.getDrawable(547);
	public static Drawable icon661 = FeedResources.getDrawable(661);
	public static Drawable icon560 = FeedResources.getDrawable(560);
	public static Drawable icon561 = FeedResources.getDrawable(561);
	public static Drawable icon566 = FeedResources.getDrawable(566);
	public static Drawable icon550;
	public static Drawable icon551;
	public static Drawable icon552;
	public static Drawable icon553;
	public static Drawable icon548;
	public static Drawable icon749;
	public static Drawable icon753;
	public static Drawable icon554;
	public static Drawable icon555;
	public static Drawable icon556;
	public static Drawable icon557;
	public static Drawable icon596;
	public static Drawable icon597;
	public static Drawable icon801;
	public static Drawable icon812;
	public static Drawable icon603;
	public static Drawable icon604;
	public static Drawable icon605;
	public static Drawable icon605Alias;
	public static Drawable icon606;
	public static Drawable icon607;
	public static Drawable icon608;
	public static Drawable icon18;
	public static Drawable icon18Alias;
	public static Drawable icon569;
	public static Drawable icon563;
	public static Drawable icon588;
	public static Drawable icon750;
	public static Drawable icon751;
	public static Drawable icon718;
	public static Drawable icon660;
	public static Drawable icon719;
	public static Drawable icon726;
	public static Drawable icon726Alias;
	public static Drawable icon763;
	/**
	 * Side of icon763's square bounds, set to dp15 in the static block.
	 */
	public static int icon763Size;

	/**
	 * A FeedMessageHandler bound to the main Looper, created in the static block, so messages
	 * posted to it are handled on the UI thread.
	 */
	public static Handler mainHandler;

	//只为计算高度,不会cache
	FeedTextArea summaryTextArea;

	static {
		// Runs once at class load, after the field initialisers above, so the dp sizes,
		// contentWidth and fullBannerWidth it uses already hold values.
		icon550 = FeedResources.getDrawable(550);
		icon551 = FeedResources.getDrawable(551);
		icon552 = FeedResources.getDrawable(552);
		icon553 = FeedResources.getDrawable(553);
		icon548 = FeedResources.getDrawable(548);
		icon749 = FeedResources.getDrawable(749);
		icon753 = FeedResources.getDrawable(753);
		icon554 = FeedResources.getDrawable(554);
		icon555 = FeedResources.getDrawable(555);
		icon556 = FeedResources.getDrawable(556);
		icon557 = FeedResources.getDrawable(557);
		icon596 = FeedResources.getDrawable(596);
		icon597 = FeedResources.getDrawable(597);
		icon801 = FeedResources.getDrawable(801);
		icon812 = FeedResources.getDrawable(812);
		icon603 = FeedResources.getDrawable(603);
		icon604 = FeedResources.getDrawable(604);
		icon605 = FeedResources.getDrawable(605);
		icon605Alias = FeedResources.getDrawable(605);
		icon606 = FeedResources.getDrawable(606);
		icon607 = FeedResources.getDrawable(607);
		icon608 = FeedResources.getDrawable(608);
		icon18 = FeedResources.getDrawable(18);
		icon18Alias = FeedResources.getDrawable(18);
		icon569 = FeedResources.getDrawable(569);
		icon563 = FeedResources.getDrawable(563);
		icon588 = FeedResources.getDrawable(588);
		icon750 = FeedResources.getDrawable(750);
		icon751 = FeedResources.getDrawable(751);
		icon718 = FeedResources.getDrawable(718);
		icon660 = FeedResources.getDrawable(660);
		icon719 = FeedResources.getDrawable(719);
		icon726 = FeedResources.getDrawable(726);
		icon726Alias = FeedResources.getDrawable(726);
		icon763 = FeedResources.getDrawable(763);
		// Bounds are set only if the drawable loaded.
		icon763Size = dp15;
		if (icon763 != null) {
			icon763.setBounds(0, 0, icon763Size, icon763Size);
		}

		// Height from the top of the font box to the descent, rounded up: top -50.7 and descent
		// 13.4 give ceil(64.1) = 65.
		Paint attachTextPaint = new Paint();
		attachTextPaint.setTextSize(FeedUIHelper.dpToPx(16f));
		Paint.FontMetrics attachTextMetrics = attachTextPaint.getFontMetrics();
		attachTextHeight = (int) Math.ceil(attachTextMetrics.descent - attachTextMetrics.top);

		mainHandler = new FeedMessageHandler(Looper.getMainLooper());

		// icon551 spans contentWidth by bannerHeight, icon553 spans fullBannerWidth by a half-dip
		// line, and icon548 is a 20-dip square; reloadResources later sets icon548 to its
		// intrinsic size instead.
		icon551.setBounds(0, 0, contentWidth, bannerHeight);
		icon553.setBounds(0, 0, fullBannerWidth, dp0_5Alias);
		icon548.setBounds(0, 0, dp20, dp20);

		// A drawable that came back null is fetched once more, and bounds are set only if it now
		// exists: icon563 40 dip, icon550 20 dip, icon719 and icon726 15 dip, icon726Alias 9 dip
		// squares.
		if (icon563 == null) {
			icon563 = FeedResources.getDrawable(563);
		}
		if (icon563 != null) {
			icon563.setBounds(0, 0, dp40, dp40);
		}

		if (icon550 == null) {
			icon550 = FeedResources.getDrawable(550);
		}
		if (icon550 != null) {
			icon550.setBounds(0, 0, dp20, dp20);
		}
		if (icon719 == null) {
			icon719 = FeedResources.getDrawable(719);
		}
		if (icon719 != null) {
			icon719.setBounds(0, 0, dp15, dp15);
		}

		if (icon726 == null) {
			icon726 = FeedResources.getDrawable(726);
		}
		if (icon726 != null) {
			icon726.setBounds(0, 0, dp15, dp15);
		}

		if (icon726Alias == null) {
			icon726Alias = FeedResources.getDrawable(726);
		}
		if (icon726Alias != null) {
			icon726Alias.setBounds(0, 0, dp9, dp9);
		}
	}

	/**
	 * Creates the single instance lazily. SubAreaShell.init() runs inside the lock before the
	 * field is assigned, so a thread that reads a non-null instance also sees the effects of that
	 * init.
	 */
	public static AreaManager getInstance() {
		if (instance == null) {
			synchronized (AreaManager.class) {
				if (instance == null) {
					AreaManager created = new AreaManager();

					SubAreaShell.init();
					instance = created;

				}
			}
		}
		return instance;
	}

	/**
	 * Package-private; other code reaches the object through getInstance. The night-mode flag is
	 * recorded through initResourceFlags, which subclasses can override.
	 */
	AreaManager() {
		// touches MobileQQ only when the class-verification flag is set
		if (NotDoVerifyClasses.ALWAYS_TRUE) {
			MobileQQ.class.getName();
		}
		initResourceFlags();
	}

	protected void initResourceFlags() {
		resourcesLoaded = FeedResources.isNightMode();
	}

	/**
	 * Same effect as reloadResources.
	 */
	public void refresh() {
		reloadResources();
	}

	/**
	 * Rereads config values, colours and several drawables, recomputes the screen-based widths,
	 * and only then clears areaCache, so areas rebuilt afterwards read the new values.
	 */
	public void reloadResources() {
		textMaxLine = FeedConfig.getConfig("QZoneSetting", "FeedTextMaxLine", 10);
		summaryExpandDirect = FeedConfig.getConfig("QZoneSetting", "FeedSummaryExpandDirect", 1);
		summaryShowNumUnExpand = FeedConfig.getConfig("QZoneSetting", "FeedSummaryShowNumUnExpand", 8);
		summaryMaxMaxLine = FeedConfig.getConfig("QZoneSetting", "FeedSummaryMaxMaxLine", 20);
		summaryMinMaxLine = FeedConfig.getConfig("QZoneSetting", "FeedSummaryMinMaxLine", 10);
		color2 = FeedResources.getColor(2);
		color3 = FeedResources.getColor(3);
		color1 = FeedResources.getColor(1);
		color4 = FeedResources.getColor(4);
		colorCopy = color1;
		color5 = FeedResources.getColor(5);
		icon550 = FeedResources.getDrawable(550);
		icon551 = FeedResources.getDrawable(551);
		icon552 = FeedResources.getDrawable(552);
		icon553 = FeedResources.getDrawable(553);
		icon548 = FeedResources.getDrawable(548);
		icon557 = FeedResources.getDrawable(557);
		icon554 = FeedResources.getDrawable(554);
		// These four setBounds calls have no null check, so the drawables loaded just above must
		// exist.
		icon550.setBounds(0, 0, dp20, dp20);
		icon551.setBounds(0, 0, contentWidth, bannerHeight);
		icon553.setBounds(0, 0, fullBannerWidth, dp0_5Alias);
		// Unlike the 20-dip square given at class load, icon548 now takes its intrinsic size;
		// getLikeArea also passes that intrinsic width.
		icon548.setBounds(0, 0, icon548.getIntrinsicWidth(), icon548.getIntrinsicHeight());
		edgeMarginCopy = 0;
		// Thumb sizes are recomputed as truncated density products, not through dpToPx.
		thumbWidth = (int) (80 * FeedGlobalEnv.getInstance().getDensity());
		thumbHeight = (int) (80 * FeedGlobalEnv.getInstance().getDensity());
		/** 主界面用整行宽度 */
		areaWidth = FeedGlobalEnv.getInstance().getScreenWidth() - 2 * edgeMargin;
		/** 主界面用时间区域宽度，参见getTimeDelArea */
		timeAreaWidth = FeedGlobalEnv.getInstance().getScreenWidth() - (int) (114 * FeedGlobalEnv.getInstance().getDensity());
		iconLineWidth = FeedGlobalEnv.getInstance().getScreenWidth() - (int) (89 * FeedGlobalEnv.getInstance().getDensity());
		/** 主界面正文内容最大宽度 */
		contentWidth = FeedGlobalEnv.getInstance().getScreenWidth() - 2 * edgeMargin;
		fullContentWidth = FeedGlobalEnv.getInstance().getScreenWidth() - 2 * edgeMargin;

		// Other area classes refresh their own colours and bitmaps as part of this reload.
		PraiseAvatarsArea.refreshColors();
		// Cleared after the widths and colours above are updated; every key cached before is built
		// and measured anew on its next request.
		areaCache.clear();
		resourcesLoaded = FeedResources.isNightMode();
		icon588 = FeedResources.getDrawable(588);
		icon750 = FeedResources.getDrawable(750);
		icon751 = FeedResources.getDrawable(751);
		GuideCommentArea.reloadBitmaps();
		// On API 14 and up the existing drawables are recoloured in place, so anything holding
		// them, defaultAreaStyle and likeAreaStyle included, shows colours 26, 27 and 12; the
		// fields must hold ColorDrawables or the casts fail. Below that, fresh drawables replace
		// the FeedView fields and earlier holders keep the old objects.
		if (Build.VERSION.SDK_INT >= 14) {
			((ColorDrawable) FeedView.colorDrawableMain).setColor(FeedResources.getColor(26));
			((ColorDrawable) FeedView.colorDrawableAlt).setColor(FeedResources.getColor(27));
			((ColorDrawable) FeedView.colorDrawableExtra).setColor(FeedResources.getColor(12));
		} else {
			FeedView.colorDrawableMain = new ColorDrawable(FeedResources.getColor(26));
			FeedView.colorDrawableAlt = new ColorDrawable(FeedResources.getColor(27));
			FeedView.colorDrawableExtra = new ColorDrawable(FeedResources.getColor(12));
		}
	}

	/**
	 * 加入区域
	 *
	 * @param key   -缓存键
	 * @param value -区域实例
	 * @return 同key原来对应的值, 没有的话返回null
	 */
	public SubArea putArea(String key, SubArea value) {
		// TextUtils.isEmpty counts null as empty, so a null or empty key stores nothing and
		// returns null; getters given such a key build a fresh area on each call. Otherwise
		// returns the area the key held before, or null.
		if (TextUtils.isEmpty(key))
			return null;
		return (SubArea) areaCache.put(key, value);
	}

	/**
	 * 删除区域
	 *
	 * @param key -缓存键
	 * @return 同key对应的值
	 */
	public SubArea removeArea(String key) {
		// A null or empty key removes nothing and returns null.
		if (TextUtils.isEmpty(key))
			return null;
		return (SubArea) areaCache.remove(key);
	}

	/** 画笔缓存 */
	public Paint getPaint(int color) {

		// Keyed by the int colour boxed as an Integer. A missing entry gets a new anti-aliased
		// Paint that later calls reuse; it is shared, so anything one caller sets on it is seen by
		// every caller asking for the same colour.
		Paint result = (Paint) paintCache.get(Integer.valueOf(color));
		if (result == null) {
			result = new Paint(Paint.ANTI_ALIAS_FLAG);
			paintCache.put(Integer.valueOf(color), result);
		}
		return result;
	}

	/**
	 * Type 1 comment text. A miss builds and caches the area; a hit is rebound to the given
	 * comment and recomputes its cells, so a cached area follows the comment it is handed.
	 * position is overwritten on every call, hit or miss.
	 */
	public SubArea getCommentArea(Comment comment, int position, String key) {
		CommentTextArea ret = null;
		if (key != null)
			ret = (CommentTextArea) areaCache.get(key);
		if (ret == null) {
			ret = new CommentTextArea(1);
			ret.setMaxLines(dp4);
			ret.setAutoLink(false);
			ret.setComment(comment);
			putArea(key, ret);
		} else {
			ret.setComment(comment);
			ret.onCellsChanged();
		}
		ret.position = position;
		return ret;
	}

	/**
	 * 获取回复区域
	 *
	 * @param reply   -回复内容
	 * @param key     -缓存键
	 * @return 创建的区域，已经测量
	 */
	public SubArea getReplyArea(Comment parentComment, Reply reply, int position, int replyId, String key) {
		// Type 2. Unlike getCommentArea, a hit is not rebound: it keeps the parent comment, reply
		// and id it was built with and only recomputes its cells, while position and replyIndex
		// come from this call.
		CommentTextArea replyArea = null;
		if (key != null) {
			replyArea = (CommentTextArea) areaCache.get(key);
		}
		if (replyArea == null) {
			replyArea = new CommentTextArea(2);
			replyArea.setMaxLines(dp4);
			replyArea.setAutoLink(false);
			replyArea.setReply(parentComment, reply, replyId);
			putArea(key, replyArea);
		} else {
			replyArea.onCellsChanged();
		}
		replyArea.position = position;
		replyArea.replyIndex = replyId;
		return replyArea;
	}

	/**
	 * 获取标题区域
	 *
	 * @param titleInfo     标题信息
	 * @return 生成的区域，已经测量
	 */
	public SubArea getTitleArea(CellTitleInfo titleInfo, boolean keepPadding, String key, boolean localTime) {
		// Type 5 title, built and measured only on a miss. It is underlined only when neither
		// keepPadding nor localTime is set.
		FeedTextArea titleArea = null;
		if (key != null) {
			titleArea = (FeedTextArea) areaCache.get(key);
		}
		if (titleArea == null) {
			titleArea = new FeedTextArea(5);
			titleArea.setTextSizeDip(feedResScale);
			titleArea.setTextColor(color1);
			titleArea.setTextSafely(titleInfo.displayTitle, 0);
			titleArea.setFirstLineIndent(textMaxLine);
			titleArea.setUnderline(!keepPadding && !localTime);
			// A local-time title overrides the indent just set with 1, turns black at 16 dip, and
			// is measured at textWidth, 943 in the worked example, rather than at a content width.
			if (localTime) {
				titleArea.setFirstLineIndent(1);
				titleArea.setTextColor(Color.BLACK);
				titleArea.setTextSizeDip(16f);
				titleArea.measure(textWidth, 0);
			} else {
				titleArea.measure(keepPadding ? contentWidthWithPadding : contentWidth, 0);
			}
			putArea(key, titleArea);
		} else {
			titleArea.onCellsChanged();
		}
		return titleArea;
	}

	/**
	 * 获取概要区域
	 *
	 * @param summary       概要信息
	 * @return 生成的区域，已经测量
	 */
	public SubArea getSummaryArea(CellSummary summary, boolean keepPadding, String key) {
		// Type 42 in color3, bold when summary.isMore is positive. A hit only recomputes cells, so
		// new displayStr text shows only after the key is removed or the cache cleared.
		FeedTextArea summaryArea = null;
		if (key != null) {
			summaryArea = (FeedTextArea) areaCache.get(key);
		}
		if (summaryArea == null) {
			summaryArea = new FeedTextArea(42);
			summaryArea.setTextSizeDip(feedScaleCopy);
			summaryArea.setTextColor(color3);
			summaryArea.setMaxLines(FeedUIHelper.dpToPx(5f));
			summaryArea.setTextSafely(summary.displayStr, 0);
			summaryArea.setFirstLineIndent(textMaxLine);
			summaryArea.setUnderline(!keepPadding);
			summaryArea.setBold(summary.isMore > 0);
			summaryArea.measure(keepPadding ? contentWidthWithPadding : contentWidth, 0);
			putArea(key, summaryArea);
		} else {
			summaryArea.onCellsChanged();
		}
		return summaryArea;
	}

	/**
	 * Returns 0 for a null summary; otherwise the value getLineAt gives for the summary text at
	 * the chosen width.
	 */
	public int measureSummaryHeight(CellSummary summary, boolean keepPadding) {
		int result = 0;

		if (summary != null) {

			// Styling is applied once, from the first call's keepPadding and isMore. Later calls
			// change only the text, so their keepPadding still picks the measuring width but not
			// the indent, underline or bold.
			if (summaryTextArea == null) {
				summaryTextArea = new FeedTextArea(6);
				summaryTextArea.setTextSizeDip(feedScaleCopy);
				summaryTextArea.setTextColor(color1);
				summaryTextArea.setMaxLines(FeedUIHelper.dpToPx(3f));
				summaryTextArea.setFirstLineIndent(keepPadding ? maxLinesDefault : textMaxLine);
				summaryTextArea.setUnderline(!keepPadding);
				summaryTextArea.setBold(summary.isMore > 0);
			}
			summaryTextArea.setTextSafely(summary.summary, 0);
			result = summaryTextArea.getLineAt(keepPadding ? summaryWidthWithIcon : textWidth);
		}

		return result;
	}

	/**
	 * 获取概要区域
	 *
	 * @param summary       概要信息
	 * @param fixedHeight   是否设置文字区域固定高度(固定行数)
	 * @return 生成的区域，已经测量
	 */
	public SubArea getSummaryAreaWithFlags(CellSummary summary, boolean keepPadding, String key, boolean fixedHeight, boolean autoSort) {
		// Passes headerIcon as false, and createSummaryArea does not read headerIcon.
		return createSummaryArea(summary, keepPadding, key, fixedHeight, autoSort, false);
	}

	/**
	 * 支持多色概要的文本区域生成
	 */
	public SubArea createSummaryArea(CellSummary summary, boolean keepPadding, String key, boolean fixedHeight, boolean autoSort, boolean headerIcon) {
		// summary must be non-null; displayStr is read before any check. A miss builds and styles
		// a type 6 area. A hit gets the new text and, when fixedHeight is set, the line limit,
		// indent and line height again, then recomputes cells without being measured here.
		FeedTextArea summaryArea = null;
		if (key != null) {
			summaryArea = (FeedTextArea) areaCache.get(key);
		}

		final String displayStr = summary.displayStr;

		if (summaryArea == null) {
			summaryArea = new FeedTextArea(6);
			summaryArea.setTextSizeDip(feedScaleCopy);
			summaryArea.setTextColor(color1);
			summaryArea.setMaxLines(FeedUIHelper.dpToPx(5f));
			summaryArea.setTextSafely(displayStr, 0);
			summaryArea.setFirstLineIndent(textMaxLine);
			summaryArea.setUnderline(true);
			summaryArea.setBold(summary.isMore > 0);
			// 多颜色概要
			CellSummary.SparkleWord sparkleWord = summary.sparkleWord;
			// Sparkle colours go in first, but applySuperFont replaces the cells whenever
			// super-font info exists, with animation colours or with none; the sparkle colours
			// survive only when that info is null.
			if (sparkleWord != null && !sparkleWord.isEmpty()) {
				summaryArea.setCells(sparkleWord.sparkle_color, sparkleWord.span_time);
			} else {
				summaryArea.setCells((ArrayList<Integer>) null, 0);
			}
			// 概要字体
			summaryArea.setFont(summary.getFontId(autoSort), summary.getFontUrl(autoSort), TextCellLayout.normalizeFontStyle(summary.getFontType(autoSort)));
			summaryArea.setLineSpacing(summary.getFontSize());
			applySuperFont(summary.getSuperFontInfo(autoSort), summaryArea);
			applySuperFont(summary.getSuperFontInfo(autoSort), summaryArea);

			// 固定高度的概要(fixedHeight)
			if (fixedHeight) {
				summaryArea.setFirstLineIndent(maxLinesDefault);
				summaryArea.setLineLimit(summary.minLine);
				summaryArea.setLineHeight(0);
				summaryArea.setUnderline(false);
				summaryArea.setBold(false);
				summaryArea.measure(textWidth - dp18, 0);
			} else {
				// Otherwise the config values go to the layout setters, the text ellipsizes, and
				// the span manager's state for this key, read only at creation, goes to
				// setSingleLine.
				summaryArea.setLineHeight(summaryExpandDirect);
				summaryArea.setParagraphSpacing(summaryMaxMaxLine);
				summaryArea.setCellPadding(summaryMinMaxLine);
				summaryArea.setLeftMargin(summaryShowNumUnExpand);
				summaryArea.setEllipsize(true);
				summaryArea.setSingleLine(FeedSpanManager.getInstance().getState(key));
				summaryArea.measure(keepPadding ? contentWidthWithPadding : contentWidth, 0);
			}

			putArea(key, summaryArea);
		} else {
			summaryArea.setTextSafely(displayStr, 0);
			if (fixedHeight) {
				summaryArea.setLineLimit(summary.minLine);
				summaryArea.setFirstLineIndent(maxLinesDefault);
				summaryArea.setLineHeight(0);
			}
			summaryArea.onCellsChanged();
		}
		return summaryArea;
	}

	/**
	 * Reads bit flags from lSparkleFlag: 1 sets the text colour, 2 passes shadow blur, x and y
	 * offsets (dip converted to pixels) and shadow colour to setPadding, 8 sets animated colour
	 * cells, and 4 sets a gradient. With null info, padding and gradient are reset while cells and
	 * text colour are left as they were.
	 */
	private void applySuperFont(QzoneSuperPersonalFontData.SuperFontInfo superFontInfo, FeedTextArea summaryArea) {
		if (superFontInfo == null) {
			summaryArea.setPadding(0, 0, 0, 0);
			summaryArea.setGradient(null, null, null);
		} else {
			// Example: flag 5 (1 | 4) sets the text colour and the gradient, resets the padding to
			// zeros and clears the cells.
			if ((superFontInfo.lSparkleFlag & 1L) != 0) {
				summaryArea.setTextColor(QzoneSuperPersonalFontData.SuperFontInfo.parseColor(superFontInfo.strTextColor));
			}
			if ((superFontInfo.lSparkleFlag & 2L) != 0) {
				summaryArea.setPadding(FeedUIHelper.dpToPx(superFontInfo.iShadowBlurRadius), FeedUIHelper.dpToPx(superFontInfo.iShadowOffsetX), FeedUIHelper.dpToPx(superFontInfo.iShadowOffsetY), QzoneSuperPersonalFontData.SuperFontInfo.parseColor(superFontInfo.strShadowColor));
			} else {
				summaryArea.setPadding(0, 0, 0, 0);
			}
			// Needs at least two colours. The span passed on is iTextColorSpanTime times the
			// number of steps between colours, so three colours at 500 give 500 * 2 = 1000.
			if ((superFontInfo.lSparkleFlag & 8L) != 0 && superFontInfo.vecTextColorAnimation != null && superFontInfo.vecTextColorAnimation.size() >= 2) {
				ArrayList<Integer> colorArray = new ArrayList<Integer>(superFontInfo.vecTextColorAnimation.size());
				int N = superFontInfo.vecTextColorAnimation.size();
				for (int i = 0; i < N; ++i) {
					colorArray.add(QzoneSuperPersonalFontData.SuperFontInfo.parseColor(superFontInfo.vecTextColorAnimation.get(i)));
				}
				summaryArea.setCells(colorArray, superFontInfo.iTextColorSpanTime * (N - 1));
			} else {
				summaryArea.setCells((ArrayList<Integer>) null, 0);
			}
			// Needs at least two colours and two positions; each array is sized from its own list,
			// and positions are narrowed from double to float.
			if ((superFontInfo.lSparkleFlag & 4L) != 0 && superFontInfo.vecGradientColor != null && superFontInfo.vecGradientColor.size() >= 2 && superFontInfo.vecGradientPosition != null && superFontInfo.vecGradientPosition.size() >= 2) {
				int N = superFontInfo.vecGradientColor.size();
				int[] colorArray = new int[N];
				for (int i = 0; i < N; ++i) {
					colorArray[i] = QzoneSuperPersonalFontData.SuperFontInfo.parseColor(superFontInfo.vecGradientColor.get(i));
				}
				N = superFontInfo.vecGradientPosition.size();
				float[] positionArray = new float[N];
				for (int i = 0; i < N; ++i) {
					positionArray[i] = (float) superFontInfo.vecGradientPosition.get(i).doubleValue();
				}
				GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
				// 0 to 3 select left-right, top-bottom, top-left to bottom-right and bottom-left
				// to top-right; any other value falls back to left-right.
				switch (superFontInfo.iGradientDirection) {
					case 0:
						orientation = GradientDrawable.Orientation.LEFT_RIGHT;
						break;
					case 1:
						orientation = GradientDrawable.Orientation.TOP_BOTTOM;
						break;
					case 2:
						orientation = GradientDrawable.Orientation.TL_BR;
						break;
					case 3:
						orientation = GradientDrawable.Orientation.BL_TR;
						break;
					default:
						orientation = GradientDrawable.Orientation.LEFT_RIGHT;
						break;
				}
				summaryArea.setGradient(colorArray, positionArray, orientation);
			} else {
				summaryArea.setGradient(null, null, null);
			}
		}
	}

	/**
	 * Builds a new type 6 area on every call and never touches areaCache; key is not read.
	 * headerIcon picks displayStr over the plain summary text, and the indent is -1.
	 */
	public SubArea getSummaryAreaSimple(CellSummary summary, boolean keepPadding, String key, boolean headerIcon) {
		FeedTextArea summaryArea = null;
		summaryArea = new FeedTextArea(6);
		summaryArea.setTextSizeDip(feedScaleCopy);
		summaryArea.setTextColor(color1);
		summaryArea.setMaxLines(FeedUIHelper.dpToPx(3f));
		summaryArea.setTextSafely(headerIcon ? summary.displayStr : summary.summary, 0);
		summaryArea.setFirstLineIndent(-1);
		summaryArea.setUnderline(!keepPadding);
		// 多颜色概要
		CellSummary.SparkleWord sparkleWord = summary.sparkleWord;
		if (sparkleWord != null && !sparkleWord.isEmpty()) {
			summaryArea.setCells(sparkleWord.sparkle_color, sparkleWord.span_time);
		} else {
			summaryArea.setCells((ArrayList<Integer>) null, 0);
		}
		// 概要字体
		summaryArea.setFont(summary.getFontId(false), summary.getFontUrl(false), TextCellLayout.normalizeFontStyle(summary.getFontType(false)));
		summaryArea.setLineSpacing(summary.getFontSize());
		// Font and super-font data come from the false variants, and with no fixed-height branch
		// the area is always measured at a content width.
		applySuperFont(summary.getSuperFontInfo(false), summaryArea);
		summaryArea.measure(keepPadding ? contentWidthWithPadding : contentWidth, 0);
		return summaryArea;
	}

	/**
	 * 获取图片区域
	 *
	 * @param pictureInfo   图片信息
	 * @return 生成的区域，已经测量
	 */
	public SubArea getPictureArea(CellPictureInfo pictureInfo, boolean keepPadding, String key, boolean clear) {
		// Type 7. clear forces a new area even on a hit, and it replaces the cached entry;
		// otherwise a hit is returned unchanged.
		FeedTextArea pictureArea = null;
		if (key != null) {
			pictureArea = (FeedTextArea) areaCache.get(key);
		}
		if (pictureArea == null || clear) {
			pictureArea = new FeedTextArea(7);
			pictureArea.setTextSizeDip(feedScaleCopy);
			pictureArea.setTextSafely(pictureInfo.displayStr, 0);
			pictureArea.measure(keepPadding ? contentWidthWithPadding : contentWidth, 0);
			putArea(key, pictureArea);
		}
		return pictureArea;
	}

	/**
	 * 获取播放栏用的用户行区域
	 *
	 * @param nickName -昵称
	 * @param label    -标签
	 * @param key      -缓存键
	 * @return 创建的区域，已经测量
	 */
	public SubArea getPlayBarUserArea(String nickName, String label, String key) {
		// A hit is returned as cached even if nickName or label changed. New areas are measured at
		// PlayBarUserArea.contentWidth.
		PlayBarUserArea ret = null;
		if (key != null) {
			ret = (PlayBarUserArea) areaCache.get(key);
		}
		if (ret == null) {
			ret = new PlayBarUserArea();
			ret.setLabel(label);
			ret.setTextSafely(nickName, 0);
			ret.measure(PlayBarUserArea.contentWidth, 0);
			putArea(key, ret);
		}

		return ret;
	}

	/**
	 * Null without an ad or with an empty title. Width starts at areaWidth, loses
	 * AdapterConst$UI.imageTallHeight when there is a picture and dp24 + dp60 when there is button
	 * text: with areaWidth 1020 and no picture, 1020 - (72 + 180) = 768.
	 */
	public SubArea getAdvTitleArea(CellQbossPsvAdv advData, String key) {
		FeedTextArea advTitleArea = null;
		if (advData == null || TextUtils.isEmpty(advData.getTitle())) {
			return advTitleArea;
		}
		if (key != null) {
			advTitleArea = (FeedTextArea) areaCache.get(key);
		}
		int wordWidth = areaWidth;
		if (advData.getPicdata() != null) {
			wordWidth = areaWidth - AdapterConst$UI.imageTallHeight;
		}
		if (advData.getBtnText() != null) {
			int buttonWidth = AreaManager.dp24 + AreaManager.dp60;
			wordWidth -= buttonWidth;
		}
		// The width is computed on every call but used only when a new area is built, so a cached
		// title keeps the width it was first measured at.
		if (advTitleArea == null) {
			advTitleArea = new FeedTextArea(71);
			advTitleArea.setTextSizeDip(16f);
			advTitleArea.setTextColor(FeedResources.getColor(23));
			advTitleArea.setTextSafely(advData.getTitle(), 0);
			advTitleArea.setMaxLines(FeedUIHelper.dpToPx(5f));
			advTitleArea.setFirstLineIndent(1);
			advTitleArea.setItalic(false);
			advTitleArea.measure(wordWidth, 0);
			putArea(key, advTitleArea);
		}

		return advTitleArea;
	}

	/**
	 * && binds tighter than ||, so null comes back when the ad is null, or when its summary is
	 * empty and there is no countdown. Width rules match getAdvTitleArea.
	 */
	public SubArea getAdvSummaryArea(CellQbossPsvAdv advData, String key) {
		FeedTextArea advSummaryArea = null;
		if (advData == null || TextUtils.isEmpty(advData.getSummary()) && advData.getCountDownTime() == 0) {
			return advSummaryArea;
		}

		if (key != null) {
			advSummaryArea = (FeedTextArea) areaCache.get(key);
		}
		int wordWidth = areaWidth;
		if (advData.getPicdata() != null) {
			wordWidth = areaWidth - AdapterConst$UI.imageTallHeight;
		}
		if (advData.getBtnText() != null) {
			int buttonWidth = AreaManager.dp24 + AreaManager.dp60;
			wordWidth -= buttonWidth;
		}
		if (advSummaryArea == null) {
			advSummaryArea = new FeedTextArea(72);
			advSummaryArea.setTextSizeDip(14f);
			advSummaryArea.setTextColor(Color.parseColor("#707070"));
			// A non-zero countdown takes precedence over the summary. For a cached area the
			// countdown branch below resets the text and measures again on every call, so the
			// countdown string stays current; a cached summary-only area is returned unchanged.
			if(advData.getCountDownTime() != 0){
				advSummaryArea.setTextSafely(advData.getCountDownString(), 0);
			}else{
				advSummaryArea.setTextSafely(advData.getSummary(), 0);
			}
			advSummaryArea.setMaxLines(FeedUIHelper.dpToPx(5f));
			advSummaryArea.setFirstLineIndent(2);
			advSummaryArea.setItalic(false);
			advSummaryArea.measure(wordWidth, 0);
			putArea(key, advSummaryArea);
		}else if(advData.getCountDownTime() != 0){
			advSummaryArea.setTextSafely(advData.getCountDownString(), 0);
			advSummaryArea.setMaxLines(FeedUIHelper.dpToPx(5f));
			advSummaryArea.setFirstLineIndent(2);
			advSummaryArea.setItalic(false);
			advSummaryArea.measure(wordWidth, 0);
		}

		return advSummaryArea;
	}

	/**
	 * Null without button text. A cached entry is returned as is, and when it is not a
	 * TextButtonArea its class is logged under the advdebug tag. A new button is 60 by 30 dip with
	 * 14-dip text, drawable 706 on its right and colour 21.
	 */
	public SubArea getAdvButtonArea(CellQbossPsvAdv advData, String key) {
		SubArea advButtonArea = null;
		if (advData == null || TextUtils.isEmpty(advData.getBtnText())) {
			return advButtonArea;
		}
		if (key != null) {
			advButtonArea = (SubArea) areaCache.get(key);
		}
		if (advButtonArea != null && !(advButtonArea instanceof TextButtonArea)) {
			FLog.d("advdebug", "" + String.valueOf(advButtonArea.getClass()));
		}
		int buttonWidth = AreaManager.dp60;
		if (advButtonArea == null) {
			String fontContent = advData.getBtnText();
			Drawable rightIcon = FeedGlobalEnv.getContext().getResources().getDrawable(FeedResources.getResourceId(706));
			advButtonArea = new TextButtonArea(73, 14.0f, AreaManager.dp60, dp30, rightIcon, fontContent, FeedResources.getColor(21));
			advButtonArea.measure(buttonWidth, 0);
			putArea(key, advButtonArea);
		}
		return advButtonArea;
	}

	/**
	 * Null without a parsed title. plain leaves room for a thumbnail, areaWidth - (int)(edgeMargin
	 * * 2.4) - thumb size; otherwise areaWidth - 2 * edgeMargin. forwardCard takes leftIndent off
	 * either.
	 */
	public SubArea getLeftThumbTitleArea(CellLeftThumb leftThumbData, boolean keepPadding, String key, boolean plain, boolean forwardCard) {
		FeedTextArea leftThumbTitleArea = null;
		if (leftThumbData == null || TextUtils.isEmpty(leftThumbData.getParseTitle())) {
			return leftThumbTitleArea;
		}
		if (key != null) {
			leftThumbTitleArea = (FeedTextArea) areaCache.get(key);
		}
		int wordWidth;
		if (plain) {
			//有缩略图时宽度
			wordWidth = areaWidth - (int) (edgeMargin * 2.4) - (keepPadding ? thumbHeight : thumbWidth);
		} else {
			wordWidth = areaWidth - 2 * edgeMargin;
		}
		// Example: areaWidth 1020, edgeMargin 30 and a 240-pixel thumb give 1020 - 72 - 240 = 708;
		// a forward card with leftIndent 180 gets 528.
		if (forwardCard) {
			wordWidth -= leftIndent;
		}
		if (leftThumbTitleArea == null) {
			leftThumbTitleArea = new FeedTextArea(8);
			leftThumbTitleArea.setTextSizeDip(keepPadding ? 14f : leftThumbScale);
			leftThumbTitleArea.setTextColor(FeedResources.getColor(23));
			leftThumbTitleArea.setTextSafely(leftThumbData.getParseTitle(), 0);
			leftThumbTitleArea.setMaxLines(FeedUIHelper.dpToPx(5f));
			leftThumbTitleArea.setFirstLineIndent(2);
			if (keepPadding) {
				leftThumbTitleArea.setItalic(false);
			} else {
				leftThumbTitleArea.setItalic(false);
			}
			leftThumbTitleArea.measure(wordWidth, 0);
			putArea(key, leftThumbTitleArea);
		} else if (leftThumbTitleArea.width != wordWidth) {
			// A cached area whose width differs from this call's is measured again and stored
			// again, so a layout change refits it; its text and styling stay as first built.
			leftThumbTitleArea.measure(wordWidth, 0);
			putArea(key, leftThumbTitleArea);
		}
		return leftThumbTitleArea;
	}

	/**
	 * Width rules and re-measuring match getLeftThumbTitleArea. With a title present and
	 * keepPadding false the text takes colour 9, otherwise colour 23; the indent is 1 with a title
	 * and 2 without, whatever keepPadding is.
	 */
	public SubArea getLeftThumbSummaryArea(CellLeftThumb leftThumbData, boolean keepPadding, String key, boolean plain, boolean forwardCard) {
		FeedTextArea leftThumbSummaryArea = null;
		if (leftThumbData == null || TextUtils.isEmpty(leftThumbData.getParseSummary())) {
			return leftThumbSummaryArea;
		}
		if (key != null) {
			leftThumbSummaryArea = (FeedTextArea) areaCache.get(key);
		}
		int wordWidth;
		if (plain) {
			wordWidth = areaWidth - (int) (edgeMargin * 2.4) - (keepPadding ? thumbHeight : thumbWidth);
		} else {
			wordWidth = areaWidth - 2 * edgeMargin;
		}
		if (forwardCard) {
			wordWidth -= leftIndent;
		}
		if (leftThumbSummaryArea == null) {
			leftThumbSummaryArea = new FeedTextArea(9);
			leftThumbSummaryArea.setTextSizeDip(keepPadding ? 14f : leftThumbFontSize);
			if (!TextUtils.isEmpty(leftThumbData.getParseTitle()) && !keepPadding) {
				leftThumbSummaryArea.setTextColor(FeedResources.getColor(9));
			} else {
				leftThumbSummaryArea.setTextColor(FeedResources.getColor(23));
			}
			leftThumbSummaryArea.setFont(leftThumbData.getFontId(false), leftThumbData.getFontUrl(false), leftThumbData.getFontType(false));
			leftThumbSummaryArea.setTextSafely(leftThumbData.getParseSummary(), 0);
			leftThumbSummaryArea.setMaxLines(FeedUIHelper.dpToPx(5f));
			if (keepPadding) {
				leftThumbSummaryArea.setFirstLineIndent(TextUtils.isEmpty(leftThumbData.getParseTitle()) ? 2 : 1);
			} else {

				if (TextUtils.isEmpty(leftThumbData.getParseTitle())) {
					leftThumbSummaryArea.setFirstLineIndent(2);
				} else {
					leftThumbSummaryArea.setFirstLineIndent(1);
				}
			}

			leftThumbSummaryArea.measure(wordWidth, 0);
			putArea(key, leftThumbSummaryArea);
		} else if (leftThumbSummaryArea.width != wordWidth) {
			leftThumbSummaryArea.measure(wordWidth, 0);
			putArea(key, leftThumbSummaryArea);
		}
		return leftThumbSummaryArea;
	}

	/**
	 * 获取有颜色区域
	 *
	 * @param content 内容
	 * @param key     缓存键
	 * @return 创建的区域，已经测量
	 */
	public SubArea getColorTextArea(String content, String key) {
		// Null for empty content. Built once per key as type 10 at 12 dip in colour 9, with dp15
		// as the third argument of setTextWithIndex, capped at areaWidth and measured to wrap its
		// content; a hit returns it unchanged.
		ColorFeedTextArea colorTextArea = null;
		if (!TextUtils.isEmpty(content)) {
			if (key != null) {
				colorTextArea = (ColorFeedTextArea) areaCache.get(key);
			}
			if (colorTextArea == null) {
				colorTextArea = new ColorFeedTextArea(10);
				colorTextArea.setTextSizeDip(fontSize12);
				colorTextArea.setTextColor(FeedResources.getColor(9));
				colorTextArea.setTextWithIndex(content, 0, dp15);
				colorTextArea.setLinkColor(FeedResources.getColor(9));
				colorTextArea.setMaxWidth(areaWidth);
				colorTextArea.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
				colorTextArea.setWrapped(true);
				putArea(key, colorTextArea);
			}
		}
		return colorTextArea;
	}

	/**
	 * 无图模式区域
	 *
	 * @param key     缓存键
	 * @return 创建的区域，已经测量
	 */
	public SubArea getNoPhotoModeArea(String key, boolean isAlternate) {
		// isAlternate picks icon561 over icon560 only when the area is built; a cached area keeps
		// its first icon whatever later calls pass.
		FeedNoPhotoModeArea ret = null;
		if (key != null) {
			ret = (FeedNoPhotoModeArea) areaCache.get(key);
		}
		if (ret == null) {
			ret = isAlternate ? new FeedNoPhotoModeArea(icon561) : new FeedNoPhotoModeArea(icon560);
			ret.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
			putArea(key, ret);
		}
		return ret;
	}

	/**
	 * 图片摄像区域用
	 *
	 * @param content 内容
	 * @param key     缓存键
	 * @return 创建的区域，已经测量
	 */
	public SubArea getPhotoShootArea(String content, String key) {
		// Null for empty content. Type 11 with icon gap 0 and indent 1; otherwise styled like
		// getColorTextArea, without the setWrapped call.
		PhotoShootArea ret = null;
		if (!TextUtils.isEmpty(content)) {
			if (key != null) {
				ret = (PhotoShootArea) areaCache.get(key);
			}
			if (ret == null) {
				ret = new PhotoShootArea(11);
				ret.setIconGap(0);
				ret.setTextSizeDip(fontSize12);
				ret.setTextColor(FeedResources.getColor(9));
				ret.setFirstLineIndent(1);
				ret.setTextWithIndex(content, 0, dp15);
				ret.setLinkColor(FeedResources.getColor(9));
				ret.setMaxWidth(areaWidth);
				ret.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
				putArea(key, ret);
			}
		}
		return ret;
	}

	/**
	 * 获取有颜色区域
	 *
	 * @param content     内容
	 * @param key         缓存键
	 * @param resetColor2 是否改为辅色
	 * @return 创建的区域，已经测量
	 */
	public SubArea getColorTextAreaEx(String content, String key, boolean resetColor2, CellTheme theme) {
		// Type 64, built once per key with setWrapped(false). The colour is chosen on every call,
		// hits included: the theme's minor colour first, then color3 when resetColor2 is set, else
		// colour 9.
		ColorFeedTextAreaEx colorTextArea = null;
		if (!TextUtils.isEmpty(content)) {
			if (key != null) {

				colorTextArea = (ColorFeedTextAreaEx) areaCache.get(key);

			}
			if (colorTextArea == null) {
				colorTextArea = new ColorFeedTextAreaEx(64);
				colorTextArea.setTextSizeDip(fontSize12);
				colorTextArea.setTextWithIndex(content, 0, dp15);
				colorTextArea.setLinkColor(FeedResources.getColor(9));
				colorTextArea.setMaxWidth(areaWidth);
				colorTextArea.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
				colorTextArea.setWrapped(false);
				putArea(key, colorTextArea);
			}
			if (theme != null) {
				colorTextArea.setTextColor(theme.minorForeColor);
			} else if (resetColor2) {
				colorTextArea.setTextColor(color3);
			} else {
				colorTextArea.setTextColor(FeedResources.getColor(9));
			}
		}
		return colorTextArea;
	}

	/**
	 * 获取引用区域
	 *
	 * @param content 内容
	 * @param key     缓存键
	 * @return 创建的区域，已经测量
	 */
	public SubArea getReferTextArea(String content, String key, boolean primaryColor) {
		// primaryColor becomes resetColor2 with no theme, so true gives color3 and false colour 9.
		return getReferTextAreaWithTheme(content, key, primaryColor, null);
	}

	/**
	 * 获取引用区域
	 * 
	 * @param content     内容
	 * @param key         缓存键
	 * @param resetColor2 是否改为辅色
	 * @return 创建的区域，已经测量
	 */
	public SubArea getReferTextAreaWithTheme(String content, String key, boolean resetColor2, CellTheme theme) {
		// Type 12 with the same colour order as getColorTextAreaEx, applied on every call; here
		// setWrapped(true) comes before measuring.
		ReferTextArea referTextArea = null;
		if (!TextUtils.isEmpty(content)) {
			if (key != null) {
				referTextArea = (ReferTextArea) areaCache.get(key);
			}
			if (referTextArea == null) {
				referTextArea = new ReferTextArea(12);

				referTextArea.setTextSizeDip(fontSize12);
				referTextArea.setTextWithIndex(content, 0, dp15);
				referTextArea.setLinkColor(FeedResources.getColor(9));
				referTextArea.setMaxWidth(areaWidth);
				referTextArea.setWrapped(true);
				referTextArea.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
				putArea(key, referTextArea);
			}
			if (theme != null) {
				referTextArea.setTextColor(theme.minorForeColor);
			} else if (resetColor2) {
				referTextArea.setTextColor(color3);
			} else {
				referTextArea.setTextColor(FeedResources.getColor(9));
			}
		}
		return referTextArea;
	}

	/**
	 * 获取引用区域
	 *
	 * @param content 内容
	 * @param key     缓存键
	 * @return 创建的区域，已经测量
	 */
	public SubArea getReferSmallArea(String content, String key) {
		// Also type 12, but in color2 with link colour 21, text set without the dp15 index, and a
		// max width 80 dip under areaWidth. Its colour is fixed at creation.
		ReferTextArea referSmallArea = null;
		if (!TextUtils.isEmpty(content)) {
			if (key != null) {
				referSmallArea = (ReferTextArea) areaCache.get(key);
			}
			if (referSmallArea == null) {
				referSmallArea = new ReferTextArea(12);
				referSmallArea.setTextSizeDip(fontSize12);
				referSmallArea.setLinkColor(FeedResources.getColor(21));
				referSmallArea.setTextColor(color2);
				referSmallArea.setTextSafely(content, 0);
				referSmallArea.setWrapped(true);
				referSmallArea.setMaxWidth(areaWidth - dp80);
				referSmallArea.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
				putArea(key, referSmallArea);
			}
		}
		return referSmallArea;
	}

	/**
	 * 获取有颜色小区域
	 *
	 * @param content 内容
	 * @param key     缓存键
	 * @return 创建的区域，已经测量
	 */
	public SubArea getColorSmallArea(String content, String key) {
		// Uses type 13.
		return getColorSmallArea(content, key, 13);
	}

	/**
	 * Style is set only when the area is built, but the text is replaced and measured on every
	 * call, so a hit shows the current content. A cached entry keeps the type it was created with,
	 * whatever type a later caller passes for the same key.
	 */
	private SubArea getColorSmallArea(String content, String key, int areaType) {
		ColorFeedTextArea colorSmallArea = null;
		if (key != null) {
			colorSmallArea = (ColorFeedTextArea) areaCache.get(key);
		}
		if (colorSmallArea == null) {
			colorSmallArea = new ColorFeedTextArea(areaType);
			colorSmallArea.setTextSizeDip(fontSize12Alt);
			colorSmallArea.setTextColor(color2);
			colorSmallArea.setLinkColor(color3);
			colorSmallArea.setFirstLineIndent(1);
			putArea(key, colorSmallArea);
		}
		colorSmallArea.setTextWithIndex(content, 0, dp14);
		colorSmallArea.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
		return colorSmallArea;
	}

	/**
	 * The description line of a local ad: the small colour text of getColorSmallArea, as area type
	 * 50, whose click reports the ad's title info.
	 */
	public SubArea getLocalAdDescArea(BusinessFeedData feed) {
		// The key is the user's desuniKey plus "_localAd", so each user gets one cached line whose
		// text is refreshed on every call; feed.getUser() must be non-null.
		return getColorSmallArea(feed.getUser().qzoneDesc, feed.getUser().desuniKey + "_localAd", 50);
	}

	/**
	 * 获取标题区域
	 *
	 * @return 生成的区域，已经测量
	 */
	public SubArea getBusinessTitleArea(BusinessFeedData feed) {
		// Always a new uncached type 50 area: qzoneDesc is parsed into cells, the net-image cells
		// are rescaled, and links are switched off after measuring.
		String titleStr = feed.getUser().qzoneDesc;

		FeedTextArea businessTextArea = new FeedTextArea(50);
		businessTextArea.setTextSizeDip(fontSize12Alt);
		businessTextArea.setFirstLineIndent(1);
		businessTextArea.setTextWithCell(titleStr, null, false);
		scaleNetImageCells(businessTextArea.getCells());
		businessTextArea.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
		businessTextArea.setLinkEnabled(false);
		return businessTextArea;
	}

	public TimeDelArea getTimeDelArea(BusinessFeedData feed, String key, CellTheme theme) {

		// Null when feed or its comm info is missing. Built once per key with a timeAreaWidth cap;
		// the delete time is set and the area measured on every call, and a non-null theme
		// recolours it.
		if (feed == null || feed.getFeedCommInfo() == null) {
			return null;
		}
		TimeDelArea timeDelArea = null;
		if (key != null) {
			timeDelArea = (TimeDelArea) areaCache.get(key);
		}
		if (timeDelArea == null) {
			timeDelArea = new TimeDelArea();
			timeDelArea.setTextSizeDip(fontSize12Alt);
			timeDelArea.setTextColor(color2);
			timeDelArea.setFirstLineIndent(1);

			timeDelArea.setMaxWidth(timeAreaWidth);
			putArea(key, timeDelArea);
		}
		timeDelArea.setDelTime(feed.getFeedCommInfo().feedsDelTime);
		timeDelArea.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);

		if (theme != null) {
			timeDelArea.setTextColor(theme.minorForeColor);
		}
		return timeDelArea;
	}

	/**
	 * Null for empty content. A hit keeps its old text unless reset is true; then the text is
	 * replaced and measured against the current timeAreaWidth.
	 */
	public SubArea getTimeLbsArea(String content, String key, boolean reset, CellTheme theme) {

		if (TextUtils.isEmpty(content)) {
			return null;
		}
		TimeLbsArea timeLbsArea = null;
		if (key != null) {
			timeLbsArea = (TimeLbsArea) areaCache.get(key);
		}
		if (timeLbsArea == null) {
			timeLbsArea = new TimeLbsArea();
			timeLbsArea.setTextSizeDip(fontSize12Alt);
			timeLbsArea.setTextColor(color2);
			timeLbsArea.setFirstLineIndent(1);
			timeLbsArea.setTextSafely(content, 0);

			timeLbsArea.setMaxWidth(timeAreaWidth);
			timeLbsArea.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);

			putArea(key, timeLbsArea);
		} else if (reset) {
			timeLbsArea.setTextSafely(content, 0);

			timeLbsArea.setMaxWidth(timeAreaWidth);
			timeLbsArea.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
		}

		if (theme != null) {
			timeLbsArea.setTextColor(theme.minorForeColor);
		}
		return timeLbsArea;
	}

	/**
	 * 获取昵称区域
	 *
	 * @return 创建的区域，已经测量
	 */
	public SubArea getNickNameArea(BusinessFeedData feed, boolean primaryColor) {
		// Null without a feed or nickname, so feed.getUser() and getFeedCommInfo() must be
		// non-null past this check. feedsAttr & 28 tests the bits 4, 8 and 16, and any one enables
		// the public bubble.
		if (feed == null || TextUtils.isEmpty(feed.getUser().nickName)) {
			return null;
		}
		boolean showPublicBubble = (feed.getFeedCommInfo().feedsAttr & 28) > 0;
		boolean showPrivateBubble = feed.feedType == 4098;
		boolean showPublicInfoIcon = feed.feedType == 2;
		// result unused; the calls are still made
		if (feed.parentFeedData != null && feed.parentFeedData.isFriendLikeContainer()) {
		}
		NickNameArea nickNameArea = null;
		if (feed.getNickNameKey() != null) {
			nickNameArea = (NickNameArea) areaCache.get(feed.getNickNameKey());
		}
		// Rebuilt when the bound user is a different object (reference comparison) and on every
		// call for feed types 4098 and 2. Width order: private bubble (a third of the screen with
		// a v2 title, else half, 360 or 540 on 1080 pixels), public bubble, shown header, else
		// timeAreaWidth.
		if (nickNameArea == null || nickNameArea.user != feed.getUser() || showPrivateBubble || showPublicInfoIcon) {
			nickNameArea = new NickNameArea();
			nickNameArea.bindUser(feed.getUser(), false, showPrivateBubble, feed.getFeedCommInfo().isBizRecomFeeds());
			if (showPrivateBubble) {
				if (feed.getTitleInfoV2() != null && !TextUtils.isEmpty(feed.getTitleInfoV2().title)) {
					nickNameArea.setMaxWidth(screenWidth / 3);
				} else {
					nickNameArea.setMaxWidth(screenWidth / 2);
				}
				nickNameArea.setTextColor(FeedResources.getColor(23));
				nickNameArea.setTextSizeDip(16f);
			} else if (showPublicBubble) {
				nickNameArea.setMaxWidth(iconLineWidth);
			} else if (feed.getHeader() != null && feed.getHeader().isShowHeader()) {
				nickNameArea.setMaxWidth(headerNickWidth);
			} else {
				nickNameArea.setMaxWidth(timeAreaWidth);
			}
			nickNameArea.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
			putArea(feed.getNickNameKey(), nickNameArea);
		}
		// Theme, primaryColor's color3 and the flash state are applied on every call, hits
		// included; color3 is set after the theme.
		nickNameArea.setTheme(feed.getCellTheme());
		if (primaryColor) {
			nickNameArea.setTextColor(color3);
		}
		nickNameArea.setFlashEnabled(feed.getUser().isNickNameFlash != 0);
		return nickNameArea;
	}

	/**
	 * Null without a feed or when vipShowType is 4. An area that measures zero wide is dropped,
	 * not cached, so the next call binds and measures again; others are cached under the feed's
	 * standalone-icon key.
	 */
	public SubArea getStandaloneIconArea(BusinessFeedData feed) {
		if (feed == null) {
			return null;
		}

		if (feed.getUser().vipShowType == 4) {
			return null;
		}

		StandaloneIconArea standaloneIconArea = null;
		if (feed.getStandaloneIconKey() != null) {
			standaloneIconArea = (StandaloneIconArea) areaCache.get(feed.getStandaloneIconKey());
		}
		if (standaloneIconArea == null) {
			standaloneIconArea = new StandaloneIconArea();
			standaloneIconArea.bindMedal(feed.getUser().medal, feed);
			standaloneIconArea.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
			if (standaloneIconArea.getWidth() == 0) {
				standaloneIconArea = null;
			} else {
				putArea(feed.getStandaloneIconKey(), standaloneIconArea);
			}
		}
		return standaloneIconArea;
	}

	/**
	 * Only live medals of type 2 give an area; caching and the zero-width rule match
	 * getStandaloneIconArea.
	 */
	public SubArea getLiveMedalArea(BusinessFeedData feed) {
		if (feed == null || feed.getUser() == null || feed.getUser().liveShowMedal == null || feed.getUser().liveShowMedal.medalType != 2) {
			return null;
		}

		LiveMedalArea mLiveMedalArea = null;
		if (feed.getLivemedalKey() != null) {
			mLiveMedalArea = (LiveMedalArea) areaCache.get(feed.getLivemedalKey());
		}
		if (mLiveMedalArea == null) {
			mLiveMedalArea = new LiveMedalArea();
			mLiveMedalArea.loadMedal(feed.getUser().liveShowMedal, feed);
			mLiveMedalArea.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
			if (mLiveMedalArea.getWidth() == 0) {
				mLiveMedalArea = null;
			} else {
				putArea(feed.getLivemedalKey(), mLiveMedalArea);
			}
		}
		return mLiveMedalArea;
	}

	/**
	 * Needs isSweetVip non-zero and vipShowType other than 4; caching and the zero-width rule
	 * match getStandaloneIconArea.
	 */
	public SubArea getLoverZoneIconArea(BusinessFeedData feed) {
		if (feed == null || feed.getUser() == null || feed.getUser().isSweetVip == 0) {
			return null;
		}
		if (feed.getUser().vipShowType == 4) {
			return null;
		}

		LoverZoneIconArea loverZoneIconArea = null;
		if (feed.getLoverZoneKey() != null) {
			loverZoneIconArea = (LoverZoneIconArea) areaCache.get(feed.getLoverZoneKey());
		}
		if (loverZoneIconArea == null) {
			loverZoneIconArea = new LoverZoneIconArea();
			loverZoneIconArea.setFeedData(feed);
			loverZoneIconArea.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
			if (loverZoneIconArea.getWidth() == 0) {
				loverZoneIconArea = null;
			} else {
				putArea(feed.getLoverZoneKey(), loverZoneIconArea);
			}
		}
		return loverZoneIconArea;
	}

	/**
	 * 获取星钻
	 */
	public SubArea getStarVipIconArea(BusinessFeedData feed) {
		// Same rules as getStandaloneIconArea, with the user bound to a StarVipIconArea.
		if (feed == null) {
			return null;
		}

		if (feed.getUser().vipShowType == 4) {
			return null;
		}
		StarVipIconArea starVipIconArea = null;
		if (feed.getStarVipKey() != null) {
			starVipIconArea = (StarVipIconArea) areaCache.get(feed.getStarVipKey());
		}
		if (starVipIconArea == null) {
			starVipIconArea = new StarVipIconArea();
			starVipIconArea.bindUser(feed.getUser(), feed);
			starVipIconArea.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
			if (starVipIconArea.getWidth() == 0) {
				starVipIconArea = null;
			} else {
				putArea(feed.getStarVipKey(), starVipIconArea);
			}
		}
		return starVipIconArea;
	}

	/**
	 * 获取黄钻
	 */
	public SubArea getYellowVipIconArea(BusinessFeedData feed) {
		// Same rules as getStandaloneIconArea, with the user bound through bind.
		if (feed == null) {
			return null;
		}

		if (feed.getUser().vipShowType == 4) {
			return null;
		}
		YellowVipIconArea yellowVipIconArea = null;
		if (feed.getYellowVipKey() != null) {
			yellowVipIconArea = (YellowVipIconArea) areaCache.get(feed.getYellowVipKey());
		}
		if (yellowVipIconArea == null) {
			yellowVipIconArea = new YellowVipIconArea();
			yellowVipIconArea.bind(feed.getUser(), feed);
			yellowVipIconArea.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
			if (yellowVipIconArea.getWidth() == 0) {
				yellowVipIconArea = null;
			} else {
				putArea(feed.getYellowVipKey(), yellowVipIconArea);
			}
		}
		return yellowVipIconArea;
	}

	/**
	 * Null without a feed or when fakeType is 0 or 1. Unlike the other icon getters, the area is
	 * cached before binding and is cleared, rebound and measured on every call; a zero width
	 * returns null while the entry stays cached.
	 */
	public SubArea getFamousSpaceIconArea(BusinessFeedData feed) {
		if (feed == null || feed.getLocalInfo().fakeType == 0 || feed.getLocalInfo().fakeType == 1) {
			return null;
		}
		FamousSpaceIconArea famousSpaceIconArea = null;
		if (feed.getFamousKey() != null) {
			famousSpaceIconArea = (FamousSpaceIconArea) areaCache.get(feed.getFamousKey());
		}
		if (famousSpaceIconArea == null) {
			famousSpaceIconArea = new FamousSpaceIconArea();
			putArea(feed.getFamousKey(), famousSpaceIconArea);
		}
		famousSpaceIconArea.clear();
		famousSpaceIconArea.bindUser(feed.getUser(), feed);
		famousSpaceIconArea.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
		if (famousSpaceIconArea.getWidth() == 0) {
			famousSpaceIconArea = null;
		}
		return famousSpaceIconArea;
	}

	/**
	 * Type 25, rebuilt when reset is true; leftIconID is not read. Without primaryColor the text
	 * gets icon548 as a "praise" cell at its intrinsic width and the icon gap grows from dp3 to
	 * dp4; with it, the text is set with flag 7 and no icon.
	 */
	public SubArea getLikeArea(String content, boolean leftIconID, String key, boolean reset, boolean primaryColor) {
		FeedTextAreaEx redPocketArea = null;
		if (key != null) {
			redPocketArea = (FeedTextAreaEx) areaCache.get(key);
		}
		if (redPocketArea == null || reset) {
			redPocketArea = new FeedTextAreaEx(25);
			redPocketArea.setTextSizeDip(fontSize14);
			redPocketArea.setIconGap(dp3);
			redPocketArea.setTag(Boolean.valueOf(false));
			redPocketArea.setTextColor(color3);
			redPocketArea.setMaxLines(dp4);
			if (!primaryColor) {
				redPocketArea.setTextWithEmoCell(content, "praise", icon548, icon548.getIntrinsicWidth());
				redPocketArea.setIconGap(dp4);
			} else {
				redPocketArea.setTextSafely(content, 7);
			}
			redPocketArea.setMaxWidth(areaWidth);
			redPocketArea.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
			redPocketArea.setWrapped(true);
			putArea(key, redPocketArea);
		}
		return redPocketArea;
	}

	/**
	 * Type 76 "forward" line with icon801 at its intrinsic width; rebuilt on reset, otherwise a
	 * hit is returned as is.
	 */
	public SubArea getForwardArea(String content, String key, boolean reset) {
		FeedTextAreaEx forwardArea = null;
		if (key != null) {
			forwardArea = (FeedTextAreaEx) areaCache.get(key);
		}
		if (forwardArea == null || reset) {
			forwardArea = new FeedTextAreaEx(76);
			forwardArea.setTextSizeDip(fontSize14);
			forwardArea.setMaxLines(dp4);
			forwardArea.setTextColor(color3);
			forwardArea.setTextWithEmoCell(content, "forward", icon801, icon801.getIntrinsicWidth());
			forwardArea.setIconGap(dp4);
			forwardArea.setTag(Boolean.valueOf(false));
			forwardArea.setMaxWidth(areaWidth);
			forwardArea.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
			forwardArea.setWrapped(true);
			putArea(key, forwardArea);
		}
		return forwardArea;
	}

	/**
	 * Type 78 with icon812. There is no reset, so the count text is fixed once the key is cached.
	 */
	public SubArea getCommentCountArea(String content, String key) {
		FeedTextAreaEx commentCountArea = null;
		if (key != null) {
			commentCountArea = (FeedTextAreaEx) areaCache.get(key);
		}
		if (commentCountArea == null) {
			commentCountArea = new FeedTextAreaEx(78);
			commentCountArea.setTextSizeDip(fontSize14);
			commentCountArea.setMaxLines(dp4);
			commentCountArea.setTextColor(color3);
			commentCountArea.setTextWithEmoCell(content, "commentCount", icon812, icon812.getIntrinsicWidth());
			commentCountArea.setIconGap(dp4);
			commentCountArea.setTag(Boolean.valueOf(false));
			commentCountArea.setMaxWidth(areaWidth);
			commentCountArea.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
			commentCountArea.setWrapped(true);
			putArea(key, commentCountArea);
		}
		return commentCountArea;
	}

	/**
	 * leftIconID and reset are not read; the result is type 65 with icon749 at its intrinsic
	 * width.
	 */
	public SubArea getRedBonusArea(String content, boolean leftIconID, String key, boolean reset) {

		// the cached area is looked up but always replaced
		if ((key != null ? (FeedTextAreaEx) areaCache.get(key) : null) != null) {
		}

		FeedTextAreaEx redPocketAreaEx = new FeedTextAreaEx(65);
		redPocketAreaEx.setTextSizeDip(fontSize14);
		redPocketAreaEx.setMaxLines(dp4);
		redPocketAreaEx.setTextColor(color3);
		redPocketAreaEx.setTextWithEmoCell(content, "redpocket", icon749, icon749.getIntrinsicWidth());
		redPocketAreaEx.setIconGap(dp4);
		redPocketAreaEx.setTag(Boolean.valueOf(false));
		redPocketAreaEx.setMaxWidth(areaWidth);
		redPocketAreaEx.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
		redPocketAreaEx.setWrapped(true);
		putArea(key, redPocketAreaEx);

		return redPocketAreaEx;
	}

	/**
	 * Type 68 with icon753, whose width is passed as dp13 rather than the drawable's intrinsic
	 * width.
	 */
	public SubArea getLuckyMoneyArea(String content, boolean leftIconID, String key, boolean reset) {

		// the cached area is looked up but always replaced
		if ((key != null ? (FeedTextAreaEx) areaCache.get(key) : null) != null) {
		}

		FeedTextAreaEx redPocketAreaSp = new FeedTextAreaEx(68);
		redPocketAreaSp.setTextSizeDip(fontSize14);
		redPocketAreaSp.setMaxLines(dp4);
		redPocketAreaSp.setTextColor(color3);
		redPocketAreaSp.setTextWithEmoCell(content, "spaceredpocket", icon753, dp13);
		redPocketAreaSp.setIconGap(dp4);
		redPocketAreaSp.setTag(Boolean.valueOf(false));
		redPocketAreaSp.setMaxWidth(areaWidth);
		redPocketAreaSp.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
		redPocketAreaSp.setWrapped(true);
		putArea(key, redPocketAreaSp);

		return redPocketAreaSp;
	}

	/**
	 * Type 25 as a ColorFeedTextArea, rebuilt on reset. content is parsed with flag 7, then
	 * setText(contentTrim) follows before measuring against screenWidth - rightIndent.
	 */
	public SubArea getColorSubArea(String content, String contentTrim, String key, boolean reset) {
		ColorFeedTextArea colorSubArea = null;
		if (key != null) {
			colorSubArea = (ColorFeedTextArea) areaCache.get(key);
		}
		if (colorSubArea == null || reset) {
			colorSubArea = new ColorFeedTextArea(25);
			colorSubArea.setTextSizeDip(fontSize14);
			colorSubArea.setFirstLineIndent(1);
			colorSubArea.setTextColor(color1);
			colorSubArea.setLinkColor(color1);
			colorSubArea.setTextSafely(content, 7);
			colorSubArea.setText(contentTrim);
			colorSubArea.setMaxWidth(screenWidth - rightIndent);
			colorSubArea.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
			putArea(key, colorSubArea);
		}
		return colorSubArea;
	}

	public SubArea getTextAreaPlain(String text, String key) {
		return getTextAreaEx(text, key, false);
	}

	/**
	 * Type 30, cached only with a non-null key. setWrapped gets the inverse of isMultiline, so
	 * getTextAreaPlain produces setWrapped(true).
	 */
	public SubArea getTextAreaEx(String text, String key, boolean isMultiline) {
		FeedTextAreaEx textArea;
		if (key != null) {
			textArea = (FeedTextAreaEx) areaCache.get(key);
		} else {
			textArea = null;
		}

		if (textArea == null) {
			textArea = new FeedTextAreaEx(30);
			textArea.setTextSizeDip(fontSize14);
			textArea.setTextColor(FeedResources.getColor(9));
			textArea.setTextWithIcon(text, 7, null);
			textArea.setIconGap(dp4);
			textArea.setWrapped(!isMultiline);
			textArea.setMaxWidth(areaWidth);
			textArea.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
			if (key != null) {
				putArea(key, textArea);
			}
		}
		return textArea;
	}

	/**
	 * Null without active-ad copy. The key joins feedskey with the copy's hashCode, so new copy
	 * gets a new entry and the old one stays cached. Flag 9, color3, max width areaWidth - dp80.
	 */
	public SubArea getActiveAdvArea(BusinessFeedData feed) {
		FeedTextArea activeAdvArea = null;
		CellActiveAdv activeAdv = feed.getActiveAdv();
		if (activeAdv == null || TextUtils.isEmpty(activeAdv.upCopy)) {
			return null;
		}
		String upCopy = activeAdv.upCopy;
		String key = feed.getFeedCommInfo().feedskey + String.valueOf(upCopy.hashCode());
		if (key != null) {
			activeAdvArea = (FeedTextArea) areaCache.get(key);
		}
		if (activeAdvArea == null) {
			activeAdvArea = new FeedTextArea(40);
			activeAdvArea.setTextColor(color3);
			activeAdvArea.setFirstLineIndent(1);
			activeAdvArea.setTextSizeDip(leftThumbScale);
			activeAdvArea.setMaxWidth(areaWidth - dp80);
			activeAdvArea.setTextSafely(upCopy, 9);
			activeAdvArea.measure(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
			putArea(key, activeAdvArea);
		}
		return activeAdvArea;
	}

	/**
	 * 获得hint 区域对象
	 */
	public SubArea getHintArea(String text, String key) {
		// Null for empty text. Type 5 like titles, 16 dip in color1, text set without parsing,
		// cell gap 1, unwrapped and measured at MATCH_PARENT.
		FeedTextArea hintArea = null;
		if (!TextUtils.isEmpty(text)) {
			if (key != null) {
				hintArea = (FeedTextArea) areaCache.get(key);
			}
			if (hintArea == null) {
				hintArea = new FeedTextArea(5);
				hintArea.setTextColor(color1);
				hintArea.setFirstLineIndent(1);
				hintArea.setTextSizeDip(16f);
				hintArea.setTextNoParse(text);

				hintArea.setCellGap(1);
				hintArea.setWrapped(false);
				hintArea.measure(ViewGroup.LayoutParams.MATCH_PARENT, 0);
				putArea(key, hintArea);
			}
		}
		return hintArea;
	}

	/**
	 * Halves each NetImageCell's stored width and height and converts them from dip to pixels in
	 * place; other cells are untouched and null is ignored. A 40 by 40 cell becomes dpToPx(20)
	 * each way. A second call on the same list scales again, which is why getBusinessTitleArea
	 * runs it once on freshly parsed cells.
	 */
	public void scaleNetImageCells(ArrayList<TextCell> cells) {
		if (cells != null) {
			for (TextCell cell : cells) {
				if (cell instanceof NetImageCell) {
					((NetImageCell) cell).mHeight = FeedUIHelper.dpToPx((((NetImageCell) cell).mHeight) / 2);
					((NetImageCell) cell).mWidth = FeedUIHelper.dpToPx(((NetImageCell) cell).mWidth / 2);
				}
			}
		}
	}
}
