package unnamed;

/**
 * Shared by the album pages' lists: the picture a card shows in place of a cover it can't show.
 * No file in the tree names that picture's address, so it stays unset and the card shows none.
 */
public class ListController
{
  public static String defaultImage;
}
