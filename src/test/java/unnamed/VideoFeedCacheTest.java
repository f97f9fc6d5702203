package unnamed;

import static org.junit.Assert.assertEquals;

import com.syteria.proxy.feedcomponent.model.VideoInfo;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

/** The video cache keeps the most recently used entries when it caps what it loads. */
public class VideoFeedCacheTest {

    private static Map.Entry entry(String vid, long lastUseTime) {
        VideoInfo video = new VideoInfo();
        video.lastUseTime = lastUseTime;
        return new AbstractMap.SimpleEntry(vid, video);
    }

    @Test
    public void loadOrderPutsTheMostRecentlyUsedFirst() {
        ArrayList entries = new ArrayList();
        entries.add(entry("old", 1000L));
        entries.add(entry("new", 3000L));
        entries.add(entry("mid", 2000L));

        Collections.sort(entries, new LastUseComparator(null));

        assertEquals("new", ((Map.Entry) entries.get(0)).getKey());
        assertEquals("old", ((Map.Entry) entries.get(2)).getKey());
    }
}
