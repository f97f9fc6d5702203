/*
 * Holds a label's size, visibility, clickability and text, all mutable through getters and
 * setters.
 */
package unnamed;

public class LabelStyle
{
  int width;
  int height;
  boolean visible;
  boolean clickable;
  /**
   * Null until setLabel is called; neither constructor sets it.
   */
  String label;

  public LabelStyle(int width, int height, boolean visible) {
    this.width = width;
    this.height = height;
    this.visible = visible;
  }

  /**
   * clickable comes third and visible fourth, so swapped boolean literals compile without error;
   * visible is set by the delegated constructor, clickable after it.
   */
  public LabelStyle(int width, int height, boolean clickable, boolean visible) {
    this(width, height, visible);
    this.clickable = clickable;
  }

  public int getWidth() {
    return this.width;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public int getHeight() {
    return this.height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public boolean isVisible() {
    return this.visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public boolean isClickable() {
    return this.clickable;
  }

  public void setClickable(boolean clickable) {
    this.clickable = clickable;
  }

  public void setLabel(String label)
  {
    this.label = label;
  }

  public String getLabel() {
    return this.label;
  }
}
