/*
 * Declares a listener for the stages of an image request, with an empty default body for every
 * callback so that an implementer overrides only the stages it cares about. Most hooks come in
 * before/after pairs: mapping, keying, size resolution, fetching, decoding, transforming and
 * transition. Four more override the parent interface and take ImageRequest plus a result type
 * instead of D3.g_2. ListenerFactory makes the listener for a request, and its DEFAULT hands back
 * the shared NO_OP instance.
 */
package app.imageloader;

import D3.k_2;
import D3.o_2;

import E3.h_2;

import android.graphics.Bitmap;

import x3.i_2;

/**
 * A unified listener for observing the lifecycle of an image request.
 *
 * @see D3.g_2.b_2
 */
public interface ImageRequestListener extends D3.g_2.b_2 {

	/**
	 * Called with the D3.g_2 about to run; LoaderComponents.Builder falls back to DEFAULT when no
	 * factory was set.
	 */
	interface ListenerFactory {

		/**
		 * Create a listener to monitor the image request.
		 *
		 * @param request The [D3.g_2] being executed.
		 * @return The image request listener.
		 */
		ImageRequestListener create(D3.g_2 request);

		FactoryHolder FACTORY_HOLDER = FactoryHolder.INSTANCE;

		/**
		 * The request argument is ignored, so every request gets the same NO_OP object and nothing
		 * per request can be stored in it.
		 */
		ListenerFactory DEFAULT = (request) -> createDefault(request);

		private static ImageRequestListener createDefault(D3.g_2 request) {
			return NO_OP;
		}

		public static final class FactoryHolder {
			static final FactoryHolder INSTANCE = new FactoryHolder();

			private FactoryHolder() {
			}
		}
	}

	/**
	 * These four overrides of the parent interface do nothing here as well; override them to
	 * observe the final error or success result and the two single-request callbacks.
	 */
	@Override
	default void a(coil.request.ImageRequest request, coil.request.ErrorResult result) {
	}

	@Override
	default void b(coil.request.ImageRequest request, coil.request.SuccessResult result) {
	}

	@Override
	default void c(coil.request.ImageRequest request) {
	}

	@Override
	default void d(coil.request.ImageRequest request) {
	}

	/**
	 * The before/after hooks below all receive the D3.g_2 request first; the after variants also
	 * receive what the stage produced, such as the mapped output, key string, size, fetch result
	 * or decode result.
	 */
	default void afterMap(D3.g_2 request, Object output) {
	}

	default void afterFetch(D3.g_2 request, v3.g_2 fetcher, k_2 options, v3.e_2 result) {
	}

	default void afterTransition(D3.g_2 request, G3.b_2 transition) {
	}

	default void afterSizeResolved(D3.g_2 request, h_2 size) {
	}

	default void beforeFetch(D3.g_2 request, v3.g_2 fetcher, k_2 options) {
	}

	default void afterDecode(D3.g_2 request, i_2 decoder, k_2 options, x3.h_2 result) {
	}

	default void beforeMap(D3.g_2 request, Object input) {
	}

	default void afterTransform(D3.g_2 request, Bitmap output) {
	}

	default void beforeSizeResolve(D3.g_2 request) {
	}

	default void afterKey(D3.g_2 request, String output) {
	}

	default void beforeKey(D3.g_2 request, Object input) {
	}

	default void beforeDecode(D3.g_2 request, i_2 decoder, k_2 options) {
	}

	default void beforeTransition(D3.g_2 request, G3.b_2 transition) {
	}

	default void beforeTransform(D3.g_2 request, Bitmap input) {
	}

	DefaultHolder DEFAULT_HOLDER = DefaultHolder.INSTANCE;
	/**
	 * Anonymous implementation that overrides no method, so every callback runs its empty default;
	 * it is the single object that ListenerFactory.DEFAULT returns.
	 */
	ImageRequestListener NO_OP = new ImageRequestListener() {
	};

	public static final class DefaultHolder {
		static final DefaultHolder INSTANCE = new DefaultHolder();

		private DefaultHolder() {
		}
	}
}
