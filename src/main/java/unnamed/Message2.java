/*
 * Mutable holder for message data: strings, string arrays, int settings and a list of Param items
 * filled through addItem. Getters and setters pass values straight through with no checks.
 */
package unnamed;

import java.util.ArrayList;

public class Message2 {
  
  private String label;
  private String note;
  private String name;
  private String[] tags;
  private String[] aliases;
  /**
   * Raw list created lazily by addItem; it stays null until the first item is added.
   */
  private ArrayList items;
  private Param header;
  
  private int count;
  private int level;
  private int mode = 0;
  
  private String summary;
  private int priority;
  
  private int limit;
  /**
   * Starts at 2 unless setVersion changes it, while count, level, priority, limit and depth start
   * at 0.
   */
  private int version = 2;
  private int depth;
  
  private int retryCount = 0;
  private boolean enabled = false;
  private long timestamp = 0;
  
  
  
  public Message2() {
  }


  public void setHeader(Param header) {
    this.header = header;
  }


  /**
   * Returns the live list rather than a copy, or null when addItem was never called.
   */
  public ArrayList getItems() {
    return items;
  }


  /**
   * The first call allocates the list; a null param is still appended, since ArrayList accepts
   * null.
   */
  public void addItem(Param param) {
    if (items == null){
      items = new ArrayList();
    }
    items.add(param);
  }


  public void setCount(int count) {
    this.count = count;
  }


  public int getCount() {
    return count;
  }
  
  public String getLabel() {
    return label;
  }
  
  public void setLabel(String label) {
    this.label = label;
  }


  public void setSummary(String summary) {
    this.summary = summary;
  }


  public String getName() {
    return name;
  }


  public void setName(String name) {
    this.name = name;
  }


  public String[] getTags() {
    return tags;
  }


  /**
   * Keeps the array reference itself, so later changes made by the caller show through getTags.
   */
  public void setTags(String[] tags) {
    this.tags = tags;
  }


  public String[] getAliases() {
    return aliases;
  }


  public void setAliases(String[] aliases) {
    this.aliases = aliases;
  }


  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }


  public boolean getEnabled() {
    return enabled;
  }


  public void setLevel(int level) {
    this.level = level;
  }


  public int getLevel() {
    return level;
  }


  public void setMode(int mode) {
    this.mode = mode;
  }


  public void setVersion(int version) {
    this.version = version;
  }


  public void setRetryCount(int retryCount) {
    this.retryCount = retryCount;
  }


  public void setPriority(int priority) {
    this.priority = priority;
  }


  public int getPriority() {
    return priority;
  }


  public int getRetryCount() {
    return retryCount;
  }


  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }
}
