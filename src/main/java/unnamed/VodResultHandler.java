/*
 * Callback receiving id-tagged messages or status results, each with code, Message2 and
 * description.
 */
package unnamed;

public interface VodResultHandler
{
  public void onMessage(int p_id, int p_code, Message2 p_message, String p_desc);
  public void onStatus(int p_code, Message2 p_message, String p_desc);
}
