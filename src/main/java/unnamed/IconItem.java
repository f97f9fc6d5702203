/*
 * Plain holder for one header icon parsed from JSON: label, link and image URL.
 */
package unnamed;

class IconItem {
    public String name;
    public String url;
    public String picUrl;
}
