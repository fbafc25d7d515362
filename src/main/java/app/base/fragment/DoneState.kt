package app.base.fragment

/**
 * 任务执行完毕时发送的状态
 */
object DoneState : ActionState()
