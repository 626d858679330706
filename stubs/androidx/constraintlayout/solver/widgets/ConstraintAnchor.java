// Stands in for the constraint solver's ConstraintAnchor under its R8 member names: b final value, c whether it
// has one, g margin, i solver variable, d() getFinalValue.
package androidx.constraintlayout.solver.widgets;

import androidx.constraintlayout.solver.SolverVariable;

public class ConstraintAnchor {
    public int b;
    public boolean c;
    public int g;
    public SolverVariable i;

    public int d() {
        return c ? b : 0;
    }

    // Declared in the solver's order, so LEFT..BOTTOM have ordinals 1..4.
    public enum Type {
        /**
         * Lacks the solver's CENTER, CENTER_X and CENTER_Y types.
         */
        NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE
    }
}
