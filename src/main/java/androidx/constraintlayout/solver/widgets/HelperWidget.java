/*
 * Base for helper widgets that gather other widgets. T() first adds each of the first
 * mWidgetsCount entries of mWidgets to the given WidgetGroup. It then has Grouping.a walk each of
 * them for the given orientation, which can add groups to the list. a(container) is empty here;
 * VirtualLayout overrides it.
 */
package androidx.constraintlayout.solver.widgets;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.solver.widgets.Helper;
import androidx.constraintlayout.solver.widgets.analyzer.Grouping;
import androidx.constraintlayout.solver.widgets.analyzer.WidgetGroup;

import java.util.ArrayList;

/**
 * Holds up to four members in mWidgets; mWidgetsCount is the count in use and must stay within the array
 * length.
 */
public class HelperWidget extends ConstraintWidget implements Helper {
    public ConstraintWidget[] mWidgets = new ConstraintWidget[4];
    public int mWidgetsCount = 0;

    /**
     * Slots from mWidgetsCount onward are never read.
     */
    public void T(ArrayList<WidgetGroup> groups, int orientation, WidgetGroup group) {
        // Every member joins the group first, so Grouping.a sees the whole set before walking each
        // member.
        for (int i = 0; i < mWidgetsCount; i++) {
            group.a(mWidgets[i]);
        }
        for (int i = 0; i < mWidgetsCount; i++) {
            Grouping.a(mWidgets[i], orientation, groups, group);
        }
    }

    @Override
    public void a(ConstraintWidgetContainer container) {}
}
