/*
 * Lazily created process-wide holder for one mutable AdCodeConfig that every caller of getInstance
 * shares.
 */
package app.dynamic.config;

import app.dynamic.model.AdCodeConfig;

public class ServiceHolder {
    public volatile static ServiceHolder instance;

    public static ServiceHolder getInstance() {
        if (instance == null) {
            synchronized (ServiceHolder.class) {
                if (instance == null) {
                    instance = new ServiceHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Starts as a freshly constructed config; the field is public and non-final, so callers may
     * read or replace it directly.
     */
    public AdCodeConfig adCodeConfig = new AdCodeConfig();
}
