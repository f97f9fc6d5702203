/*
 * Adds two untyped maps, params and extras, to the source held by ReportBase; both stay null until
 * set and are stored by reference.
 */
package unnamed;

import java.util.Map;

public abstract class ParamsReport extends ReportBase {
	private Map params;
	private Map extras;

	public Map getParams() {
		return this.params;
	}

	public void setParams(Map params) {
		this.params = params;
	}


	public Map getExtras() {
		return this.extras;
	}

	public void setExtras(Map extras) {
		this.extras = extras;
	}

}
