package com.tencent.mobileqq.qzoneplayer.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.tencent.mobileqq.qzoneplayer.PlayerConfig;

import org.junit.Test;

/**
 * The video cache files a video under its url key: the same video asked for with a fresh vkey
 * must stay one entry, two videos must not share one.
 */
public class VideoManagerUrlKeyTest {
    @Test
    public void sameVideoWithAnotherVkeyKeepsItsKey() {
        PlayerConfig.getInstance().setVideoKeyGenerator(new QzoneVideoKeyGenerator());
        VideoManager manager = VideoManager.getInstance();
        String key = manager.getUrlKey("http://media.a.example/v/abc.f1.mp4?vkey=111&sdtfrom=1");
        assertEquals(key, manager.getUrlKey("http://media.a.example/v/abc.f1.mp4?vkey=222"));
        assertEquals("http://media.a.example/v/abc.f1.mp4", key);
        assertNotEquals(key, manager.getUrlKey("http://media.a.example/v/xyz.f1.mp4?vkey=111"));
    }
}
