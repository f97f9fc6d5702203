package com.syteria.album.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import NS_MOBILE_PHOTO.get_photo_list_2_req;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.album.protocol.QZonePhotoListRequest;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnvPhotoListSection;
import com.syteria.proxy.albumcomponent.widget.QZonepersonalAlbumOpRightManager;
import com.syteria.util.jump.QZoneJumpInternalManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AlbumRecomItemClickListener;
import unnamed.NetResponse;
import unnamed.AlbumRequestCallback;

@RunWith(RobolectricTestRunner.class)
public class QZonePersonalAlbumAnswerActivityTest {

    private FeedRequests requests;

    private List<QZoneTask> sent() {
        return requests.sent(QZonePhotoListRequest.class);
    }

    /** A tap on a friend's question-protected album recommended in an open album, as the album's recommend row hands it on. */
    private QZonePersonalAlbumAnswerActivity openAnswerPage() {
        // As an earlier answer page's stop does: its waiting dialog is not reused.
        QZonepersonalAlbumOpRightManager.getInstance().clearDialog();
        AlbumEnvCommon.setInstance(new AlbumEnvCommonImpl());
        AlbumEnvPhotoListSection.setInstance(new AlbumEnv());
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        QZoneJumpInternalManager.jumpToAlbum(feed, "10086", Long.valueOf(20001L), "Trip", 0, false);
        QZonePersonalPhotoListActivity list = Robolectric.buildActivity(QZonePersonalPhotoListActivity.class, shadowOf(feed).getNextStartedActivity()).setup().get();
        AlbumCacheData album = new AlbumCacheData();
        album.albumid = "777";
        album.albumname = "Secret";
        album.ownerUin = 20002L;
        album.albumrights = 5;
        album.albumquestion = "Where did we meet?";
        View cell = new View(list);
        cell.setTag(album);
        new AlbumRecomItemClickListener((ViewerModelController) list.albumViewController).onItemClicked(cell);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(QZonePersonalAlbumAnswerActivity.class.getName(), open.getComponent().getClassName());
        requests.clear();
        return Robolectric.buildActivity(QZonePersonalAlbumAnswerActivity.class, open).setup().get();
    }

    private void answer(boolean right) {
        QZoneResult answer = new QZoneResult(0);
        answer.setSucceed(right);
        QZoneTask task = sent().get(sent().size() - 1);
        ((AlbumRequestCallback) task.getParameter("callback")).onResponse((AbsCompatRequest) task.mRequest, NetResponse.wrap(answer), 0, null);
        ShadowLooper.idleMainLooper();
    }

    /** The page shows the album's question; the typed answer is sent as the album's password, and a right answer opens the album. */
    @Test
    public void protectedAlbumAsksItsQuestionAndARightAnswerOpensIt() throws Exception {
        requests = new FeedRequests();
        try {
            QZonePersonalAlbumAnswerActivity page = openAnswerPage();
            assertEquals("Where did we meet?", ((TextView) page.findViewById(2131432982)).getText().toString());
            ((EditText) page.findViewById(2131432984)).setText("Paris");
            page.rightTextView.performClick();

            assertEquals(1, sent().size());
            get_photo_list_2_req req = (get_photo_list_2_req) sent().get(0).mRequest.req;
            assertEquals("777", req.albumid);
            assertEquals(20002L, req.uin);
            assertEquals("Paris", req.password);

            answer(true);
            Intent album777 = shadowOf(page).getNextStartedActivity();
            assertEquals(0, album777.getIntExtra("key_personal_album_enter_model", -1));
            assertEquals("777", album777.getStringExtra("key_album_id"));
            assertEquals(20002L, album777.getLongExtra("key_album_owner_uin", 0L));
            assertTrue(page.isFinishing());
        } finally {
            requests.restore();
        }
    }

    /** A wrong answer takes the waiting dialog down and leaves the page open for another try, which is sent. */
    @Test
    public void wrongAnswerLetsTheUserTryAgain() throws Exception {
        requests = new FeedRequests();
        try {
            QZonePersonalAlbumAnswerActivity page = openAnswerPage();
            ((EditText) page.findViewById(2131432984)).setText("Rome");
            page.rightTextView.performClick();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());

            answer(false);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(page.isFinishing());
            page.rightTextView.performClick();
            assertEquals(2, sent().size());
        } finally {
            requests.restore();
        }
    }
}
