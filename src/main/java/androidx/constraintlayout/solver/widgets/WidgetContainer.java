/*
 * Groups child widgets in q0 and passes container-wide calls down to them. E() drops the children
 * and then resets the base. H() hands the cache to this widget and then to each child. layout()
 * walks the tree, recursing only through nested containers.
 */
package androidx.constraintlayout.solver.widgets;

import androidx.constraintlayout.solver.Cache;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

/**
 * Container widget whose children live in q0.
 */
public class WidgetContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> q0 = new ArrayList<>();

    @Override
    public void E() {
        // Children are dropped before the base reset.
        q0.clear();
        super.E();
    }

    @Override
    public void H(Cache cache) {
        // The cache goes to this widget first, then to each child.
        super.H(cache);
        // The size is read once, so a child added during the loop is not visited.
        int size = q0.size();
        for (int i = 0; i < size; i++) {
            q0.get(i).H(cache);
        }
    }

    /**
     * Recurses only into nested WidgetContainer children. Other children are left as they are.
     */
    public void layout() {
        ArrayList<ConstraintWidget> children = this.q0;
        if (children == null) {
            return;
        }
        int size = children.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = this.q0.get(i);
            if (widget instanceof WidgetContainer) {
                ((WidgetContainer) widget).layout();
            }
        }
    }
}
