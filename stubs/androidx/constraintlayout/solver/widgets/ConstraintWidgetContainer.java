// Stands in for the constraint solver's ConstraintWidgetContainer: the root widget; u0 is its measurer (mMeasurer).
package androidx.constraintlayout.solver.widgets;

import androidx.constraintlayout.solver.widgets.analyzer.BasicMeasure;

public class ConstraintWidgetContainer extends ConstraintWidget {
    public BasicMeasure.Measurer u0;
}
