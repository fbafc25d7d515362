package app.camera.control

/**
 * Marker interface with no members, stored by CameraXController.setAnalyzer.
 */
interface ImageAnalyzer
