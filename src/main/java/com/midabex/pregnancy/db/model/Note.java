/*
 * Holds a dated text note whose date and text are never null. The two-argument constructor and
 * both setters reject null, and the no-argument constructor fills in defaults.
 */
package com.midabex.pregnancy.db.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

public final class Note extends BaseEntity {

    private LocalDate date;
    private String text;

    /**
     * Mask 3 sets bits 1 and 2, so the note gets today's date from LocalDate.now() and an empty
     * text.
     */
    public Note() {
        this(null, null, 3, null);
    }

    /**
     * Callers who want defaults go through the mask constructor, which substitutes its values
     * before this null check runs.
     */
    public Note(LocalDate date, String text) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        Intrinsics.checkParameterIsNotNull(text, "text");
        this.date = date;
        this.text = text;
    }

    public final LocalDate getDate() {
        return date;
    }

    public final void setDate(LocalDate date) {
        Intrinsics.checkParameterIsNotNull(date, "<set-?>");
        this.date = date;
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        Intrinsics.checkParameterIsNotNull(text, "<set-?>");
        this.text = text;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public Note(LocalDate date, String text, int mask, DefaultConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? LocalDate.now() : date,
                (mask & 2) != 0 ? "" : text
        );
    }
}
