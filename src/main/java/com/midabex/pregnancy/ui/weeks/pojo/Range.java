/*
 * Mutable pair of lower and upper bounds of any type; both stay null until the setters assign
 * them.
 */
package com.midabex.pregnancy.ui.weeks.pojo;

public final class Range<T> {
    private T from;

    private T to;

    public final T getFrom() {
        return this.from;
    }

    public final T getTo() {
        return this.to;
    }

    public final void setFrom(T t) {
        this.from = t;
    }

    public final void setTo(T t) {
        this.to = t;
    }
}
