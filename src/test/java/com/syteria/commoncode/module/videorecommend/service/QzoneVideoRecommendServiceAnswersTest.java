package com.syteria.commoncode.module.videorecommend.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import NS_MOBILE_FEEDS.mobile_video_layer_adv_rsp;
import NS_MOBILE_FEEDS.single_feed;
import NS_MOBILE_VIDEO.UrlRsp;
import NS_MOBILE_VIDEO.check_video_illegal_rsp;
import NS_MOBILE_VIDEO.get_video_float_layer_rsp;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.commoncode.module.gdt.GdtPreferencesForQZone;
import com.syteria.commoncode.module.videorecommend.model.FloatPopVideoAdvRequest;
import com.syteria.commoncode.module.videorecommend.model.PasterVideoAdvRequest;
import com.syteria.commoncode.module.videorecommend.model.QZoneVideoLegalityRequest;
import com.syteria.commoncode.module.videorecommend.model.RecommendVideoListRequest;
import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.VideoDataWraper;
import com.syteria.proxy.feedcomponent.model.VideoIllegalInfo;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The service turns each server answer into the message its screen waits for: which result code,
 * success or failure, and what the bundle carries back (echoed ids, show counts, cookies).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneVideoRecommendServiceAnswersTest {

    private final List<Message> received = new ArrayList<Message>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Message copy = new Message();
            copy.copyFrom(msg);
            copy.obj = msg.obj;
            received.add(copy);
        }
    };

    private Object answer(QZoneTask task, Object rsp) {
        task.mRequest.rsp = rsp;
        task.complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        return received.get(0).obj;
    }

    @Test
    public void pasterAdAnswerCarriesTheAdXmlCookieAndTheAskingVideoId() {
        QZoneTask task = new QZoneTask(new PasterVideoAdvRequest(1L, new ArrayList(), null, null), handler,
                QzoneVideoRecommendService.getInstance(), 4);
        task.addParameter("key_paster_video_map_original_id", "vid-1");
        mobile_video_layer_adv_rsp rsp = new mobile_video_layer_adv_rsp();
        rsp.all_premovie_adv = new ArrayList();
        rsp.mapExt = new HashMap<String, String>();
        rsp.mapExt.put("tx_premovie_rsp", "<adv/>");
        rsp.mapExt.put("tx_adv_cookie", "ck");

        QZoneResult result = (QZoneResult) answer(task, rsp);

        assertEquals(1000150, received.get(0).what);
        assertTrue(result.getSucceed());
        Bundle data = (Bundle) result.getData();
        assertEquals("<adv/>", data.getString("key_paster_video_map_original_xml"));
        assertEquals("ck", data.getString("key_paster_video_map_cookie"));
        assertNull(data.getString("key_paster_video_map_appversion"));
        assertEquals("vid-1", data.getString("key_paster_video_map_original_id"));
    }

    @Test
    public void popAdWithoutAnswerFailsButStillNamesItsRequest() {
        QZoneTask task = new QZoneTask(new FloatPopVideoAdvRequest(1L, new ArrayList(), null, null), handler,
                QzoneVideoRecommendService.getInstance(), 5);
        task.addParameter("key_paster_video_map_original_id", "vid-2");
        task.addParameter("key_pop_video_adv_info_is_preload", Boolean.TRUE);

        QZoneResult result = (QZoneResult) answer(task, null);

        assertEquals(1000151, received.get(0).what);
        assertFalse(result.getSucceed());
        Bundle data = (Bundle) result.getData();
        assertEquals("vid-2", data.getString("key_paster_video_map_original_id"));
        assertTrue(data.getBoolean("key_pop_video_adv_info_is_preload"));
    }

    @Test
    public void emptyPopAdAnswerSucceedsWithoutAnAdAndKeepsTheServersCookie() {
        QZoneTask task = new QZoneTask(new FloatPopVideoAdvRequest(1L, new ArrayList(), null, null), handler,
                QzoneVideoRecommendService.getInstance(), 6);
        mobile_video_layer_adv_rsp rsp = new mobile_video_layer_adv_rsp();
        rsp.all_pop_adv = new ArrayList<single_feed>();
        rsp.mapExt = new HashMap<String, String>();
        rsp.mapExt.put("gdt_adv_cookie", "pop-cookie");

        QZoneResult result = (QZoneResult) answer(task, rsp);

        assertTrue(result.getSucceed());
        assertFalse(((Bundle) result.getData()).containsKey("key_pop_video_adv_info_bundle_id"));
        assertEquals("pop-cookie", GdtPreferencesForQZone.getAdvCookie());
    }

    @Test
    public void recommendListAnswerCarriesShowCountAdUuidAndTheAskingFeed() {
        BusinessFeedData feed = new BusinessFeedData();
        feed.getFeedCommInfo().ugckey = "ugc-1";
        QZoneTask task = new QZoneTask(new RecommendVideoListRequest(1L, 4, "ugc-1", null, null, null, null), handler,
                QzoneVideoRecommendService.getInstance(), 1);
        task.addParameter("key_video_data_wraper_param", new VideoDataWraper(7, feed, 10));
        get_video_float_layer_rsp rsp = new get_video_float_layer_rsp();
        rsp.all_videolist_data = new ArrayList<single_feed>();
        rsp.hasmore = 1;
        rsp.attach_info = "page-2";
        rsp.extend_info = new HashMap<String, String>();
        rsp.extend_info.put("TX_PREMOVIE_ADV_SHOW_COUNT", "3");
        rsp.busi_param = new HashMap<Integer, String>();
        rsp.busi_param.put(113, "uuid-9");

        QZoneResult result = (QZoneResult) answer(task, rsp);

        assertEquals(1000124, received.get(0).what);
        Bundle data = (Bundle) result.getData();
        assertEquals("page-2", data.getString("key_video_recommend_attach_info"));
        assertEquals(1, data.getInt("key_video_recommend_hasmore"));
        assertEquals(3, data.getInt("key_paster_video_adv_show_count"));
        assertEquals("uuid-9", data.getString("key_paster_video_adv_uuid"));
        assertEquals(Arrays.asList("ugc-1", null, 7), data.getSerializable("key_video_data_wraper_param"));
        assertEquals("uuid-9", ((Map) data.getSerializable("key_video_recommend_busi_param")).get(113));
    }

    @Test
    public void recommendListAnswerWithoutAListStillTellsTheScreenItFailed() {
        QZoneTask task = new QZoneTask(new RecommendVideoListRequest(1L, 4, "ugc-1", null, null, null, null), handler,
                QzoneVideoRecommendService.getInstance(), 1);

        QZoneResult result = (QZoneResult) answer(task, new get_video_float_layer_rsp());

        assertEquals(1000124, received.get(0).what);
        assertFalse(result.getSucceed());
    }

    @Test
    public void legalityAnswerSkipsUrlsWithoutVerdictAndMarksTheOthersChecked() {
        QZoneTask task = new QZoneTask(new QZoneVideoLegalityRequest(new ArrayList()), handler,
                QzoneVideoRecommendService.getInstance(), 3);
        check_video_illegal_rsp rsp = new check_video_illegal_rsp();
        rsp.illegal_msg = "blocked";
        rsp.video_urls = new HashMap<String, UrlRsp>();
        UrlRsp verdict = new UrlRsp();
        verdict.code = 1;
        rsp.video_urls.put("http://v.example/checked.mp4", verdict);
        rsp.video_urls.put("http://v.example/open.mp4", null);

        List<VideoIllegalInfo> infos = (List<VideoIllegalInfo>) answer(task, rsp);

        assertEquals(1000125, received.get(0).what);
        assertEquals(1, infos.size());
        assertEquals("http://v.example/checked.mp4", infos.get(0).getUrl());
        assertEquals(1, infos.get(0).getIllegalFlag());
        assertEquals("blocked", infos.get(0).getExtraInfo());
        assertEquals(Arrays.asList("http://v.example/open.mp4"), QZoneVideoLoader.getInstance().filterUncheckedUrls(
                new ArrayList<String>(Arrays.asList("http://v.example/checked.mp4", "http://v.example/open.mp4"))));
    }
}
