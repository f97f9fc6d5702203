package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.syteria.component.cache.database.table.photo.LocalPhotoTagClassifyInfo;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A photo's stored tag classification is found again by the photo's id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class LocalDataManagerTest {

    @Test
    public void savedTagClassificationIsReadBackByPhotoId() {
        LocalPhotoTagClassifyInfo info = new LocalPhotoTagClassifyInfo();
        info.localPhotoId = 7;
        info.tagResult = new byte[] {1, 0, 1};
        LocalDataManager.getInstance().savePhotoTagClassify(info);

        LocalPhotoTagClassifyInfo back = LocalDataManager.getInstance().getTagClassifyInfo(7);
        assertNotNull(back);
        assertArrayEquals(new byte[] {1, 0, 1}, back.tagResult);
        assertNull(LocalDataManager.getInstance().getTagClassifyInfo(8));
    }
}
