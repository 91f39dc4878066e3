/*
 * Binds the unregistered layout to the same view model instance as its hosting activity.
 */
package cz.norsavo.brirarel.ui.unregistered

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentUnregisteredBinding
import cz.norsavo.brirarel.model.fragment.BrirarelFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UnregisteredFragment : BrirarelFragment<UnregisteredViewModel, FragmentUnregisteredBinding>() {

  override val layoutRes = R.layout.fragment_unregistered
  /**
   * Koin's sharedViewModel takes the activity's instance, so events raised here reach
   * UnregisteredActivity.
   */
  override val viewModel: UnregisteredViewModel by sharedViewModel()
}
