package platform.core.host.api

import app.h5.bridge.AppSession

/** The session the platform's host (SdkImpl) hands to the H5 bridge as its [AppSession]. */
interface Session : AppSession
