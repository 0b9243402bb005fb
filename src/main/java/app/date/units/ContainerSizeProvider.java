/*
 * Reads the container size dimension resource through the composer and returns it as a float. The
 * C_2.n and C_2.m calls around the lookup each run only when C_2.j() holds.
 */
package app.date.units;

import app.resources.ContainerResources;

import V0.e_2;

import c0.C_2;
import c0.r_2;

public final class ContainerSizeProvider {
    public final float getContainerSize(r_2 composer, int changed) {
        if (C_2.j()) {
            C_2.n(-788499813, changed, -1, "com.example.tracker.utils.Dimensions.<get-containerSize> (Dimensions.kt:10)");
        }
        float size = e_2.a(ContainerResources.containerSize, composer, 0);
        if (C_2.j()) {
            C_2.m();
        }
        return size;
    }
}
