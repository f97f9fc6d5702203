/*
 * Holds one BusinessFeedData in a static field, so every caller reads and replaces the same single
 * value through the static getter and setter.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

/**
 * 信息流数据保存帮助类
 */
public class BusinessFeedHolder2 {
    static BusinessFeedData feedData;

    public static BusinessFeedData getFeedData() {
        return feedData;
    }

    public static void setFeedData(BusinessFeedData feedData) {
        BusinessFeedHolder2.feedData = feedData;
    }
}
