/*
 * Function type that also reports its arity, the number of parameters it takes.
 */
package kotlin.jvm.internal

import kotlin.reflect.KFunction

interface h_2<out R> : KFunction<R> {
    val arity: Int
}
