/*
 * Restarts the app through reloadApp using the fragment's context, which requireContext requires
 * to be attached.
 */
package cz.norsavo.brirarel.ui.events

import androidx.fragment.app.Fragment
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InFragment
import cz.norsavo.brirarel.util.reloadApp

class Reload : Cell(), InFragment {
    override fun invoke(fragment: Fragment) = reloadApp(fragment.requireContext())
}
