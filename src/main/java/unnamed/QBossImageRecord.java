/*
 * Record that adds image and link URLs, annotated with the names "img" and "url".
 */
package unnamed;

public class QBossImageRecord extends QBossRecord {
   @name(
      name = "img"
   )
   public String imageUrl;
   @name(
      name = "url"
   )
   public String url;
}
