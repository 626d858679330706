package gamemodel;

// A game of the sport games grid.
public class SportGameItem extends GameItem {
}
