/*
 * Adapts a ContentCaptureSession and its host View to the AutofillBridge interface, so callers can
 * create virtual structures and ids, report views appearing, disappearing and changing text, and
 * flush. Every method first checks that the device runs API level Q or later. On older devices the
 * two factory methods return null, and the notify methods and flush do nothing. On Q and later
 * each call goes to ContentCaptureCalls, which forwards it unchanged to the session. The methods
 * that build ids from the host view need AutofillIdHolders.forView(view) to return a non-null
 * holder.
 */
package app.autofill;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

import app.contentcapture.AutofillBridge;

public class ContentCaptureSessionWrapper implements AutofillBridge {
    /**
     * Held as Object and cast back to ContentCaptureSession only inside branches that have already
     * checked for API level Q.
     */
    private final Object session;

    private final View view;

    private ContentCaptureSessionWrapper(
            final ContentCaptureSession session,
            final View view
    ) {
        this.session = session;
        this.view = view;
    }

    /**
     * The only way to build an instance, since the constructor is private; neither argument is
     * checked for null here.
     */
    public static ContentCaptureSessionWrapper create(
            final ContentCaptureSession session,
            final View view
    ) {
        return new ContentCaptureSessionWrapper(session, view);
    }

    /**
     * Returns the wrapped structure for virtualId under parentId, or null below API Q, so callers
     * must handle a null result.
     */
    @Override
    public VirtualViewStructure createVirtualStructure(
            final AutofillId parentId,
            final long virtualId
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return VirtualViewStructure.wrap(
                    ContentCaptureCalls.newVirtualStructureFor((ContentCaptureSession) session, parentId, virtualId));
        } else {
            return null;
        }
    }

    @Override
    public void notifyViewAppeared(final ViewStructure structure) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentCaptureCalls.notifyAppeared((ContentCaptureSession) session, structure);
        }
    }

    /**
     * The parent id comes from the host view's autofill id holder, and Objects.requireNonNull
     * throws NullPointerException if AutofillIdHolders.forView returns null.
     */
    @Override
    public AutofillId newAutofillId(final long virtualId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ContentCaptureCalls.newAutofillIdFor(
                    (ContentCaptureSession) session,
                    Objects.requireNonNull(AutofillIdHolders.forView(view)).getAutofillId(),
                    virtualId
            );
        } else {
            return null;
        }
    }

    @Override
    public void notifyViewDisappeared(final AutofillId id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentCaptureCalls.notifyDisappeared((ContentCaptureSession) session, id);
        }
    }

    @Override
    public void notifyViewTextChanged(final AutofillId autofillId, final CharSequence text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentCaptureCalls.notifyTextChanged((ContentCaptureSession) session, autofillId, text);
        }
    }

    /**
     * Reads the host view's autofill id the same way newAutofillId does, so it also throws
     * NullPointerException when no holder is found.
     */
    @Override
    public void flush() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // reports the single virtual id Long.MIN_VALUE under the view's own id as disappeared
            ContentCaptureCalls.notifyManyDisappeared(
                    ((ContentCaptureSession) session),
                    Objects.requireNonNull(AutofillIdHolders.forView(view)).getAutofillId(),
                    new long[]{Long.MIN_VALUE}
            );
        }
    }

    /**
     * Static pass-through methods, each calling the matching ContentCaptureSession method; every
     * caller in this class reaches them only after the API level Q check.
     */
    private abstract static class ContentCaptureCalls {
        static void notifyAppeared(
                final ContentCaptureSession session,
                final ViewStructure structure
        ) {
            session.notifyViewAppeared(structure);
        }

        static void notifyDisappeared(final ContentCaptureSession session, final AutofillId id) {
            session.notifyViewDisappeared(id);
        }

        public static void notifyTextChanged(
                final ContentCaptureSession session,
                final AutofillId id,
                final CharSequence text
        ) {
            session.notifyViewTextChanged(id, text);
        }

        static ViewStructure newVirtualStructureFor(
                final ContentCaptureSession session,
                final AutofillId id,
                final long childId
        ) {
            return session.newVirtualViewStructure(id, childId);
        }

        static AutofillId newAutofillIdFor(
                final ContentCaptureSession session,
                final AutofillId id,
                final long childId
        ) {
            return session.newAutofillId(id, childId);
        }

        static void notifyManyDisappeared(
                final ContentCaptureSession session,
                final AutofillId id,
                final long[] longs
        ) {
            session.notifyViewsDisappeared(id, longs);
        }
    }

}
