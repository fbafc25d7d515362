package com.app.module.mine.detail

/** The profile page's view model: the one SignInViewModelFactory makes, the mine page's. */
typealias SignInViewModel = app.auth.signin.factory.ActionViewModel
