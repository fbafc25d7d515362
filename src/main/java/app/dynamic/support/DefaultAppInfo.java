package app.dynamic.support;

import app.dynamic.info.AppInfo;

/** The TNC app info that the timer and probe strategies require (they cast to it). */
public class DefaultAppInfo implements AppInfo {
}
