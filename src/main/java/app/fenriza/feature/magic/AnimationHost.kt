/*
 * Holds the effect result screen's drawable resource ids as values of one object, so callers write
 * AnimationHost.name instead of R.drawable.name.
 */
package app.fenriza.feature.magic

import app.cleaner.R

/** The effect result's pictures. */
object AnimationHost {
    /**
     * Each value is an Int resource id, fixed when the app is built.
     */
    val magic_camera_result_iv_nor_bg = R.drawable.magic_camera_result_iv_nor_bg
    /**
     * The age pictures cover 80, 70, 60, 50, 30, 20 and 10.
     */
    val magic_camera_result_age_80 = R.drawable.magic_camera_result_age_80
    val magic_camera_result_age_70 = R.drawable.magic_camera_result_age_70
    val magic_camera_result_age_60 = R.drawable.magic_camera_result_age_60
    val magic_camera_result_age_50 = R.drawable.magic_camera_result_age_50
    val magic_camera_result_age_30 = R.drawable.magic_camera_result_age_30
    val magic_camera_result_age_20 = R.drawable.magic_camera_result_age_20
    val magic_camera_result_age_10 = R.drawable.magic_camera_result_age_10
    /**
     * The cartoon result's picture.
     */
    val magic_camera_result_cartoon = R.drawable.magic_camera_result_cartoon
    /**
     * The two gender results, man and woman, have one picture each.
     */
    val magic_camera_result_gender_man = R.drawable.magic_camera_result_gender_man
    val magic_camera_result_gender_woman = R.drawable.magic_camera_result_gender_woman
}
