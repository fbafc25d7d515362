package app.ui.base2

/**
 * The untyped form of [BaseFragment] that the images screen (app.clean.media.task.CleanupFragment)
 * extends: the profile page's base (its layout through data binding, its view model), with the
 * screen's two hooks run once the view exists, [setUpAdapter] first, then [setUpViews].
 */
abstract class PlainBaseFragment : com.app.base.ui.core.BaseFragment() {

    open fun setUpAdapter() {}

    open fun setUpViews() {}

    override fun initViews() {
        setUpAdapter()
        setUpViews()
    }
}
