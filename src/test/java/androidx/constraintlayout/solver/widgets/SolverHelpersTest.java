/*
 * Runs Guideline and Optimizer directly against a LinearSystem, with a parent container 1080 wide
 * and 1920 high. The guideline test runs d() then S() for an end offset and repeats with a fixed
 * value from setFinalValue. It checks that the fixed value wins for one pass and clears resolved,
 * then flips the orientation to check the anchor swap. The optimizer test checks the margin
 * arithmetic for a width-only match and the bit test in enabled().
 */
package androidx.constraintlayout.solver.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;

import org.junit.Test;

public class SolverHelpersTest {

    /**
     * Q sets the width and L the height, which Guideline.S reads back through t() and n().
     */
    private static ConstraintWidgetContainer parent() {
        ConstraintWidgetContainer parent = new ConstraintWidgetContainer();
        parent.Q(1080);
        parent.L(1920);
        return parent;
    }

    @Test
    public void guidelineSitsAtItsEndOffsetOrFixedPositionOnItsAnchor() {
        ConstraintWidgetContainer parent = parent();
        Guideline guideline = new Guideline();
        guideline.mParent = parent;
        LinearSystem system = new LinearSystem();
        // Pins parent.L at 1920 so the end-offset row has a solved value to count back from.
        system.e(system.l(parent.L), 1920);
        guideline.mRelativeEnd = 200;
        guideline.d(system, false);
        guideline.S(system, false);
        // 1920 - 200 = 1720. Z stays 0 because orientation 0 places the guide through a0.
        assertEquals(1720, guideline.a0);
        assertEquals(0, guideline.Z);
        assertEquals(1080, guideline.V);

        guideline.setFinalValue(300);
        guideline.d(system, false);
        guideline.S(system, false);
        // The fixed 300 replaces the end offset for this pass only.
        assertEquals(300, guideline.a0);
        assertFalse(guideline.C());

        guideline.setOrientation(1);
        // Orientation 1 swaps the anchor to I, which k() now returns for RIGHT and not for TOP.
        assertSame(guideline.I, guideline.k(ConstraintAnchor.Type.RIGHT));
        assertNull(guideline.k(ConstraintAnchor.Type.TOP));
        assertSame(guideline.I, guideline.mListAnchors[3]);
    }

    @Test
    public void optimizerFixesMatchParentWidgetsToTheMarginsAndFlagsNeedAllBits() {
        ConstraintWidget widget = new ConstraintWidget();
        widget.mListDimensionBehaviors[0] = 4;
        widget.I.g = 16;
        widget.K.g = 16;
        // Width 1080 with margins of 16 and 16 gives left 16, right 1064 and width 1048. The
        // height behaviour is not 4, so o stays -1.
        Optimizer.checkMatchParent(parent(), new LinearSystem(), widget);
        assertEquals(16, widget.Z);
        assertEquals(1048, widget.V);
        assertEquals(2, widget.n);
        assertEquals(-1, widget.o);

        // 6 is 0b110: it holds bit 4, but 3 also needs bit 1, which 6 lacks.
        assertTrue(Optimizer.enabled(6, 4));
        assertFalse(Optimizer.enabled(6, 3));
    }
}
