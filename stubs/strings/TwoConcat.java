// Stands in for the R8 outline that joins two strings.
package strings;

public final class TwoConcat {
    public static String concat(String first, String second) {
        return first + second;
    }
}
