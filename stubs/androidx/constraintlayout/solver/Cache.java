// Stands in for the constraint solver's Cache (its object pools); only passed along.
package androidx.constraintlayout.solver;

public class Cache {
}
