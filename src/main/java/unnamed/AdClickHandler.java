/*
 * Base for ad click actions. Subclasses implement onClick and may override onInit, which the
 * constructor calls with the same click data and report; the three state fields are read through
 * final getters.
 */
package unnamed;

import com.tencent.gdt.tangram.ad.AdAction;
import com.tencent.gdt.tangram.ad.qzone.AdClickData;

public abstract class AdClickHandler extends AdAction {
	protected int clickCount = 0;
	protected boolean handled = false;
	protected boolean reportEnabled = true;

	public AdClickHandler(AdClickData clickData, ClickReport2 clickReport) {
		// onInit runs before any subclass field initializers, so an override cannot rely on fields
		// the subclass initializes.
		this.onInit(clickData, clickReport);
	}

	public abstract void onClick(ClickReport2 clickReport, AdClickData clickData);

	protected void onInit(AdClickData clickData, ClickReport2 clickReport) {

	}

	final public int getClickCount() {
		return this.clickCount;
	}

	final public boolean isHandled() {
		return this.handled;
	}

	final public boolean isReportEnabled() {
		return this.reportEnabled;
	}
}
