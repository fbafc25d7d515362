/*
 * Garbage-cleaning card that, while the shared overlay flag is on, shows its own fragments for the
 * warning and action views and keeps only one selected id, and otherwise defers to CleanupPanel.
 * It also extends the parent's exclusions and opens a ScenesFragment for details.
 */
package app.cooling.dialog

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.mapper.AppIcons
import app.cache.factory.ScenesFragment
import app.clean.dialog.AnimationOverlay
import app.clean.dialog.CleanupPanel
import app.clean.landing.onekey.CleanLandingFragment
import app.text.StringDecoder
import app.common.util.CoroutineUtils
import app.content.CardContent
import app.content.ContentItem
import app.content.GridPoint
import app.content.PathRecord
import app.lifecycle.support.FragmentSwitcher
import app.media.model2.ValueConsumer
import app.onboarding.landing.header.OnboardingHeaderFragment
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * 垃圾清理卡片
 * 增强模式开启时改用独立页面展示，推荐列表只取一项
 */
class GarbageCleaningCard : CleanupPanel() {
    override fun getIconRes(): Int = AppIcons.ic_garbagecleaning_function

    /**
     * With the flag off the parent view is used; with it on, CleanLandingFragment goes into the
     * container found by parent.id and info is unused.
     */
    override fun showWarning(act: FragmentActivity, parent: ViewGroup, info: CardContent) {
        if (!AnimationOverlay.instance.enabled) {
            super.showWarning(act, parent, info)
        } else {
            FragmentSwitcher.showFragment(
                act.supportFragmentManager,
                CleanLandingFragment(),
                parent.id,
                ""
            )
        }
    }

    /**
     * Same switch as showWarning, with OnboardingHeaderFragment as the replacement.
     */
    override fun showAction(act: FragmentActivity, parent: ViewGroup, info: CardContent) {
        if (!AnimationOverlay.instance.enabled) {
            super.showAction(act, parent, info)
        } else {
            FragmentSwitcher.showFragment(
                act.supportFragmentManager,
                OnboardingHeaderFragment(), parent.id, ""
            )
        }
    }

    /**
     * take(1) keeps at most one of the eligible ids after LazyFactory.create.
     */
    override fun loadSelectedIds(): List<Int> {
        return when {
            // 增强模式：只取第一项
            AnimationOverlay.instance.enabled -> CoroutineUtils.LazyFactory.create(getEligibleIds()).take(1)
            else -> super.loadSelectedIds()
        }
    }

    // 在父类排除列表上追加额外的ID
    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply {
        // Changes the list returned by the parent in place; 10 is also this card's own id from
        // createInfo.
        addAll(listOf(10, 1, 8, 16))
    }

    /**
     * The position pair ends with 65 and the icon pair starts with it.
     */
    override fun buildConfig(): PathRecord {
        return PathRecord(
            totalNum = "",
            functionInfo = OOOO0o.oO00oOO0(byteArrayOf(), 39),
            lastCleanLongItem = null,
            position = GridPoint(
                0, 65
            ),
            icon = GridPoint(
                65, 92
            )
        )
    }

    /**
     * Unlike CleanCardBase, this info enables the secondary action.
     */
    override fun createInfo(): ContentItem {
        return ContentItem(
            id = 10,
            name = StringDecoder.decode(byteArrayOf(), 23),
            desc = StringDecoder.decode(byteArrayOf(), 158),
            icon = OOOO0o.oO00oOO0(byteArrayOf(), 100),
            length = "",
            cardInfo = OOOO0o.oO00oOO0(byteArrayOf(), 60),
            duration = StringDecoder.decode(byteArrayOf(), 232),
            summaryTitle = "",
            summarySubtitle = OOOO0o.oO00oOO0(byteArrayOf(), 123),
            secondaryActionEnabled = true
        )
    }

    /**
     * The overlay flag plays no part here, unlike showWarning and showAction.
     */
    override fun showDetail(
        context: FragmentActivity,
        containerLayout: ViewGroup,
        onExit: ValueConsumer<Boolean>
    ) {
        // onExit becomes the fragment's loadingListener, so the fragment decides when it is
        // called.
        val fragmentTrash = ScenesFragment().apply {
            this.loadingListener = onExit
        }
        FragmentSwitcher.showFragment(
            context.supportFragmentManager,
            fragmentTrash, containerLayout.id, ""
        )
    }

    /**
     * Always false, so this card reports no need for confirmation.
     */
    override fun needsConfirm(): Boolean = false
}
