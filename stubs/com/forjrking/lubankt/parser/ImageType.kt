// Stand-in for KLuban (com.forjrking.lubankt, JitPack only; not served by any registry): the image formats
// a parser can tell apart.
package com.forjrking.lubankt.parser

enum class ImageType {
    JPEG,
    PNG,
    GIF,
    WEBP,
    UNKNOWN
}
