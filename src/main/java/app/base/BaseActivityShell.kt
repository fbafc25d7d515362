/*
 * Subclasses BaseHolder with no added members, so it behaves exactly like its parent.
 */
package app.base

import app.shared.base.BaseHolder

class BaseActivityShell : BaseHolder()
