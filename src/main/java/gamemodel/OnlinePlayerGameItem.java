package gamemodel;

// description holds the game URL, which Timer opens.
public class OnlinePlayerGameItem {
    public String imageUrl;
    public String title;
    public String description;
}
