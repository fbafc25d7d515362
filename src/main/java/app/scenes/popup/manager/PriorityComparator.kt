/*
 * Lets pop-up scenes be sorted; a stable sort with it leaves their input order unchanged.
 */
package app.scenes.popup.manager

// Every scene compares as equal.
class PriorityComparator : Comparator<app.scenes.popup.manager.PopupScene> {
    override fun compare(o1: app.scenes.popup.manager.PopupScene, o2: app.scenes.popup.manager.PopupScene): Int {
        return compareValues(0, 0)
    }
}
