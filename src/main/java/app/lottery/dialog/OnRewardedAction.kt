package app.lottery.dialog

/**
 * The reward video of the wheel's award was watched: the gold view adds the gold won once more
 * (the reward doubled), under the name the award dialog queues it by (one class).
 */
typealias OnRewardedAction = GoldNumUpdater
