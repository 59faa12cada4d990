/*
 * Loads the first MPScanService provider through ServiceLoader and caches it by class, so later
 * calls return that same instance.
 */
package net.dravator.miniprogram

import java.util.ServiceConfigurationError
import java.util.ServiceLoader
import java.util.concurrent.ConcurrentHashMap
import net.dravator.miniprogram.services.MPScanService

object ScanServiceLocator {
    private val serviceCache = ConcurrentHashMap<Class<*>, Any>()

    fun loadScanService(): MPScanService? {
        val cached = serviceCache[MPScanService::class.java]
        if (cached != null) {
            return cached as MPScanService
        }
        // With no provider nothing is cached, and the next call scans again. A bad provider
        // configuration is printed and gives null.
        return try {
            val loaded = ServiceLoader.load(MPScanService::class.java).firstOrNull()
            if (loaded != null) {
                serviceCache[MPScanService::class.java] = loaded
            }
            loaded
        } catch (e: ServiceConfigurationError) {
            e.printStackTrace()
            null
        }
    }
}
