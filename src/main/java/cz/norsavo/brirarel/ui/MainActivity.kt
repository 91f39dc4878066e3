package cz.norsavo.brirarel.ui

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.brirarel.arch.BaseActivity
import com.rallemex.grimoire.transfusion.live.viewBinding
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.ActivityMainBinding
import cz.norsavo.brirarel.presentation.navigation.Navigator
import cz.norsavo.brirarel.presentation.navigation.NavigatorImpl
import cz.norsavo.brirarel.presentation.view.main.CoreNavigable
import cz.norsavo.brirarel.presentation.view.main.MainViewAction
import cz.norsavo.brirarel.presentation.view.main.PoppingDirections
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * The launcher and the one activity of the app: hosts the graph navigation_main, the bottom
 * navigation and the feather button. Moves ordered through the navigator (bottom navigation,
 * navigables) are carried out here on the host's NavController.
 */
class MainActivity : BaseActivity(R.layout.activity_main) {

    override val binding: ActivityMainBinding by viewBinding({ action?.onDestroy(it) }) {
        ActivityMainBinding.bind(it)
    }

    override val viewModel: MainViewModel by viewModel()

    /** The single the navigator order hands every move to. */
    private val navigator: NavigatorImpl by inject()

    private val core: CoreNavigable by inject { parametersOf(this) }

    private var action: MainViewAction? = null
    private var controller: NavController? = null

    private val navigation = object : Navigator.OnDestinationChangedListener {
        override fun onDestinationChanged(
            destination: NavDirections,
            options: NavOptions?
        ): Navigator.OnDestinationChangedListener.Result = navigate(destination, options)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the actions observe flows in the binding's lifecycle scope
        binding.lifecycleOwner = this

        val host = supportFragmentManager.findFragmentById(R.id.nav_controller) as NavHostFragment
        val controller = host.navController.also { this.controller = it }
        action = get<MainViewAction> { parametersOf(controller) }.also { it.onCreate(binding) }
        navigator.addOnDestinationChangedListener(navigation)
    }

    /**
     * Results of activities started on this activity for a screen (the editor's tags, Google
     * sign-in) go on to the screens of the nav host, which hand them to their own children.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.nav_controller)?.childFragmentManager?.fragments
            ?.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onDestroy() {
        navigator.removeOnDestinationChangedListener(navigation)
        super.onDestroy()
    }

    private fun navigate(
        destination: NavDirections,
        options: NavOptions?
    ): Navigator.OnDestinationChangedListener.Result {
        // the e-shop item of the bottom navigation is a web page, not a destination
        if (destination.actionId == R.id.eshopFragment) {
            core.navigateToEshop()
            return Navigator.OnDestinationChangedListener.Result(navigated = false)
        }
        val controller = controller ?: return Navigator.OnDestinationChangedListener.Result(navigated = false)
        val navOptions = options ?: (destination as? PoppingDirections)?.let { controller.poppingOptions() }
        return try {
            controller.navigate(destination, navOptions)
            Navigator.OnDestinationChangedListener.Result(navigated = true)
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
            Navigator.OnDestinationChangedListener.Result(navigated = false)
        }
    }

    /**
     * A bottom navigation item (PoppingDirections carry the destination id) replaces what lies
     * above the start destination, keeping the state of the item left, as NavigationUI does.
     */
    private fun NavController.poppingOptions(): NavOptions = NavOptions.Builder()
        .setLaunchSingleTop(true)
        .setRestoreState(true)
        .setPopUpTo(graph.findStartDestination().id, inclusive = false, saveState = true)
        .build()
}
