/*
 * Plain data holder that the four game grid item types extend.
 */
package gamemodel;

// A game of the games tab's grids; description holds the game URL, which Timer opens.
public class GameItem {
    public String imageUrl;
    public String title;
    public String description;
}
