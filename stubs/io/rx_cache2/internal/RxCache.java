// Stand-in for RxCache (not served). No screen asks for a cache service, so it is only configured.
package io.rx_cache2.internal;

public final class RxCache {
    public static final class Builder {
        public boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean use) {
            useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }
    }
}
