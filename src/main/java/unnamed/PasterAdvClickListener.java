/*
 * Handles clicks on a bottom card bound to one feed at one list position. Action, title and button
 * clicks report an ad click through FeedActionHelper with area ids 8, 5 and 4. They do so only
 * when the feed has a recommend action and the manager still holds an adapter. A close click hides
 * the card and, when a report url exists, posts that url with 2001 appended as a background task.
 */
package unnamed;

import android.view.View;

import com.syteria.feed.utils.AdsFeedbackReporter;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.gdt.tangram.ad.qzone.AdClickData;

class PasterAdvClickListener implements RecommClickCallback {
        final BottomRecommManager controller;
        final BusinessFeedData feedData;
        final int index;
        final BottomRecommView recommView;
        final VideoRecommendViewHolder holder;

        /**
         * bindRecommView fixes these values when it binds the card.
         */
        PasterAdvClickListener(BottomRecommManager controller, BusinessFeedData feedData, int index, BottomRecommView recommView, VideoRecommendViewHolder holder){
            this.controller = controller;
            this.feedData = feedData;
            this.index = index;
            this.recommView = recommView;
            this.holder = holder;
        }

        @Override
        public void onActionClick() {
            if (feedData.getRecommAction() != null) {
                if (BottomRecommManager.adapterOf(controller) != null) {
                    AdClickData data = new AdClickData.Builder().setContext(BottomRecommManager.adapterOf(controller).context)
                            .setFeedData(feedData).setFeedIndex(index).setAreaId(8).setView(recommView.getView()).create();
                    FeedActionHelper.reportAdClick(data);
                }
            }
        }

        @Override
        public void onTitleClick() {
            if (feedData.getRecommAction() != null) {
                if (BottomRecommManager.adapterOf(controller) != null) {
                    AdClickData data = new AdClickData.Builder().setContext(BottomRecommManager.adapterOf(controller).context)
                            .setFeedData(feedData).setFeedIndex(index).setAreaId(5).setView(recommView.getView()).create();
                    FeedActionHelper.reportAdClick(data);
                }
            }
        }

        @Override
        public void onButtonClick() {
            if (feedData.getRecommAction() != null) {
                if (BottomRecommManager.adapterOf(controller) != null) {
                    AdClickData data = new AdClickData.Builder().setContext(BottomRecommManager.adapterOf(controller).context)
                            .setFeedData(feedData).setFeedIndex(index).setAreaId(4).setView(recommView.getView()).create();
                    FeedActionHelper.reportAdClick(data);
                }
            }
        }

        @Override
        public void onCloseClick() {
            // Hides the card without cancelling the manager's timer, so a running countdown still
            // finishes and triggers the scroll.
            if(holder.videoView.getRecommView() != null) {
                holder.videoView.getRecommView().setVisibility(View.GONE);
            }
            if (feedData.getRecommAction() != null && feedData.getRecommAction().reportUrl != null) {
                AdsFeedbackReporter.postBackgroundTask(feedData.getRecommAction().reportUrl + "2001");
            }
        }
    }
