/*
 * Holds an event tag plus an action type and URL, built from a feed cell's recommendation tag by
 * fromFeedCell.
 */
package unnamed;

import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;
import com.syteria.proxy.feedcomponent.model.EventTag;

public class EventTagAction implements SmartParcelable {
    @NeedParcel
    @ParcelIndex(index = 0)
    public EventTag eventTag;

    public int actionType = 0;

    public String actionUrl = "";

    public static EventTagAction fromFeedCell(FeedCellData feedCellData) {
        EventTagAction ret = null;
        // Returns null when either the cell or its recomTag is null.
        if (feedCellData != null && feedCellData.recomTag != null) {
            ret = new EventTagAction();
            ret.eventTag = EventTag.create(feedCellData.recomTag.tagData);
            ret.actionType = feedCellData.recomTag.action_type;
            ret.actionUrl = feedCellData.recomTag.action_url;
        }
        return ret;
    }
}
