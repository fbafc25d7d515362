/*
 * Sealed root of task states, extended by Idle, DoneState and ErrorState.
 */
package app.base.fragment

sealed class ActionState
