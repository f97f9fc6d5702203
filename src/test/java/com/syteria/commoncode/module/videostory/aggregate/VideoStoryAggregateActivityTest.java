package com.syteria.commoncode.module.videostory.aggregate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syteria.common.requestengine.request.WnsRequest;
import com.syteria.common.requestengine.response.Response;
import com.syteria.commoncode.module.verticalvideolayer.QzoneVerticalVideoInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.cell_userinfo;
import NS_MOBILE_FEEDS.cell_video;
import NS_MOBILE_FEEDS.s_user;
import NS_MOBILE_FEEDS.single_feed;
import NS_MOBILE_VIDEO.get_video_float_layer_req;
import NS_MOBILE_VIDEO.get_video_float_layer_rsp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.WnsRequests;
import unnamed.ResponseCallbackRunnable;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VideoStoryAggregateActivityTest {
    private WnsRequests requests;
    private List<WnsRequest> sent;

    @Before
    public void keepRequests() throws Exception {
        requests = new WnsRequests(null);
        sent = requests.sent();
    }

    @After
    public void restore() throws Exception {
        requests.restore();
    }

    private static single_feed video(String ugckey, int year, int month) {
        cell_comm comm = new cell_comm();
        comm.ugckey = ugckey;
        comm.appid = 311;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 10);
        // the server sends feed times in seconds
        comm.time = c.getTimeInMillis() / 1000;
        cell_userinfo user = new cell_userinfo();
        user.user = new s_user();
        user.user.uin = 20000001L;
        user.user.nickname = "Alice";
        cell_video v = new cell_video();
        v.videoid = "vid-" + ugckey;
        single_feed feed = new single_feed();
        feed.singlefeed = new HashMap<Integer, byte[]>();
        feed.singlefeed.put(0, comm.toByteArray());
        feed.singlefeed.put(1, user.toByteArray());
        feed.singlefeed.put(7, v.toByteArray());
        return feed;
    }

    private VideoStoryAggregateActivity openAndAnswerWithThreeVideos() throws Exception {
        Activity layer = Robolectric.buildActivity(Activity.class).setup().get();
        Intent extras = new Intent();
        extras.putExtra("key_current_feed_nick", "Alice");
        extras.putExtra("key_current_feeduin", 20000001L);
        extras.putExtra("key_request_from", 1);
        QzoneVerticalVideoInterface.forwardToAggregate(layer, "aggregate", extras, 0);
        Intent started = shadowOf(layer).getNextStartedActivity();
        assertEquals(VideoStoryAggregateActivity.class.getName(), started.getComponent().getClassName());

        VideoStoryAggregateActivity page = Robolectric.buildActivity(VideoStoryAggregateActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sent.size());
        WnsRequest request = sent.get(0);
        assertEquals(20000001L, ((get_video_float_layer_req) request.req).uin);

        get_video_float_layer_rsp rsp = new get_video_float_layer_rsp();
        rsp.all_videolist_data = new ArrayList<single_feed>();
        rsp.all_videolist_data.add(video("u1", 2024, 3));
        rsp.all_videolist_data.add(video("u2", 2024, 3));
        rsp.all_videolist_data.add(video("u3", 2024, 1));
        rsp.extend_info = new HashMap<String, String>();
        rsp.extend_info.put("video_total_nums", "3");
        request.rsp = rsp;
        request.setResponse(new Response(request.getWhat(), 0, null));
        request.getListener().transFinished(request);
        new ResponseCallbackRunnable(request.getCallback(), request.getResponse()).run();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void opensFromTheLayerAndListsTheUsersVideosByMonth() throws Exception {
        VideoStoryAggregateActivity page = openAndAnswerWithThreeVideos();
        TextView title = (TextView) page.findViewById(2131434507);
        assertEquals("Alice的状态", title.getText().toString());
        TextView count = (TextView) page.findViewById(2131434508);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("3视频", count.getText().toString());
        RecyclerView list = (RecyclerView) page.findViewById(2131434496);
        // two month headers, three videos, the bottom row
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    public void aMonthHeaderShowsTheYearAndMonthOfItsVideos() throws Exception {
        VideoStoryAggregateActivity page = openAndAnswerWithThreeVideos();
        RecyclerView list = (RecyclerView) page.findViewById(2131434496);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder header = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(header, 0);
        assertEquals("2024", ((TextView) header.itemView.findViewById(2131434502)).getText().toString());
        assertEquals("3月", ((TextView) header.itemView.findViewById(2131434503)).getText().toString());
    }

    /** With every video in, the bottom row says so, also when it comes back in another row view. */
    @Test
    public void theBottomRowSaysAllVideosAreIn() throws Exception {
        VideoStoryAggregateActivity page = openAndAnswerWithThreeVideos();
        RecyclerView list = (RecyclerView) page.findViewById(2131434496);
        RecyclerView.Adapter adapter = list.getAdapter();
        int bottom = adapter.getItemCount() - 1;
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(bottom));
        adapter.bindViewHolder(row, bottom);
        assertEquals("已加载全部", ((TextView) row.itemView.findViewById(2131434500)).getText().toString());
    }

    @Test
    public void aFailedLoadShowsTheErrorPage() throws Exception {
        Activity layer = Robolectric.buildActivity(Activity.class).setup().get();
        Intent extras = new Intent();
        extras.putExtra("key_current_feed_nick", "Alice");
        extras.putExtra("key_current_feeduin", 20000001L);
        extras.putExtra("key_request_from", 1);
        QzoneVerticalVideoInterface.forwardToAggregate(layer, "aggregate", extras, 0);
        VideoStoryAggregateActivity page = Robolectric.buildActivity(VideoStoryAggregateActivity.class, shadowOf(layer).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WnsRequest request = sent.get(0);
        request.setResponse(new Response(request.getWhat(), -1, "failed"));
        request.getListener().transFinished(request);
        new ResponseCallbackRunnable(request.getCallback(), request.getResponse()).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("加载失败", ((TextView) page.findViewById(2131434507)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(2131434492).getVisibility());
    }
}
