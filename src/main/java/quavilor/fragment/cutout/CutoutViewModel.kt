/*
 * Holds no state of its own; CutoutFragment obtains it at activity scope.
 */
package quavilor.fragment.cutout

import app.ui.base2.BaseViewModel

class CutoutViewModel : BaseViewModel()
