package app.networkcheck.step.runner

/** The scene host's view model that a scene's step page runs on (as BindAnimationLambda casts it). */
typealias StepRunnerViewModel = app.scenes.viewmodel.ScenesViewModel
