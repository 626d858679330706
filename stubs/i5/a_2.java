// Stand-in for datatransport's PriorityMapping (obfuscated i5.a_2): b(int) = valueOf.
package i5;

import x4.Priority;

public final class a_2 {
    public static Priority b(int value) {
        return Priority.values()[value];
    }
}
