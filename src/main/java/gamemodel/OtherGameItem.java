package gamemodel;

// description holds the game URL, which Timer opens.
public class OtherGameItem {
    public String imageUrl;
    public String title;
    public String description;
}
