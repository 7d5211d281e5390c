/*
 * Stand-in for the SpotsDialog loading-dialog library (not served here): a working loading dialog
 * with only what the app calls.
 */
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

/** An AlertDialog that shows "Loading…" and an indeterminate progress while it is up. */
public class SpotsDialog extends AlertDialog {
    /**
     * Shows a plain spinner and fixed text rather than the library's animated spots.
     */
    SpotsDialog(Context context, int themeResId) {
        super(context, themeResId);
        ProgressBar progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        setView(progress);
        setMessage("Loading…");
    }

    public static class Builder {
        private Context context;
        private int themeResId;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTheme(int themeResId) {
            this.themeResId = themeResId;
            return this;
        }

        public AlertDialog build() {
            return new SpotsDialog(context, themeResId);
        }
    }
}
