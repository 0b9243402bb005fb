/*
 * Defines the loader's surface (component registry, memory cache, disk cache and an execute method
 * taking a request and a continuation), together with a Builder that assembles an implementation.
 * The Builder's constructor captures the application context, a memory cache from i_2.b() and a
 * default o_2 options value. The disk cache, network fetcher and registry are each held as a j_2
 * made by k_2.b from a zero-argument initializer. build() replaces every unset slot with a default
 * and passes all values to RealLoaderComponents.
 */
package app.imageloader;

import H3.i_2;
import H3.o_2;
import H3.s_2;

import android.content.Context;

import k7.j_2;
import k7.k_2;

import z7.u_2;

public interface LoaderComponents {
	ComponentRegistry getComponents();
	D3.c_2 getMemoryCache();
	B3.c_2 getDiskCache();
	Object execute(D3.g_2 request, o7.e_2 continuation);

	public static final class Builder {
		private final Context appContext;
		private D3.c_2 memoryCache;
		private j_2 diskCacheLazy;
		private j_2 networkFetcherLazy;
		private j_2 registryLazy;
		private ImageRequestListener.ListenerFactory listenerFactory;
		private ComponentRegistry componentsBuilder;
		private o_2 options;

		public Builder(Context context) {
			// Keeps the application-level context rather than the one passed in; both initializers
			// inside build() read it back through getContext.
			this.appContext = context.getApplicationContext();
			this.memoryCache = i_2.b();
			this.options = new o_2(false, false, false, 0, null, 31, null);
		}

		public final LoaderComponents build() {
			// Used only when diskCacheLazy is null: builds a B3.c_2 through its a_2 builder from
			// the application context.
			final class DiskCacheInitializer extends u_2 implements y7.a_2 {
				DiskCacheInitializer() {
					super(0);
				}

				@Override
				public final B3.c_2 a() {
					return (new B3.c_2.a_2(Builder.getContext(Builder.this))).a();
				}
			}
			// Used only when networkFetcherLazy is null: asks s_2.a for a w3.a_2 built from the
			// application context.
			final class NetworkFetcherInitializer extends u_2 implements y7.a_2 {
				NetworkFetcherInitializer() {
					super(0);
				}

				@Override
				public final w3.a_2 a() {
					return s_2.a.a(Builder.getContext(Builder.this));
				}
			}

			// A null field means the slot was not set; defaults go into locals and are never
			// written back to the builder, so each build() call creates its own initializer
			// objects.
			Context appContext = this.appContext;
			D3.c_2 memoryCache = this.memoryCache;
			j_2 diskCacheLazy = this.diskCacheLazy;
			if (diskCacheLazy == null) {
				diskCacheLazy = k_2.b(new DiskCacheInitializer());
			}

			j_2 networkFetcherLazy = this.networkFetcherLazy;
			if (networkFetcherLazy == null) {
				networkFetcherLazy = k_2.b(new NetworkFetcherInitializer());
			}

			j_2 registryLazy = this.registryLazy;
			if (registryLazy == null) {
				registryLazy = k_2.b(DefaultRegistryFactory.INSTANCE);
			}

			ImageRequestListener.ListenerFactory listenerFactory = this.listenerFactory;
			if (listenerFactory == null) {
				listenerFactory = ImageRequestListener.ListenerFactory.DEFAULT;
			}

			ComponentRegistry componentsBuilder = this.componentsBuilder;
			if (componentsBuilder == null) {
				componentsBuilder = new ComponentRegistry();
			}

			// options is passed as it stands, which is the value made in the constructor unless it
			// was replaced.
			return new RealLoaderComponents(appContext, memoryCache, diskCacheLazy, networkFetcherLazy, registryLazy, listenerFactory, componentsBuilder, this.options, null);
		}

		/**
		 * Static accessor through which the local initializer classes reach the builder's
		 * appContext.
		 */
		public static final Context getContext(Builder builder) {
			return builder.appContext;
		}
	}
}
