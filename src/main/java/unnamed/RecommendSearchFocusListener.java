/*
 * Treats the search bar gaining focus as a tap and ignores it losing focus. It clears focus at
 * once, so the next tap gains focus and fires again. When jumpToSearchPage is set it opens the
 * search page from the top activity, passing the hit word only when it is non-empty, swaps the
 * transition animations and reports action 584/26. Otherwise the activity shows its own search
 * bar.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoSearchRecommendActivity;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;

public class RecommendSearchFocusListener implements View.OnFocusChangeListener
{
    final QzoneVideoRecommendActivity activity;

    public RecommendSearchFocusListener(QzoneVideoRecommendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View paramView, boolean paramBoolean)
    {
        if (paramBoolean)
        {
            paramView.clearFocus();
            if (activity.jumpToSearchPage)
            {
                Intent intent = new Intent(BaseActivity.getTopActivity(), QzoneVideoSearchRecommendActivity.class);
                if (!TextUtils.isEmpty(QzoneVideoRecommendActivity.getHitWord(activity))) {
                    intent.putExtra("key_video_search_bar_hit_word", QzoneVideoRecommendActivity.getHitWord(activity));
                }
                // The URL extra is put even when it is empty or null, unlike the word above.
                intent.putExtra("key_video_search_bar_hit_word_url", QzoneVideoRecommendActivity.getHitWordUrl(activity));
                BaseActivity.getTopActivity().startActivity(intent);
                activity.overridePendingTransition(2130968645, 2130968585);
                LpReportInfo_pf00064 reportInfo = new LpReportInfo_pf00064();
                reportInfo.actionType = 584;
                reportInfo.subactionType = 26;
                LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
            }
            else
            {
                QzoneVideoRecommendActivity.showSearchBar(activity);
            }
        }
    }
}
