/*
 * Forwards the five video lifecycle callbacks received through VideoLifecycleStub to a
 * VideoControl.LifecycleCallbacks object, each under its shorter name.
 */
package app.ads.ipc;

import app.ads.api.VideoControl;

public final class CallbackAdapter extends VideoLifecycleStub {

    /**
     * Never checked for null and dereferenced by every callback, so it must be non-null.
     */
    private final VideoControl.LifecycleCallbacks adapter;

    public CallbackAdapter(VideoControl.LifecycleCallbacks adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onVideoPause() {
        this.adapter.onPause();
    }

    @Override
    public final void onVideoStart() {
        this.adapter.onStart();
    }

    @Override
    public final void onVideoPlay() {
        this.adapter.onPlay();
    }

    @Override
    public final void onVideoEnd() {
        this.adapter.onEnd();
    }

    @Override
    public final void onVideoMute(boolean muted) {
        this.adapter.onMute(muted);
    }
}
