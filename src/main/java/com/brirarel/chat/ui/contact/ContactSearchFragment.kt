/*
 * Shows contact search results that the view model publishes, through a generic adapter that binds
 * the view model into every row. The keyboard opens on the search input each time the screen
 * resumes and closes when the list is touched. UserWithoutChat is a cell that, when invoked with a
 * fragment, shows a dialog with a single OK button.
 */
package com.brirarel.chat.ui.contact

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.adapter.GenericAdapter
import com.brirarel.arch.tool.showIME
import com.brirarel.chat.BR
import com.brirarel.chat.R
import com.brirarel.chat.databinding.FragmentContactSearchBinding
import com.brirarel.common.dialog.AppDialog
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InFragment
import com.rallemex.grimoire.wand.hide
import com.rallemex.grimoire.wand.recyclerview.ExtrasBinder
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactSearchFragment : BaseFragment(R.layout.fragment_contact_search) {

    override val viewModel: ContactSearchViewModel by viewModel()
    /**
     * Binds from requireView(), so it can only be read once the view exists.
     */
    override val binding by viewBinding { FragmentContactSearchBinding.bind(requireView()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so the view and binding already exist.
        createList()
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume so the keyboard reopens whenever the screen comes back.
        binding.searchInput.showIME(this)
    }

    private fun createList() {
        val adapter = GenericAdapter<GenericAdapter.ViewTyped>(
            viewLifecycleOwner,
            object : ExtrasBinder {
                override fun onBindExtras(binding: ViewDataBinding) {
                    // Rows reach the view model through this variable.
                    binding.setVariable(BR.viewModel, viewModel)
                }

                // Nothing is cleared, because rows hold only the shared view model.
                override fun onClearExtras(binding: ViewDataBinding) {
                }
            }
        )
        binding.content.adapter = adapter
        binding.content.setOnTouchListener { view, motionEvent ->
            hide(WindowInsetsCompat.Type.ime())
            // Returning false leaves the touch to the list, so scrolling still works after the
            // keyboard hides.
            false
        }

        // Tied to the view lifecycle, so collection stops with the view. Each emitted list
        // replaces the adapter contents.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.items.collect(adapter::submitList)
        }
    }

    internal class UserWithoutChat : Cell(), InFragment {
        /**
         * Shows the user_chat_not_initialized message with a single OK button.
         */
        override fun invoke(fragment: Fragment) {
            AppDialog.Builder(fragment)
                .setMessage(R.string.user_chat_not_initialized)
                .setButtonPrimary("ok", android.R.string.ok)
                .show()
        }
    }

}
