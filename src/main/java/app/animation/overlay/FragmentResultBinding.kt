package app.animation.overlay

/**
 * The transition's result (its [label] is logged). Progress steps are counted for results 0 to 4
 * and none for 5 (SettingsPresenter.resolveMapper); reportTransition reports 1 and 6 to 9. The
 * money dialogs' handlers name four of them ([UiEvent]: START, REWARD_DUE, SUCCESS and BLACK, the
 * one whose event name is built in place, as reportTransition's 9 is); the others are named by
 * their positions.
 */
enum class FragmentResultBinding {
    NONE, START, RESULT_2, RESULT_3, RESULT_4, RESULT_5, REWARD_DUE, RESULT_7, SUCCESS, BLACK;

    val label: String get() = name
}
