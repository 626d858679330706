package androidx.constraintlayout.solver.widgets;

import androidx.constraintlayout.solver.ArrayRow;
import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.SolverVariable;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;

public class Guideline extends ConstraintWidget {
    /**
     * Set by setFinalValue and cleared by the next d() that uses it; C() and D() both report it.
     */
    public boolean resolved;
    /**
     * -1 means unset. Used only when mRelativeBegin and mRelativeEnd are both -1. The row pairs
     * the guide with the parent's end scaled by this value.
     */
    public float mRelativePercent = -1.0F;
    /**
     * -1 means unset; otherwise the guide sits this far after the parent's begin anchor. It wins
     * over the other two settings.
     */
    public int mRelativeBegin = -1;
    /**
     * -1 means unset; otherwise the guide sits this far before the parent's end anchor. For
     * example, end 1920 and 200 give 1720.
     */
    public int mRelativeEnd = -1;
    /**
     * Starts as J to match the default orientation 0. setOrientation swaps it, and the constructor
     * and setOrientation copy it into R and every mListAnchors slot.
     */
    public ConstraintAnchor mAnchor = J;
    /**
     * 0 uses the parent's TOP and BOTTOM and places the guide through a0; 1 uses LEFT and RIGHT
     * and places it through Z.
     */
    public int mOrientation;

    /**
     * Runs after the solve and does nothing without a parent. The guide takes the parent's full
     * size along its own line and zero across it, so an orientation 0 guide in a 1080-wide parent
     * gets width 1080 and height 0.
     */
    @Override
    public void S(LinearSystem system, boolean flag) {
        if (mParent == null) {
            return;
        }
        // The solved position of mAnchor goes into Z when mOrientation == 1 and into a0 otherwise. The other one
        // is zeroed.
        int value = system.o(mAnchor);
        if (mOrientation == 1) {
            Z = value;
            a0 = 0;
            // An orientation 1 guide spans the parent's height n() and has zero width.
            L(mParent.n());
            Q(0);
        } else {
            Z = 0;
            a0 = value;
            // An orientation 0 guide spans the parent's width t() and has zero height.
            Q(mParent.t());
            L(0);
        }
    }

    /**
     * Fixes mAnchor at a known position so the next d() pins it there instead of adding offset or ratio
     * constraints.
     */
    public void setFinalValue(int value) {
        ConstraintAnchor anchor = this.mAnchor;
        anchor.b = value;
        // c marks b as final; d() checks c before it takes the fixed-value shortcut.
        anchor.c = true;
        resolved = true;
    }

    /**
     * Adds this guide's rows to system and does nothing without a parent. A non-null mParent that
     * is not a ConstraintWidgetContainer makes the cast throw.
     */
    @Override
    public void d(LinearSystem system, boolean flag) {
        ConstraintWidgetContainer parent = (ConstraintWidgetContainer) mParent;
        if (parent == null) {
            return;
        }
        // LEFT and RIGHT serve orientation 1; orientation 0 replaces them with TOP and BOTTOM
        // below.
        ConstraintAnchor begin = parent.k(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor end = parent.k(ConstraintAnchor.Type.RIGHT);
        ConstraintWidget owner = mParent;
        // Behaviour 2 on the parent's matching axis decides whether the extra enclosing rows are
        // added.
        boolean wrapContent = owner != null && owner.mListDimensionBehaviors[0] == 2;
        if (mOrientation == 0) {
            begin = parent.k(ConstraintAnchor.Type.TOP);
            end = parent.k(ConstraintAnchor.Type.BOTTOM);
            ConstraintWidget verticalOwner = mParent;
            wrapContent = verticalOwner != null && verticalOwner.mListDimensionBehaviors[1] == 2;
        }
        // Shortcut for a fixed position. resolved is cleared after one use, so later passes fall back to
        // mRelativeBegin, mRelativeEnd or mRelativePercent.
        if (resolved) {
            ConstraintAnchor anchor = this.mAnchor;
            if (anchor.c) {
                SolverVariable guide = system.l(anchor);
                // Pins the guide variable to the anchor's d() value, in place of any offset or
                // ratio row.
                system.e(guide, this.mAnchor.d());
                SolverVariable endVariable;
                // In the fixed path too, a begin-offset guide relates only to end, while an
                // end-offset guide relates to both begin and end. This matches the normal path
                // below.
                if (mRelativeBegin != -1) {
                    if (wrapContent) {
                        endVariable = system.l(end);
                        system.f(endVariable, guide, 0, 5);
                    }
                } else if (mRelativeEnd != -1 && wrapContent) {
                    endVariable = system.l(end);
                    system.f(guide, system.l(begin), 0, 5);
                    system.f(endVariable, guide, 0, 5);
                }
                // Cleared so the fixed value applies to this pass only. Later calls of C() and D()
                // return false until setFinalValue runs again.
                resolved = false;
                return;
            }
        }
        SolverVariable guide;
        SolverVariable endVariable;
        // Priority is mRelativeBegin, then mRelativeEnd, then mRelativePercent. Only the first one set
        // is applied.
        if (mRelativeBegin != -1) {
            guide = system.l(this.mAnchor);
            // Places the guide at begin plus mRelativeBegin.
            system.d(guide, system.l(begin), mRelativeBegin, 8);
            // Only a wrap-content parent is also pushed to enclose the guide. A fixed-size parent
            // needs nothing more.
            if (!wrapContent) {
                return;
            }
            // Falls through to the shared row at the end, which relates the parent's end to the
            // guide.
            endVariable = system.l(end);
        } else {
            if (mRelativeEnd == -1) {
                // If mRelativeBegin, mRelativeEnd and mRelativePercent are all unset, the guide gets no constraint.
                if (this.mRelativePercent != -1.0F) {
                    SolverVariable guideVariable = system.l(this.mAnchor);
                    SolverVariable parentEnd = system.l(end);
                    float ratio = this.mRelativePercent;
                    ArrayRow row = system.m();
                    row.d_4.h(guideVariable, -1.0F);
                    row.d_4.h(parentEnd, ratio);
                    system.c(row);
                }
                return;
            }
            guide = system.l(this.mAnchor);
            endVariable = system.l(end);
            // Places the guide at end minus mRelativeEnd; for example, 1920 - 200 = 1720.
            system.d(guide, endVariable, -mRelativeEnd, 8);
            if (!wrapContent) {
                return;
            }
            // An end-offset guide also gets a row with begin, so both parent edges enclose it.
            system.f(guide, system.l(begin), 0, 5);
        }
        // Shared by both offset rules when the parent's behaviour is 2.
        system.f(endVariable, guide, 0, 5);
    }

    /**
     * Default orientation 0 keeps J as the only anchor. Every mListAnchors slot points at it.
     */
    public Guideline() {
        mOrientation = 0;
        // R is emptied first so it holds only mAnchor.
        R.clear();
        R.add(mAnchor);
        int length = mListAnchors.length;
        for (int index = 0; index < length; index++) {
            mListAnchors[index] = mAnchor;
        }
    }

    /**
     * True only between setFinalValue and the next d().
     */
    @Override
    public boolean C() {
        return resolved;
    }

    @Override
    public boolean D() {
        return resolved;
    }

    /**
     * Returns early on the same orientation, so R and mListAnchors are rebuilt only when the anchor actually
     * changes.
     */
    public void setOrientation(int orientation) {
        if (this.mOrientation == orientation) {
            return;
        }
        this.mOrientation = orientation;
        R.clear();
        // Any value other than 1 selects J.
        mAnchor = this.mOrientation == 1 ? I : J;
        R.add(mAnchor);
        int length = mListAnchors.length;
        for (int index = 0; index < length; index++) {
            mListAnchors[index] = mAnchor;
        }
    }

    @Override
    public boolean e() {
        return true;
    }

    @Override
    public ConstraintAnchor k(ConstraintAnchor.Type type) {
        // Ordinals 1 and 3 are LEFT and RIGHT; 2 and 4 are TOP and BOTTOM. Only the axis matching
        // mOrientation returns mAnchor. All other types return null.
        int ordinal = type.ordinal();
        if (ordinal == 1 || ordinal == 3) {
            if (mOrientation == 1) {
                return mAnchor;
            }
            return null;
        }
        if (ordinal == 2 || ordinal == 4) {
            if (mOrientation == 0) {
                return mAnchor;
            }
            return null;
        }
        return null;
    }
}
