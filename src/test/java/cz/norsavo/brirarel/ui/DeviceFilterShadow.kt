package cz.norsavo.brirarel.ui

import android.widget.Filter
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Robolectric's own Filter shadow filters on the calling (main) thread. The search's tag filter
 * (SearchViewModel.fetchTags) blocks its thread until a result is delivered on the main thread, as
 * it may on a device, where a Filter works on its own worker thread. This shadow lets Filter run as
 * on a device: android.widget.Filter's own code, with its worker thread.
 */
@Implements(Filter::class)
class DeviceFilterShadow {
    @RealObject
    private lateinit var filter: Filter

    @Implementation
    protected fun filter(constraint: CharSequence?, listener: Filter.FilterListener?) {
        reflector(FilterReflector::class.java, filter).filter(constraint, listener)
    }

    @ForType(Filter::class)
    interface FilterReflector {
        @Direct
        fun filter(constraint: CharSequence?, listener: Filter.FilterListener?)
    }
}
