package unnamed;

import com.syteria.homepage.ui.activity.QzoneMoodListFragment$1$1;

public class MoodListCallback implements ResultCallback3 {

    public final MoodListFragment f;

    MoodListCallback(MoodListFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onMoodListReady(MoodEntryConfig config) {
        // Hands the config to the UI thread, where view updates must run.
        this.f.runOnUiThread(new QzoneMoodListFragment$1$1(this, config));
    }
}
