/*
 * Receives text that has been submitted.
 */
package unnamed;

public interface TextCallback
{
    void onTextSubmitted(String s);
}
