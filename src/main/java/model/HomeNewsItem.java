/*
 * Data for one home news entry, including its link, type and valid date.
 */
package model;

public class HomeNewsItem {
    public String imageUrl;
    public String title;
    public String description;
    public String sponsored;
    public String type;
    public String url;
    public String validDate;
}
