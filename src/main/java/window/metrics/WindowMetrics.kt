/*
 * Holds a window's bounds together with a display density as a value object. The secondary
 * constructor wraps a raw Rect in WindowBounds.
 */
package window.metrics

import android.graphics.Rect
import window.bounds.WindowBounds

class WindowMetrics(
    private val _bounds: WindowBounds,
    private val density: Float
) {
    constructor(bounds: Rect, density: Float) : this(WindowBounds(bounds), density)

    val bounds: Rect
        get() = _bounds.mBounds

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WindowMetrics
        if (_bounds != other._bounds) return false
        return density == other.density
    }

    /**
     * Combines the wrapped bounds and the density with the usual multiplier of 31, so two objects
     * that equals() treats as equal also hash equally.
     */
    override fun hashCode(): Int = _bounds.hashCode() * 31 + density.hashCode()

    override fun toString(): String = "WindowMetrics(_bounds=$_bounds, density=$density)"
}
