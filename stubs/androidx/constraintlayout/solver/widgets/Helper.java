package androidx.constraintlayout.solver.widgets;

// Stands in for the constraint solver's Helper interface; a is updateConstraints.
public interface Helper {
    void a(ConstraintWidgetContainer container);
}
