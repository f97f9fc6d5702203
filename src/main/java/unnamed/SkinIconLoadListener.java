/*
 * Installs downloaded skin images as FeedItemView's shared static icons, then asks the owner's
 * handler to refresh its adapter so the new icons appear. Each download token selects one icon
 * slot. Each bitmap is treated as extra-high-density artwork and retargeted to the screen density
 * before it is stored. Failed downloads and null bitmaps change nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import cooperation.qzone.util.ResDownloadManger;
import com.syteria.util.ViewUtils;

class SkinIconLoadListener implements ResDownloadManger.ResLoadListener {
	final FeedItemView owner;

	SkinIconLoadListener(FeedItemView feeditemview) {
		this.owner = feeditemview;
	}

	/**
	 * The slots are static, so one download changes the icon for every FeedItemView, not only for
	 * the owner.
	 */
	public void onDownloaded(int state, String token, Bitmap bitmap) {
		if(bitmap != null) {
			// Marking the bitmap as 320 dpi and targeting the device dpi keeps its physical size.
			// On a 480 dpi screen, a 96-pixel bitmap draws 144 pixels wide.
			bitmap.setDensity(DisplayMetrics.DENSITY_XHIGH);
			BitmapDrawable bitmapdrawable = new BitmapDrawable(bitmap);
			bitmapdrawable.setTargetDensity((int)ViewUtils.getDensityDpi());
			// A token not listed below changes no icon but still triggers the refresh.
			if(TextUtils.equals("qzone_skin_feed_icon_zhuanzai", token)) {
				FeedItemView.zhuanzaiIcon = bitmapdrawable;
			} else if(TextUtils.equals("qzone_skin_feed_icon_yellow_diamond", token)) {
				FeedItemView.yellowDiamondIcon = bitmapdrawable;
			} else if(TextUtils.equals("qzone_skin_feed_icon_edit", token)) {
				FeedItemView.editIcon = bitmapdrawable;
			} else if(TextUtils.equals("qzone_skin_feed_dropmenu_icon_delete", token)) {
				FeedItemView.deleteIcon = bitmapdrawable;
			} else if(TextUtils.equals("qzone_skin_feed_icon_report", token)) {
				FeedItemView.reportIcon = bitmapdrawable;
			} else if(TextUtils.equals("qzone_skin_feed_icon_fenxiang", token)) {
				FeedItemView.shareIcon = bitmapdrawable;
			} else if(TextUtils.equals("qzone_skin_feed_icon_collect", token)) {
				FeedItemView.collectIcon = bitmapdrawable;
			} else if(TextUtils.equals("qzone_skin_feed_icon_collect_cancel", token)) {
				FeedItemView.collectCancelIcon = bitmapdrawable;
			} else if(TextUtils.equals("qzone_skin_feed_icon_hide", token)) {
				FeedItemView.hideIcon = bitmapdrawable;
			} else if(TextUtils.equals("qzone_skin_feed_icon_no", token)) {
				// This token fills two slots with the same drawable object.
				FeedItemView.noIcon = bitmapdrawable;
				FeedItemView.noIconSecondary = bitmapdrawable;
			} else if(TextUtils.equals("qzone_skin_feed_icon_top", token)) {
				FeedItemView.topIcon = bitmapdrawable;
			} else if(TextUtils.equals("qzone_not_interested_in_the_content", token)) {
				FeedItemView.notInterestedIcon = bitmapdrawable;
			} else if(TextUtils.equals("qzone_close_feed", token)) {
				FeedItemView.closeFeedIcon = bitmapdrawable;
			} else if(TextUtils.equals("qzone_skin_feed_icon_unsubscribe", token)) {
				FeedItemView.unsubscribeIcon = bitmapdrawable;
			} else if(TextUtils.equals("qzone_skin_feed_icon_subscribe", token)) {
				FeedItemView.subscribeIcon = bitmapdrawable;
			} else if(TextUtils.equals("qzone_skin_feed_icon_dropdown_add_friend", token)) {
				FeedItemView.addFriendIcon = bitmapdrawable;
			} else if(TextUtils.equals("qzone_skin_feed_icon_dropdown_already_add_friend", token)) {
				FeedItemView.alreadyAddFriendIcon = bitmapdrawable;
			} else if(TextUtils.equals("qzone_skin_dropdown_download", token)) {
				FeedItemView.downloadIcon = bitmapdrawable;
			} else if(TextUtils.equals("qzone_feed_set_private", token)) {
				FeedItemView.setPrivateIcon = bitmapdrawable;
			}

			// The refresh goes through the handler, so notifyDataSetChanged runs on that handler's
			// looper. With no handler, the icon is stored but the adapter is not refreshed.
			if(this.owner.handler != null) {
				Message message = new Message();
				message.what = FeedItemView.MSG_REFRESH_ADAPTER;
				this.owner.handler.sendMessage(message);
			}
		}

	}

	public void onFailed(int state, String token) {
	}
}
