/*
 * Decodes one feed item's cells from a map of integer keys to serialized JCE bytes, with one typed
 * field per cell kind. The constructor runs decodeAll once. decodeAll sends each key through
 * decodeStruct, which hands a fresh empty struct and the bytes to FeedEnv's decodeJce. A cell
 * whose key has no bytes in the map stays null, so callers must null-check every field. decodeComm
 * lets a caller decode only the common cell at key 0 without building the whole object.
 */
package com.syteria.proxy.feedcomponent.model;

import NS_MOBILE_FEEDS.cell_active_adv;
import NS_MOBILE_FEEDS.cell_adv_container_attach;
import NS_MOBILE_FEEDS.cell_audio;
import NS_MOBILE_FEEDS.cell_bottom_recomm;
import NS_MOBILE_FEEDS.cell_canvas;
import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.cell_comment;
import NS_MOBILE_FEEDS.cell_comment_essence;
import NS_MOBILE_FEEDS.cell_count;
import NS_MOBILE_FEEDS.cell_cover;
import NS_MOBILE_FEEDS.cell_decorate;
import NS_MOBILE_FEEDS.cell_detail_content;
import NS_MOBILE_FEEDS.cell_follow_guide;
import NS_MOBILE_FEEDS.cell_forward;
import NS_MOBILE_FEEDS.cell_forward_list;
import NS_MOBILE_FEEDS.cell_frdlike_container;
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
import NS_MOBILE_FEEDS.cell_original;
import NS_MOBILE_FEEDS.cell_patch;
import NS_MOBILE_FEEDS.cell_permission;
import NS_MOBILE_FEEDS.cell_photo_layer;
import NS_MOBILE_FEEDS.cell_pic;
import NS_MOBILE_FEEDS.cell_pic_text;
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
import NS_MOBILE_FEEDS.cell_special_care;
import NS_MOBILE_FEEDS.cell_summary;
import NS_MOBILE_FEEDS.cell_template;
import NS_MOBILE_FEEDS.cell_text;
import NS_MOBILE_FEEDS.cell_theme;
import NS_MOBILE_FEEDS.cell_title;
import NS_MOBILE_FEEDS.cell_userinfo;
import NS_MOBILE_FEEDS.cell_video;
import NS_MOBILE_FEEDS.cell_view_more;
import NS_MOBILE_FEEDS.cell_visitor;

import com.qq.taf.jce.JceStruct;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FLog;

import java.util.Map;

import mqq.app.MobileQQ;

public class JceCellData {
    /**
     * Each cell field below is assigned only by decodeAll, from a fixed map key (this one from key
     * 34), and is null whenever that key has no bytes.
     */
    public cell_active_adv activeAdv;
    public cell_adv_container_attach advContainerAttach;
    public cell_audio audio;
    public cell_bottom_recomm bottomRecomm;
    public cell_canvas canvas;
    /**
     * Decoded from key 0, the same key decodeComm reads.
     */
    public cell_comm comm;
    public cell_comment comment;
    public cell_comment_essence commentEssence;
    public cell_count count;
    public cell_cover cover;
    public cell_decorate decorate;
    public cell_detail_content detailContent;
    public cell_follow_guide followGuide;
    public cell_forward forward;
    public cell_forward_list forwardList;
    public cell_frdlike_container frdlikeContainer;
    public cell_gift gift;
    public cell_gift_combin giftCombin;
    public cell_goods goods;
    public cell_guiding guiding;
    public cell_header header;
    /**
     * Decoded from key 2.
     */
    public cell_id cellId;
    public cell_interest interest;
    public cell_lbs lbs;
    public cell_lbs_event lbsEvent;
    public cell_left_thumb leftThumb;
    public cell_like like;
    public cell_link link;
    public cell_live live;
    public cell_lucky_money luckyMoney;
    public cell_msgb_rapidemotion msgbRapidemotion;
    public cell_music music;
    public cell_operation operation;
    public cell_original original;
    /**
     * Decoded from key 49; the only cell whose decode failure is caught, so a bad patch payload
     * leaves this null instead of aborting construction.
     */
    public cell_patch patch;
    public cell_permission permission;
    public cell_photo_layer photoLayer;
    public cell_pic pic;

    /**
     * Decoded from key 30, although decodeAll reads it just after key 5.
     */
    public cell_pic_text picText;
    public cell_qboss_psv_adv qbossPsvAdv;
    public cell_rank rank;
    public cell_recom_tag recomTag;
    public cell_recomm_action recommAction;
    public cell_recomm_footer recommFooter;
    public cell_recomm_header recommHeader;
    public cell_recomm_item recommItem;
    public cell_red_bonus redBonus;
    public cell_refer refer;
    public cell_remark remark;
    public cell_search search;
    public cell_separator separator;
    public cell_share share;
    public cell_special_care specialCare;
    public cell_summary summary;
    public cell_template template;
    public cell_text text;
    public cell_theme theme;
    public cell_title title;
    /**
     * Decoded from key 1.
     */
    public cell_userinfo userinfo;
    public cell_video video;
    public cell_view_more viewMore;
    public cell_visitor visitor;
    /**
     * Neither the constructor nor decodeAll assigns this, so it stays null unless a caller sets
     * it.
     */
    public String cellKey;

    /**
     * The map must be non-null, since decodeStruct calls get on it directly and a null map throws
     * NullPointerException.
     */
    public JceCellData(Map<Integer, byte[]> uniCellMap) {
        // class-verification workaround: references MobileQQ when enabled
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // Every cell field is set before the constructor returns, so a new instance is already
        // fully decoded.
        decodeAll(uniCellMap);
    }

    /**
     * Decodes only the key-0 cell, for callers that need the common cell without decoding every
     * other one. Returns null when key 0 is absent.
     */
    public static cell_comm decodeComm(Map<Integer, byte[]> uniCellMap) {
        return (cell_comm) decodeStruct(uniCellMap, 0, new cell_comm());
    }

    // returns null when the map holds no bytes for the key
    public static JceStruct decodeStruct(Map<Integer, byte[]> uniCellMap, int key, JceStruct objStruct) {
        // Keys are boxed because the map is keyed by Integer. For key 5 this looks up the bytes
        // for the pic cell.
        byte[] data = uniCellMap.get(Integer.valueOf(key));
        // The passed-in struct is the decode target, so callers supply a new instance each time
        // and cast the result back to that type. Without bytes nothing is decoded and the supplied
        // struct is dropped.
        return data != null ? FeedEnv.getInstance().decodeJce(objStruct, data) : null;
    }

    /**
     * Public and reassigns every field, so calling it again on the same instance overwrites all
     * cells. A cell absent from the new map becomes null even if an earlier decode set it. For a
     * map holding only keys 0 and 5, comm and pic are set and every other cell is null.
     */
    public void decodeAll(Map<Integer, byte[]> uniCellMap) {
        // The order of these calls does not match the key order; each line is independent, so
        // reordering changes only which decode runs first, and an exception in any call other than
        // the patch one stops the rest.
        this.comm = (cell_comm) decodeStruct(uniCellMap, 0, new cell_comm());
        this.userinfo = (cell_userinfo) decodeStruct(uniCellMap, 1, new cell_userinfo());
        this.cellId = (cell_id) decodeStruct(uniCellMap, 2, new cell_id());
        this.title = (cell_title) decodeStruct(uniCellMap, 3, new cell_title());
        this.summary = (cell_summary) decodeStruct(uniCellMap, 4, new cell_summary());
        this.pic = (cell_pic) decodeStruct(uniCellMap, 5, new cell_pic());
        this.picText = (cell_pic_text) decodeStruct(uniCellMap, 30, new cell_pic_text());
        this.music = (cell_music) decodeStruct(uniCellMap, 6, new cell_music());
        this.video = (cell_video) decodeStruct(uniCellMap, 7, new cell_video());
        this.lbs = (cell_lbs) decodeStruct(uniCellMap, 8, new cell_lbs());
        this.remark = (cell_remark) decodeStruct(uniCellMap, 9, new cell_remark());
        this.comment = (cell_comment) decodeStruct(uniCellMap, 10, new cell_comment());
        this.like = (cell_like) decodeStruct(uniCellMap, 11, new cell_like());
        this.share = (cell_share) decodeStruct(uniCellMap, 12, new cell_share());
        this.forward = (cell_forward) decodeStruct(uniCellMap, 13, new cell_forward());
        this.original = (cell_original) decodeStruct(uniCellMap, 14, new cell_original());
        this.detailContent = (cell_detail_content) decodeStruct(uniCellMap, 15, new cell_detail_content());
        this.link = (cell_link) decodeStruct(uniCellMap, 16, new cell_link());
        this.text = (cell_text) decodeStruct(uniCellMap, 17, new cell_text());
        this.operation = (cell_operation) decodeStruct(uniCellMap, 18, new cell_operation());
        this.gift = (cell_gift) decodeStruct(uniCellMap, 19, new cell_gift());
        this.visitor = (cell_visitor) decodeStruct(uniCellMap, 20, new cell_visitor());
        this.audio = (cell_audio) decodeStruct(uniCellMap, 21, new cell_audio());
        this.refer = (cell_refer) decodeStruct(uniCellMap, 22, new cell_refer());
        // Key 24 is read before key 23 here; the two assignments do not depend on each other.
        this.permission = (cell_permission) decodeStruct(uniCellMap, 24, new cell_permission());
        this.leftThumb = (cell_left_thumb) decodeStruct(uniCellMap, 23, new cell_left_thumb());
        // Key 61 sits among the lower keys; its position in the sequence has no effect on the
        // result.
        this.qbossPsvAdv = (cell_qboss_psv_adv) decodeStruct(uniCellMap, 61, new cell_qboss_psv_adv());
        this.recommHeader = (cell_recomm_header) decodeStruct(uniCellMap, 25, new cell_recomm_header());
        this.recommAction = (cell_recomm_action) decodeStruct(uniCellMap, 26, new cell_recomm_action());
        this.template = (cell_template) decodeStruct(uniCellMap, 27, new cell_template());
        this.header = (cell_header) decodeStruct(uniCellMap, 28, new cell_header());
        this.goods = (cell_goods) decodeStruct(uniCellMap, 31, new cell_goods());
        this.cover = (cell_cover) decodeStruct(uniCellMap, 29, new cell_cover());
        this.search = (cell_search) decodeStruct(uniCellMap, 32, new cell_search());
        this.separator = (cell_separator) decodeStruct(uniCellMap, 33, new cell_separator());
        this.interest = (cell_interest) decodeStruct(uniCellMap, 36, new cell_interest());
        this.activeAdv = (cell_active_adv) decodeStruct(uniCellMap, 34, new cell_active_adv());
        this.theme = (cell_theme) decodeStruct(uniCellMap, 35, new cell_theme());
        // Key 36 is decoded a second time, replacing the struct from the earlier call with a fresh
        // one decoded from the same bytes.
        this.interest = (cell_interest) decodeStruct(uniCellMap, 36, new cell_interest());
        this.count = (cell_count) decodeStruct(uniCellMap, 37, new cell_count());
        this.rank = (cell_rank) decodeStruct(uniCellMap, 38, new cell_rank());
        this.photoLayer = (cell_photo_layer) decodeStruct(uniCellMap, 39, new cell_photo_layer());
        this.msgbRapidemotion = (cell_msgb_rapidemotion) decodeStruct(uniCellMap, 40, new cell_msgb_rapidemotion());
        this.specialCare = (cell_special_care) decodeStruct(uniCellMap, 42, new cell_special_care());
        this.recommFooter = (cell_recomm_footer) decodeStruct(uniCellMap, 43, new cell_recomm_footer());
        this.recommItem = (cell_recomm_item) decodeStruct(uniCellMap, 44, new cell_recomm_item());
        this.giftCombin = (cell_gift_combin) decodeStruct(uniCellMap, 45, new cell_gift_combin());
        this.redBonus = (cell_red_bonus) decodeStruct(uniCellMap, 52, new cell_red_bonus());
        // Only this decode is wrapped, so a Throwable from the patch payload is logged and the
        // remaining cells are still decoded.
        try {
            this.patch = (cell_patch) decodeStruct(uniCellMap, 49, new cell_patch());
        } catch (Throwable e) {
            // Resets patch explicitly, because on a repeated decodeAll the field could still hold
            // the previous map's patch.
            this.patch = null;
            FLog.warn("JceCellData", "decodePatch failed ", e);
        }
        this.lbsEvent = (cell_lbs_event) decodeStruct(uniCellMap, 48, new cell_lbs_event());
        this.live = (cell_live) decodeStruct(uniCellMap, 51, new cell_live());
        this.advContainerAttach = (cell_adv_container_attach) decodeStruct(uniCellMap, 53, new cell_adv_container_attach());
        // Key 45 is decoded again here, so giftCombin ends up holding this second result.
        this.giftCombin = (cell_gift_combin) decodeStruct(uniCellMap, 45, new cell_gift_combin());
        this.commentEssence = (cell_comment_essence) decodeStruct(uniCellMap, 50, new cell_comment_essence());
        this.viewMore = (cell_view_more) decodeStruct(uniCellMap, 55, new cell_view_more());
        this.decorate = (cell_decorate) decodeStruct(uniCellMap, 57, new cell_decorate());
        this.luckyMoney = (cell_lucky_money) decodeStruct(uniCellMap, 56, new cell_lucky_money());
        this.canvas = (cell_canvas) decodeStruct(uniCellMap, 58, new cell_canvas());
        this.guiding = (cell_guiding) decodeStruct(uniCellMap, 54, new cell_guiding());
        this.bottomRecomm = (cell_bottom_recomm) decodeStruct(uniCellMap, 59, new cell_bottom_recomm());
        this.frdlikeContainer = (cell_frdlike_container) decodeStruct(uniCellMap, 60, new cell_frdlike_container());
        this.forwardList = (cell_forward_list) decodeStruct(uniCellMap, 62, new cell_forward_list());
        this.followGuide = (cell_follow_guide) decodeStruct(uniCellMap, 63, new cell_follow_guide());
        // Key 64 is the last cell read; cells added under new keys need both a field and a line
        // here.
        this.recomTag = (cell_recom_tag) decodeStruct(uniCellMap, 64, new cell_recom_tag());
    }
}
