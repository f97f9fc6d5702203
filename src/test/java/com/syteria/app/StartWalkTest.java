package com.syteria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.syteria.R;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.common.Views;
import com.syteria.common.WorkerLoopers;
import com.syteria.module.feedcomponent.ui.FeedView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Walks from the start by touch on a phone of 360 by 740 dp: each control on the way is shown, more
 * than 0 px, inside the window and below the action bar, and a touch on its middle reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartWalkTest {

    /** The walk signs in and cleans up as the published-content test does. */
    private final PublishedContentTest published = new PublishedContentTest();

    @Before
    public void signIn() {
        published.signIn();
    }

    @After
    public void signOut() {
        published.signOut();
    }

    @Test
    public void everyWayInFromTheStartIsShownAndReachedByATouch() throws Exception {
        PublishedContentTest.publish("a walk", "/sdcard/DCIM/a.jpg");
        Activity start = LauncherScreen.launch();
        idleWorkers();

        shown(start, start.findViewById(R.id.back_top_text_7f0b1508));
        // the photo groups and the video list with its two tabs
        Activity groups = opened(start, R.id.numeric_id_7f0b1509);
        assertEquals("com.syteria.album.ui.activity.QzoneHistoryPhotoGroupActivity", groups.getClass().getName());
        shown(groups, groups.findViewById(2131427928));
        Activity videos = opened(start, R.id.numeric_id_7f0b150b);
        assertEquals("com.syteria.album.business.albumlist.activity.QzoneFriendVideoActivity", videos.getClass().getName());
        shown(videos, videos.findViewById(2131427928));
        ViewGroup tabs = videos.findViewById(2131432114);
        touch(videos, tabs.getChildAt(1));
        assertTrue(((android.widget.RadioButton) tabs.getChildAt(1)).isChecked());
        shown(videos, tabs.getChildAt(0));

        // the user's home page, its entries, and the mood list one of them opens
        Activity home = opened(start, R.id.avatar_view_7f0b1507);
        assertEquals("com.syteria.homepage.ui.activity.QZoneUserHomeActivity", home.getClass().getName());
        for (int id : new int[] {R.id.avatar, R.id.avatar_decorator_7f0b1144, R.id.d_customphotoitem, R.id.d_customblogitem, R.id.d_customleaveitem, R.id.jm9}) {
            shown(home, home.findViewById(id));
        }
        Activity visitors = opened(home, R.id.d_customvisitoritem);
        shown(visitors, visitors.findViewById(R.viewid.numeric_id_7f0a25cc));
        touch(visitors, visitors.findViewById(R.viewid.numeric_id_7f0a25cd));
        assertTrue(visitors.findViewById(R.viewid.numeric_id_7f0a25cd).isSelected());
        Activity moods = opened(home, R.id.d_customshuoshuoitem);
        for (int id : new int[] {2131432917, 2131432916}) {
            shown(moods, moods.findViewById(id));
        }
        assertEquals("com.syteria.publish.ui.activity.QZonePublishMoodTabActivity", opened(moods, R.id.back_top_text_7f0b1508).getClass().getName());

        // the mood's row, its operation bar, its detail page and the comment panel
        View row = Views.find(start.findViewById(R.id.pull_refresh_list), FeedView.class);
        for (int key : new int[] {2188, 2189, 2190}) {
            shown(start, row.findViewById(FeedResources.getViewId(key)));
        }
        Activity detail = opened(start, row);
        assertEquals("com.syteria.detail.ui.activity.QzoneDetailActivity", detail.getClass().getName());
        shown(detail, detail.findViewById(FeedResources.getViewId(2188)));
        Activity panel = opened(detail, detail.findViewById(FeedResources.getViewId(2189)));
        shown(panel, panel.findViewById(R.id.panel_input));
        shown(panel, panel.findViewById(R.id.panel_send));

        // the plus menu of the title bar: its close button and each entry's icon and word
        touch(start, (View) start.findViewById(R.id.top_right_icon).getParent());
        shown(start, start.findViewById(R.id.plus_menu_close_button));
        List<View> titles = all(start.findViewById(android.R.id.content), R.id.qz_item_operation_title);
        assertEquals(6, titles.size());
        for (View title : titles) {
            shown(start, title);
            shown(start, ((View) title.getParent()).findViewById(R.id.qz_item_operation_icon));
        }
        Activity mood = opened(start, (View) titles.get(0).getParent());
        assertEquals("com.syteria.publish.ui.activity.QZonePublishMoodTabActivity", mood.getClass().getName());
        shown(mood, mood.findViewById(R.viewid.numeric_id_7f0a05da));
        touch(mood, mood.findViewById(R.viewid.numeric_id_7f0a25cd));
        shown(mood, mood.findViewById(R.id.center_textview));

        if (!titles.get(1).isShown()) {
            touch(start, (View) start.findViewById(R.id.top_right_icon).getParent());
        }
        Activity upload = opened(start, (View) titles.get(1).getParent());
        assertEquals("com.syteria.publish.ui.activity.QZoneUploadPhotoActivity", upload.getClass().getName());
        shown(upload, upload.findViewById(R.id.upload_photo_send));
        Activity album = opened(upload, upload.findViewById(R.id.upload_photo_album));
        for (int id : new int[] {R.id.new_album_title, R.id.new_album_desc, R.id.new_album_permission_entry, R.id.new_album_type_entry, R.id.new_album_save}) {
            shown(album, album.findViewById(id));
        }
        ((EditText) album.findViewById(R.id.new_album_title)).setText("a walk");
        touch(album, album.findViewById(R.id.new_album_save));
        idleWorkers();

        // the album list, whose first row holds the create cell beside the new album
        Activity albums = opened(start, R.id.numeric_id_7f0b150a);
        assertEquals("com.syteria.album.ui.activity.QZonePersonalAlbumListTab", albums.getClass().getName());
        // the list asks for the albums a moment after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleWorkers();
        assertEquals("com.syteria.album.business.editalbum.QZoneNewAlbumActivity", opened(albums, 2131371767).getClass().getName());
    }

    /** The shown views of the id under the view. */
    private static List<View> all(View view, int id) {
        List<View> found = new ArrayList<View>();
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(all(((ViewGroup) view).getChildAt(i), id));
        }
        return found;
    }

    /** The screen that a touch on the shown view of the id starts. */
    private static Activity opened(Activity screen, int id) throws ClassNotFoundException {
        return opened(screen, screen.findViewById(id));
    }

    /** The screen that a touch on the shown view starts, past the plug-in's proxy that hands it on. */
    private static Activity opened(Activity screen, View view) throws ClassNotFoundException {
        touch(screen, view);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("a touch on " + view + " opens nothing", next);
        Activity opened;
        do {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            opened = Robolectric.buildActivity(cls, next).setup().get();
            idleWorkers();
        } while (opened.isFinishing() && (next = shadowOf(opened).getNextStartedActivity()) != null);
        return opened;
    }

    /** Lets the pages' workers and the server's answers run, then the main thread. */
    private static void idleWorkers() {
        WorkerLoopers.idleHandlerThreads();
        shadowOf(Looper.getMainLooper()).idle();
        WorkerLoopers.idleBusiness();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the middle of the view, after checking that it is shown there. */
    private static void touch(Activity screen, View view) {
        Rect at = shown(screen, view);
        View root = screen.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at.exactCenterX(), at.exactCenterY(), 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view's place in its window; fails when it is hidden, 0 px, off the window or under the action bar. */
    private static Rect shown(Activity screen, View view) {
        assertNotNull(view);
        String name = view.toString();
        assertTrue(name + " is hidden", view.isShown());
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        Rect at = new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
        assertTrue(name + " is 0 px: " + at, at.width() > 0 && at.height() > 0);
        View content = screen.findViewById(android.R.id.content);
        int[] top = new int[2];
        content.getLocationInWindow(top);
        Rect window = new Rect(0, top[1], content.getWidth(), top[1] + content.getHeight());
        assertTrue(name + " is off the screen or under the bar: " + at + " in " + window, window.contains(at));
        return at;
    }
}
