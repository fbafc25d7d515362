package app.camera.control

/** The camera screen's names for the controller's callbacks. */
typealias OutputCallback = ApkCleanupState
typealias ControllerListener = BaseAdapter
typealias CameraCallback = BaseDialogFragment
