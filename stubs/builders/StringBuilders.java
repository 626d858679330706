// Stands in for the R8 outline that starts a StringBuilder with a first piece of text.
package builders;

public final class StringBuilders {
    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}
