/*
 * Adapts a list of EventTag objects into cards for an Android list view. The caller supplies the
 * list through setEvents, and getView binds each card. Binding loads the tag picture
 * asynchronously through an image processor chain, fits joinDesc into the title width with
 * EventTagHelper.ellipsizeText, and splits showTxt across two lines with wrapText. wrapText relies
 * on measureTextWidth, which measures the glyph bounds of the summary view's paint.
 */
package com.syteria.event.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.EventTagHelper;
import com.syteria.proxy.feedcomponent.model.EventTag;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.syteria.widget.AsyncImageView;
import com.tencent.component.media.image.processor.NormalFeedImageProcessor;
import com.tencent.component.media.image.processor.RoundCornerProcessor;

import common.config.service.QzoneConfig;

import java.util.List;

import mqq.app.MobileQQ;

import unnamed.SearchEventTagViewHolder;

public class QzoneHorizontalEventTagCardAdapter extends BaseAdapter {
    /**
     * Pixel limit that each line of the summary must stay below in wrapText.
     */
    private static final int lineMaxWidth = FeedUIHelper.dpToPx(127.0f);
    /**
     * Width budget given to ellipsizeText for the title; the title view's own max width is set one
     * pixel above it.
     */
    private static final int descMaxWidth = FeedUIHelper.dpToPx(135.0f);
    /**
     * Read once when the class loads, falling back to 3 when the config has no entry.
     */
    private static final int descTruncateEndNum = QzoneConfig.getInstance().getConfig("QZoneEventTag", "QZoneEventTag_RecommendEventTagDescTruncateEndNum", 3);
    private Context context;
    private List events;

    public QzoneHorizontalEventTagCardAdapter(Context context) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.context = context;
    }

    /**
     * Only swaps the reference and does not notify, so the caller must trigger a refresh for the
     * list to redraw.
     */
    public void setEvents(List events) {
        this.events = events;
    }

    @Override
    public int getCount() {
        // A list that was never set counts as zero rows, so the adapter can be attached before
        // setEvents is called.
        return this.events != null ? this.events.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Has no null or range check; it relies on being asked only for positions below getCount.
        return this.events.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchEventTagViewHolder viewHolder;
        // The holder is built only when a view is inflated and is kept in its tag, so recycled
        // views skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(2130970719, null);
            viewHolder = new SearchEventTagViewHolder(null);
            viewHolder.avatar = (AsyncImageView) convertView.findViewById(2131371556);
            viewHolder.title = (TextView) convertView.findViewById(2131371558);
            viewHolder.summary = (TextView) convertView.findViewById(2131371559);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SearchEventTagViewHolder) convertView.getTag();
        }
        EventTag item = (EventTag) this.events.get(position);
        int width = FeedUIHelper.dpToPx(155.0f);
        int height = FeedUIHelper.dpToPx(95.0f);
        // A new chain is built on each bind. The first stage is sized to 155×95 dp, and the
        // rounded-corner stage (3 dp radius) runs after it because it is registered as the
        // pre-processor's follower.
        NormalFeedImageProcessor processor = new NormalFeedImageProcessor(width, height, 0.5f, 0.5f);
        RoundCornerProcessor roundProcessor = new RoundCornerProcessor(FeedUIHelper.dpToPx(3.0f));
        roundProcessor.setPreProcessor(processor);
        // A fallback image is set before the URL so a recycled view does not keep the previous
        // row's picture while loading.
        viewHolder.avatar.setDefaultImage(2130842744);
        viewHolder.avatar.setApplyDefaultImage(true);
        viewHolder.avatar.setAsyncImageProcessor(roundProcessor);
        viewHolder.avatar.setAsyncImage(item.picUrl);
        String wrapText = EventTagHelper.ellipsizeText(viewHolder.title.getPaint(), item.joinDesc, item.joinTruncateNum, descMaxWidth);
        viewHolder.title.setMaxWidth(descMaxWidth + 1);
        viewHolder.title.setText(wrapText);
        // wrapText returns null for empty showTxt, which clears any text left on a recycled view.
        viewHolder.summary.setText(wrapText(viewHolder.summary, item.showTxt));
        return convertView;
    }

    // Breaks the text into two lines at the first point where the tail fits within lineMaxWidth,
    // provided the head fits as well; otherwise the text is returned unchanged.
    private String wrapText(TextView textView, String text) {
        // A null view or empty text yields null, not the input.
        if (textView == null || TextUtils.isEmpty(text)) {
            return null;
        }
        // The scan runs from the longest suffix down, so the first fitting tail is the longest
        // possible second line. With 20px characters and a 254px limit, 20 chars splits at i=8
        // into 8 and 12. With 30 chars, the 18-char head is 360px, so the text is returned whole.
        for (int i = 0; i < text.length(); i++) {
            String curText = text.substring(i, text.length());
            if (measureTextWidth(textView, curText) < lineMaxWidth) {
                int frontLength = i;
                // When i is 0 the whole text already fits, so no break is added.
                if (frontLength > 0 && measureTextWidth(textView, text.substring(0, frontLength)) < lineMaxWidth) {
                    return text.substring(0, frontLength) + "\n" + curText;
                }
                return text;
            }
        }
        return text;
    }

    /**
     * Returns the width of the ink bounds reported by getTextBounds for the view's paint. The
     * height is read but not used.
     */
    private int measureTextWidth(TextView textView, String text) {
        Rect bound = new Rect();
        textView.getPaint().getTextBounds(text, 0, text.length(), bound);
        bound.height();
        return bound.width();
    }
}
