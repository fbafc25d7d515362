/*
 * Marker interface that declares no members and adds no behaviour.
 */
package app.camera.control

interface BaseDialogFragment {
}
