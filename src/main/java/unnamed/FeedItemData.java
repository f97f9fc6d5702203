/*
 * Holds the feed data for one video overlay item: a title, a boolean flag, an untyped tag list and
 * the business feed record, each behind a plain getter and setter.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.List;

/**
 * 视频浮层的Feed数据
 */

public class FeedItemData {

    private String title;

    private boolean flag;

    /**
     * Raw List, so the element type is not checked.
     */
    private List tagList;

    private BusinessFeedData feedData;

    public BusinessFeedData getFeedData() {
        return feedData;
    }

    public void setFeedData(BusinessFeedData feedData) {
        this.feedData = feedData;
    }

    public List getTagList() {
        return tagList;
    }

    public void setTagList(List tagList) {
        this.tagList = tagList;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
