// Stand-in for a Firebase component key (named ComponentKey in the code).
package component;

public final class ComponentKey {
}
