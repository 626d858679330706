// Stands in for the constraint solver's WidgetGroup: widgets grouped along one orientation; a is add.
package androidx.constraintlayout.solver.widgets.analyzer;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

public class WidgetGroup {
    public final ArrayList<ConstraintWidget> widgets = new ArrayList<>();
    public final int orientation;

    public WidgetGroup(int orientation) {
        this.orientation = orientation;
    }

    public boolean a(ConstraintWidget widget) {
        if (widgets.contains(widget)) {
            return false;
        }
        widgets.add(widget);
        return true;
    }
}
