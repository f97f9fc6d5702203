package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.IObserver;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The album viewer's broadcast receivers: a photo-list refresh broadcast marks the viewer for
 * refresh and tells the album pages (event 17 of "QzoneAlbum"); a skin broadcast counts only while
 * the skin page or the viewer is up.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumViewerReceiversTest {

    private final List<Integer> albumEvents = new ArrayList<Integer>();

    private final IObserver.main albumPages = new IObserver.main() {
        @Override
        public void onEventUIThread(Event event) {
            albumEvents.add(event.what);
        }
    };

    private ViewerModelController openViewer(Activity activity) {
        EventCenter.getInstance().addObserver(albumPages, "QzoneAlbum", 17);
        return new ViewerModelController(activity);
    }

    @Test
    public void refreshBroadcastMarksViewerAndTellsAlbumPages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewerModelController controller = openViewer(activity);
        activity.registerReceiver(new ViewerBroadcastReceiver(controller), new IntentFilter("broadcastActionRefreshPhotoList"));
        activity.sendBroadcast(new Intent("broadcastActionRefreshPhotoList"));
        ShadowLooper.idleMainLooper();
        assertTrue(controller.needRefresh);
        assertEquals(1, albumEvents.size());
        EventCenter.getInstance().removeObserver(albumPages);
    }

    @Test
    public void skinBroadcastIsIgnoredUnlessTheSkinPageWasOpened() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewerModelController controller = openViewer(activity);
        new ViewerBroadcastReceiver(controller).onReceive(activity, new Intent("action_album_skin_js_to_qzone"));
        ShadowLooper.idleMainLooper();
        assertFalse(controller.needRefresh);
        controller.skinPageOpen = true;
        new ViewerBroadcastReceiver(controller).onReceive(activity, new Intent("action_album_skin_js_to_qzone"));
        ShadowLooper.idleMainLooper();
        assertTrue(controller.needRefresh);
        assertEquals(1, albumEvents.size());
        EventCenter.getInstance().removeObserver(albumPages);
    }

    @Test
    public void albumReceiverTakesSkinChangesOnlyWhileResumed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewerModelController controller = openViewer(activity);
        controller.isResumed = false;
        new AlbumBroadcastReceiver(controller).onReceive(activity, new Intent("action_album_skin_js_to_qzone"));
        assertFalse(controller.needRefresh);
        new AlbumBroadcastReceiver(controller).onReceive(activity, new Intent("broadcastActionRefreshPhotoList"));
        ShadowLooper.idleMainLooper();
        assertTrue(controller.needRefresh);
        assertEquals(1, albumEvents.size());
        EventCenter.getInstance().removeObserver(albumPages);
    }
}
