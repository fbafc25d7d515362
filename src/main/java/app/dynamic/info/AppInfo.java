package app.dynamic.info;

/**
 * The app's side of the content SDK's host failover (TNC): what the strategies and the TNC
 * manager are created with. No built file reads a member of it.
 */
public interface AppInfo {
}
