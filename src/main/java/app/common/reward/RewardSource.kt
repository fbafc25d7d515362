package app.common.reward

/** Where a reward video was asked for. */
enum class RewardSource { PHRASE }
