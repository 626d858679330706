package w;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.solver.widgets.Helper;
import androidx.constraintlayout.solver.widgets.analyzer.Grouping;
import androidx.constraintlayout.solver.widgets.analyzer.WidgetGroup;

import java.util.ArrayList;

/**
 * Holds up to four members in q0, with r0 as the count in use. r0 must stay within the array
 * length.
 */
public class k_2 extends ConstraintWidget implements Helper {
    public ConstraintWidget[] q0 = new ConstraintWidget[4];
    public int r0 = 0;

    public void T(ArrayList<WidgetGroup> groups, int orientation, WidgetGroup group) {
        // Every member joins the group first, so Grouping.a sees the whole set before walking each
        // member.
        for (int i = 0; i < r0; i++) {
            group.a(q0[i]);
        }
        for (int i = 0; i < r0; i++) {
            Grouping.a(q0[i], orientation, groups, group);
        }
    }

    @Override
    public void a(ConstraintWidgetContainer container) {}
}
