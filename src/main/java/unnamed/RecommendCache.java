package unnamed;

import java.util.ArrayList;

/**
 * Holds the list for startFromTranslucentList when no activity is on top.
 */
public class RecommendCache {

	public RecommendCache() {

	}

	public static ArrayList videoList;
}
