/*
 * Moves the mood-list configuration onto the fragment's UI thread by posting a
 * QzoneMoodListFragment$1$1 runnable that carries this callback and the config.
 */
package unnamed;

import com.syteria.homepage.ui.activity.QzoneMoodListFragment$1$1;

public class MoodListCallback implements MoodListReadyCallback {

    public final MoodListFragment fragment;

    MoodListCallback(MoodListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMoodListReady(MoodEntryConfig config) {
        this.fragment.runOnUiThread(new QzoneMoodListFragment$1$1(this, config));
    }
}
