// Stands in for androidx.viewbinding.ViewBinding of the view-binding runtime (not served): the
// type every generated binding implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
