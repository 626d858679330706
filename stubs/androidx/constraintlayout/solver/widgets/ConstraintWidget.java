// Stands in for the constraint solver's ConstraintWidget, with R8's unboxed enums: mListDimensionBehaviors holds
// the horizontal and vertical dimension behaviours as ordinal + 1 (1 FIXED, 2 WRAP_CONTENT, 3 MATCH_CONSTRAINT,
// 4 MATCH_PARENT); h0 is the visibility (8 GONE). mListAnchors, mListDimensionBehaviors and mParent carry their
// real names; the other members keep their R8 names: I/J/K/L/M left/top/right/bottom/baseline anchors, R mAnchors,
// V/W width/height, Z/a0 x/y, b0 baseline distance, c0/d0 minimum width/height, n/o horizontal/vertical
// resolution, D hasBaseline, F inVirtualLayout.
package androidx.constraintlayout.solver.widgets;

import androidx.constraintlayout.solver.Cache;
import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.SolverVariable;

import java.util.ArrayList;
import java.util.Arrays;

public class ConstraintWidget {
    public final ConstraintAnchor I = new ConstraintAnchor();
    public final ConstraintAnchor J = new ConstraintAnchor();
    public final ConstraintAnchor K = new ConstraintAnchor();
    public final ConstraintAnchor L = new ConstraintAnchor();
    public final ConstraintAnchor M = new ConstraintAnchor();
    /**
     * Holds no center anchor, unlike the solver's mListAnchors, which ends with mCenter; the R
     * list below likewise lacks the center, centerX and centerY anchors that the solver's mAnchors
     * holds.
     */
    public ConstraintAnchor[] mListAnchors = {I, K, J, L, M};
    public ArrayList<ConstraintAnchor> R = new ArrayList<>(Arrays.asList(I, J, K, L, M));
    public int[] mListDimensionBehaviors = {1, 1};
    public ConstraintWidget mParent;
    public int V, W, Z, a0, b0, c0, d0, h0;
    public int n = -1, o = -1;
    public boolean D, F;
    // the View this widget lays out (mCompanionWidget)
    public Object companionWidget;

    // setHeight / setWidth: never below the minimum
    public void L(int height) {
        W = Math.max(height, d0);
    }

    public void Q(int width) {
        V = Math.max(width, c0);
    }

    // setBaselineDistance
    public void I(int distance) {
        b0 = distance;
        D = distance > 0;
    }

    // getHeight / getWidth: 0 while gone
    public int n() {
        return h0 == 8 ? 0 : W;
    }

    public int t() {
        return h0 == 8 ? 0 : V;
    }

    // getAnchor
    public ConstraintAnchor k(ConstraintAnchor.Type type) {
        switch (type) {
            case LEFT: return I;
            case TOP: return J;
            case RIGHT: return K;
            case BOTTOM: return L;
            case BASELINE: return M;
            default: return null;
        }
    }

    // reset: back to a fresh widget without parent
    public void E() {
        for (ConstraintAnchor anchor : new ConstraintAnchor[] {I, J, K, L, M}) {
            anchor.b = 0;
            anchor.c = false;
            anchor.g = 0;
        }
        mParent = null;
        V = W = Z = a0 = b0 = c0 = d0 = h0 = 0;
        n = o = -1;
        mListDimensionBehaviors[0] = mListDimensionBehaviors[1] = 1;
        D = F = false;
    }

    // resetSolverVariables: each anchor gets a fresh (or zeroed) variable
    public void H(Cache cache) {
        for (ConstraintAnchor anchor : new ConstraintAnchor[] {I, J, K, L, M}) {
            if (anchor.i == null) {
                anchor.i = new SolverVariable();
            } else {
                anchor.i.computedValue = 0;
            }
        }
    }

    // addToSolver: a plain widget adds nothing in this stand-in
    public void d(LinearSystem system, boolean optimize) {
    }

    // updateFromSolver: position and size from the solved anchors
    public void S(LinearSystem system, boolean optimize) {
        Z = system.o(I);
        a0 = system.o(J);
        Q(system.o(K) - Z);
        L(system.o(L) - a0);
    }

    // isResolvedHorizontally / isResolvedVertically
    public boolean C() {
        return I.c && K.c;
    }

    public boolean D() {
        return J.c && L.c;
    }

    // allowedInBarrier
    public boolean e() {
        return h0 != 8;
    }
}
