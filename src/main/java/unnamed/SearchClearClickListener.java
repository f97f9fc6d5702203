/*
 * Empties the search field on click, then calls onSearchCleared, so that handler already sees an
 * empty field.
 */
package unnamed;

import android.view.View;

import com.syteria.homepage.ui.activity.QzoneSearchH5Activity;

public class SearchClearClickListener implements View.OnClickListener {
    final QzoneSearchH5Activity activity;

    public SearchClearClickListener(QzoneSearchH5Activity qzonesearchh5activity) {
        activity=qzonesearchh5activity;
    }

    @Override
    public void onClick(View view) {
        QzoneSearchH5Activity.getSearchEditText(activity).setText("");
        QzoneSearchH5Activity.onSearchCleared(activity);
    }
}
