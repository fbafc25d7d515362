package app.animation.overlay

/**
 * The transition's result (its [label] is logged). Progress steps are counted for results 0 to 4
 * and none for 5 (SettingsPresenter.resolveMapper); reportTransition reports 1 and 6 to 9. The
 * code tells only their positions, so they are named by them.
 */
enum class FragmentResultBinding {
    NONE, RESULT_1, RESULT_2, RESULT_3, RESULT_4, RESULT_5, RESULT_6, RESULT_7, RESULT_8, RESULT_9;

    val label: String get() = name
}
