package app.base.fragment

/**
 * 任务开始执行时发送的状态
 */
object Idle : ActionState()
