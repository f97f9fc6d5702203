package com.syteria.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Another app's share reaching the friend feed: the share runs on the feed's activity and its
 * result goes back to the sharing app.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartShareLogicTest {

    private static Intent shareIntent() {
        Bundle data = new Bundle();
        data.putString("app_name", "demo");
        data.putString("title", "t");
        Intent intent = new Intent();
        intent.putExtra("share_data", data);
        return intent;
    }

    private static Fragment feedOn(Activity activity) {
        Fragment fragment = new Fragment();
        activity.getFragmentManager().beginTransaction().add(fragment, "feed").commitNow();
        return fragment;
    }

    @Test
    public void shareWithoutAccountKeyFailsAndReturnsCancelled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = shareIntent();
        assertTrue(ThirdPartShareLogic.isShareIntent(intent));
        assertFalse(ThirdPartShareLogic.isShareIntent(new Intent()));

        ThirdPartShareLogic logic = new ThirdPartShareLogic();
        logic.parseIntent(intent);
        logic.share(feedOn(activity));
        shadowOf(Looper.getMainLooper()).idle();

        // No account is logged in, so no sKey: the upload step reports failure.
        assertTrue(logic.finished);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void publishedResultReturnsOkUnlessReleased() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ThirdPartShareLogic logic = new ThirdPartShareLogic();
        logic.parseIntent(shareIntent());
        logic.activity = activity;
        logic.shareListener.onShareResult(true, 0, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        ThirdPartShareLogic released = new ThirdPartShareLogic();
        released.parseIntent(shareIntent());
        released.activity = other;
        released.release();
        released.shareListener.onShareResult(true, 0, null);
        assertFalse(other.isFinishing());
    }
}
