/*
 * Data for one home slider entry: image, link, title and description.
 */
package model;

public class HomeSliderItem {
    public String imageUrl;
    public String url;
    public String title;
    public String description;
}
