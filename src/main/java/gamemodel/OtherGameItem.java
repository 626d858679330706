package gamemodel;

// A game of the other (adventure) games grid.
public class OtherGameItem extends GameItem {
}
