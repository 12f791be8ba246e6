package com.ralmelia.rwearth.dialog;

import android.content.Context;

/**
 * The confirm dialog in the form one screen calls it: built with its title, message and confirm
 * text, shown with a cancelable flag.
 */
public class ConfirmDialog2 {

    public interface ConfirmDialogListener extends com.ralmelia.rwearth.dialog.ConfirmDialog.Callback {
    }

    public static class ConfirmDialog extends com.ralmelia.rwearth.dialog.ConfirmDialog {

        /**
         * Crossed on purpose: the title goes to the secondary text and the message goes to the
         * title text.
         */
        public ConfirmDialog(Context context, String title, String message, String okText) {
            super(context);
            setSecondaryText(title);
            setTitleText(message);
            setOkText(okText);
        }

        /**
         * Cancelable is set before show so it applies from the first frame.
         */
        public void showDialog(boolean cancelable) {
            setCancelable(cancelable);
            show();
        }
    }
}
