package com.syteria.commoncode.module.videorecommend.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.CellUserInfo;
import com.syteria.proxy.feedcomponent.model.User;
import com.tencent.common.app.BaseApplicationImpl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A tap on the follow button of a full-screen recommended video asks for the opposite of what the
 * screen says now; likes flip and count up and down, never below zero.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class VideoDataOperationHelperFullTest {

    private final List<Object> followCalls = new ArrayList<Object>();

    private VideoDataOperationHelperFull helperFor(VideoRecommendInfo info, final boolean following) {
        QzoneVideoRecommendListAdapter$VideoItemData item = new QzoneVideoRecommendListAdapter$VideoItemData();
        item.info = info;
        item.position = 4;
        VideoDataOperationHelperFull helper = new VideoDataOperationHelperFull();
        helper.bind(item, (VideoDataOperationHelperFull$VideoDataOperationControl) Proxy.newProxyInstance(
                VideoDataOperationHelperFull$VideoDataOperationControl.class.getClassLoader(),
                new Class[] { VideoDataOperationHelperFull$VideoDataOperationControl.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getName().equals("isFollowing"))
                            return following && ((Long) args[0]) == 10001L;
                        if (method.getName().equals("onFollowChanged"))
                            followCalls.addAll(Arrays.asList(args));
                        return null;
                    }
                }));
        return helper;
    }

    private static VideoRecommendInfo video() {
        VideoRecommendInfo info = new VideoRecommendInfo();
        info.mFeedCommInfo = new CellFeedCommInfo();
        info.mCellUserInfo = new CellUserInfo();
        info.mCellUserInfo.user = new User();
        info.mCellUserInfo.user.uin = 10001L;
        info.mCellLikeInfo = new CellLikeInfo();
        return info;
    }

    @Test
    public void followTapAsksForTheOppositeOfTheCurrentState() {
        VideoRecommendInfo info = video();
        helperFor(info, true).onFollowClick();
        assertEquals(Arrays.asList(info, 4, false), followCalls);

        followCalls.clear();
        helperFor(info, false).onFollowClick();
        assertEquals(Arrays.asList(info, 4, true), followCalls);

        // Without the feed's own info there is nothing to follow.
        followCalls.clear();
        info.mFeedCommInfo = null;
        helperFor(info, false).onFollowClick();
        assertTrue(followCalls.isEmpty());
    }

    @Test
    public void likeFlipsAndItsCountNeverDropsBelowZero() {
        VideoDataOperationHelperFull helper = helperFor(video(), false);
        assertFalse(helper.toggleLiked());
        assertTrue(helper.isLiked());
        helper.updateLikeCount(true);
        helper.updateLikeCount(false);
        helper.updateLikeCount(false);
        assertEquals(0, helper.getLikeNum());
        assertTrue(helper.toggleLiked());
        assertFalse(helper.isLiked());
    }
}
