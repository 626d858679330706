// Stands in for the constraint solver's BasicMeasure types under their R8 names.
package androidx.constraintlayout.solver.widgets.analyzer;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

public class BasicMeasure {
    // a/b horizontal/vertical behaviour (1 FIXED, 2 WRAP_CONTENT, 3 MATCH_CONSTRAINT, 4 MATCH_PARENT),
    // c/d horizontal/vertical dimension; results: e width, f height, g baseline, h whether it has one
    public static class Measure {
        public int a, b, c, d, e, f, g;
        public boolean h;
    }

    // b is measure
    public interface Measurer {
        void b(ConstraintWidget widget, Measure measure);
    }
}
