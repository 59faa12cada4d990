/*
 * Java callers see this as create; it always returns a StaticSizeResolver.
 */
package app.coil.size

import coil.size.e_2

@JvmName("create")
inline fun SizeResolver(size: e_2): SizeResolver = StaticSizeResolver(size)
