/*
 * Fixes a widget whose size behaviour is 4 directly to the container's edges minus its margins. It
 * writes both the solver variables and the widget's own position and size fields. checkMatchParent
 * first resets n and o to -1 and sets each back to 2 only for an axis it fixes, so callers can
 * tell which axes were handled. enabled() is a bit-mask test.
 */
package androidx.constraintlayout.solver.widgets;

import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;

public class Optimizer {
    public static boolean[] flags = new boolean[3];

    /**
     * Each axis is handled only when the container's mListDimensionBehaviors is not 2 and the widget's is 4. The
     * anchors are then fixed to the margins, e.g. t() 1080 and both g 16 give left 16, right 1064
     * and V 1048.
     */
    public static void checkMatchParent(ConstraintWidgetContainer container, LinearSystem system,
                                        ConstraintWidget widget) {
        // -1 means this pass left the axis alone. For example, a width-only match ends with n at 2
        // and o at -1.
        widget.n = -1;
        widget.o = -1;
        if (container.mListDimensionBehaviors[0] != 2 && widget.mListDimensionBehaviors[0] == 4) {
            int left = widget.I.g;
            int right = container.t() - widget.K.g;
            ConstraintAnchor leftAnchor = widget.I;
            // The variables are created and stored in each anchor's i before being pinned, so
            // later lookups through i reach the same variables.
            leftAnchor.i = system.l(leftAnchor);
            ConstraintAnchor rightAnchor = widget.K;
            rightAnchor.i = system.l(rightAnchor);
            system.e(widget.I.i, left);
            system.e(widget.K.i, right);
            widget.n = 2;
            widget.Z = left;
            // V comes from the margins before the c0 floor is applied.
            int width = widget.V = right - left;
            int minWidth = widget.c0;
            // Never smaller than c0, even if the margins leave less room.
            if (width < minWidth) {
                widget.V = minWidth;
            }
        }
        if (container.mListDimensionBehaviors[1] != 2 && widget.mListDimensionBehaviors[1] == 4) {
            int top = widget.J.g;
            // For example, a container height of 1920 with margins of 16 gives top 16, bottom 1904
            // and W 1888.
            int bottom = container.n() - widget.L.g;
            ConstraintAnchor topAnchor = widget.J;
            topAnchor.i = system.l(topAnchor);
            ConstraintAnchor bottomAnchor = widget.L;
            bottomAnchor.i = system.l(bottomAnchor);
            system.e(widget.J.i, top);
            system.e(widget.L.i, bottom);
            // The baseline is fixed only when b0 > 0 or h0 == 8.
            if (widget.b0 > 0 || widget.h0 == 8) {
                ConstraintAnchor baselineAnchor = widget.M;
                baselineAnchor.i = system.l(baselineAnchor);
                // The baseline sits b0 below the top edge.
                system.e(widget.M.i, widget.b0 + top);
            }
            widget.o = 2;
            widget.a0 = top;
            int height = widget.W = bottom - top;
            int minHeight = widget.d0;
            if (height < minHeight) {
                widget.W = minHeight;
            }
        }
    }

    /**
     * True only if every bit of flag is set. For example, 0b0110 with 0b0100 is true and with
     * 0b0011 is false. A flag of 0 is always true.
     */
    public static final boolean enabled(int flags, int flag) {
        return (flags & flag) == flag;
    }
}
