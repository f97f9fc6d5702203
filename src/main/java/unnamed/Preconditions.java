/*
 * Assertion helpers that throw AssertionError, with or without a message, when a condition is
 * false.
 */
package unnamed;

@TestOnly
public class Preconditions {
	private Preconditions() {
	}

	@TestOnly
	public static void assertTrue(boolean condition) {
		if (!condition)
			throw new AssertionError();
	}

	@TestOnly
	public static void assertTrueWithMessage(boolean condition, String message) {
		if (!condition)
			throw new AssertionError(message);
	}
}
