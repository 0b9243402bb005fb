/*
 * Holds a rating stored under a string key. Two ratings are equal, and hash alike, when their keys
 * match, whatever their rating values.
 */
package com.midabex.pregnancy.db.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppRating extends BaseEntity {

    private String key;

    private int rating;

    public final String getKey() {
        return key;
    }

    public final int getRating() {
        return rating;
    }

    public final void setRating(int rating) {
        this.rating = rating;
    }

    /**
     * Rejects a null key, so equals and hashCode can rely on key being set.
     */
    public AppRating(String key, int value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        this.key = key;
        this.rating = value;
    }

    // Bit 2 of mask replaces the rating with its default value.
    public AppRating(String key, int rating, int mask, DefaultConstructorMarker marker) {
        this(key, (mask & 2) != 0 ? 0 : rating);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Only key is compared: AppRating("a", 1) equals AppRating("a", 5).
        return Intrinsics.areEqual(key,((AppRating)o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "(key=" + key + ", rating=" + rating + ")";
    }
}
