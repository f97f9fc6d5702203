/*
 * Mutable holder wrapping one public string set at construction.
 */
package unnamed;

public class TextData
{
  public String text;
  
  public TextData(String paramString)
  {
    this.text = paramString;
  }
}
