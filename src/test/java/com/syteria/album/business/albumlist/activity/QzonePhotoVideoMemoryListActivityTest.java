package com.syteria.album.business.albumlist.activity;

import static org.junit.Assert.assertNotNull;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzonePhotoVideoMemoryListActivityTest {

    /** The page hosts the memory fragment, which builds its list. */
    @Test
    public void showsMemoryFragment() {
        QzonePhotoVideoMemoryListActivity activity = Robolectric.buildActivity(QzonePhotoVideoMemoryListActivity.class).setup().get();
        assertNotNull(activity.getFragmentManager().findFragmentByTag("PhotoVideoMemoryFragment").getView().findViewById(com.syteria.R.id.list));
    }
}
