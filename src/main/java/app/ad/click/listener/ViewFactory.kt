/*
 * Declares the single call that builds a View for a CardItem inside a ViewGroup.
 */
package app.ad.click.listener

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.card.CardItem

interface ViewFactory {
    fun createView(context: Context, group: ViewGroup, item: CardItem): View
}
