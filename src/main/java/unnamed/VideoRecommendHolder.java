/*
 * Plain mutable holder pairing a VideoRecommendInfo with a title and URL.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;

public class VideoRecommendHolder {
	
	public VideoRecommendInfo videoInfo;
	public String title;
	public String url;
}
