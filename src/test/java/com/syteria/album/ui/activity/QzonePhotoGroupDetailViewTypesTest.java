package com.syteria.album.ui.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
public class QzonePhotoGroupDetailViewTypesTest {

    /** The group's header and photo rows each report a view type below the adapter's type count. */
    @Test
    public void everyRowsTypeIsWithinTheTypeCount() {
        LocalPhotoEventGroupCacheData group = new LocalPhotoEventGroupCacheData();
        group.mSummery = "Trip";
        group.mListLocalPhotoDatas = new ArrayList();
        for (int i = 0; i < 5; i++) {
            LocalPhotoRecommendUtil.LocalPhotoData photo = new LocalPhotoRecommendUtil.LocalPhotoData();
            photo.mFilePath = "/sdcard/DCIM/p" + i + ".jpg";
            group.mListLocalPhotoDatas.add(photo);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzonePhotoGroupDetailActivity.class);
        ParcelableWrapper.putExtra(intent, "photoGroupData", group);
        QzonePhotoGroupDetailActivity activity = Robolectric.buildActivity(QzonePhotoGroupDetailActivity.class, intent).setup().get();

        QzonePhotoGroupDetailGridAdapter adapter = QzonePhotoGroupDetailActivity.getAdapter(activity);
        assertTrue(adapter.getCount() > 1);
        for (int i = 0; i < adapter.getCount(); i++) {
            int type = adapter.getItemViewType(i);
            assertTrue("row " + i + " type " + type, type >= 0 && type < adapter.getViewTypeCount());
        }
    }
}
