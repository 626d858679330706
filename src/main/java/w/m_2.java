package w;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.solver.widgets.analyzer.BasicMeasure;
import androidx.constraintlayout.widget.ConstraintLayout;

public class m_2 extends k_2 {
    public int s0 = 0;
    public int t0 = 0;
    public int u0 = 0;
    public int v0 = 0;
    public int w0 = 0;
    public int x0 = 0;
    public boolean y0 = false;
    public int z0 = 0;
    public int A0 = 0;
    public BasicMeasure.Measure B0 = new BasicMeasure.Measure();
    public BasicMeasure.Measurer C0 = null;

    /**
     * Precondition: C0 or U must be set. Otherwise measurer stays null.
     */
    public void V(ConstraintWidget widget, int horizontalBehaviour, int horizontalDimension,
                  int verticalBehaviour, int verticalDimension) {
        BasicMeasure.Measurer measurer;
        // Looks up the measurer lazily from the parent container's u0 and keeps it in C0 for later
        // calls.
        while (true) {
            measurer = C0;
            if (measurer != null) {
                break;
            }
            ConstraintWidget parent = U;
            if (parent == null) {
                break;
            }
            C0 = ((ConstraintWidgetContainer) parent).u0;
        }
        // B0 is shared and overwritten on every call. Read its results before measuring another
        // widget.
        BasicMeasure.Measure measure = B0;
        measure.a = horizontalBehaviour;
        measure.b = verticalBehaviour;
        measure.c = horizontalDimension;
        measure.d = verticalDimension;
        ((ConstraintLayout.Measurer) measurer).b(widget, measure);
        widget.Q(B0.e);
        widget.L(B0.f);
        BasicMeasure.Measure result = B0;
        widget.D = result.h;
        widget.I(result.g);
    }

    @Override
    public void a(ConstraintWidgetContainer container) {
        // Null slots are skipped.
        for (int i = 0; i < r0; i++) {
            ConstraintWidget widget = q0[i];
            if (widget != null) {
                widget.F = true;
            }
        }
    }

    public void U(int horizontalMode, int horizontalSize, int verticalMode, int verticalSize) {}
}
