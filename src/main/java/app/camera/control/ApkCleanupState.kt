package app.camera.control

interface ApkCleanupState {
}
