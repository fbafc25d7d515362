package app.h5.bridge

/** The session the app's info hands to the H5 bridge; its implementations override nothing. */
interface AppSession
