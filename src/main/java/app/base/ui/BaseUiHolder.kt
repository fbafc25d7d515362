/*
 * Declares BaseUiHolder, a UiHolder subclass with no members of its own.
 */
package app.base.ui

import app.common.holder.UiHolder

class BaseUiHolder : UiHolder()
