/*
 * Gives the class's qualified name, or null for local and anonymous classes.
 */
package app.lifecycle

import kotlin.reflect.KClass

val <T : Any> KClass<T>.modelName: String?
    get() = qualifiedName
