/*
 * Single-line text region of a facade. fromConfigArea copies colors, text and font size from a
 * ConfigArea and maps its content style to a gravity. createView builds the TextView and keeps it
 * so that getText can read it back.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syteria.homepage.ui.Facade.model.ConfigArea;
import com.syteria.homepage.ui.Facade.ui.FacadeView;

public class TextRegion
  extends FacadeRegion
{
  public String defaultText;
  public int fontSize;
  public int gravity;
  public String text;
  public int textColor;
  public int textColorClick;
  private TextView textView;
  
  private TextRegion() {}
  
  public static TextRegion fromConfigArea(ConfigArea configArea)
  {
    TextRegion textRegion = new TextRegion();
    textRegion.bindConfig(configArea);
    textRegion.textColor = configArea.textColor;
    textRegion.textColorClick = configArea.textColorClick;
    textRegion.text = configArea.text;
    textRegion.defaultText = configArea.defaultText;
    textRegion.fontSize = configArea.fontSize;
    switch (configArea.contentStyle)
    {
    case 11: 
      // Styles 11, 12 and 13 give Android gravity values for left, centered and right alignment,
      // each vertically centered; unknown styles align left, like 11.
      textRegion.gravity = 19;
      break;
    case 12: 
      textRegion.gravity = 17;
      break;
    case 13: 
      textRegion.gravity = 21;
      break;
    default: 
      textRegion.gravity = 19;
    }
    return textRegion;
  }
  
  @Override
  public View createView(FacadeView facadeView)
  {
    this.textView = new TextView(facadeView.getContext());
    this.textView.setText(this.defaultText);
    // A non-zero click color builds a state list in which the pressed state uses textColorClick
    // and every other state uses textColor.
    if (this.textColorClick != 0)
    {
      ColorStateList colorStateList = new ColorStateList(new int[][] { { 16842919 }, new int[0] }, new int[] { this.textColorClick, this.textColor });
      this.textView.setTextColor(colorStateList);
    }
    else
    {
      this.textView.setTextColor(this.textColor);
    }
    this.textView.setGravity(this.gravity);
    this.textView.setSingleLine();
    // setTextSize with a single number takes scaled pixels, so fontSize is in sp.
    this.textView.setTextSize(this.fontSize);
    // Only a region with a non-empty schema becomes clickable.
    if (!TextUtils.isEmpty(this.schema)) {
      this.textView.setOnClickListener(new ViewClickListener3(this));
    }
    return this.textView;
  }
  
  public String getText()
  {
    // Returns null until createView has run.
    return this.textView == null ? null : this.textView.getText().toString();
  }
}
