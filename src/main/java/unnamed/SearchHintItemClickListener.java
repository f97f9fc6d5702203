/*
 * Runs a search for a clicked recommended word. It puts the word in the input, hides the keyboard,
 * sends the search, swaps the result list for the web view and reports action 584/27 with reserves
 * 10. Clicks are ignored when the word list or the input is missing, or when the position is past
 * the list's end.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoSearchRecommendActivity;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;

public class SearchHintItemClickListener implements ItemClickCallback
{
    final QzoneVideoSearchRecommendActivity searchActivity;

    public SearchHintItemClickListener(QzoneVideoSearchRecommendActivity paramQzoneVideoSearchRecommendActivity)
    {
        this.searchActivity = paramQzoneVideoSearchRecommendActivity;
    }

    @Override
    public void onItemClick(View paramView, int paramInt)
    {
        // The bound check means a list of 3 words accepts positions up to 2; position 3 fails
        // size() > 3 and returns.
        if ((QzoneVideoSearchRecommendActivity.getRecommendWords(searchActivity) == null) || (paramInt >= QzoneVideoSearchRecommendActivity.getRecommendWords(searchActivity).size()) || (QzoneVideoSearchRecommendActivity.getSearchInput(searchActivity) == null)) {
            return;
        }
        QzoneVideoSearchRecommendActivity.setIgnoreTextChange(searchActivity, false);
        QzoneVideoSearchRecommendActivity.getSearchInput(searchActivity).setText((CharSequence) QzoneVideoSearchRecommendActivity.getRecommendWords(searchActivity).get(paramInt));
        // Selecting at the word's length, e.g. 4 for a four-letter word, puts the cursor after its
        // last character.
        QzoneVideoSearchRecommendActivity.getSearchInput(searchActivity).setSelection(((String) QzoneVideoSearchRecommendActivity.getRecommendWords(searchActivity).get(paramInt)).length());
        searchActivity.hideSoftKeyboard();
        searchActivity.sendSearchInfo((String) QzoneVideoSearchRecommendActivity.getRecommendWords(searchActivity).get(paramInt), false);
        // INVISIBLE keeps the list's space in the layout while the web view is made visible over
        // it.
        QzoneVideoSearchRecommendActivity.getSearchResultList(searchActivity).setVisibility(View.INVISIBLE);
        searchActivity.webView.setVisibility(View.VISIBLE);
        LpReportInfo_pf00064 reportInfo = new LpReportInfo_pf00064();
        reportInfo.actionType = 584;
        reportInfo.subactionType = 27;
        reportInfo.reserves = 10;
        LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
    }
}
