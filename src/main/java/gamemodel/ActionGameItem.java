package gamemodel;

// description holds the game URL, which Timer opens.
public class ActionGameItem {
    public String imageUrl;
    public String title;
    public String description;
}
