package com.syteria.album.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.syteria.widget.FeedImageView;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzonePhotoGroupPreviewSelectionTest {
    /** The page the test opens: left open, it lays its rows out again when a photo it asked for comes after the test, in a later test or in its set-up, before there is an app for a ticked box's animation. */
    private ActivityController<QzonePhotoGroupDetailActivity> page;

    @After
    public void closePage() {
        page.pause().stop().destroy();
    }

    /**
     * The preview is handed the group's photos without its video; the indexes it hands back pick
     * those photos, also after the page comes back to the front, and the upload then carries the
     * video and the photo kept.
     */
    @Test
    public void previewSelectionPicksPhotosPastTheVideo() throws Exception {
        LocalPhotoEventGroupCacheData group = new LocalPhotoEventGroupCacheData();
        group.mSummery = "Trip";
        group.mGroupType = 1;
        group.mListLocalPhotoDatas = new ArrayList();
        String[] names = {"p0.jpg", "v1.mp4", "p2.jpg"};
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            file.createNewFile();
            LocalPhotoRecommendUtil.LocalPhotoData photo = new LocalPhotoRecommendUtil.LocalPhotoData();
            photo.mFilePath = file.getPath();
            photo.mIsVideoFile = name.endsWith(".mp4");
            group.mListLocalPhotoDatas.add(photo);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzonePhotoGroupDetailActivity.class);
        ParcelableWrapper.putExtra(intent, "photoGroupData", group);
        page = Robolectric.buildActivity(QzonePhotoGroupDetailActivity.class, intent).setup();
        QzonePhotoGroupDetailActivity detail = page.get();

        findImage(detail.getWindow().getDecorView(), ((LocalPhotoRecommendUtil.LocalPhotoData) group.mListLocalPhotoDatas.get(2)).mFilePath).performClick();
        ShadowActivity.IntentForResult preview = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(1, preview.intent.getIntExtra("PhotoConst.CURRENT_SELECTED_INDEX", -1));
        // The user unticks the first photo and keeps the second (index 1 of the two shown).
        Intent answer = new Intent();
        answer.putIntegerArrayListExtra("PhotoConst.SELECTED_INDEXS", new ArrayList<Integer>(Arrays.asList(1)));
        // The full-screen preview stopped the page; its answer arrives before the page resumes.
        page.pause().stop();
        shadowOf(detail).receiveResult(preview.intent, -1, answer);
        page.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Back in front, the rows load their pictures again.
        assertNotNull(findImage(detail.getWindow().getDecorView(), ((LocalPhotoRecommendUtil.LocalPhotoData) group.mListLocalPhotoDatas.get(0)).mFilePath));

        detail.findViewById(com.syteria.R.id.upload).performClick();
        ArrayList<String> sent = shadowOf(detail).getNextStartedActivityForResult().intent.getStringArrayListExtra("QZoneUploadPhotoActivity.key_selected_image_path");
        assertEquals(Arrays.asList(((LocalPhotoRecommendUtil.LocalPhotoData) group.mListLocalPhotoDatas.get(1)).mFilePath,
                ((LocalPhotoRecommendUtil.LocalPhotoData) group.mListLocalPhotoDatas.get(2)).mFilePath), sent);
    }

    private static View findImage(View view, String path) {
        if (view instanceof FeedImageView && path.equals(((FeedImageView) view).getImageUrl())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findImage(((ViewGroup) view).getChildAt(i), path);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
