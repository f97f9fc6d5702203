/*
 * Holds the display fields of one banner as strings, parsed from a JSON array by parseList.
 * NewStyleBanner.bindData reads these fields and converts the numeric ones with Integer.valueOf or
 * Long.parseLong when it fills the card views.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerData
{
	private static final String KEY_SCHEME_URL = "scheme_url";
	private static final String KEY_BGM_PIC_COVER_RIGHT = "bgm_pic_cover_right";
	private static final String KEY_BGM_PIC_COVER_LEFT = "bgm_pic_cover_left";
	private static final String KEY_FLOATING_GIF = "floating_gif";
	private static final String KEY_URL = "url";
	private static final String KEY_PIC_TYPE = "pic_type";
	private static final String KEY_PICTURE = "picture";
	private static final String KEY_ADV_MARK = "adv_mark";
	private static final String KEY_BUTTON_TEXT = "button_text";
	private static final String KEY_CORNER_MARK = "corner_mark";
	private static final String KEY_CONTENT_TEXT = "content_text";
	private static final String KEY_END_TIME = "end_time";
	private static final String KEY_NICK_PATTERN = "nick_pattern";
	private static final String KEY_SUB_TITLE_TYPE = "sub_title_type";
	private static final String KEY_TITLE = "title";
	/**
	 * Values 0 and 1 select one of two mark images, 2 hides the mark, and any other number leaves
	 * the mark view unchanged.
	 */
	public String advMark; //角标类型
	/**
	 * parseList does not set this field, so it keeps the default 0.
	 */
	public int bannerType;
	public String bgmPicCoverLeft;//左小图
	public String bgmPicCoverRight;//右小图
	public String buttonText;//浮层按钮文字
	public String contentText;
	/**
	 * 0 or an unknown number hides the arrow icon, and 1 to 3 select one of three arrow images.
	 */
	public String cornerMark; //小箭头
	/**
	 * Read as epoch seconds. A non-numeric value becomes 0, so the countdown counts as already
	 * finished.
	 */
	public String endTime; //倒计时
	public String floatingGif;
	/**
	 * Text holding a {nickname} placeholder, which bindData replaces with the user's nickname cut
	 * to width 6.
	 */
	public String nickPattern;
	/**
	 * "1" selects the GIF view and any other number the still picture. A non-numeric string makes
	 * Integer.valueOf throw NumberFormatException in bindData.
	 */
	public String picType;
	public String picture;
	public String schemeUrl;
	public String subTitleType; //0是普通文字 1是倒计时 2是昵称
	public String title; //帖子标题
	public String url;

	/**
	 * Builds one BannerData per array element, in array order. A malformed string or an element
	 * that is not an object throws JSONException. Keys that are missing come back as empty strings
	 * from optString, so every parsed field is non-null. Returns a raw ArrayList of BannerData.
	 */
	public static ArrayList parseList(String paramString)
		throws JSONException
	{
		JSONArray localJSONArray = new JSONArray(paramString);
		ArrayList localArrayList = new ArrayList();
		for (int i = 0; i < localJSONArray.length(); i++)
		{
			JSONObject localJSONObject = localJSONArray.getJSONObject(i);
			BannerData localBannerData = new BannerData();
			localArrayList.add(localBannerData);
			localBannerData.picture = localJSONObject.optString("picture");
			localBannerData.picType = localJSONObject.optString("pic_type");
			localBannerData.title = localJSONObject.optString("title");
			localBannerData.subTitleType = localJSONObject.optString("sub_title_type");
			localBannerData.nickPattern = localJSONObject.optString("nick_pattern");
			localBannerData.endTime = localJSONObject.optString("end_time");
			localBannerData.contentText = localJSONObject.optString("content_text");
			localBannerData.cornerMark = localJSONObject.optString("corner_mark");
			localBannerData.buttonText = localJSONObject.optString("button_text");
			localBannerData.advMark = localJSONObject.optString("adv_mark");
			localBannerData.bgmPicCoverLeft = localJSONObject.optString("bgm_pic_cover_left");
			localBannerData.bgmPicCoverRight = localJSONObject.optString("bgm_pic_cover_right");
			localBannerData.floatingGif = localJSONObject.optString("floating_gif");
			localBannerData.schemeUrl = localJSONObject.optString("scheme_url");
			localBannerData.url = localJSONObject.optString("url");
		}
		return localArrayList;
	}
}
