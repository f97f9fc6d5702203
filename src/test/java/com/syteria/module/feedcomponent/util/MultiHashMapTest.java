package com.syteria.module.feedcomponent.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MultiHashMapTest {

    @Test
    public void removingTheLastValueDropsTheKey() {
        MultiHashMap map = new MultiHashMap();
        assertTrue(map.add("url", "listener-1"));
        assertFalse(map.add("url", "listener-1"));
        assertTrue(map.add("url", "listener-2"));
        assertFalse(map.add("url", null));
        assertEquals(2, map.sizeOf("url"));

        assertTrue(map.remove("url", "listener-1"));
        assertTrue(map.containsKey("url"));
        assertTrue(map.remove("url", "listener-2"));
        assertFalse(map.containsKey("url"));
        assertFalse(map.contains("url", "listener-2"));
    }

    @Test
    public void aNullValueRemovesTheWholeKey() {
        MultiHashMap map = new MultiHashMap();
        map.add("url", "a");
        map.add("url", "b");
        assertTrue(map.remove("url", null));
        assertEquals(0, map.sizeOf("url"));
        assertFalse(map.remove("url", null));
    }
}
