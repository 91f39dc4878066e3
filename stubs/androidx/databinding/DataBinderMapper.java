// Stand-in for the unserved androidx.databinding runtime, written from the project's callers.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps layout ids (and root tags) to binding classes for one module. The generated mappers in the
 * tree and in the bindingcollectionadapter AARs extend it, so the signatures must stay as they are.
 */
public abstract class DataBinderMapper {

    /** Builds the binding for {@code view}, the root of layout {@code layoutId}; null if unknown. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The same for a layout with several roots (none in this project). */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /** The layout id for a root tag such as "layout/item_poem_0"; 0 if unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id; null if unknown. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
