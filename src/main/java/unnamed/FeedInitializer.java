/*
 * Fills the canvas UI engine's resource-id cache for feed views. One static method with no
 * arguments, no state and no return value makes a long run of addRecouceIdCache calls, each
 * pairing an Android-style reference string with the generated resource constant of the same name.
 * "@id/" strings are paired with R.id fields and "@layout/" strings with R.layout fields, and the
 * text after the slash spells the field name exactly. The calls do not read one another's results,
 * so supporting another view name means adding one more call of the same shape.
 */
package unnamed;

import com.syteria.R;

import com.syteria.canvasui.shell.CanvasUIEngine;

/**
 * 动态模块初始化：向 CanvasUIEngine 注册资源ID缓存
 */
public class FeedInitializer {
    /**
     * Goes through CanvasUIEngine.g() again on every line instead of keeping a local, and nothing
     * here catches exceptions, so one call that throws stops every registration after it.
     */
    public static void registerFeedResourceIds() {
        // The key copies the way Android XML names a view id, but the string and the R.id field
        // are written separately, so a renamed resource needs both edited here.
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_canvas_recomm_action_area",
                R.id.feed_canvas_recomm_action_area);
        // Forward variants get their own R.id value and their own call, separate from the plain
        // feed_content_image_flip_view registered near the end.
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_content_image_flip_view_forward",
                R.id.feed_content_image_flip_view_forward);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_content_qboss_psv_adv_view",
                R.id.feed_content_qboss_psv_adv_view);
        // A "@layout/" key takes an R.layout constant; both kinds are plain ints, so putting an
        // R.id field here would still compile but would store the wrong kind of value under the
        // key.
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_viewstub_feed_recomm_action",
                R.layout.qzone_viewstub_feed_recomm_action);
        // A key with a _stub suffix and the same name without it, here feed_play_bar_area, are
        // distinct strings with distinct R values, so each needs its own call.
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_play_bar_area_stub",
                R.id.feed_play_bar_area_stub);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_content_left_thumb_view_forward",
                R.id.feed_content_left_thumb_view_forward);
        // feed_suggest_more_b_stub, the feed_suggest_more_b id and the suggest_more_b layout share
        // one name stem but are registered by three separate calls.
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_suggest_more_b_stub",
                R.id.feed_suggest_more_b_stub);
        // Mixed-case names keep their case in the key exactly as the R field spells it, as with
        // audioFeedBubble here and audioFeedBubble_forward later.
        CanvasUIEngine.g().addRecouceIdCache("@id/audioFeedBubble",
                R.id.audioFeedBubble);
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_viewstub_feed_detail_forward_content_view",
                R.layout.qzone_viewstub_feed_detail_forward_content_view);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_campus_share_card_view",
                R.id.feed_campus_share_card_view);
        // Layout names containing _widget_ are registered the same way as those containing
        // _viewstub_; only the prefix before the slash decides that R.layout is used.
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_widget_feed_handblog",
                R.layout.qzone_widget_feed_handblog);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_canvas_title_view_forward",
                R.id.feed_canvas_title_view_forward);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_present_info",
                R.id.feed_present_info);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_interest_view",
                R.id.feed_interest_view);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_gift",
                R.id.feed_gift);
        // The special care entries are spread out: this layout, the feed_special_care_action_area
        // id and the feed_special_care_area_stub id each appear in a different place.
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_viewstub_feed_special_care",
                R.layout.qzone_viewstub_feed_special_care);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_content_container",
                R.id.feed_content_container);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_recomm_header_area",
                R.id.feed_recomm_header_area);
        CanvasUIEngine.g().addRecouceIdCache("@id/qzone_feed_recomm_video_view_stub",
                R.id.qzone_feed_recomm_video_view_stub);
        // feed_container_area_stub, the container area layout and the feed_container_area id are
        // three separate entries scattered through the list.
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_container_area_stub",
                R.id.feed_container_area_stub);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_panorama",
                R.id.feed_panorama);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_famous_recomm_area_stub",
                R.id.feed_famous_recomm_area_stub);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_top_header_area_stub",
                R.id.feed_top_header_area_stub);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_make_dynamic_view",
                R.id.feed_make_dynamic_view);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_auto_video",
                R.id.feed_auto_video);
        // handblog_root and handblog_forward_root are linked to the handblog widget layout in name
        // only; each is registered on its own.
        CanvasUIEngine.g().addRecouceIdCache("@id/handblog_root",
                R.id.handblog_root);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_pic_text_card_view",
                R.id.feed_pic_text_card_view);
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_viewstub_feed_canvas_recomm_action",
                R.layout.qzone_viewstub_feed_canvas_recomm_action);
        // The guest and plain memory store layouts are two different resources, so removing either
        // call leaves the other registered.
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_widget_feed_memory_store_guest",
                R.layout.qzone_widget_feed_memory_store_guest);
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_viewstub_feed_container_area",
                R.layout.qzone_viewstub_feed_container_area);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_play_bar_area",
                R.id.feed_play_bar_area);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_content_left_thumb_view",
                R.id.feed_content_left_thumb_view);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_content_view_video",
                R.id.feed_content_view_video);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_content_canvas_view",
                R.id.feed_content_canvas_view);
        // The canvas comment stub and the plain comment stub on the next call are separate ids;
        // registering one does not cover the other.
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_canvas_comment_area_stub",
                R.id.feed_canvas_comment_area_stub);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_comment_area_stub",
                R.id.feed_comment_area_stub);
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_viewstub_feed_comment",
                R.layout.qzone_viewstub_feed_comment);
        // feed_fake_gap_line and feed_fake_gap are different keys even though one name contains
        // the other, so each string matches only its own field.
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_fake_gap_line",
                R.id.feed_fake_gap_line);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_recomm_header_stub",
                R.id.feed_recomm_header_stub);
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_viewstub_feed_horizontal_listview",
                R.layout.qzone_viewstub_feed_horizontal_listview);
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_widget_feed_follow_guide",
                R.layout.qzone_widget_feed_follow_guide);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_recomm_video_view",
                R.id.feed_recomm_video_view);
        CanvasUIEngine.g().addRecouceIdCache("@id/handblog_forward_root",
                R.id.handblog_forward_root);
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_viewstub_feed_suggest_more_b",
                R.layout.qzone_viewstub_feed_suggest_more_b);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_attach_view",
                R.id.feed_attach_view);
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_viewstub_feed_friend_birthday_gift",
                R.layout.qzone_viewstub_feed_friend_birthday_gift);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_special_care_action_area",
                R.id.feed_special_care_action_area);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_famous_recomm_area",
                R.id.feed_famous_recomm_area);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_content_view_forward_container",
                R.id.feed_content_view_forward_container);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_detail_forward_content_view_stub",
                R.id.feed_detail_forward_content_view_stub);
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_viewstub_feed_famous_recomm",
                R.layout.qzone_viewstub_feed_famous_recomm);
        // This key begins with canvas_ instead of feed_, so searching the list by the feed_ prefix
        // misses it.
        CanvasUIEngine.g().addRecouceIdCache("@id/canvas_feed_content_view_forward",
                R.id.canvas_feed_content_view_forward);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_gift_forward",
                R.id.feed_gift_forward);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_goods_area_stub",
                R.id.feed_goods_area_stub);
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_viewstub_feed_cardview_area",
                R.layout.qzone_viewstub_feed_cardview_area);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_drawer_view",
                R.id.feed_drawer_view);
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_viewstub_feed_top_header",
                R.layout.qzone_viewstub_feed_top_header);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_canvas_title_view",
                R.id.feed_canvas_title_view);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_suggest_more_b",
                R.id.feed_suggest_more_b);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_content_video_stub_forward",
                R.id.feed_content_video_stub_forward);
        // The recommend-friends entries use long names: this stub, the action area id and the
        // horizontal card layout each have to match their R fields letter for letter.
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_recommend_friends_horizontal_card_area_stub",
                R.id.feed_recommend_friends_horizontal_card_area_stub);
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_viewstub_feed_recomm_header",
                R.layout.qzone_viewstub_feed_recomm_header);
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_viewstub_feed_play_bar",
                R.layout.qzone_viewstub_feed_play_bar);
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_viewstub_feed_recomm_video_view",
                R.layout.qzone_viewstub_feed_recomm_video_view);
        // The particle view and the canvas view are separate ids and need separate calls.
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_content_canvas_particle_view",
                R.id.feed_content_canvas_particle_view);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_canvas_recomm_action_area_stub",
                R.id.feed_canvas_recomm_action_area_stub);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_horizontal_listview",
                R.id.feed_horizontal_listview);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_guide_comment_bar",
                R.id.feed_guide_comment_bar);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_fake_gap",
                R.id.feed_fake_gap);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_panorama_forward",
                R.id.feed_panorama_forward);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_recommend_friends_horizontal_action_area",
                R.id.feed_recommend_friends_horizontal_action_area);
        // The card view id and its stub id are registered by separate calls.
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_qzone_card_view",
                R.id.feed_qzone_card_view);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_comment_more_top_stub",
                R.id.feed_comment_more_top_stub);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_content_view_forward_video",
                R.id.feed_content_view_forward_video);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_qzone_card_view_stub",
                R.id.feed_qzone_card_view_stub);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_high_five_summary",
                R.id.feed_high_five_summary);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_recomm_action_area",
                R.id.feed_recomm_action_area);
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_viewstub_feed_recommend_friend_horizontal_card",
                R.layout.qzone_viewstub_feed_recommend_friend_horizontal_card);
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_viewstub_feed_goods",
                R.layout.qzone_viewstub_feed_goods);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_buy_action_area",
                R.id.feed_buy_action_area);
        // feed_stub_active_adv puts "stub" in the middle rather than at the end, so it does not
        // follow the _stub suffix used by the other stub ids.
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_stub_active_adv",
                R.id.feed_stub_active_adv);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_friend_birthday_gift_area_stub",
                R.id.feed_friend_birthday_gift_area_stub);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_special_care_area_stub",
                R.id.feed_special_care_area_stub);
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_widget_feed_memory_store",
                R.layout.qzone_widget_feed_memory_store);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_content_image_flip_view",
                R.id.feed_content_image_flip_view);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_active_adv",
                R.id.feed_active_adv);
        // This layout name lacks the feed_ word most layouts here carry; the key spells it exactly
        // as R.layout does.
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_viewstub_more_comment_top",
                R.layout.qzone_viewstub_more_comment_top);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_comment_more_top_area",
                R.id.feed_comment_more_top_area);
        CanvasUIEngine.g().addRecouceIdCache("@id/audioFeedBubble_forward",
                R.id.audioFeedBubble_forward);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_recomm_action_area_stub",
                R.id.feed_recomm_action_area_stub);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_container_area",
                R.id.feed_container_area);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_friend_birthday_gift_area",
                R.id.feed_friend_birthday_gift_area);
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_horizontal_listview_stub",
                R.id.feed_horizontal_listview_stub);
        CanvasUIEngine.g().addRecouceIdCache("@layout/qzone_widget_feed_operation",
                R.layout.qzone_widget_feed_operation);
        // Last registration; since the calls are independent, a new entry can go anywhere in the
        // method with the same effect here.
        CanvasUIEngine.g().addRecouceIdCache("@id/feed_praise_avatars_view",
                R.id.feed_praise_avatars_view);
    }
}
