/*
 * Holds one span of text with its url, an int type, a highlight flag, a color and a report key.
 */
package unnamed;

public class TextSpan
{
  /**
   * -1 holds until setColor is called.
   */
  public int color = -1;
  String text;
  String url;
  int type;
  boolean highlighted;
  /**
   * The key the link's clicks are reported under; none unless one was set.
   */
  String reportKey;

  /**
   * url comes before text here, the reverse of the field order, so two string arguments are easy
   * to swap.
   */
  public TextSpan(String url, String text, int type)
  {
    this.text = text;
    this.url = url;
    this.type = type;
  }

  /**
   * Adds highlighted on top of the three-argument constructor.
   */
  public TextSpan(String url, String text, int type, boolean highlighted) {
    this(url, text, type);
    this.highlighted = highlighted;
  }

  public void setColor(int color)
  {
    this.color = color;
  }

  public String getText() {
    return this.text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getUrl() {
    return this.url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public int getType() {
    return this.type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getReportKey() {
    return this.reportKey;
  }

  public boolean isHighlighted() {
    return this.highlighted;
  }

  public void setHighlighted(boolean highlighted) {
    this.highlighted = highlighted;
  }
}
