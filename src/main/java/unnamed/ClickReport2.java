/*
 * Click report that serializes itself to JSON. toJsonString combines the source context's scene
 * and position with the click handler's count and the current time. toEncodedJson URL-encodes a
 * JSON object that holds only the click time.
 */
package unnamed;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ClickReport2 extends ParamsReport {
	private String referenceId;
	private int clickScene;
	private int clickPos;
	public boolean autoReport = true;
	private AdClickHandler clickHandler = null;
	private boolean enabled = true;

	public void setClickScene(int clickScene) {
		this.clickScene = clickScene;
	}

	public int getClickScene() {
		return this.clickScene;
	}

	public AdClickHandler getClickHandler() {
		return this.clickHandler;
	}

	public int getClickPos() {
		return this.clickPos;
	}

	public void setClickPos(int clickPos) {
		this.clickPos = clickPos;
	}

	public void setClickHandler(AdClickHandler clickHandler) {
		this.clickHandler = clickHandler;
	}

	public String getReferenceId() {
		return this.referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}


	/**
	 * Requires a source whose scene info is set, because both are dereferenced before the try; the
	 * clickScene and clickPos fields are not read here. Every value is stored as a string: scene
	 * 3, position 7 and a handler with two clicks give click_scene "3", click_pos "7" and
	 * pos_attribute "2". A JSON failure returns null.
	 */
	public String toJsonString() {
		String jsonStr = null;
		int posAttr = this.getPosAttribute();
		AdFeedContext context = this.getSource();
		int scene = context.getSceneInfo().getScene();
		int pos = context.getPosition();

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("click_scene", String.valueOf(scene));
			jsonObj.put("click_pos", String.valueOf(pos));
			jsonObj.put("pos_attribute", String.valueOf(posAttr));

			long clickTime = System.currentTimeMillis();

			jsonObj.put("click_time", String.valueOf(clickTime));
			jsonStr = jsonObj.toString();
		} catch (JSONException ignore) {
			ignore.printStackTrace();
		}

		return jsonStr;
	}

	public String toEncodedJson() {
		String encoded = null;
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put(ReportKeys.CLICK_TIME, System.currentTimeMillis());
			// Here the click time is stored as a number rather than a string; any failure returns
			// null.
			encoded = URLEncoder.encode(jsonObj.toString(), "UTF-8");
		} catch (Exception exception) {
			exception.printStackTrace();
		}

		return encoded;
	}

	private int getPosAttribute() {
		// Returns 0 when no handler is attached.
		return this.getClickHandler() == null ? 0 : this.getClickHandler().getClickCount();
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
