package app.common.base.core.net.http

/** A server's answer that carries a value of type [T]. */
class NetResult<T>
