/*
 * Data for one guide step, with two text fields and two image fields.
 */
package model;

public class GuideStep {
    public String stepText;
    public String stepImage;
    public String image;
    public String text;
}
