package com.data.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the data module's screens: shows [getLayoutId], then runs [initView] and [initData]. */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
        initData(savedInstanceState)
    }
}
