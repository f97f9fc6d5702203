/*
 * Process-wide cache from video ids to VideoInfo, mirrored to one file as a Parcel-marshalled map.
 * The constructor loads the file once; putVideo and removeVideo rewrite the whole file after each
 * change, while getVideo only refreshes lastUseTime in memory, which reaches disk with the next
 * write. getLocalVideoPath and getPlayTimeMap go through getVideo, so they also count as use. Map
 * access in this class synchronizes on the map itself.
 */
package unnamed;

import android.media.MediaMetadataRetriever;
import android.os.Parcel;

import com.syteria.proxy.feedcomponent.model.VideoInfo;

import cooperation.qzone.cache.CacheManager;
import cooperation.qzone.util.DataUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class VideoFeedCache {
    private static final String CACHE_NAME = "FeedVideoCache";
    private static final String CACHE_FILE = "video_feed_cache";
    /**
     * Applied only when loading, to keep the 100 most recently used entries; putVideo adds without
     * any limit until the next load.
     */
    private static final int MAX_ENTRIES = 100;

    /**
     * The constructor is public, so any further instance builds its own map from the same file.
     */
    private static final VideoFeedCache INSTANCE = new VideoFeedCache();

    /**
     * Keys are vid strings and values VideoInfo; the map is also the lock for the reads and writes
     * in this class.
     */
    public HashMap cache;

    public static final VideoFeedCache getInstance() {
        return INSTANCE;
    }

    public VideoFeedCache() {
        cache = new HashMap();
        loadFromDisk();
    }

    private void loadFromDisk() {
        BufferedInputStream bufferedInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        Parcel parcel = null;
        try {
            // A missing or unreadable file is swallowed by the catches below and leaves the map
            // empty, since entries are copied only after parsing completes.
            File cacheFile = new File(CacheManager.getInternalCacheDir(CACHE_FILE));
            bufferedInputStream = new BufferedInputStream(new FileInputStream(cacheFile));
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] byteArray = null;
            int read;
            byte[] buffer = new byte[4096];
            while ((read = bufferedInputStream.read(buffer, 0, buffer.length)) > 0) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArray = byteArrayOutputStream.toByteArray();
            parcel = Parcel.obtain();
            parcel.unmarshall(byteArray, 0, byteArray.length);
            // unmarshall leaves the position after the data, so it is rewound for readMap to start
            // at the first byte.
            parcel.setDataPosition(0);
            HashMap tmpMap = new HashMap();
            parcel.readMap(tmpMap, VideoFeedCache.class.getClassLoader());
            ArrayList tempList = new ArrayList();
            tempList.addAll(tmpMap.entrySet());
            int size = tempList.size();
            // Sorts by lastUseTime descending, so the cap below keeps the most recently used.
            if (size > 1) {
                Collections.sort(tempList, new LastUseComparator(this));
            }
            // With 150 stored entries sorted newest first, only indices 0 to 99 are copied.
            if (size > MAX_ENTRIES) {
                size = MAX_ENTRIES;
            }
            synchronized (cache) {
                for (int i = 0; i < size; i++) {
                    Map.Entry entry = (Map.Entry) tempList.get(i);
                    cache.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (FileNotFoundException e) {
        } catch (Exception e) {
        } finally {
            DataUtils.closeDataObject(bufferedInputStream);
            DataUtils.closeDataObject(byteArrayOutputStream);
            if (parcel != null) {
                parcel.recycle();
            }
        }
    }

    private void saveToDisk() {
        BufferedOutputStream bufferedOutputStream = null;
        Parcel parcel = null;
        // A failed save is ignored, leaving the map changed in memory and the file possibly
        // truncated, since opening it already cleared it.
        try {
            byte[] byteArray;
            File cacheFile = new File(CacheManager.getInternalCacheDir(CACHE_FILE));
            // false truncates, so each save replaces the file with the full current map.
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(cacheFile, false));
            parcel = Parcel.obtain();
            // Locking is reentrant when called from putVideo or removeVideo, which already hold
            // the same lock.
            synchronized (cache) {
                parcel.writeMap(cache);
            }
            byteArray = parcel.marshall();
            bufferedOutputStream.write(byteArray);
            bufferedOutputStream.flush();
        } catch (Exception ignore) {

        } finally {
            DataUtils.closeDataObject(bufferedOutputStream);
            if (parcel != null) {
                try {
                    parcel.recycle();
                } catch (Throwable ignore) {

                }
            }
        }
    }

    /**
     * A null vid or a miss returns null; a hit stamps lastUseTime with the current time so the
     * entry ranks high at the next load, but nothing is saved here.
     */
    public VideoInfo getVideo(String vid) {
        VideoInfo video = null;
        synchronized (cache) {
            if (vid != null) {
                video = (VideoInfo) cache.get(vid);
                if (video != null) {
                    video.lastUseTime = System.currentTimeMillis();
                }
            }
        }
        return video;
    }

    /**
     * The local file of a video still held in the cache (an upload whose server copy is not
     * transcoded yet), or null when the video is not cached or its file is gone.
     */
    public String getLocalVideoPath(String vid) {
        VideoInfo video = getVideo(vid);
        if (video == null || video.videoUrl == null || video.videoUrl.url == null) {
            return null;
        }
        return new File(video.videoUrl.url).exists() ? video.videoUrl.url : null;
    }

    /**
     * The part of the local file to play, from the cached video's local id
     * "local_<millis>#<start>#<duration>": "videoPlayStartTime" = start and "videoPlayEndTime" =
     * start + duration, both Long. Null when the video is not cached or its id has no such part.
     */
    public HashMap<String, Object> getPlayTimeMap(String vid) {
        VideoInfo video = getVideo(vid);
        if (video == null || video.videoId == null || !video.videoId.startsWith("local_")) {
            return null;
        }
        // For example, "local_123#2000#5000" gives start 2000 and end 7000; parts after the third
        // are ignored, and a non-numeric part returns null.
        String[] parts = video.videoId.split("#");
        if (parts.length < 3) {
            return null;
        }
        try {
            long start = Long.parseLong(parts[1]);
            long duration = Long.parseLong(parts[2]);
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("videoPlayStartTime", Long.valueOf(start));
            map.put("videoPlayEndTime", Long.valueOf(start + duration));
            return map;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The duration in milliseconds of the local video file at path, or -1 when it cannot be read.
     */
    public static long getVideoDuration(String path) {
        if (path == null) {
            return -1L;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is a string of milliseconds; any failure to open the file or
            // parse that string gives -1.
            return duration == null ? -1L : Long.parseLong(duration);
        } catch (Exception e) {
            return -1L;
        } finally {
            try {
                // Runs on every path so the retriever is released even after a failure.
                retriever.release();
            } catch (Exception ignore) {
            }
        }
    }

    public void putVideo(String vid, VideoInfo video) {
        synchronized (cache) {
            // A vid already present keeps its old entry, so a duplicate put neither replaces the
            // value nor saves; a null vid or video is ignored.
            if (vid != null && !cache.containsKey(vid) && video != null) {
                video.lastUseTime = System.currentTimeMillis();
                cache.put(vid, video);
                saveToDisk();
            }
        }
    }

    public void removeVideo(String vid) {
        synchronized (cache) {
            if (vid != null && cache.containsKey(vid)) {
                VideoInfo value = (VideoInfo) cache.remove(vid);
                if (value != null) {
                    // Any caller still holding the removed VideoInfo sees lastUseTime 0; when the
                    // stored value was null, the removal is not written to disk.
                    value.lastUseTime = 0L;
                    saveToDisk();
                }
            }
        }
    }
}
