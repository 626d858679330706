/*
 * A helper widget that measures its member widgets through the measurer held by the parent
 * container. measure(widget, ...) fills the shared B0 with the behaviours and sizes and passes it
 * to that measurer. It then copies the returned width, height, h and g back onto the widget.
 * a(container) sets F on every non-null member.
 */
package androidx.constraintlayout.solver.widgets;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.solver.widgets.analyzer.BasicMeasure;
import androidx.constraintlayout.widget.ConstraintLayout;

public class VirtualLayout extends HelperWidget {
    public int mPaddingTop = 0;
    public int mPaddingBottom = 0;
    public int mPaddingStart = 0;
    public int mPaddingEnd = 0;
    public int mResolvedPaddingLeft = 0;
    public int mResolvedPaddingRight = 0;
    public boolean mNeedsCallFromSolver = false;
    public int mMeasuredWidth = 0;
    public int mMeasuredHeight = 0;
    /**
     * Reused for every measure call as both request and result.
     */
    public BasicMeasure.Measure B0 = new BasicMeasure.Measure();
    /**
     * Null until measure() takes it from the parent's u0; after that it is kept.
     */
    public BasicMeasure.Measurer mMeasurer = null;

    /**
     * Precondition: mMeasurer or mParent must be set. Otherwise measurer stays null.
     */
    public void measure(ConstraintWidget widget, int horizontalBehaviour, int horizontalDimension,
                        int verticalBehaviour, int verticalDimension) {
        BasicMeasure.Measurer measurer;
        // Looks up the measurer lazily from the parent container's u0 and keeps it in mMeasurer for later
        // calls.
        while (true) {
            measurer = mMeasurer;
            if (measurer != null) {
                break;
            }
            ConstraintWidget parent = mParent;
            if (parent == null) {
                break;
            }
            mMeasurer = ((ConstraintWidgetContainer) parent).u0;
        }
        // B0 is shared and overwritten on every call. Read its results before measuring another
        // widget.
        BasicMeasure.Measure measure = B0;
        measure.a = horizontalBehaviour;
        measure.b = verticalBehaviour;
        measure.c = horizontalDimension;
        measure.d = verticalDimension;
        ((ConstraintLayout.Measurer) measurer).b(widget, measure);
        // Q and L take the measured e and f as width and height. These are the same setters the
        // size code in Guideline uses.
        widget.Q(B0.e);
        widget.L(B0.f);
        BasicMeasure.Measure result = B0;
        // h goes straight into D, and g goes through I() after the size is set.
        widget.D = result.h;
        widget.I(result.g);
    }

    @Override
    public void a(ConstraintWidgetContainer container) {
        // Null slots are skipped.
        for (int i = 0; i < mWidgetsCount; i++) {
            ConstraintWidget widget = mWidgets[i];
            if (widget != null) {
                widget.F = true;
            }
        }
    }

    public void measure(int horizontalMode, int horizontalSize, int verticalMode, int verticalSize) {}
}
