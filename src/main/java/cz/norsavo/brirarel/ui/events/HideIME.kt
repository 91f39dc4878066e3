/*
 * Hides the soft keyboard for the fragment, then clears focus from whichever view in the host
 * activity held it, if any.
 */
package cz.norsavo.brirarel.ui.events

import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InFragment
import com.rallemex.grimoire.wand.hide

class HideIME : Cell(), InFragment {
    override fun invoke(fragment: Fragment) {
        fragment.hide(WindowInsetsCompat.Type.ime())
        fragment.activity?.currentFocus?.clearFocus()
    }
}
