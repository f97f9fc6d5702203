package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import BOSSStrategyCenter.tAdvDesc;

import NS_MOBILE_QBOSS_PROTO.MobileQbossAdvRsp;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.album.AlbumEnvInitializer;
import com.syteria.album.business.albumlist.activity.QzoneFriendVideoActivity;
import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import com.syteria.album.ui.activity.QzonePhotoGroupDetailActivity;
import com.syteria.common.WorkerLoopers;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.misc.localphoto.ui.QZoneImageSwitchView;
import com.syteria.network.qboss.protocol.QzoneQBossAdvRequest;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.syteria.util.ViewUtils;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The album's local photo tab, which the host adds by class name to the album tab host activity:
 * it shows the local photo groups the last scan found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class LocalPhotoFragmentTest {
    private FeedRequests requests;
    private LocalPhotoEventGroupCacheData group;
    /**
     * The pages a test opens: a tab left open would still hear the local photo events of a later test and check for photos,
     * and a group's page left open lays its rows out again when a photo it asked for comes after the test.
     */
    private final List<ActivityController<?>> pages = new ArrayList<ActivityController<?>>();

    @Before
    public void groupFoundByAnEarlierScan() throws Exception {
        // An earlier test's check still running would replace the groups this test adds.
        for (int i = 0; i < 3; i++) {
            settleWorkers();
        }
        ReflectionHelpers.setField(LocalPhotoGuideManager.getInstance(), "mIsChecking", false);
        // Checked a moment ago: the check hands on the groups the manager holds.
        LocalPhotoGuideManager.setLastCheckPhotoTime(System.currentTimeMillis());
        group = new LocalPhotoEventGroupCacheData();
        group.mUniKey = "g1";
        group.mGroupType = 1;
        group.mSummery = "海边的一天";
        group.mListLocalPhotoDatas = new ArrayList();
        for (int i = 0; i < 3; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tab" + i + ".jpg");
            file.createNewFile();
            LocalPhotoData photo = new LocalPhotoData();
            photo.mFilePath = file.getPath();
            group.mListLocalPhotoDatas.add(photo);
        }
        LocalPhotoGuideManager.getInstance().getGroups().add(group);
        requests = new FeedRequests();
    }

    @After
    public void forgetGroup() throws Exception {
        for (ActivityController<?> page : pages) {
            page.pause().stop().destroy();
        }
        LocalPhotoGuideManager.getInstance().getGroups().remove(group);
        requests.restore();
    }

    private static void settleWorkers() {
        WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("QZone_LocalPhotoThread"));
        WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("BackGround_HandlerThread"));
        WorkerLoopers.idleBusiness();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LocalPhotoFragment open() {
        AlbumEnvInitializer.initEnvironments();
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumUtil.openVideoList(feed, 20001L, "", "getActiveFeeds");
        Intent intent = shadowOf(feed).getNextStartedActivity();
        QzoneFriendVideoActivity page = open(Robolectric.buildActivity(QzoneFriendVideoActivity.class, intent));
        LocalPhotoFragment tab = (LocalPhotoFragment) Fragment.instantiate(page, "unnamed.LocalPhotoFragment");
        tab.setShowFooter(true);
        page.getFragmentManager().beginTransaction().add(android.R.id.content, tab).commit();
        page.getFragmentManager().executePendingTransactions();
        for (int i = 0; i < 3; i++) {
            WorkerLoopers.idle(AlbumEnvCommon.getInstance().getHandler().getLooper());
            settleWorkers();
        }
        return tab;
    }

    private <T extends Activity> T open(ActivityController<T> page) {
        pages.add(page);
        return page.setup().get();
    }

    /** The scanned group shows as a card; its close button takes it away and the tab shows its guide again. */
    @Test
    public void scannedGroupShowsAsACardThatItsCloseButtonTakesAway() {
        LocalPhotoFragment tab = open();
        assertEquals(View.VISIBLE, tab.listView.getVisibility());
        View card = tab.listView.findViewById(0x7f0b1576);
        assertEquals("海边的一天", ((TextView) card).getText().toString());

        tab.listView.findViewById(0x7f0b157e).performClick();
        settleWorkers();

        assertEquals(0, tab.getAdapter().getCount());
        assertTrue(group.isHasClosed());
        assertEquals(View.GONE, tab.listView.getVisibility());
        assertEquals(View.VISIBLE, ((View) tab.rootView.findViewById(R.id.guide_title).getParent()).getVisibility());
    }

    /** A card's cover is decoded at the width of half the card, so narrower than the screen. */
    @Test
    public void cardCoverIsDecodedNarrowerThanTheScreen() {
        for (Object photo : group.mListLocalPhotoDatas) {
            ((LocalPhotoData) photo).mWidth = 800;
            ((LocalPhotoData) photo).mHeight = 600;
        }
        LocalPhotoFragment tab = open();

        QZoneImageSwitchView cover = tab.listView.findViewById(2131432818);
        int clipWidth = cover.getCurrentImageView().getAsyncImageable().getOptions().clipWidth;
        assertTrue(clipWidth > 0 && clipWidth < ViewUtils.getScreenWidth());
    }

    /** A tap on the card opens the group's detail page, which shows the group's photos. */
    @Test
    public void cardTapOpensTheDetailPageWithTheGroupsPhotos() {
        LocalPhotoFragment tab = open();
        ((View) tab.listView.findViewById(0x7f0b1576).getParent()).performClick();

        Intent intent = shadowOf(tab.getActivity()).getNextStartedActivity();
        QzonePhotoGroupDetailActivity detail = open(Robolectric.buildActivity(QzonePhotoGroupDetailActivity.class, intent));

        assertFalse(detail.isFinishing());
        assertEquals("海边的一天", ((TextView) detail.findViewById(R.id.summary)).getText().toString());
        ArrayList<LocalPhotoRecommendUtil.LocalPhotoData> photos = QzonePhotoGroupDetailActivity.getAdapter(detail).getSelectedPhotos();
        assertEquals(3, photos.size());
        assertEquals(((LocalPhotoData) group.mListLocalPhotoDatas.get(2)).mFilePath, photos.get(2).mFilePath);
    }

    /** The QBoss answer's icons show above the cards; an icon list missing a field hides the row. */
    @Test
    public void iconListMissingAFieldHidesTheIconRow() {
        LocalPhotoFragment tab = open();
        QZoneTask icons = null;
        for (QZoneTask task : requests.sent(QzoneQBossAdvRequest.class)) {
            Map parameters = ReflectionHelpers.getField(task.mRequest, "parameters");
            if (Integer.valueOf(2664).equals(parameters.get("advPosId"))) {
                icons = task;
            }
        }

        answer(icons, "[{\"icon_name\":\"动图\",\"icon_pic\":\"/tab0.jpg\"}]");

        LinearLayout row = tab.listView.findViewById(R.id.head_icons);
        assertEquals(View.GONE, ((View) row.getParent()).getVisibility());
    }

    private static void answer(QZoneTask task, String resData) {
        tAdvDesc desc = new tAdvDesc();
        desc.res_data = resData;
        ArrayList<tAdvDesc> descs = new ArrayList<tAdvDesc>();
        descs.add(desc);
        MobileQbossAdvRsp rsp = new MobileQbossAdvRsp();
        rsp.mapAdv = new HashMap<Integer, ArrayList<tAdvDesc>>();
        rsp.mapAdv.put(2664, descs);
        task.mRequest.rsp = rsp;
        task.complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
