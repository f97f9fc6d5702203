/*
 * A list adapter with at most one row, a detail widget chosen by the inherited mWidgetType and
 * filled from mWidgetData. getCount decides whether the row exists: one row for most types, none
 * for -1, and one for type 3 only when that feed's user has comment verification on. getView
 * reuses or creates a widget view for types 0 to 2. It inflates a new text layout for type 3, with
 * margins set by what the feed contains. mNeedBackground is passed only to the blank area widget.
 */
package com.syteria.module.feedcomponent.detail;

import com.syteria.adapter.feedcomponent.FeedResources;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.detail.AbsDetailWidgetView;

import com.syteria.util.ViewUtils;
import com.syteria.proxy.feedcomponent.ui.detail.AbsDetailWidgetAdapter;

public class DetailWidgetAdapter extends AbsDetailWidgetAdapter {

    /**
     * Defaults to true, so the blank area widget draws its background until
     * setNeedBackground(false) is called.
     */
    boolean mNeedBackground = true;

    public DetailWidgetAdapter(Context context, int widgetType) {
        super(context, widgetType);
    }

    @Override
    public void setNeedBackground(boolean isNeedBackground) {
        this.mNeedBackground = isNeedBackground;
    }

    @Override
    public int getCount() {
        int count = 0;

        // Type 3 needs BusinessFeedData whose user has isCmtVerifyOpen equal to 1. Any other data
        // gives 0 rows.
        if (mWidgetType == 3) {
            if (mWidgetData != null && mWidgetData instanceof BusinessFeedData) {
                BusinessFeedData data = (BusinessFeedData) mWidgetData;
                if (data.getCellUserInfo().getUser() != null && data.getCellUserInfo().getUser().isCmtVerifyOpen == 1) {
                    count = 1;
                }
            }
        } else if (mWidgetType != -1) {
            count = 1;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // The item and its id are both the position. With one row that is always 0.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // Any type other than 0 to 3 returns the convertView unchanged, which may be null.
        switch (mWidgetType) {
            case 0:
                // A recycled view is reused only when it is a widget view of the same type.
                // Otherwise a new view is created and the click listener attached.
                if (view instanceof AbsDetailWidgetView
                        && ((AbsDetailWidgetView) view).getWidgetType() == 0) {

                } else {
                    view = new FeedDetailEnterHostSpaceWidgetView(mContext);
                    ((AbsDetailWidgetView) view).setOnDetailFeedElementClickListener(onFeedElementClickListener);
                }
                ((AbsDetailWidgetView) view).setWidgetData(mWidgetData);
                // 上报曝光
                if (onFeedElementClickListener != null) {
                    // Exposure is reported on every bind, including when a view is reused, so each
                    // getView call sends a report.
                    onFeedElementClickListener.onClick(view, FeedElement.DETAIL_WIDGET_ENTER_HOST_SPACE_EXPOSE, 0, null);
                }
                break;
            case 2:
                if (view instanceof AbsDetailWidgetView
                        && ((AbsDetailWidgetView) view).getWidgetType() == 2) {

                } else {
                    // initUI runs only when the view is created. A reused tips view just gets the
                    // new data.
                    view = new FeedDetailCommentTipsWidgetView(mContext);
                    ((AbsDetailWidgetView) view).setOnDetailFeedElementClickListener(onFeedElementClickListener);
                    ((FeedDetailCommentTipsWidgetView) view).initUI(mContext);
                }
                ((AbsDetailWidgetView) view).setWidgetData(mWidgetData);
                break;
            case 1:
                if (view instanceof AbsDetailWidgetView
                        && ((AbsDetailWidgetView) view).getWidgetType() == 1) {
                    ((AbsDetailWidgetView) view).setWidgetData(mWidgetData);
                    ((FeedDetailBlankAreaWidgetView) view).initUI(mContext);
                } else {
                    // Widget data is set here before initUI when the view is created. A reused
                    // view is rebound with the current data above.
                    view = new FeedDetailBlankAreaWidgetView(mContext);
                    ((AbsDetailWidgetView) view).setOnDetailFeedElementClickListener(onFeedElementClickListener);
                    ((AbsDetailWidgetView) view).setWidgetData(mWidgetData);
                    ((FeedDetailBlankAreaWidgetView) view).initUI(mContext);
                }

                // The background flag is applied on every bind, so a change made through
                // setNeedBackground takes effect on the next getView.
                if (view instanceof FeedDetailBlankAreaWidgetView) {
                    ((FeedDetailBlankAreaWidgetView) view).setNeedBackground(mNeedBackground);
                }

                break;
            case 3:
                LayoutInflater inflater = LayoutInflater.from(mContext);
                // Type 3 ignores convertView and inflates a new layout on each call.
                view = inflater.inflate(FeedResources.getResourceIntG(1677), null);
                TextView textView = (TextView) view.findViewById(FeedResources.getResourceIntH(2664));
                if (textView != null) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    if (params == null) {
                        // A layout without params gets wrap-content params here, so the margins
                        // below always have something to set.
                        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                    }
                    if (mWidgetData != null && mWidgetData instanceof BusinessFeedData) {
                        BusinessFeedData data = (BusinessFeedData) mWidgetData;
                        // 有赞文案、红包或转发信息时加大间距
                        if ((data.getLikeInfoV2() != null && !TextUtils.isEmpty(data.getLikeInfoV2().displayStr))
                                || data.getCellRedBonus() != null || data.getCellLuckyMoney() != null
                                || data.getCellForwardInfo() != null) {
                            // With like text, a red bonus, lucky money or forward info present,
                            // the top margin is 17 dp rather than 9 dp. The bottom margin is 4 dp
                            // either way. Data that is not BusinessFeedData keeps the layout's own
                            // margins.
                            params.topMargin = ViewUtils.dpToPx(17.0f);
                            params.bottomMargin = ViewUtils.dpToPx(4.0f);
                        } else {
                            params.topMargin = ViewUtils.dpToPx(9.0f);
                            params.bottomMargin = ViewUtils.dpToPx(4.0f);
                        }
                    }
                    textView.setLayoutParams(params);
                }
                break;
        }

        return view;
    }

}
