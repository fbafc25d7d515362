/*
 * Declares an empty ViewModelBase subclass with no state or behavior.
 */
package app.changebg.compress

import app.base.fragment.ViewModelBase

class SegmentResultBase() : ViewModelBase() {

}
