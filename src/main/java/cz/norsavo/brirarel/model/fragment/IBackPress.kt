package cz.norsavo.brirarel.model.fragment

interface IBackPress {
    /**
     * Defaults to false; BrirarelFragment overrides it with the result of navigateUp.
     */
    fun onBackPressed(): Boolean = false
}
