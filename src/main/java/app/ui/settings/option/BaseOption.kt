/*
 * An empty abstract base class with no members and no constructor parameters.
 */
package app.ui.settings.option

abstract class BaseOption
