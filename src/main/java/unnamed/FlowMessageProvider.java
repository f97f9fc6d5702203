/*
 * Supplies a single message string through one getter for implementers to fill in.
 */
package unnamed;

public abstract interface FlowMessageProvider
{
  public abstract String getFlowMessage();
}
