package common.callback.api.base

/** A callback for a result of type [R] with a code of type [C]. */
interface ResultCallback<R, C>
