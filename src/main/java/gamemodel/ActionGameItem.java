package gamemodel;

// A game of the action games grid.
public class ActionGameItem extends GameItem {
}
