package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** Laid-out feed text is cached per width, text size and text; a hit is a copy the caller may change. */
public class UiElementCacheTest {

    @Test
    public void aHitMatchesAllThreeKeysAndHandsOutACopy() {
        UiElementCache cache = UiElementCache.getInstance();
        CacheEntry entry = new CacheEntry(new ArrayList(Arrays.asList("line1", "line2")), new ArrayList(), 3);
        cache.put(720, 42, "hello feed", entry);

        CacheEntry hit = cache.get(720, 42, "hello feed");
        assertEquals(Arrays.asList("line1", "line2"), hit.primaryItems);
        assertEquals(3, hit.version);
        hit.primaryItems.clear();
        assertEquals(2, cache.get(720, 42, "hello feed").primaryItems.size());

        assertNull(cache.get(721, 42, "hello feed"));
        assertNull(cache.get(720, 40, "hello feed"));
        assertNull(cache.get(720, 42, "hello"));
        assertNull(cache.get(720, 42, ""));
    }
}
