/*
 * Holds eight settings and turns them into a ContentNode. d builds a fresh node from them, and i
 * passes an existing node to updateNode, which feeds the draw, label and layout updates into
 * applyChanges. equals and hashCode cover all eight fields.
 */
package app.store;

import Q0.a0_2;

import a1.F1_2;

import l1.v_2;

import r0.o_2;

import y0.w0_2;

import z7.k_2;
import z7.t_2;

public final class ContentElement extends a0_2 {
    private final String label;
    private final F1_2 source;
    private final e1.h_2.b_2 key;
    private final int inputType;
    private final boolean singleLine;
    private final int minLines;
    private final int maxLines;
    private final w0_2 state;

    /**
     * The trailing marker is ignored; the call forwards to the private constructor.
     */
    public ContentElement(String label, F1_2 source, e1.h_2.b_2 key, int inputType, boolean singleLine, int minLines, int maxLines, w0_2 state, k_2 defaultConstructorMarker) {
        this(label, source, key, inputType, singleLine, minLines, maxLines, state);
    }

    private ContentElement(String label, F1_2 source, e1.h_2.b_2 key, int inputType, boolean singleLine, int minLines, int maxLines, w0_2 state) {
        this.label = label;
        this.source = source;
        this.key = key;
        this.inputType = inputType;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentElement)) {
            return false;
        }
        // state is compared first, then the remaining fields in declaration order; inputType goes
        // through v_2.g, matching v_2.h in hashCode.
        w0_2 currentState = this.state;
        ContentElement contentElement = (ContentElement) other;
        if (!t_2.a(currentState, contentElement.state)) {
            return false;
        }
        if (!t_2.a(this.label, contentElement.label)) {
            return false;
        }
        if (!t_2.a(this.source, contentElement.source)) {
            return false;
        }
        if (!t_2.a(this.key, contentElement.key)) {
            return false;
        }
        if (!v_2.g(this.inputType, contentElement.inputType)) {
            return false;
        }
        if (this.singleLine != contentElement.singleLine) {
            return false;
        }
        if (this.minLines != contentElement.minLines) {
            return false;
        }
        return this.maxLines == contentElement.maxLines;
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order with the multiplier 31, then adds state's hash, or 0
        // for null; for example, raising maxLines by 1 shifts the result by 31. label, source and
        // key are dereferenced directly, so they must be non-null.
        int iHashCode = ((((((((((((this.label.hashCode() * 31) + this.source.hashCode()) * 31) + this.key.hashCode()) * 31) + v_2.h(this.inputType)) * 31) + Boolean.hashCode(this.singleLine)) * 31) + this.minLines) * 31) + this.maxLines) * 31;
        w0_2 currentState = this.state;
        return iHashCode + (currentState != null ? currentState.hashCode() : 0);
    }

    @Override
    public void i(o_2.c_2 node) {
        // The cast is unchecked at compile time, so node must be a ContentNode, such as those d
        // produces.
        updateNode((ContentNode) node);
    }

    @Override
    public ContentNode d() {
        return new ContentNode(this.label, this.source, this.key, this.inputType, this.singleLine, this.minLines, this.maxLines, this.state, null);
    }

    public void updateNode(ContentNode node) {
        // Java evaluates the three arguments left to right, so the draw arguments are updated
        // before the label and then the layout arguments, and all three run before applyChanges
        // sees their results.
        node.applyChanges(node.updateDrawArgs(this.state, this.source), node.updateLabel(this.label), node.updateLayoutArgs(this.source, this.maxLines, this.minLines, this.singleLine, this.key, this.inputType));
    }
}
