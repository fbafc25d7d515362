package shared.ui.host

/** What hosts a screen built by a NotificationBuilder; its users call nothing on it yet. */
interface HostProvider
