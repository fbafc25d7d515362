/*
 * Contract for a camera backend: callback registration, binding and lens switching, torch
 * stepping, a one-shot flash, and orientation-aware display dimensions.
 */
package app.camera.control

/**
 * 相机控制器接口，用于封装 CameraX 的绑定逻辑。
 */
interface CameraController {
    fun setOutputCallback(callback: ApkCleanupState)

    fun setListener(listener: BaseAdapter)

    fun bindCamera()

    fun unbindCamera()

    fun switchCamera()

    fun advanceTorch(): Boolean

    fun splashOnce()

    val orientation: Int
    val displayWidth: Int
    val displayHeight: Int

    var frontFacing: Boolean
    val torchState: Int
}
