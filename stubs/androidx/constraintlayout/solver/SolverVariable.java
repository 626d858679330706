package androidx.constraintlayout.solver;

// Stands in for the constraint solver's SolverVariable: one unknown and the value computed for it.
public class SolverVariable {
    public float computedValue;
}
