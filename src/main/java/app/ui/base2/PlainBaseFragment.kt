package app.ui.base2

/**
 * The untyped form of [BaseFragment] that the images screen (app.clean.media.task.CleanupFragment)
 * and the WeChat/QQ clean page (app.clean.fragment.TxCleanFragment) extend: the profile page's base
 * (its layout through data binding, its view model), with the screens' hooks run once the view
 * exists, [setUpAdapter], [setUpViews], then [onActivityCreated] and [initData].
 */
abstract class PlainBaseFragment : com.app.base.ui.core.BaseFragment() {

    open fun setUpAdapter() {}

    open fun setUpViews() {}

    open fun onActivityCreated() {}

    open fun initData() {}

    override fun initViews() {
        setUpAdapter()
        setUpViews()
        onActivityCreated()
        initData()
    }
}
