// Stands in for the constraint solver's LinearSystem under its R8 member names. It keeps every row added and
// solves as rows come: a row fixes its first variable from the values the others hold (strengths not weighed).
package androidx.constraintlayout.solver;

import androidx.constraintlayout.solver.widgets.ConstraintAnchor;

import java.util.ArrayList;
import java.util.Map;

public class LinearSystem {
    public final ArrayList<ArrayRow> rows = new ArrayList<>();

    // createObjectVariable: the anchor's variable, made on first use
    public SolverVariable l(Object anchor) {
        ConstraintAnchor constraintAnchor = (ConstraintAnchor) anchor;
        if (constraintAnchor.i == null) {
            constraintAnchor.i = new SolverVariable();
        }
        return constraintAnchor.i;
    }

    // getObjectVariableValue
    public int o(Object anchor) {
        SolverVariable variable = ((ConstraintAnchor) anchor).i;
        return variable != null ? (int) (variable.computedValue + 0.5f) : 0;
    }

    // createRow
    public ArrayRow m() {
        return new ArrayRow();
    }

    // addConstraint
    public void c(ArrayRow row) {
        rows.add(row);
        SolverVariable first = null;
        float coefficient = 0;
        float sum = row.constantValue;
        for (Map.Entry<SolverVariable, Float> entry : row.d_4.values.entrySet()) {
            if (first == null) {
                first = entry.getKey();
                coefficient = entry.getValue();
            } else {
                sum += entry.getValue() * entry.getKey().computedValue;
            }
        }
        // With no variables or a zero first coefficient, a row changes no value here. The real
        // LinearSystem solves all rows together later, in minimize().
        if (first != null && coefficient != 0) {
            first.computedValue = -sum / coefficient;
        }
    }

    // addEquality: a = value
    public void e(SolverVariable a, int value) {
        ArrayRow row = m();
        row.constantValue = value;
        row.d_4.h(a, -1);
        c(row);
    }

    // addEquality: a = b + margin
    public void d(SolverVariable a, SolverVariable b, int margin, int strength) {
        ArrayRow row = m();
        row.constantValue = margin;
        row.d_4.h(a, -1);
        row.d_4.h(b, 1);
        c(row);
    }

    // addGreaterThan: a = b + margin + slack, slack >= 0 (a keeps its value when it already satisfies the row)
    public void f(SolverVariable a, SolverVariable b, int margin, int strength) {
        SolverVariable slack = new SolverVariable();
        slack.computedValue = Math.max(0, a.computedValue - b.computedValue - margin);
        ArrayRow row = m();
        row.constantValue = margin;
        row.d_4.h(a, -1);
        row.d_4.h(b, 1);
        row.d_4.h(slack, 1);
        c(row);
    }
}
