// Stands in for the constraint solver's SolverVariable: one unknown and the value computed for it.
package androidx.constraintlayout.solver;

public class SolverVariable {
    public float computedValue;
}
