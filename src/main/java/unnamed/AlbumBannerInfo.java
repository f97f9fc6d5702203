/*
 * Holds an album type and an optional banner config, and gives null-safe access to the config's
 * title strings. Each getter returns null and each has-check returns false when config is unset.
 * The has-checks also return false for an empty string, so a maintainer should test with a
 * has-check before showing a title.
 */
package unnamed;

import NS_MOBILE_PHOTO.feeds_video_actalbum_config;

import android.text.TextUtils;

import java.util.ArrayList;

public final class AlbumBannerInfo
{
	public feeds_video_actalbum_config config;
	public int albumType;
	public ArrayList tags;
	public ArrayList pics;

	public AlbumBannerInfo(int albumType)
	{
		this.albumType = albumType;
	}

	public boolean isVideoAlbum()
	{
		// Only album types 2 and 3 count as video albums; every other value returns false.
		return albumType == 2 || albumType == 3;
	}

	public boolean hasBannerTitle()
	{
		return config != null && !TextUtils.isEmpty(config.banner_title);
	}

	public String getBannerTitle()
	{
		return config != null ? config.banner_title : null;
	}

	public String getBannerMainTitle()
	{
		return config != null ? config.banner_main_title : null;
	}

	public boolean hasBannerMainTitle()
	{
		return config != null && !TextUtils.isEmpty(config.banner_main_title);
	}

	public boolean hasBannerSubTitle()
	{
		return config != null && !TextUtils.isEmpty(config.banner_sub_title);
	}

	public String getBannerSubTitle()
	{
		return config != null ? config.banner_sub_title : null;
	}

	public String getBannerBtnTitle()
	{
		return config != null ? config.banner_btn_title : null;
	}
}
