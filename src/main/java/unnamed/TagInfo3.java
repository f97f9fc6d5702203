package unnamed;

import android.util.SparseArray;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;

import java.util.ArrayList;

/**
 * The video lists last received, kept by list type for the video pages that follow.
 */
public class TagInfo3 {
    public static final int TYPE_RECOMMEND_LIST = 1;

    private static final TagInfo3 instance = new TagInfo3();

    private final SparseArray<ArrayList<VideoRecommendInfo>> videoLists = new SparseArray<ArrayList<VideoRecommendInfo>>();

    public static TagInfo3 getInstance() {
        return instance;
    }

    /**
     * Replaces the list kept for the type with a copy of the given one.
     */
    public synchronized void addVideoList(ArrayList<VideoRecommendInfo> list, int type) {
        if (list == null) {
            return;
        }
        videoLists.put(type, new ArrayList<VideoRecommendInfo>(list));
    }
}
