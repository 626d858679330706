/*
 * Data for one quiz entry: image, title, description and link URL.
 */
package model;

public class PlayQuizItem {
    public String imageUrl;
    public String title;
    public String description;
    public String url;
}
