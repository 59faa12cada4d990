// Stand-in for KLuban (com.forjrking.lubankt, JitPack only; not served by any registry): a buffered stream
// that can be marked and rewound to read an image's header more than once.
package com.forjrking.lubankt.io

import java.io.BufferedInputStream
import java.io.InputStream

class BufferedInputStreamWrap(input: InputStream) : BufferedInputStream(input)
