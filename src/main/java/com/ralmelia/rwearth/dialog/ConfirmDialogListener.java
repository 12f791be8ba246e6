package com.ralmelia.rwearth.dialog;

/**
 * Confirm and cancel callbacks of a ConfirmDialog, under the name its callers use.
 */
public interface ConfirmDialogListener extends ConfirmDialog.Callback {
}
