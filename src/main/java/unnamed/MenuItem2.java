package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Data for one menu row: title, text colour and icon.
 */
public final  class MenuItem2 {
	public String title;
	public int textColor;
	public Drawable icon;
	
	public MenuItem2(String title, int textColor, Drawable icon) {
		super();
		this.title = title;
		this.textColor = textColor;
		this.icon = icon;
	}
	
	

}
