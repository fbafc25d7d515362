/*
 * Envelope whose payload wraps a T result together with a version string.
 */
package app.net.response

class VersionedResponse<T> : BaseResponse<VersionedResult<T>>()
