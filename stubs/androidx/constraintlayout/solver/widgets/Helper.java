// Stands in for the constraint solver's Helper interface; a is updateConstraints.
package androidx.constraintlayout.solver.widgets;

public interface Helper {
    void a(ConstraintWidgetContainer container);
}
