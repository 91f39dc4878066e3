/*
 * A LinearLayoutManager whose child layout pass prints and drops any exception instead of letting
 * it propagate. Its constructors only forward their arguments to the parent class.
 */
package cz.norsavo.brirarel.presentation.layout

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AshKetchum : LinearLayoutManager {

    /**
     * JvmOverloads also generates Java constructors taking just a context, or a context and an
     * orientation, which default to vertical and non-reversed.
     */
    @JvmOverloads
    constructor(
        context: Context,
        orientation: Int = RecyclerView.VERTICAL,
        reverseLayout: Boolean = false,
    ) : super(context, orientation, reverseLayout)

    /**
     * RecyclerView calls this four-argument form when the manager is named in an XML layout, and
     * the parent reads its settings from attrs.
     */
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    // Swallows exceptions thrown while laying out children so that they don't crash the app.
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
