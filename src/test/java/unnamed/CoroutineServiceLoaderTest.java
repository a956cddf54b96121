/*
 * Checks that each of CoroutineServiceLoader's two loaders yields exactly one service of the
 * expected Android type, via a shared helper that takes the loader as a method reference.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Iterator;
import java.util.function.Supplier;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import org.junit.Test;

public class CoroutineServiceLoaderTest {
    // Each call gives a fresh iterator of exactly one element of the given type
    private static void assertYieldsOne(Supplier<Iterator> load, Class<?> type) {
        // Loading twice checks that a second call still yields the element rather than an
        // exhausted iterator.
        for (int call = 0; call < 2; call++) {
            Iterator it = load.get();
            assertTrue(it.hasNext());
            assertTrue(type.isInstance(it.next()));
            // Fails if any further service follows the first.
            assertFalse(it.hasNext());
        }
    }

    @Test
    public void loadDispatcherFactoriesYieldsTheAndroidFactory() {
        assertYieldsOne(CoroutineServiceLoader::loadDispatcherFactories, AndroidDispatcherFactory.class);
    }

    @Test
    public void loadExceptionHandlersYieldsTheAndroidPreHandler() {
        assertYieldsOne(CoroutineServiceLoader::loadExceptionHandlers, AndroidExceptionPreHandler.class);
    }
}
