/*
 * Groups child widgets in a list. Adding a widget moves it here from its old parent, removing one
 * resets it, and adding to the solver adds this helper first and then each child in list order.
 */
package constraint.widget;

import java.util.ArrayList;

import solver.SolverCache;

public abstract class HelperWidget extends ConstraintWidget {
    public ArrayList children;

    public HelperWidget() {
        super();
        children = new ArrayList();
    }

    public void addWidget(ConstraintWidget widget) {
        children.add(widget);
        // The old parent is cast to HelperWidget, and setParent comes after the old parent's
        // removeWidget, which resets the widget.
        if (widget.getParent() != null) {
            ((HelperWidget) widget.getParent()).removeWidget(widget);
        }
        widget.setParent(this);
    }

    public ArrayList getChildren() {
        return this.children;
    }

    public abstract void updateConstraints();

    public void removeWidget(ConstraintWidget widget) {
        children.remove(widget);
        widget.reset();
    }

    public void clearWidgets() {
        children.clear();
    }

    @Override
    public void reset() {
        children.clear();
        super.reset();
    }

    @Override
    public void addToSolver(SolverCache system) {
        super.addToSolver(system);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            ((ConstraintWidget) children.get(i)).addToSolver(system);
        }
    }
}
