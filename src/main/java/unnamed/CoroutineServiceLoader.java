/*
 * Each method builds a one-element iterator holding a new Android implementation, and rethrows any
 * construction failure as ServiceConfigurationError, the error type a ServiceLoader lookup raises.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

// Supplies the coroutine service implementations directly instead of through a service lookup
public final class CoroutineServiceLoader {
    /**
     * Returns a raw Iterator; each call constructs a fresh factory.
     */
    public static Iterator loadDispatcherFactories() {
        try {
            return Arrays.<MainDispatcherFactory>asList(
                new AndroidDispatcherFactory()
            ).iterator();
        } catch (Throwable e) {
            // Catches any Throwable, errors included, and keeps it as the cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Works like the dispatcher method, yielding one exception pre-handler.
     */
    public static Iterator loadExceptionHandlers() {
        try {
            return Arrays.<CoroutineExceptionHandler>asList(
                new AndroidExceptionPreHandler()
            ).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
