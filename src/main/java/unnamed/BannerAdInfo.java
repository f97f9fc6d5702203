/*
 * Plain data holder for one banner entry, whose public fields (order, expiry, ad and fee payloads,
 * text, URLs and lists) callers read and write directly. A new instance starts out not clickable,
 * visible and fully opaque.
 */
package unnamed;

import com.syteria.component.banner.BusinessADBannerData;
import com.syteria.personalize.model.CustomBannerFeeData;

import java.util.ArrayList;
import java.util.Map;

public class BannerAdInfo {
	public int sortOrder;
	public long expireTime;
	public BusinessADBannerData adBannerData;
	public CustomBannerFeeData feeData;
	public String reportKey;
	public Map extras;
	public int flag;
	public String jumpUrl;
	public ArrayList tagList;
	public String title;
	public int type;
	public ArrayList itemList;
	public int count;
	public boolean clickable;
	public boolean visible;
	public String desc;
	public String iconUrl;
	public String bannerId;
	public ArrayList bannerList;
	public AlbumBannerInfo layout;
	public String picUrl;
	public int position;
	/**
	 * 0xff is 255, the top of the 8-bit alpha range, so the banner starts fully opaque.
	 */
	public int alpha = 0xff;
    public BannerAdInfo(){
        clickable = false;
        visible = true;
    } 
}
