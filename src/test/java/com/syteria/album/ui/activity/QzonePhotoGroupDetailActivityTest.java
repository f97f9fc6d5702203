package com.syteria.album.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzonePhotoGroupDetailActivityTest {

    /** A photo group opened from the history list shows its summary and photo count. */
    @Test
    public void showsGroupSummaryAndCount() {
        LocalPhotoEventGroupCacheData group = new LocalPhotoEventGroupCacheData();
        group.mSummery = "Trip to the lake";
        group.mSubTitle = "Sunday";
        group.mListLocalPhotoDatas = new ArrayList();
        for (int i = 0; i < 3; i++) {
            LocalPhotoRecommendUtil.LocalPhotoData photo = new LocalPhotoRecommendUtil.LocalPhotoData();
            photo.mFilePath = "/sdcard/DCIM/p" + i + ".jpg";
            group.mListLocalPhotoDatas.add(photo);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzonePhotoGroupDetailActivity.class);
        ParcelableWrapper.putExtra(intent, "photoGroupData", group);

        QzonePhotoGroupDetailActivity activity = Robolectric.buildActivity(QzonePhotoGroupDetailActivity.class, intent).setup().get();

        assertFalse(activity.isFinishing());
        assertEquals("Trip to the lake", ((TextView) activity.findViewById(com.syteria.R.id.summary)).getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(com.syteria.R.id.count)).getText().toString());
    }

    /** Without a group the page cannot show anything and closes. */
    @Test
    public void closesWithoutGroup() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzonePhotoGroupDetailActivity.class);
        QzonePhotoGroupDetailActivity activity = Robolectric.buildActivity(QzonePhotoGroupDetailActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
    }
}
