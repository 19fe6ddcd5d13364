/*
 * Stand-in for dmax's SpotsDialog library, which no package registry serves: an AlertDialog that
 * shows a progress indicator. Only the members the app calls are here.
 */
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

public class SpotsDialog extends AlertDialog {

    private SpotsDialog(Context context, int theme) {
        super(context, theme);
        setView(new ProgressBar(context));
        setCancelable(false);
    }

    public static class Builder {
        private Context context;
        private int theme;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public AlertDialog build() {
            return new SpotsDialog(context, theme);
        }
    }
}
