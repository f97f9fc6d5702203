/*
 * Receives the card list, an adapt flag and the response's reset value, or 0.
 */
package unnamed;

import java.util.ArrayList;

public interface RecommendResultListener {
    void onRecommend(ArrayList cards, boolean adapt, int isReset);
}
