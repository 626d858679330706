package gamemodel;

// A game of the online player games grid.
public class OnlinePlayerGameItem extends GameItem {
}
