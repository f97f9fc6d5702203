/*
 * Plain holder of the title, text colour and icon that MenuAdapter.bindItem copies into one row.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final  class MenuAdapterItem {
	public String title;
	public int textColor;
	public Drawable icon;
	
	public MenuAdapterItem(String title, int textColor, Drawable icon) {
		super();
		this.title = title;
		this.textColor = textColor;
		this.icon = icon;
	}
	
	

}
