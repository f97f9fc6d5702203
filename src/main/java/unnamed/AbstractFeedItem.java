/*
 * Abstract base for a feed entry: subclasses supply the title, items, counts and numeric codes.
 * This class gives defaults (type 0, not loading, not empty, no params) and read-only access to
 * three protected fields that only subclasses or same-package code can set.
 */
package unnamed;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

public abstract class AbstractFeedItem {
  protected JceStruct jceData;
  
  protected Object extra;
  
  protected boolean flagged = false;
  
  protected AbstractFeedItem() {}
  
  public int getType() {
    return 0;
  }
  
  public boolean isLoading() {
    return false;
  }
  
  public boolean isEmpty() {
    return false;
  }
  
  public abstract String getTitle();
  
  public abstract ArrayList getItems();
  
  public abstract int getCount();
  
  public abstract String getDesc();
  
  public abstract int getSource();
  
  public abstract int getPriority();
  
  public abstract int getOrder();
  
  public abstract int getFeedType();
  
  public abstract int getStatus();
  
  public abstract int getTabId();
  
  public Map getParams() {
    return null;
  }
  
  public JceStruct getJceData() {
    return this.jceData;
  }
  
  public boolean isFlagged() {
    return this.flagged;
  }
  
  public Object getExtra() {
    return this.extra;
  }
}
