/*
 * Builds a chooser of e-mail apps for one prefilled plain-text message. It asks the package
 * manager which activities handle a mailto SENDTO, then gives each of them its own ACTION_SEND
 * intent aimed at that exact component. The chooser lists those apps and nothing else. When no app
 * matches, a toast is shown and nothing is started.
 */
package app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import com.midabex.pregnancy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends a mail through the e-mail apps installed, as the feedback mail of ui/settings/dialogs/RateUsDialog.kt does:
 * one chooser entry per app that handles mailto; with none, a toast.
 */
public final class EmailSender {
    private final Context context;

    public EmailSender(Context context) {
        this.context = context;
    }

    public final void send(String subject, String text, String title, String email) {
        // This intent is only the query for finding mail apps; the message itself goes out as
        // ACTION_SEND.
        Intent mailto = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", " ", null));
        List<Intent> intents = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(mailto, 0)) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // Pinning the component makes each entry open just that app, so other apps that accept
            // text/plain SEND are kept out of the chooser.
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] {email});
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            // LabeledIntent gives the entry the app's own label and icon.
            intents.add(new LabeledIntent(intent, info.activityInfo.packageName, info.loadLabel(context.getPackageManager()), info.icon));
        }
        if (intents.isEmpty()) {
            Toast.makeText(context, context.getString(R.string.error_no_clients_installed), Toast.LENGTH_SHORT).show();
            return;
        }
        // createChooser takes one target, so the last intent is removed and used as the target,
        // and the rest become initial intents; with three apps, the third is the target and the
        // first two are listed beside it.
        Intent chooser = Intent.createChooser(intents.remove(intents.size() - 1), title);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Intent[0]));
        context.startActivity(chooser);
    }

    /** Bit 4 of mask leaves the chooser title out (the string send_email). */
    public static /* synthetic */ void send$default(EmailSender sender, String subject, String text, String title, String email, int mask, Object marker) {
        // Other mask bits change nothing: subject, text and email are always passed on as given.
        if ((mask & 4) != 0) {
            title = sender.context.getString(R.string.send_email);
        }
        sender.send(subject, text, title, email);
    }
}
