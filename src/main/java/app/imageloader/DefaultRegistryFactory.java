/*
 * Shared object whose a() builds a new x_2 on every call; LoaderComponents.Builder passes it to
 * k_2.b as the default for the registry slot.
 */
package app.imageloader;

import h8.x_2;

import z7.u_2;

final class DefaultRegistryFactory extends u_2 implements y7.a_2 {
	public static final DefaultRegistryFactory INSTANCE = new DefaultRegistryFactory();

	DefaultRegistryFactory() {
		super(0);
	}

	@Override
	public final x_2 a() {
		return new x_2();
	}
}
