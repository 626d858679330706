// Stand-in for datatransport's Priority (the code never names its obfuscated class).
package x4;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
