package net.dravator.miniprogram

import java.io.File

/** Copies an unpacked mini-program into its app directory. */
object FileCopier {

    /**
     * Copies everything under source into target (made when missing), replacing files of the
     * same name; a null or missing source copies nothing.
     */
    @JvmStatic
    fun copyDirectory(source: File?, target: File) {
        if (source == null || !source.exists()) return
        if (source.absoluteFile == target.absoluteFile) return
        source.walkTopDown().forEach { file ->
            val relative = file.relativeTo(source)
            val destination = File(target, relative.path)
            if (file.isDirectory) {
                destination.mkdirs()
            } else {
                destination.parentFile?.mkdirs()
                file.copyTo(destination, overwrite = true)
            }
        }
    }
}
