package image.compress

import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.forjrking.lubankt.Luban
import com.forjrking.lubankt.ext.CompressResult
import java.io.File

/**
 * Wraps the Luban builder so callers get results through CompressListener instead of the library's
 * observer.
 */
object ImageCompressor {
    /**
     * Wires the library callbacks for a content URI source; failures are only printed, so the
     * listener gets no failure signal.
     */
    private fun CompressResult.observeCompress(listener: CompressListener) {
        //文件压缩后回调
        this.h { file ->
            notifyCompressed(listener, file)
        }
        //压缩启动
        this.g {
            emptyStart()
        }
        //压缩结束
        this.e {
            notifyCompletion(listener)
        }
        //失败回调
        this.f { error, _ ->
            printError(error)
        }
    }

    private fun notifyCompressed(listener:CompressListener, file: File?) {
        listener.onCompressed(file)
    }

    private fun emptyStart() {

    }

    private fun notifyCompletion(listener: CompressListener) {
        listener.onCompletion()
    }

    private fun printError(error: Throwable) {
        error.printStackTrace()
    }

    fun compress(context: FragmentActivity, imgPath: String, listener: CompressListener) {
        if(imgPath.startsWith("content://")){
            val uri = Uri.parse(imgPath)
            Luban.with(context)
                .a(uri)
                .d(true)
                .p(true)
                .e(Bitmap.CompressFormat.PNG)
                .m(300)
                .o(95)
                .c { compressObserver ->
                    compressObserver.observeCompress(listener)
                }.n()
        } else {
            Luban.with(context)
                .b(imgPath)
                .d(true)
                .p(true)
                .e(Bitmap.CompressFormat.PNG)
                .m(300)
                .o(95)
                .c { compressObserver ->
                    compressObserver.observeCompressPath(listener)
                }.n()
        }
    }

    /**
     * Same wiring as observeCompress, kept separate for the file-path branch.
     */
    private fun CompressResult.observeCompressPath(listener: CompressListener) {
        //文件压缩后回调
        this.h { file ->
            notifyPathCompressed(listener, file)
        }
        //压缩启动
        this.g {
            emptyStartPath()
        }
        //压缩结束
        this.e {
            notifyPathCompletion(listener)
        }
        //失败回调
        this.f { error, _ ->
            printPathError(error)
        }
    }

    private fun notifyPathCompressed(listener: CompressListener, file: File?) {
        listener.onCompressed(file)
    }

    private fun emptyStartPath() {

    }

    private fun notifyPathCompletion(listener: CompressListener) {
        listener.onCompletion()
    }

    private fun printPathError(error: Throwable) {
        error.printStackTrace()
    }
}
