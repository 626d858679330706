// Stands in for the constraint solver's Grouping; a is findDependents. The stand-in widgets have no connections,
// so a widget only joins the group (a new one, added to the list, when none is given).
package androidx.constraintlayout.solver.widgets.analyzer;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

public class Grouping {
    public static WidgetGroup a(ConstraintWidget widget, int orientation, ArrayList<WidgetGroup> list, WidgetGroup group) {
        if (group == null) {
            group = new WidgetGroup(orientation);
            list.add(group);
        }
        group.a(widget);
        return group;
    }
}
