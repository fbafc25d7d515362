package app.core.feature.ui.scene.task

/** The task's step list of a scene page. */
typealias TaskFragment = app.tasks.scenes.fragment.SceneTaskFragment
