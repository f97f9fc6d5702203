package com.syteria.detail.ui.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The detail page's comment-list footer: what a tap asks for in each state, and when "all shown" hides. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FeedDetailCommentTipsTest {

    private final List<Integer> asked = new ArrayList<Integer>();
    private final FeedDetailCommentTips tips = new FeedDetailCommentTips(RuntimeEnvironment.getApplication(),
            new Handler(Looper.getMainLooper(), msg -> asked.add(msg.what)));

    private void tapIn(int state) {
        tips.setState(state);
        tips.getContainer().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapAsksForFirstCommentOrMoreCommentsOnlyInThoseStates() {
        tapIn(FeedDetailCommentTips.STATE_LOADING);
        assertTrue(asked.isEmpty());
        tapIn(FeedDetailCommentTips.STATE_ADD_FIRST_COMMENT);
        tapIn(FeedDetailCommentTips.STATE_LOOK_UP);
        tips.autoLoadEnabled = true;
        tapIn(FeedDetailCommentTips.STATE_LOOK_UP);
        assertEquals(3, asked.size());
        assertEquals(2, (int) asked.get(0));
        assertEquals(FeedDetailCommentTips.VALUE_NONE, (int) asked.get(1));
        assertEquals(FeedDetailCommentTips.VALUE_UNSET, (int) asked.get(2));
    }

    @Test
    public void allShownHidesTheFooterUnlessItMayShow() {
        tips.setState(FeedDetailCommentTips.STATE_LOADING_MORE);
        assertTrue(tips.isLoading());
        assertEquals(View.VISIBLE, tips.getVisibility());

        tips.setState(FeedDetailCommentTips.STATE_NO_MORE);
        assertFalse(tips.isLoading());
        assertEquals(View.GONE, tips.getVisibility());

        tips.setNoMoreDataVisibility(true);
        tips.setState(FeedDetailCommentTips.STATE_NO_MORE);
        assertEquals(View.VISIBLE, tips.getVisibility());
    }
}
