package lib.common.model

/** A finished result: the value that a task hands to its LiveData. */
class ResultWrapper<T>(val data: T)
