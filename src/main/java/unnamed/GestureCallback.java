/*
 * Callback whose int answer TapGestureHandler uses as its RESULT_ code on touch down.
 */
package unnamed;

public interface GestureCallback
{
	int onGesture(int gestureType, float x, float y, int keyCode);
}
