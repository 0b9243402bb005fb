/*
 * Holds five colours packed as long values plus a SwitchColors, with value equality, hashing and a
 * readable toString. Every constructor ends in the private one, so all instances are built the
 * same way. The constructor that takes a mask replaces each argument whose bit is set with a fixed
 * default before delegating. The no-argument constructor uses that path with every bit set, and
 * the marker-only constructor passes its arguments straight through.
 */
package app.consent;

import y0.Color;
import y0.ColorKt;

import z7.DefaultConstructorMarker;
import z7.Intrinsics;

public final class AppConsentColors {

    private final long text; private final long background; private final long divider; private final long button; private final long buttonText; private final SwitchColors switchColors;

    public AppConsentColors(long text, long background, long divider, long button, long buttonText, SwitchColors color, DefaultConstructorMarker marker) {
        this(text, background, divider, button, buttonText, color);
    }

    /** Kotlin callers' AppConsentColors(): every colour at its default. */
    public AppConsentColors() {
        // Mask 0x3F has all six bits set, so none of the zeros or the null passed here is ever
        // stored.
        this(0L, 0L, 0L, 0L, 0L, null, 0x3F, null);
    }

    private AppConsentColors(long text, long background, long divider, long button, long buttonText, SwitchColors color) {
        Intrinsics.f(color, "switchColors");
        this.text = text;
        this.background = background;
        this.divider = divider;
        this.button = button;
        this.buttonText = buttonText;
        this.switchColors = color;
    }


    /**
     * Mask bits follow parameter order: 1 text, 2 background, 4 divider, 8 button, 0x10
     * buttonText, 0x20 switchColors. For example, mask 0x21 replaces text and switchColors and
     * keeps the other four arguments. The default SwitchColors uses mask 15, so all four of its
     * colours take their defaults too.
     */
    public AppConsentColors(long text, long background, long divider, long button, long buttonText, SwitchColors color, int mask, DefaultConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? ColorKt.d(0xFF212121L) : text, (mask & 2) != 0 ? ColorKt.d(0xFFF2F2F2L) : background, (mask & 4) != 0 ? ColorKt.d(0xFFD0D0D0L) : divider, (mask & 8) != 0 ? ColorKt.d(0xFF67AF64L) : button, (mask & 0x10) != 0 ? ColorKt.d(0xFFFFFFFFL) : buttonText, (mask & 0x20) != 0 ? new SwitchColors(0L, 0L, 0L, 0L, 15, null) : color, null
        );
    }

    public final long getText(){
        return text;
    }

    public final long getBackground(){
        return background;
    }

    public final long getDivider(){
        return divider;
    }

    public final long getButton()
    {
        return button;
    }

    public final long getButtonText(){
        return buttonText;
    }

    public final SwitchColors getSwitchColors(){
        return switchColors;
    }

    /**
     * The long colour fields are compared with Color.o rather than ==, and switchColors with
     * Intrinsics.a, returning false at the first field that differs.
     */
    public  boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AppConsentColors)) return false;
        AppConsentColors other = (AppConsentColors) object;
        if (!Color.o(text, other.text)) return false;
        if (!Color.o(background, other.background)) return false;
        if (!Color.o(divider, other.divider)) return false;
        if (!Color.o(button, other.button)) return false;
        if (!Color.o(buttonText, other.buttonText)) return false;

        if (!Intrinsics.a(switchColors, other.switchColors)) return false;
        return true;
    }

    public  int hashCode() {
        // Folds the six fields with multiplier 31 in declaration order, starting as (Color.u(text)
        // * 31 + Color.u(background)) * 31 and ending with switchColors.hashCode().
        return ((((Color.u(text) * 31 + Color.u(background)) * 31 + Color.u(divider)) * 31 + Color.u(button)) * 31 + Color.u(buttonText)) * 31 + switchColors.hashCode();
    }

    public String toString() {
        return "AppConsentColors(text=" + Color.v(text) + ", background=" + Color.v(background) + ", divider=" + Color.v(divider) + ", button=" + Color.v(button) + ", buttonText=" + Color.v(buttonText) + ", switchColors=" + switchColors + ")";
    }
}
