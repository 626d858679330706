package w;

import androidx.constraintlayout.solver.ArrayRow;
import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.SolverVariable;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;

public class i_2 extends ConstraintWidget {
    public boolean v0;
    public float q0 = -1.0F;
    public int r0 = -1;
    public int s0 = -1;
    public ConstraintAnchor t0 = J;
    public int u0;

    @Override
    public void S(LinearSystem system, boolean flag) {
        if (U == null) {
            return;
        }
        // The solved position of t0 goes into Z when u0 == 1 and into a0 otherwise. The other one
        // is zeroed.
        int value = system.o(t0);
        if (u0 == 1) {
            Z = value;
            a0 = 0;
            L(U.n());
            Q(0);
        } else {
            Z = 0;
            a0 = value;
            Q(U.t());
            L(0);
        }
    }

    /**
     * Fixes t0 at a known position so the next d() pins it there instead of adding offset or ratio
     * constraints.
     */
    public void T(int value) {
        ConstraintAnchor anchor = this.t0;
        anchor.b = value;
        anchor.c = true;
        v0 = true;
    }

    @Override
    public void d(LinearSystem system, boolean flag) {
        ConstraintWidgetContainer parent = (ConstraintWidgetContainer) U;
        if (parent == null) {
            return;
        }
        ConstraintAnchor begin = parent.k(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor end = parent.k(ConstraintAnchor.Type.RIGHT);
        ConstraintWidget owner = U;
        boolean wrapContent = owner != null && owner.T[0] == 2;
        if (u0 == 0) {
            begin = parent.k(ConstraintAnchor.Type.TOP);
            end = parent.k(ConstraintAnchor.Type.BOTTOM);
            ConstraintWidget verticalOwner = U;
            wrapContent = verticalOwner != null && verticalOwner.T[1] == 2;
        }
        // Shortcut for a fixed position. v0 is cleared after one use, so later passes fall back to
        // r0, s0 or q0.
        if (v0) {
            ConstraintAnchor anchor = this.t0;
            if (anchor.c) {
                SolverVariable guide = system.l(anchor);
                system.e(guide, this.t0.d());
                SolverVariable endVariable;
                if (r0 != -1) {
                    if (wrapContent) {
                        endVariable = system.l(end);
                        system.f(endVariable, guide, 0, 5);
                    }
                } else if (s0 != -1 && wrapContent) {
                    endVariable = system.l(end);
                    system.f(guide, system.l(begin), 0, 5);
                    system.f(endVariable, guide, 0, 5);
                }
                v0 = false;
                return;
            }
        }
        SolverVariable guide;
        SolverVariable endVariable;
        // Priority is begin offset r0, then end offset s0, then ratio q0. Only the first one set
        // is applied.
        if (r0 != -1) {
            guide = system.l(this.t0);
            system.d(guide, system.l(begin), r0, 8);
            // Only a wrap-content parent is also pushed to enclose the guide. A fixed-size parent
            // needs nothing more.
            if (!wrapContent) {
                return;
            }
            endVariable = system.l(end);
        } else {
            if (s0 == -1) {
                // If r0, s0 and q0 are all unset, no constraint is added for the guide.
                if (this.q0 != -1.0F) {
                    SolverVariable guideVariable = system.l(this.t0);
                    SolverVariable parentEnd = system.l(end);
                    float ratio = this.q0;
                    ArrayRow row = system.m();
                    row.d_4.h(guideVariable, -1.0F);
                    row.d_4.h(parentEnd, ratio);
                    system.c(row);
                }
                return;
            }
            guide = system.l(this.t0);
            endVariable = system.l(end);
            system.d(guide, endVariable, -s0, 8);
            if (!wrapContent) {
                return;
            }
            system.f(guide, system.l(begin), 0, 5);
        }
        system.f(endVariable, guide, 0, 5);
    }

    /**
     * Default orientation 0 keeps J as the only anchor. Every Q slot points at it.
     */
    public i_2() {
        u0 = 0;
        R.clear();
        R.add(t0);
        int length = Q.length;
        for (int index = 0; index < length; index++) {
            Q[index] = t0;
        }
    }

    @Override
    public boolean C() {
        return v0;
    }

    @Override
    public boolean D() {
        return v0;
    }

    /**
     * Returns early on the same orientation, so R and Q are rebuilt only when the anchor actually
     * changes.
     */
    public void U(int orientation) {
        if (this.u0 == orientation) {
            return;
        }
        this.u0 = orientation;
        R.clear();
        t0 = this.u0 == 1 ? I : J;
        R.add(t0);
        int length = Q.length;
        for (int index = 0; index < length; index++) {
            Q[index] = t0;
        }
    }

    @Override
    public boolean e() {
        return true;
    }

    @Override
    public ConstraintAnchor k(ConstraintAnchor.Type type) {
        // Ordinals 1 and 3 are LEFT and RIGHT; 2 and 4 are TOP and BOTTOM. Only the axis matching
        // u0 returns t0. All other types return null.
        int ordinal = type.ordinal();
        if (ordinal == 1 || ordinal == 3) {
            if (u0 == 1) {
                return t0;
            }
            return null;
        }
        if (ordinal == 2 || ordinal == 4) {
            if (u0 == 0) {
                return t0;
            }
            return null;
        }
        return null;
    }
}
