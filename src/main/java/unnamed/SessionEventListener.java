/*
 * Opens the owner's sessionReady on every session event, errors included. A request blocked in
 * openSession therefore resumes whether the keys were loaded, restored or removed, or the session
 * failed.
 */
package unnamed;

class SessionEventListener implements DrmEventListener {
	final OfflineLicenseHelper owner;

	SessionEventListener(OfflineLicenseHelper helper) {
		owner = helper;
	}

	@Override
	public void onKeysLoaded() {
		owner.sessionReady.open();
	}

	@Override
	public void onSessionError(Exception error) {
		owner.sessionReady.open();
	}

	@Override
	public void onKeysRestored() {
		owner.sessionReady.open();
	}

	@Override
	public void onKeysRemoved() {
		owner.sessionReady.open();
	}
}
