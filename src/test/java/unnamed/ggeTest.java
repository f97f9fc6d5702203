package unnamed;

import static org.junit.Assert.assertEquals;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The feed environment the feed code gets from FeedGlobalEnv2.getInstance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class, qualifiers = "w360dp-h640dp-xhdpi")
public class ggeTest {

    @Test
    public void densityIsTheDisplaysScaleNotItsWidth() {
        // An xhdpi screen, 720 px wide, scales layout values by 2.
        assertEquals(2.0D, FeedGlobalEnv2.getInstance().getDensity(), 0.0001D);
    }
}
