package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** While writing a mood, a known event tag at the end of the text is suggested, once per tag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class TagAutoCompleteWatcherTest {

    @Test
    public void tagEndingTheTextIsSuggestedOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZonePublishMoodActivity.class);
        QZonePublishMoodActivity activity = Robolectric.buildActivity(QZonePublishMoodActivity.class, intent).setup().get();
        QZonePublishMoodActivity.getTagSuggestMap(activity).put("home", null);
        QZonePublishMoodActivity.getTagSuggestMap(activity).put("me", null);

        activity.moodEditText.setText("go home");
        assertEquals(View.VISIBLE, activity.tagSuggestionView.getVisibility());
        assertEquals("#home", ((TextView) activity.tagSuggestionView).getText().toString());

        activity.moodEditText.setText("go home now");
        assertEquals(View.GONE, activity.tagSuggestionView.getVisibility());

        activity.moodEditText.setText("back home");
        assertEquals(View.GONE, activity.tagSuggestionView.getVisibility());

        // "me" lies inside the "home" already suggested, yet is a tag of its own.
        activity.moodEditText.setText("call me");
        assertEquals(View.VISIBLE, activity.tagSuggestionView.getVisibility());
        assertEquals("#me", ((TextView) activity.tagSuggestionView).getText().toString());
    }
}
