/*
 * Gives an empty body to each OverlayActionListener callback it overrides. It can be passed
 * wherever a listener is required but clicks, check changes, shows and dismisses should cause no
 * reaction.
 */
package unnamed;

import android.view.View;

public class NoOpActionListener implements OverlayActionListener {

	@Override
	public void onCheckedChanged(View v, boolean isChecked) {
		
	}

	@Override
	public void onDismiss(View v) {
		
	}

	@Override
	public void onFirstItemClick(View v) {
		
	}

	@Override
	public void onFourthItemClick(View v) {
		
	}

	@Override
	public void onSecondItemClick(View v) {
		
	}

	@Override
	public void onSelectChanged(View v, boolean isSelected) {
		
	}

	@Override
	public void onShow(View v) {
		
	}

	@Override
	public void onThirdItemClick(View v) {
		
	}

}
