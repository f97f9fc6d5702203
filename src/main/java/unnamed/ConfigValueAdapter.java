/*
 * Maps config value changes onto the holder's settings: id 0 stores valueBase plus value in slot
 * 1, id 1 stores value in slot 2, and other ids are ignored.
 */
package unnamed;

class ConfigValueAdapter implements ConfigValueListener {
	final unnamed.ConfigHolder outside;

	ConfigValueAdapter(ConfigHolder outside) {
		this.outside = outside;
	}

	@Override
	public void onValueChanged(int id, int value) {
		switch (id) {
		case 0: {
			outside.settings.set(1, ConfigHolder.valueBase + value);
			return;
		}
		case 1: {
			outside.settings.set(2, value);
			return;
		}
		}
	}
}
