/*
 * Holds a click listener until show(), which attaches it to the title view's easeView. If the
 * title view has not yet found that view, show() looks it up in titleContainer and caches it on
 * the title view.
 */
package unnamed;

import com.syteria.R;

import android.view.View;

import com.syteria.widget.TimelineEaseView;

public class EaseViewClickBinder implements TitleEaseViewBuilder {
    View.OnClickListener clickListener;
    final TimelineTitleView titleView;

    public EaseViewClickBinder(TimelineTitleView timelineTitleView) {
        this.titleView = timelineTitleView;
    }

    @Override
    public TitleEaseViewBuilder setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    @Override
    public void show() {
        // This lookup needs titleContainer, which TimelineTitleView.parseIntent inflates.
        if (this.titleView.easeView == null) {
            this.titleView.easeView = (TimelineEaseView) this.titleView.titleContainer.findViewById(R.id.time_dimension);
        }
        this.titleView.easeView.setOnClickListener(this.clickListener);
    }
}
