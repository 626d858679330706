// Stands in for the constraint solver's ArrayRow, one equation 0 = constantValue + sum(coefficient * variable);
// d_4 is its variables list under its R8 name, h its put.
package androidx.constraintlayout.solver;

import java.util.LinkedHashMap;

public class ArrayRow {
    public float constantValue;
    public final Variables d_4 = new Variables();

    public static class Variables {
        public final LinkedHashMap<SolverVariable, Float> values = new LinkedHashMap<>();

        public void h(SolverVariable variable, float coefficient) {
            // Stores zero too; the real put removes zero-coefficient variables.
            values.put(variable, coefficient);
        }
    }
}
