/*
 * Declares one callback receiving a video's id, result code, path, info map and size.
 */
package unnamed;

import java.util.Map;

public interface VideoLoadResultCallback {

	/**
	 * videoInfo is a raw Map, so its keys and values are untyped.
	 */
	public void onLoadResult(String videoId, int resultCode, String videoPath,
							 Map videoInfo, int fileSize);

}
