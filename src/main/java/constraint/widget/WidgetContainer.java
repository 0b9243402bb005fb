/*
 * Keeps child widgets in a growable array with a count, lets a visitor walk them, and finds the
 * first child with a set anchor position.
 */
package constraint.widget;

import java.util.ArrayList;
import java.util.Arrays;

import analysis.Optimizer;
import analysis.WidgetVisitor;

public abstract class WidgetContainer extends ConstraintWidget implements LayoutMarker {
    /**
     * Only slots below childCount hold children, and add never stores null there.
     */
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    @Override
    public void add(ConstraintWidget widget) {
        if (widget == this || widget == null) {
            return;
        }
        // Grows by doubling: the fifth add makes the count 5, above capacity 4, so the array grows
        // to 8.
        childCount++;
        if (childCount > children.length) {
            children = Arrays.copyOf(children, children.length * 2);
        }
        children[childCount - 1] = widget;
    }

    @Override
    public void removeAll() {
        // Nulls every slot so removed widgets are no longer held; the capacity is kept.
        childCount = 0;
        Arrays.fill(children, null);
    }

    @Override
    public void apply(ConstraintWidgetContainer layoutContainer) {
    }

    /**
     * All children are visited first, and only then is each passed to Optimizer.collect with n and
     * chains.
     */
    public void collectWidgets(ArrayList chains, int n, WidgetVisitor lambda) {
        for (int i = 0; i < childCount; ++i) {
            lambda.visit(this.children[i]);
        }
        for (int i = 0; i < childCount; ++i) {
            Optimizer.collect(children[i], n, chains, lambda);
        }
    }

    /**
     * n of 0 reads anchorX and 1 reads anchorY; returns the first value in add order that is not
     * -1, else -1, as for any other n.
     */
    public int getAnchorOffset(int n) {
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget widget = this.children[i];
            if (n == 0 && widget.anchorX != -1) {
                return widget.anchorX;
            }
            if (n == 1 && widget.anchorY != -1) {
                return widget.anchorY;
            }
        }
        return -1;
    }
}
