package com.app.base.ui.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ui.base2.BaseViewModel

/**
 * Base of the profile page: the layout [getLayoutId] bound through data binding and the view model
 * of [createViewModel]; [initViews] and [observeViewModel] run once the view exists, [onResumeHook]
 * on the first resume.
 */
abstract class BaseFragment : Fragment() {

    lateinit var binding: ViewDataBinding

    open val viewModel: BaseViewModel by lazy { createViewModel() }

    private var resumed = false

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): BaseViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel
        initViews()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        if (!resumed) {
            resumed = true
            onResumeHook()
        }
    }

    open fun initViews() {}

    open fun observeViewModel() {}

    open fun onResumeHook() {}

    open fun releaseResources() {}

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }
}
