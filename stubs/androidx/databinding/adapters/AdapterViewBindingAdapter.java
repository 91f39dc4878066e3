// Stand-in for the unserved androidx.databinding runtime (its AdapterView adapters), written from the
// project's callers.
package androidx.databinding.adapters;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.InverseBindingListener;

/** Static adapters for android:selectedItemPosition and the item-selected listeners. */
public class AdapterViewBindingAdapter {

    public interface OnItemSelected {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id);
    }

    public interface OnNothingSelected {
        void onNothingSelected(AdapterView<?> parent);
    }

    /** Selects {@code position}, unless it is already selected. */
    public static void setSelectedItemPosition(AdapterView view, int position) {
        if (view.getSelectedItemPosition() != position) {
            view.setSelection(position);
        }
    }

    /**
     * Sets the item-selected listener from its two halves; {@code inverseBindingListener} is told of
     * every selection change (two-way binding of the position). All null: no listener.
     */
    public static void setOnItemSelectedListener(AdapterView view, OnItemSelected selected,
            OnNothingSelected nothingSelected, InverseBindingListener inverseBindingListener) {
        if (selected == null && nothingSelected == null && inverseBindingListener == null) {
            view.setOnItemSelectedListener(null);
        } else {
            view.setOnItemSelectedListener(
                    new ItemSelectedListener(selected, nothingSelected, inverseBindingListener));
        }
    }

    static final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
        private final OnItemSelected mSelected;
        private final OnNothingSelected mNothingSelected;
        private final InverseBindingListener mAttrChanged;

        ItemSelectedListener(OnItemSelected selected, OnNothingSelected nothingSelected,
                InverseBindingListener attrChanged) {
            mSelected = selected;
            mNothingSelected = nothingSelected;
            mAttrChanged = attrChanged;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (mSelected != null) {
                mSelected.onItemSelected(parent, view, position, id);
            }
            if (mAttrChanged != null) {
                mAttrChanged.onChange();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            if (mNothingSelected != null) {
                mNothingSelected.onNothingSelected(parent);
            }
            if (mAttrChanged != null) {
                mAttrChanged.onChange();
            }
        }
    }
}
