// Stand-in for the unserved androidx.databinding runtime (its AutoCompleteTextView adapters), written
// from the project's callers.
package androidx.databinding.adapters;

import android.widget.AutoCompleteTextView;

/** Static adapter for the item-selected listener of the suggestion list. */
public class AutoCompleteTextViewBindingAdapter {

    /** Sets the listener from its two halves; both null: no listener. */
    public static void setOnItemSelectedListener(AutoCompleteTextView view,
            AdapterViewBindingAdapter.OnItemSelected selected,
            AdapterViewBindingAdapter.OnNothingSelected nothingSelected) {
        if (selected == null && nothingSelected == null) {
            view.setOnItemSelectedListener(null);
        } else {
            view.setOnItemSelectedListener(new AdapterViewBindingAdapter.ItemSelectedListener(
                    selected, nothingSelected, null));
        }
    }
}
