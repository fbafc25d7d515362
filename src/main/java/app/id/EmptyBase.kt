/*
 * Declares a BaseHolder subclass that adds no members or behavior.
 */
package app.id

import app.core.base.BaseHolder

class EmptyBase : BaseHolder()
