/*
 * Contract for showing a float menu from two floats and a string, and for hiding it.
 */
package unnamed;

public interface FloatMenuListener
{
    void show(float f, float f1, String s);    void hide();
}
