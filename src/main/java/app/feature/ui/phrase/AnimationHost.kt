/*
 * Gives the idiom page's view ids names that Java code can read: each @JvmField turns its entry
 * into a public static field, so a caller writes AnimationHost.phrase_header where it would
 * otherwise reach through the object's INSTANCE.
 */
package app.feature.ui.phrase

import app.R

/** The idiom page's view ids (R.layout.game_phrase_fragment_phrase), by name. */
object AnimationHost {
    /**
     * Each field holds the R.id value of the same name, and an id removed from the resources stops
     * this file from compiling.
     */
    @JvmField val phrase_header = R.id.phrase_header
    @JvmField val phrase_scroll_layout = R.id.phrase_scroll_layout
    @JvmField val phrase_content_layout = R.id.phrase_content_layout
    @JvmField val phrase_detail_layout = R.id.phrase_detail_layout
    @JvmField val phrase_day_reward_iv = R.id.phrase_day_reward_iv
    @JvmField val phrase_day_reward_remaining_count_tv = R.id.phrase_day_reward_remaining_count_tv
    @JvmField val phrase_total_right_count_tv = R.id.phrase_total_right_count_tv
    @JvmField val phrase_recycler = R.id.phrase_recycler
    @JvmField val phrase_answer_recycler = R.id.phrase_answer_recycler
    @JvmField val phrase_day_remaining_count_tv = R.id.phrase_day_remaining_count_tv
    @JvmField val phrase_ad_layout = R.id.phrase_ad_layout
    @JvmField val phrase_rule_title_tv = R.id.phrase_rule_title_tv
    @JvmField val phrase_rule_detail_tv = R.id.phrase_rule_detail_tv
}
