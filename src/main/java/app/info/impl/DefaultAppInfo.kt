/*
 * Implements AppSession with no members of its own, serving as AppInfoImpl's session.
 */
package app.info.impl

import app.h5.bridge.AppSession

class DefaultAppInfo : AppSession
