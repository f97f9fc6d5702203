package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Animation zips are cached under their path without host and ".zip", so the same zip from any
 * host shares one cache entry; local paths lose "file://" and always start at the root.
 */
@RunWith(RobolectricTestRunner.class)
public class FileLoaderTest {

    @Test
    public void networkZipsAreKeyedByPathAndLocalPathsAreNormalised() {
        assertEquals("res/anim/praise", FileLoader.resolveUrl("http://cdn1.example/res/anim/praise.zip"));
        assertEquals("res/anim/praise", FileLoader.resolveUrl("HTTPS://cdn2.example/res/anim/praise.zip"));
        assertEquals("res/anim/raw", FileLoader.resolveUrl("https://cdn2.example/res/anim/raw"));
        assertEquals("res/anim/praise", FileLoader.resolveUrl("http://res.zipcdn.example/res/anim/praise.zip"));

        assertEquals("/sdcard/anim.zip", FileLoader.resolveUrl("file:///sdcard/anim.zip"));
        assertEquals("/sdcard/anim.zip", FileLoader.resolveUrl("sdcard/anim.zip"));
        assertEquals("", FileLoader.resolveUrl(""));
    }
}
