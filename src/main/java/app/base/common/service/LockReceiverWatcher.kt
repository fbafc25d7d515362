package app.base.common.service

/** The lock screen's receiver watcher that the app's config service hands out; no file calls a member of it. */
interface LockReceiverWatcher
