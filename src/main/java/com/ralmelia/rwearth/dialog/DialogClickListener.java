package com.ralmelia.rwearth.dialog;

/**
 * A ConfirmDialog callback for callers that only act on confirm.
 */
public interface DialogClickListener extends ConfirmDialog.Callback {

    /**
     * Cancel is a no-op, so implementers supply only the confirm callback.
     */
    @Override
    default void onCancel() {
    }
}
