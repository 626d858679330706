// Stands in for ConstraintLayout, only for its Measurer (a plain class here, not a View).
package androidx.constraintlayout.widget;

import android.view.View;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.analyzer.BasicMeasure;

public class ConstraintLayout {
    // Measures the widget's View: exactly the dimension given for FIXED (1), its own size otherwise.
    public static class Measurer implements BasicMeasure.Measurer {
        @Override
        public void b(ConstraintWidget widget, BasicMeasure.Measure measure) {
            View child = (View) widget.companionWidget;
            child.measure(spec(measure.a, measure.c), spec(measure.b, measure.d));
            measure.e = child.getMeasuredWidth();
            measure.f = child.getMeasuredHeight();
            measure.g = child.getBaseline();
            measure.h = measure.g != -1;
        }

        private static int spec(int behaviour, int dimension) {
            // Every behaviour but FIXED measures with UNSPECIFIED here, unlike ConstraintLayout,
            // which derives the spec from the layout's own spec.
            return behaviour == 1 ? View.MeasureSpec.makeMeasureSpec(dimension, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
    }
}
