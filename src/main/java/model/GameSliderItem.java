/*
 * Data for one slider entry: image URL, description, title and players text.
 */
package model;

public class GameSliderItem {
    public String imageUrl;
    public String description;
    public String title;
    public String players;
}
