/*
 * Shows a non-cancelable, untitled progress dialog with a transparent window over an activity and
 * hides it again. showDialog builds a new Dialog each call and keeps it in the field that
 * hideDialog dismisses when it is showing.
 */
package mh.matka;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import mh.matka.databinding.ProgressBinding;

/** The progress dialog shown while a request runs. */
public class ViewDialog {

    private final Activity activity;
    private Dialog dialog;

    public ViewDialog(Activity activity) {
        this.activity = activity;
    }

    public void showDialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(ProgressBinding.inflate(activity.getLayoutInflater()).getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // For a finishing activity the dialog is built but not shown, so a later hideDialog does
        // nothing.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    public void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
