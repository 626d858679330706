package androidx.constraintlayout.solver;

// Stands in for the constraint solver's Cache (its object pools); only passed along.
public class Cache {
}
