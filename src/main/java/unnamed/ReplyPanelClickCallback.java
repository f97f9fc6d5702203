/*
 * Notified of reply clicks; ReplyPanelClickListener calls onReplyClick after the panel handles a
 * click.
 */
package unnamed;

public abstract interface ReplyPanelClickCallback
{
  public abstract void onReplyClick();

  public abstract void onReplyCancel();
}
