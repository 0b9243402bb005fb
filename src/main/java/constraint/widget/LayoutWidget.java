/*
 * Base for layouts over the children held by WidgetContainer. It stores margins, paddings and a
 * position, invalidates every child when applied, and measures children through its parent
 * container's Measurer. solveWidget measures one widget with the behaviours it is given, and
 * measureChildren measures every eligible child. Both write their inputs into the shared measure
 * object and copy the measured size and baseline back onto the widget.
 */
package constraint.widget;

import java.util.HashSet;

import analysis.BasicMeasure;
import widgets.ConstraintWidget.DimensionBehaviour;

public abstract class LayoutWidget extends WidgetContainer {
    private int leftMargin = 0;
    private int topMargin = 0;
    private int rightMargin = 0;
    private int bottomMargin = 0;
    private int startMargin = 0;
    private int endMargin = 0;
    private int startPadding = 0;
    private int endPadding = 0;
    private boolean inMeasure = false;
    private int positionX = 0;
    private int positionY = 0;

    /**
     * Reused by every measurement here; each call overwrites its inputs, so results must be read
     * before the next measurement.
     */
    protected BasicMeasure.Measure measure = new BasicMeasure.Measure();
    /**
     * Filled lazily by solveWidget from the parent container and then kept; measureChildren does
     * not use it.
     */
    BasicMeasure.Measurer measurer = null;

    protected void setInMeasure(boolean z) {
        inMeasure = z;
    }

    public void setPosition(int n, int n2) {
        positionX = n;
        positionY = n2;
    }

    /**
     * Sets all six margins to n; the paddings are left as they are.
     */
    public void setMargins(int n) {
        rightMargin = n;
        leftMargin = n;
        bottomMargin = n;
        topMargin = n;
        startMargin = n;
        endMargin = n;
    }

    public void setTopMargin(int n) {
        topMargin = n;
    }

    public void setEndMargin(int n) {
        endMargin = n;
    }

    public void setHorizontalPadding(int n) {
        rightMargin = n;
        startPadding = n;
    }

    public void setVerticalPadding(int n) {
        bottomMargin = n;
        endPadding = n;
    }

    public void setPadding(int n) {
        startMargin = n;
        startPadding = n;
        endPadding = n;
    }

    public void setLeftMargin(int n) {
        leftMargin = n;
    }

    @Override
    public void apply(ConstraintWidgetContainer layoutContainer) {
        invalidateWidgets();
    }

    /**
     * Acts only when the start or end margin is positive: true swaps them into the paddings and
     * false copies them. For example, start 4 and end 0 give paddings 0 and 4 with true, or 4 and
     * 0 with false; with both margins zero the paddings are unchanged.
     */
    public void resolvePadding(boolean z) {
        if (startMargin > 0 || endMargin > 0) {
            if (z) {
                startPadding = endMargin;
                endPadding = startMargin;
                return;
            }
            startPadding = startMargin;
            endPadding = endMargin;
        }
    }

    /**
     * Only the first childCount slots are read, and null slots are skipped.
     */
    public void invalidateWidgets() {
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget widget = children[i];
            if (widget != null) {
                widget.invalidate(true);
            }
        }
    }

    /**
     * Membership uses the set's equals and hashCode; no children or an empty set gives false.
     */
    public boolean containsAny(HashSet<ConstraintWidget> widgets) {
        for (int i = 0; i < childCount; i++) {
            if (widgets.contains(children[i])) {
                return true;
            }
        }
        return false;
    }

    public abstract void setBounds(int i, int i2, int i3, int i4);

    /**
     * Needs a cached measurer or a parent container whose measurer is not null; the requested
     * sizes go in, and the measured width, height and baseline come out onto the widget.
     */
    protected void solveWidget(ConstraintWidget widget, DimensionBehaviour horizontalBehavior, int horizontalDimension, DimensionBehaviour verticalBehavior, int verticalDimension) {
        while (measurer == null && getParent() != null) {
            measurer = ((ConstraintWidgetContainer) getParent()).getMeasurer();
        }
        measure.horizontalBehavior = horizontalBehavior;
        measure.verticalBehavior = verticalBehavior;
        measure.horizontalDimension = horizontalDimension;
        measure.verticalDimension = verticalDimension;

        measurer.measure(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.setBaselineDistance(measure.measuredBaseline);
        widget.setHasBaseline(measure.measuredHasBaseline);
    }

    /**
     * Returns false without measuring anything when there is no parent or the parent has no
     * measurer; otherwise it measures each eligible child and returns true. The parent is cast to
     * ConstraintWidgetContainer.
     */
    protected boolean measureChildren() {
        DimensionBehaviour verticalDimensionBehaviour;
        DimensionBehaviour horizontalBehavior;
        BasicMeasure.Measurer measurer = (this.parent != null ? ((ConstraintWidgetContainer) this.parent).getMeasurer() : null);
        if (measurer == null) {
            return false;
        }
        for (int i = 0; i < this.childCount; i++) {
            ConstraintWidget child = this.children[i];
            if (child != null && !(child instanceof Guideline)) {
                // A child is skipped only when both axes are MATCH_CONSTRAINT and neither default
                // is 1; a default of 1 on either axis still gets it measured.
                DimensionBehaviour horizontalDimensionBehaviour = child.getDimensionBehaviour(0);
                DimensionBehaviour verticalDimensionBehaviour2 = child.getDimensionBehaviour(1);
                // children matching their constraints in both directions are left to the solver
                if (horizontalDimensionBehaviour != DimensionBehaviour.MATCH_CONSTRAINT || child.matchConstraintDefaultWidth == 1 || verticalDimensionBehaviour2 != DimensionBehaviour.MATCH_CONSTRAINT || child.matchConstraintDefaultHeight == 1) {
                    // A MATCH_CONSTRAINT axis is measured as WRAP_CONTENT, while the other axis
                    // keeps its own behaviour.
                    if (horizontalDimensionBehaviour == DimensionBehaviour.MATCH_CONSTRAINT) {
                        horizontalBehavior = DimensionBehaviour.WRAP_CONTENT;
                    } else {
                        horizontalBehavior = horizontalDimensionBehaviour;
                    }
                    if (verticalDimensionBehaviour2 == DimensionBehaviour.MATCH_CONSTRAINT) {
                        verticalDimensionBehaviour = DimensionBehaviour.WRAP_CONTENT;
                    } else {
                        verticalDimensionBehaviour = verticalDimensionBehaviour2;
                    }
                    this.measure.horizontalBehavior = horizontalBehavior;
                    this.measure.verticalBehavior = verticalDimensionBehaviour;
                    // The child's current size is passed as the requested dimension.
                    this.measure.horizontalDimension = child.getWidth();
                    this.measure.verticalDimension = child.getHeight();
                    measurer.measure(child, this.measure);
                    child.setWidth(this.measure.measuredWidth);
                    child.setHeight(this.measure.measuredHeight);
                    // The baseline distance and the has-baseline flag are copied here, as in
                    // solveWidget.
                    child.setBaselineDistance(this.measure.measuredBaseline);
                    child.setHasBaseline(this.measure.measuredHasBaseline);
                }
            }
        }
        return true;
    }

    public int getPositionY() {
        return positionY;
    }

    public int getPositionX() {
        return positionX;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public int getStartPadding() {
        return startPadding;
    }

    public int getEndPadding() {
        return endPadding;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public boolean isInMeasure() {
        return inMeasure;
    }
}
