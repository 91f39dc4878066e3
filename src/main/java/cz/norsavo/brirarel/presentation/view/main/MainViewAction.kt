package cz.norsavo.brirarel.presentation.view.main

import cz.norsavo.brirarel.databinding.ActivityMainBinding
import cz.norsavo.brirarel.presentation.view.BindableViewAction

/**
 * Main activity view action bound to ActivityMainBinding for onCreate and onDestroy.
 */
interface MainViewAction : BindableViewAction<ActivityMainBinding>
