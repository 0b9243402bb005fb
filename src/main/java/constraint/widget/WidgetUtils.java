/*
 * Pins a MATCH_PARENT widget to fixed positions inside its container on each axis where the
 * container does not wrap its content, and tests bit flags.
 */
package constraint.widget;

import solver.LinearSystem;
import widgets.ConstraintWidget.DimensionBehaviour;

public abstract class WidgetUtils {

    static boolean[] flags = new boolean[3];

    static void applyMatchParent(ConstraintWidgetContainer container, LinearSystem system, ConstraintWidget self) {
        int left, right;
        ConstraintAnchor leftAnchor, rightAnchor;

        int top, bottom;
        ConstraintAnchor topAnchor, bottomAnchor;

        // Both resolutions start at -1, so an axis left unpinned reads -1 and a pinned one reads
        // 2.
        self.horizontalResolution = -1;
        self.verticalResolution = -1;

        if (container.dimensionBehaviours[0] != DimensionBehaviour.WRAP_CONTENT) {
            if (self.dimensionBehaviours[0] == DimensionBehaviour.MATCH_PARENT) {
                // The edges are the margins inset from the container; for example, left margin 8,
                // right margin 16 and width 400 give 8 and 384.
                left = self.leftAnchor.margin;
                right = container.getWidth() - self.rightAnchor.margin;
                leftAnchor = self.leftAnchor;
                // Variables are created for both anchors before the equalities bind them to
                // constants.
                leftAnchor.solverVariable = system.createObjectVariable(leftAnchor);
                rightAnchor = self.rightAnchor;
                rightAnchor.solverVariable = system.createObjectVariable(rightAnchor);
                system.addEquality(self.leftAnchor.solverVariable, left);
                system.addEquality(self.rightAnchor.solverVariable, right);
                self.horizontalResolution = 2;
                self.setHorizontalFrame(left, right);
            }
        }
        if (container.dimensionBehaviours[1] != DimensionBehaviour.WRAP_CONTENT) {
            if (self.dimensionBehaviours[1] == DimensionBehaviour.MATCH_PARENT) {
                // Same as the horizontal case; top margin 10, bottom margin 0 and height 300 give
                // 10 and 300.
                top = self.topAnchor.margin;
                bottom = container.getHeight() - self.bottomAnchor.margin;
                topAnchor = self.topAnchor;
                topAnchor.solverVariable = system.createObjectVariable(topAnchor);
                bottomAnchor = self.bottomAnchor;
                bottomAnchor.solverVariable = system.createObjectVariable(bottomAnchor);
                system.addEquality(self.topAnchor.solverVariable, top);
                system.addEquality(self.bottomAnchor.solverVariable, bottom);
                // 8 is the gone visibility
                if (self.baselineDistance > 0 || self.getVisibility() == 8) {
                    // The baseline is pinned at top plus baselineDistance: top 10 with distance 12
                    // gives 22, and a gone widget with distance 0 gets its baseline at the top.
                    ConstraintAnchor baselineAnchor = self.baselineAnchor;
                    baselineAnchor.solverVariable = system.createObjectVariable(baselineAnchor);
                    system.addEquality(self.baselineAnchor.solverVariable, top + self.baselineDistance);
                }
                self.verticalResolution = 2;
                self.setVerticalFrame(top, bottom);
            }
        }
    }

    /**
     * True only when every bit of flag is set in conflict: 6 with flag 2 is true, 6 with flag 5 is
     * false, and flag 0 is always true.
     */
    public static final boolean hasFlag(int conflict, int flag) {
        return (conflict & flag) == flag;
    }
}
