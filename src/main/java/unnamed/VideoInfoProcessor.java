package unnamed;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.util.ViewUtils;
import com.tencent.component.media.image.processor.NormalFeedImageProcessor;

/**
 * Readies a video that joins the recommend list: its cover gets the processor the list loads it
 * with, the cover scaled to the screen's width and cropped around its centre.
 */
public class VideoInfoProcessor {
    public static void process(VideoRecommendInfo info) {
        if (info == null || info.mCellVideoInfo == null || info.mCellVideoInfo.coverUrl == null) {
            return;
        }
        PictureUrl cover = info.mCellVideoInfo.coverUrl;
        if (cover.width > 0 && cover.height > 0) {
            int width = ViewUtils.getScreenWidth();
            info.mCellVideoInfo.processor = new NormalFeedImageProcessor(width, (int) ((long) width * cover.height / cover.width), 0.5f, 0.5f);
        }
    }
}
