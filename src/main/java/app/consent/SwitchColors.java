/*
 * Holds four colours packed as long values for a two-state control: a thumb and a track colour,
 * each with a checked and an unchecked variant. drawTrackAndThumb picks between the variants by a
 * boolean. The mask constructor substitutes a fixed default for each colour whose bit is set and
 * then delegates to the private constructor. AppConsentColors and SwitchUi both take this path
 * with mask 15 to get all four defaults. equals, hashCode and toString cover the four fields in
 * the same order.
 */
package app.consent;

import y0.Color;
import y0.ColorKt;

import z7.DefaultConstructorMarker;

public final class SwitchColors {

    private final long checkedThumb; private final long uncheckedThumb; private final long checkedTrack; private final long uncheckedTrack;

    public SwitchColors(long checkedThumb, long uncheckedThumb, long checkedTrack, long uncheckedTrack, DefaultConstructorMarker marker) {
        this(checkedThumb, uncheckedThumb, checkedTrack, uncheckedTrack);
    }

    private SwitchColors(long checkedThumb, long uncheckedThumb, long checkedTrack, long uncheckedTrack) {
        this.checkedThumb = checkedThumb;
        this.uncheckedThumb = uncheckedThumb;
        this.checkedTrack = checkedTrack;
        this.uncheckedTrack = uncheckedTrack;
    }


    /**
     * Mask bits follow parameter order: 1 checkedThumb, 2 uncheckedThumb, 4 checkedTrack, 8
     * uncheckedTrack. Mask 5 therefore defaults both checked colours and keeps the two unchecked
     * arguments.
     */
    public SwitchColors(long checkedThumb, long uncheckedThumb, long checkedTrack, long uncheckedTrack, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? ColorKt.d(0xFF4CAF50L) : checkedThumb, (mask & 2) != 0 ? ColorKt.d(0xFFD5D5D5L) : uncheckedThumb, (mask & 4) != 0 ? ColorKt.d(0xFFD4E0CCL) : checkedTrack, (mask & 8) != 0 ? ColorKt.d(0xFFB1B1B1L) : uncheckedTrack, null);
    }

    public final long getCheckedThumb(){
        return checkedThumb;
    }

    public final long getCheckedTrack(){
        return checkedTrack;
    }


    public final long getUncheckedThumb(){
        return uncheckedThumb;
    }


    public final long getUncheckedTrack() {
        return uncheckedTrack;
    }

    /**
     * Each colour goes through Color.o, not ==, and the method returns false at the first field
     * that differs.
     */
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SwitchColors)) return false;
        SwitchColors color = (SwitchColors) object;

        if (!Color.o(checkedThumb, color.checkedThumb)) return false;
        if (!Color.o(uncheckedThumb, color.uncheckedThumb)) return false;
        if (!Color.o(checkedTrack, color.checkedTrack)) return false;
        if (!Color.o(uncheckedTrack, color.uncheckedTrack)) return false;
        return true;


    }

    /**
     * Computed as ((u(checkedThumb) * 31 + u(uncheckedThumb)) * 31 + u(checkedTrack)) * 31 +
     * u(uncheckedTrack), with u being Color.u.
     */
    public int hashCode() {
        return ((Color.u(checkedThumb) * 31 + Color.u(uncheckedThumb)) * 31 + Color.u(checkedTrack)) * 31 + Color.u(uncheckedTrack);
    }

    public String toString() {
        return "SwitchColors(checkedThumb=" + Color.v(checkedThumb) + ", uncheckedThumb=" + Color.v(uncheckedThumb) + ", checkedTrack=" + Color.v(checkedTrack) + ", uncheckedTrack=" + Color.v(uncheckedTrack) + ")";
    }
}
