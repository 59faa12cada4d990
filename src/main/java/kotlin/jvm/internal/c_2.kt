/*
 * Interface over DeclarationContainer whose implementers must return a Java Class from b.
 */
package kotlin.jvm.internal

import reflection.DeclarationContainer

interface c_2 : DeclarationContainer {
    fun b(): Class<*>
}
