// Stands in for the R8 outline that joins three strings.
package text;

public final class ThreeConcat {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
