/*
 * Turns a map of integer keys to encoded byte arrays into one feed item's set of typed JCE cell
 * structs, plus a helper that builds that map from an Android Bundle. Construction calls
 * decodeAll, which looks up each known key through decodeField and hands the bytes to FeedEnv's
 * decodeJce together with a fresh struct of the matching type. A key missing from the map leaves
 * its field null, so callers must null-check every cell. toMap produces the map from a Bundle
 * whose keys are the same numbers written as decimal strings. decodeComm reads key 0 alone without
 * building the whole object.
 */
package unnamed;

import NS_MOBILE_FEEDS.cell_active_adv;
import NS_MOBILE_FEEDS.cell_adv_container_attach;
import NS_MOBILE_FEEDS.cell_album_entrance;
import NS_MOBILE_FEEDS.cell_attitude;
import NS_MOBILE_FEEDS.cell_audio;
import NS_MOBILE_FEEDS.cell_bottom_recomm;
import NS_MOBILE_FEEDS.cell_canvas;
import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.cell_comm_mall;
import NS_MOBILE_FEEDS.cell_comment;
import NS_MOBILE_FEEDS.cell_comment_essence;
import NS_MOBILE_FEEDS.cell_corner_adv;
import NS_MOBILE_FEEDS.cell_count;
import NS_MOBILE_FEEDS.cell_cover;
import NS_MOBILE_FEEDS.cell_decorate;
import NS_MOBILE_FEEDS.cell_detail_content;
import NS_MOBILE_FEEDS.cell_diss;
import NS_MOBILE_FEEDS.cell_feeds_deco;
import NS_MOBILE_FEEDS.cell_follow_guide;
import NS_MOBILE_FEEDS.cell_forward;
import NS_MOBILE_FEEDS.cell_forward_list;
import NS_MOBILE_FEEDS.cell_frdlike_container;
import NS_MOBILE_FEEDS.cell_funny_tread_space;
import NS_MOBILE_FEEDS.cell_gift;
import NS_MOBILE_FEEDS.cell_gift_combin;
import NS_MOBILE_FEEDS.cell_goods;
import NS_MOBILE_FEEDS.cell_guiding;
import NS_MOBILE_FEEDS.cell_header;
import NS_MOBILE_FEEDS.cell_id;
import NS_MOBILE_FEEDS.cell_interest;
import NS_MOBILE_FEEDS.cell_lbs;
import NS_MOBILE_FEEDS.cell_lbs_event;
import NS_MOBILE_FEEDS.cell_left_thumb;
import NS_MOBILE_FEEDS.cell_like;
import NS_MOBILE_FEEDS.cell_link;
import NS_MOBILE_FEEDS.cell_live;
import NS_MOBILE_FEEDS.cell_lucky_money;
import NS_MOBILE_FEEDS.cell_msgb_rapidemotion;
import NS_MOBILE_FEEDS.cell_music;
import NS_MOBILE_FEEDS.cell_operation;
import NS_MOBILE_FEEDS.cell_operation_region;
import NS_MOBILE_FEEDS.cell_original;
import NS_MOBILE_FEEDS.cell_patch;
import NS_MOBILE_FEEDS.cell_permission;
import NS_MOBILE_FEEDS.cell_photo_layer;
import NS_MOBILE_FEEDS.cell_pic;
import NS_MOBILE_FEEDS.cell_pic_text;
import NS_MOBILE_FEEDS.cell_present;
import NS_MOBILE_FEEDS.cell_qboss_psv_adv;
import NS_MOBILE_FEEDS.cell_rank;
import NS_MOBILE_FEEDS.cell_recom_tag;
import NS_MOBILE_FEEDS.cell_recomm_action;
import NS_MOBILE_FEEDS.cell_recomm_footer;
import NS_MOBILE_FEEDS.cell_recomm_header;
import NS_MOBILE_FEEDS.cell_recomm_item;
import NS_MOBILE_FEEDS.cell_red_bonus;
import NS_MOBILE_FEEDS.cell_refer;
import NS_MOBILE_FEEDS.cell_remark;
import NS_MOBILE_FEEDS.cell_search;
import NS_MOBILE_FEEDS.cell_separator;
import NS_MOBILE_FEEDS.cell_share;
import NS_MOBILE_FEEDS.cell_share_card;
import NS_MOBILE_FEEDS.cell_special_care;
import NS_MOBILE_FEEDS.cell_summary;
import NS_MOBILE_FEEDS.cell_template;
import NS_MOBILE_FEEDS.cell_text;
import NS_MOBILE_FEEDS.cell_theme;
import NS_MOBILE_FEEDS.cell_title;
import NS_MOBILE_FEEDS.cell_upper_banner;
import NS_MOBILE_FEEDS.cell_userinfo;
import NS_MOBILE_FEEDS.cell_video;
import NS_MOBILE_FEEDS.cell_video_nagative_feedback;
import NS_MOBILE_FEEDS.cell_view_more;
import NS_MOBILE_FEEDS.cell_visitor;

import android.os.Bundle;

import com.qq.taf.jce.JceStruct;
import com.syteria.adapter.feedcomponent.FeedEnv;

import java.util.HashMap;
import java.util.Map;

public class FeedCellData {

	/**
	 * Decodes everything at once. For example, a map holding only key 0 yields a populated comm
	 * and null in every other cell field that decodeAll sets. An exception from any decode other
	 * than the patch cell is not caught here, so it escapes the constructor.
	 */
	public FeedCellData(Map map) {
		decodeAll(map);
	}
	/**
	 * From map key 34; null when that key is absent.
	 */
	public cell_active_adv activeAdv;
	/**
	 * From map key 53; null when absent.
	 */
	public cell_adv_container_attach advContainerAttach;
	/**
	 * From map key 72; null when absent.
	 */
	public cell_album_entrance albumEntrance;
	/**
	 * From map key 76; null when absent.
	 */
	public cell_attitude attitude;
	/**
	 * From map key 21; null when absent.
	 */
	public cell_audio audio;
	/**
	 * From map key 59; null when absent.
	 */
	public cell_bottom_recomm bottomRecomm;
	/**
	 * From map key 58; null when absent.
	 */
	public cell_canvas canvas;
	/**
	 * From map key 0, the same key decodeComm reads on its own.
	 */
	public cell_comm comm;
	/**
	 * From map key 80; null when absent.
	 */
	public cell_comm_mall commMall;
	/**
	 * From map key 10; null when absent.
	 */
	public cell_comment comment;
	/**
	 * From map key 50; null when absent.
	 */
	public cell_comment_essence commentEssence;
	/**
	 * From map key 68; null when absent.
	 */
	public cell_corner_adv cornerAdv;
	/**
	 * From map key 37; null when absent.
	 */
	public cell_count count;
	/**
	 * From map key 29; null when absent.
	 */
	public cell_cover cover;
	/**
	 * From map key 57; null when absent.
	 */
	public cell_decorate decorate;
	/**
	 * From map key 15; null when absent.
	 */
	public cell_detail_content detailContent;
	/**
	 * From map key 75; null when absent.
	 */
	public cell_diss diss;
	/**
	 * From map key 67; null when absent.
	 */
	public cell_feeds_deco feedsDeco;
	/**
	 * From map key 63; null when absent.
	 */
	public cell_follow_guide followGuide;
	/**
	 * From map key 13; null when absent.
	 */
	public cell_forward forward;
	/**
	 * From map key 62; null when absent.
	 */
	public cell_forward_list forwardList;
	/**
	 * From map key 60; null when absent.
	 */
	public cell_frdlike_container frdlikeContainer;
	/**
	 * From map key 79; null when absent.
	 */
	public cell_funny_tread_space funnyTreadSpace;
	/**
	 * From map key 19; null when absent.
	 */
	public cell_gift gift;
	/**
	 * From map key 45; null when absent.
	 */
	public cell_gift_combin giftCombin;
	/**
	 * From map key 31; null when absent.
	 */
	public cell_goods goods;
	/**
	 * From map key 54; null when absent.
	 */
	public cell_guiding guiding;
	/**
	 * From map key 28; null when absent.
	 */
	public cell_header header;
	/**
	 * From map key 2; null when absent.
	 */
	public cell_id cellId;
	/**
	 * From map key 36; null when absent.
	 */
	public cell_interest interest;
	/**
	 * From map key 8; null when absent.
	 */
	public cell_lbs lbs;
	/**
	 * From map key 48; null when absent.
	 */
	public cell_lbs_event lbsEvent;
	/**
	 * From map key 23; null when absent.
	 */
	public cell_left_thumb leftThumb;
	/**
	 * From map key 11; null when absent.
	 */
	public cell_like like;
	/**
	 * From map key 16; null when absent.
	 */
	public cell_link link;
	/**
	 * From map key 51; null when absent.
	 */
	public cell_live live;
	/**
	 * From map key 56; null when absent.
	 */
	public cell_lucky_money luckyMoney;
	/**
	 * From map key 40; null when absent.
	 */
	public cell_msgb_rapidemotion msgbRapidemotion;
	/**
	 * From map key 6; null when absent.
	 */
	public cell_music music;
	/**
	 * From map key 18; null when absent.
	 */
	public cell_operation operation;
	/**
	 * From map key 77; null when absent.
	 */
	public cell_operation_region operationRegion;
	/**
	 * From map key 14; null when absent.
	 */
	public cell_original original;
	/**
	 * From map key 49; null when absent, and also null when decoding it throws.
	 */
	public cell_patch patch;
	/**
	 * From map key 24; null when absent.
	 */
	public cell_permission permission;
	/**
	 * From map key 39; null when absent.
	 */
	public cell_photo_layer photoLayer;
	/**
	 * From map key 5; null when absent.
	 */
	public cell_pic pic;
	/**
	 * From map key 30; null when absent.
	 */
	public cell_pic_text picText;
	/**
	 * From map key 73; null when absent.
	 */
	public cell_present present;
	/**
	 * From map key 61; null when absent.
	 */
	public cell_qboss_psv_adv qbossPsvAdv;
	/**
	 * From map key 38; null when absent.
	 */
	public cell_rank rank;
	/**
	 * From map key 64; null when absent.
	 */
	public cell_recom_tag recomTag;
	/**
	 * From map key 26; null when absent.
	 */
	public cell_recomm_action recommAction;
	/**
	 * From map key 43; null when absent.
	 */
	public cell_recomm_footer recommFooter;
	/**
	 * From map key 25; null when absent.
	 */
	public cell_recomm_header recommHeader;
	/**
	 * From map key 44; null when absent.
	 */
	public cell_recomm_item recommItem;
	/**
	 * From map key 52; null when absent.
	 */
	public cell_red_bonus redBonus;
	/**
	 * From map key 22; null when absent.
	 */
	public cell_refer refer;
	/**
	 * From map key 9; null when absent.
	 */
	public cell_remark remark;
	/**
	 * From map key 32; null when absent.
	 */
	public cell_search search;
	/**
	 * From map key 33; null when absent.
	 */
	public cell_separator separator;
	/**
	 * From map key 12; null when absent.
	 */
	public cell_share share;
	/**
	 * From map key 70; null when absent.
	 */
	public cell_share_card shareCard;
	/**
	 * From map key 42; null when absent.
	 */
	public cell_special_care specialCare;
	/**
	 * From map key 4; null when absent.
	 */
	public cell_summary summary;
	/**
	 * From map key 27; null when absent.
	 */
	public cell_template template;
	/**
	 * From map key 17; null when absent.
	 */
	public cell_text text;
	/**
	 * From map key 35; null when absent.
	 */
	public cell_theme theme;
	/**
	 * From map key 3; null when absent.
	 */
	public cell_title title;
	/**
	 * From map key 78; null when absent.
	 */
	public cell_upper_banner upperBanner;
	/**
	 * From map key 1; null when absent.
	 */
	public cell_userinfo userinfo;
	/**
	 * From map key 7; null when absent.
	 */
	public cell_video video;
	/**
	 * From map key 66; null when absent.
	 */
	public cell_video_nagative_feedback videoNagativeFeedback;
	/**
	 * From map key 55; null when absent.
	 */
	public cell_view_more viewMore;
	/**
	 * From map key 20; null when absent.
	 */
	public cell_visitor visitor;
	public String label;

	// Decodes the bytes stored under the given index into the struct; null when the index is absent.
	public static JceStruct decodeField(Map map, int index, JceStruct struct) {
		// The int is boxed to Integer for the lookup, so a map keyed by strings such as "0" never
		// matches and gives null. A value that is not a byte array throws ClassCastException here.
		byte[] bytes = (byte[]) map.get(index);
		if (bytes != null) {
			// The fresh struct passed in is the decode target. Whatever decodeJce returns is
			// handed back, and the caller casts it to the cell type.
			return FeedEnv.getInstance().decodeJce(struct, bytes);
		}
		return null;
	}

	/**
	 * Each assignment depends on nothing but its own key, so the order of the lines does not
	 * affect the result. To add a cell, pair a new field with its key here, and also in toMap if
	 * it should come from a Bundle.
	 */
	public void decodeAll(Map map) {
		comm = (cell_comm) decodeField(map, 0, new cell_comm());
		userinfo = (cell_userinfo) decodeField(map, 1, new cell_userinfo());
		cellId = (cell_id) decodeField(map, 2, new cell_id());
		title = (cell_title) decodeField(map, 3, new cell_title());
		summary = (cell_summary) decodeField(map, 4, new cell_summary());
		pic = (cell_pic) decodeField(map, 5, new cell_pic());
		picText = (cell_pic_text) decodeField(map, 30, new cell_pic_text());
		music = (cell_music) decodeField(map, 6, new cell_music());
		video = (cell_video) decodeField(map, 7, new cell_video());
		lbs = (cell_lbs) decodeField(map, 8, new cell_lbs());
		remark = (cell_remark) decodeField(map, 9, new cell_remark());
		comment = (cell_comment) decodeField(map, 10, new cell_comment());
		like = (cell_like) decodeField(map, 11, new cell_like());
		share = (cell_share) decodeField(map, 12, new cell_share());
		forward = (cell_forward) decodeField(map, 13, new cell_forward());
		original = (cell_original) decodeField(map, 14, new cell_original());
		detailContent = (cell_detail_content) decodeField(map, 15, new cell_detail_content());
		link = (cell_link) decodeField(map, 16, new cell_link());
		text = (cell_text) decodeField(map, 17, new cell_text());
		operation = (cell_operation) decodeField(map, 18, new cell_operation());
		gift = (cell_gift) decodeField(map, 19, new cell_gift());
		visitor = (cell_visitor) decodeField(map, 20, new cell_visitor());
		audio = (cell_audio) decodeField(map, 21, new cell_audio());
		refer = (cell_refer) decodeField(map, 22, new cell_refer());
		permission = (cell_permission) decodeField(map, 24, new cell_permission());
		leftThumb = (cell_left_thumb) decodeField(map, 23, new cell_left_thumb());
		qbossPsvAdv = (cell_qboss_psv_adv) decodeField(map, 61, new cell_qboss_psv_adv());
		recommHeader = (cell_recomm_header) decodeField(map, 25, new cell_recomm_header());
		recommAction = (cell_recomm_action) decodeField(map, 26, new cell_recomm_action());
		template = (cell_template) decodeField(map, 27, new cell_template());
		header = (cell_header) decodeField(map, 28, new cell_header());
		goods = (cell_goods) decodeField(map, 31, new cell_goods());
		cover = (cell_cover) decodeField(map, 29, new cell_cover());
		search = (cell_search) decodeField(map, 32, new cell_search());
		separator = (cell_separator) decodeField(map, 33, new cell_separator());
		interest = (cell_interest) decodeField(map, 36, new cell_interest());
		activeAdv = (cell_active_adv) decodeField(map, 34, new cell_active_adv());
		theme = (cell_theme) decodeField(map, 35, new cell_theme());
		interest = (cell_interest) decodeField(map, 36, new cell_interest());
		count = (cell_count) decodeField(map, 37, new cell_count());
		rank = (cell_rank) decodeField(map, 38, new cell_rank());
		photoLayer = (cell_photo_layer) decodeField(map, 39, new cell_photo_layer());
		msgbRapidemotion = (cell_msgb_rapidemotion) decodeField(map, 40, new cell_msgb_rapidemotion());
		specialCare = (cell_special_care) decodeField(map, 42, new cell_special_care());
		recommFooter = (cell_recomm_footer) decodeField(map, 43, new cell_recomm_footer());
		recommItem = (cell_recomm_item) decodeField(map, 44, new cell_recomm_item());
		giftCombin = (cell_gift_combin) decodeField(map, 45, new cell_gift_combin());
		redBonus = (cell_red_bonus) decodeField(map, 52, new cell_red_bonus());
		// Only the patch decode is guarded. Any Throwable from key 49 is logged and leaves patch
		// null, and the lines after it (lbsEvent onward) still run.
		try {
			patch = (cell_patch) decodeField(map, 49, new cell_patch());
		} catch (Throwable e) {
			patch = null;
			LogUtil.warn("JceCellData", "decodePatch failed ", e);
		}
		lbsEvent = (cell_lbs_event) decodeField(map, 48, new cell_lbs_event());

		live = (cell_live) decodeField(map, 51, new cell_live());
		advContainerAttach = (cell_adv_container_attach) decodeField(map, 53, new cell_adv_container_attach());
		giftCombin = (cell_gift_combin) decodeField(map, 45, new cell_gift_combin());
		commentEssence = (cell_comment_essence) decodeField(map, 50, new cell_comment_essence());
		viewMore = (cell_view_more) decodeField(map, 55, new cell_view_more());
		decorate = (cell_decorate) decodeField(map, 57, new cell_decorate());
		commMall = (cell_comm_mall) decodeField(map, 80, new cell_comm_mall());
		luckyMoney = (cell_lucky_money) decodeField(map, 56, new cell_lucky_money());
		canvas = (cell_canvas) decodeField(map, 58, new cell_canvas());
		guiding = (cell_guiding) decodeField(map, 54, new cell_guiding());
		bottomRecomm = (cell_bottom_recomm) decodeField(map, 59, new cell_bottom_recomm());
		frdlikeContainer = (cell_frdlike_container) decodeField(map, 60, new cell_frdlike_container());
		forwardList = (cell_forward_list) decodeField(map, 62, new cell_forward_list());
		followGuide = (cell_follow_guide) decodeField(map, 63, new cell_follow_guide());
		recomTag = (cell_recom_tag) decodeField(map, 64, new cell_recom_tag());
		videoNagativeFeedback = (cell_video_nagative_feedback) decodeField(map, 66, new cell_video_nagative_feedback());
		feedsDeco = (cell_feeds_deco) decodeField(map, 67, new cell_feeds_deco());
		cornerAdv = (cell_corner_adv) decodeField(map, 68, new cell_corner_adv());
		shareCard = (cell_share_card) decodeField(map, 70, new cell_share_card());
		albumEntrance = (cell_album_entrance) decodeField(map, 72, new cell_album_entrance());
		present = (cell_present) decodeField(map, 73, new cell_present());
		diss = (cell_diss) decodeField(map, 75, new cell_diss());
		attitude = (cell_attitude) decodeField(map, 76, new cell_attitude());
		upperBanner = (cell_upper_banner) decodeField(map, 78, new cell_upper_banner());
		funnyTreadSpace = (cell_funny_tread_space) decodeField(map, 79, new cell_funny_tread_space());
		operationRegion = (cell_operation_region) decodeField(map, 77, new cell_operation_region());
	}

	/**
	 * Gives the common cell from key 0 without decoding the other cells, or null when key 0 is
	 * missing.
	 */
	public static cell_comm decodeComm(Map map) {
		return (cell_comm) decodeField(map, 0, new cell_comm());
	}

	/**
	 * Converts string keys into the Integer keys that decodeField looks up. For example, a bundle
	 * entry "5" becomes map key 5, which decodeAll then decodes into pic. Only the keys tested
	 * below are copied, and any other bundle entry is dropped. The bundle must be non-null.
	 */
	public static Map toMap(Bundle bundle) {
		Map<Integer, byte[]> map = new HashMap();
		// The containsKey check keeps absent keys out of the map. If a key is present but holds a
		// non-byte-array value, Bundle.getByteArray returns null, and decodeField treats that null
		// value the same as a missing key.
		if (bundle.containsKey(String.valueOf(0))) {
			map.put(0, bundle.getByteArray(String.valueOf(0)));
		}
		if (bundle.containsKey(String.valueOf(1))) {
			map.put(1, bundle.getByteArray(String.valueOf(1)));
		}
		if (bundle.containsKey(String.valueOf(2))) {
			map.put(2, bundle.getByteArray(String.valueOf(2)));
		}
		if (bundle.containsKey(String.valueOf(3))) {
			map.put(3, bundle.getByteArray(String.valueOf(3)));
		}
		if (bundle.containsKey(String.valueOf(4))) {
			map.put(4, bundle.getByteArray(String.valueOf(4)));
		}
		if (bundle.containsKey(String.valueOf(5))) {
			map.put(5, bundle.getByteArray(String.valueOf(5)));
		}
		if (bundle.containsKey(String.valueOf(6))) {
			map.put(6, bundle.getByteArray(String.valueOf(6)));
		}
		if (bundle.containsKey(String.valueOf(7))) {
			map.put(7, bundle.getByteArray(String.valueOf(7)));
		}
		if (bundle.containsKey(String.valueOf(8))) {
			map.put(8, bundle.getByteArray(String.valueOf(8)));
		}
		if (bundle.containsKey(String.valueOf(9))) {
			map.put(9, bundle.getByteArray(String.valueOf(9)));
		}
		if (bundle.containsKey(String.valueOf(10))) {
			map.put(10, bundle.getByteArray(String.valueOf(10)));
		}
		if (bundle.containsKey(String.valueOf(11))) {
			map.put(11, bundle.getByteArray(String.valueOf(11)));
		}
		if (bundle.containsKey(String.valueOf(12))) {
			map.put(12, bundle.getByteArray(String.valueOf(12)));
		}
		if (bundle.containsKey(String.valueOf(13))) {
			map.put(13, bundle.getByteArray(String.valueOf(13)));
		}
		if (bundle.containsKey(String.valueOf(14))) {
			map.put(14, bundle.getByteArray(String.valueOf(14)));
		}
		if (bundle.containsKey(String.valueOf(15))) {
			map.put(15, bundle.getByteArray(String.valueOf(15)));
		}
		if (bundle.containsKey(String.valueOf(16))) {
			map.put(16, bundle.getByteArray(String.valueOf(16)));
		}
		if (bundle.containsKey(String.valueOf(17))) {
			map.put(17, bundle.getByteArray(String.valueOf(17)));
		}
		if (bundle.containsKey(String.valueOf(18))) {
			map.put(18, bundle.getByteArray(String.valueOf(18)));
		}
		if (bundle.containsKey(String.valueOf(19))) {
			map.put(19, bundle.getByteArray(String.valueOf(19)));
		}
		if (bundle.containsKey(String.valueOf(20))) {
			map.put(20, bundle.getByteArray(String.valueOf(20)));
		}
		if (bundle.containsKey(String.valueOf(21))) {
			map.put(21, bundle.getByteArray(String.valueOf(21)));
		}
		if (bundle.containsKey(String.valueOf(22))) {
			map.put(22, bundle.getByteArray(String.valueOf(22)));
		}
		if (bundle.containsKey(String.valueOf(24))) {
			map.put(24, bundle.getByteArray(String.valueOf(24)));
		}
		if (bundle.containsKey(String.valueOf(23))) {
			map.put(23, bundle.getByteArray(String.valueOf(23)));
		}
		if (bundle.containsKey(String.valueOf(25))) {
			map.put(25, bundle.getByteArray(String.valueOf(25)));
		}
		if (bundle.containsKey(String.valueOf(26))) {
			map.put(26, bundle.getByteArray(String.valueOf(26)));
		}
		if (bundle.containsKey(String.valueOf(27))) {
			map.put(27, bundle.getByteArray(String.valueOf(27)));
		}
		if (bundle.containsKey(String.valueOf(31))) {
			map.put(31, bundle.getByteArray(String.valueOf(31)));
		}
		if (bundle.containsKey(String.valueOf(32))) {
			map.put(32, bundle.getByteArray(String.valueOf(32)));
		}
		if (bundle.containsKey(String.valueOf(48))) {
			map.put(48, bundle.getByteArray(String.valueOf(48)));
		}
		if (bundle.containsKey(String.valueOf(36))) {
			map.put(36, bundle.getByteArray(String.valueOf(36)));
		}
		if (bundle.containsKey(String.valueOf(37))) {
			map.put(37, bundle.getByteArray(String.valueOf(37)));
		}
		if (bundle.containsKey(String.valueOf(38))) {
			map.put(38, bundle.getByteArray(String.valueOf(38)));
		}
		if (bundle.containsKey(String.valueOf(48))) {
			map.put(48, bundle.getByteArray(String.valueOf(48)));
		}
		if (bundle.containsKey(String.valueOf(53))) {
			map.put(53, bundle.getByteArray(String.valueOf(53)));
		}
		if (bundle.containsKey(String.valueOf(55))) {
			map.put(55, bundle.getByteArray(String.valueOf(55)));
		}
		if (bundle.containsKey(String.valueOf(57))) {
			map.put(57, bundle.getByteArray(String.valueOf(57)));
		}
		if (bundle.containsKey(String.valueOf(58))) {
			map.put(58, bundle.getByteArray(String.valueOf(58)));
		}
		if (bundle.containsKey(String.valueOf(59))) {
			map.put(59, bundle.getByteArray(String.valueOf(59)));
		}
		if (bundle.containsKey(String.valueOf(60))) {
			map.put(60, bundle.getByteArray(String.valueOf(60)));
		}
		if (bundle.containsKey(String.valueOf(76))) {
			map.put(76, bundle.getByteArray(String.valueOf(76)));
		}
		if (bundle.containsKey(String.valueOf(75))) {
			map.put(75, bundle.getByteArray(String.valueOf(75)));
		}
		if (bundle.containsKey(String.valueOf(73))) {
			map.put(73, bundle.getByteArray(String.valueOf(73)));
		}
		if (bundle.containsKey(String.valueOf(80))) {
			map.put(80, bundle.getByteArray(String.valueOf(80)));
		}
		// A HashMap ignores insertion order, so the out-of-order checks (24 before 23) make no
		// difference.
		return map;
	}
}
