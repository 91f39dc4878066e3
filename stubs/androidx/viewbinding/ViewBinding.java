// Stand-in for the unserved androidx.viewbinding library, written from the project's callers.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding of one layout: gives the layout's outermost view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
