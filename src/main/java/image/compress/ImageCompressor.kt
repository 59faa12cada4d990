/*
 * Compresses one image with Luban-kt and forwards the results to a CompressListener. compress
 * picks the Uri or file-path loader from the form of the string and applies the same options to
 * both. It then attaches an observer that maps Luban's success and completion callbacks onto the
 * listener. Failures are only printed and never passed to the listener.
 */
package image.compress

import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.forjrking.lubankt.Luban
import com.forjrking.lubankt.ext.CompressResult
import java.io.File

object ImageCompressor {
    /**
     * Uri-input variant. A separate extension is needed because CompressResult is typed by its
     * input, so the Uri and String loaders need different receivers.
     */
    private fun CompressResult<Uri, File>.observeCompress(listener: CompressListener) {
        //文件压缩后回调
        this.onSuccess = { file ->
            notifyCompressed(listener, file)
        }
        //压缩启动
        this.onStart = {
            emptyStart()
        }
        //压缩结束
        this.onCompletion = {
            notifyCompletion(listener)
        }
        //失败回调
        this.onError = { error, _ ->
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
            // Inputs below the ignoreBy threshold of 300 are not recompressed by Luban. Both
            // branches must keep these options identical so that results do not depend on how the
            // image was referenced.
            Luban.with(context)
                .load(uri)
                .concurrent(true)
                .useDownSample(true)
                .format(Bitmap.CompressFormat.PNG)
                .ignoreBy(300)
                .quality(95)
                .compressObserver { compressObserver ->
                    compressObserver.observeCompress(listener)
                }.launch()
        } else {
            Luban.with(context)
                .load(imgPath)
                .concurrent(true)
                .useDownSample(true)
                .format(Bitmap.CompressFormat.PNG)
                .ignoreBy(300)
                .quality(95)
                .compressObserver { compressObserver ->
                    compressObserver.observeCompressPath(listener)
                }.launch()
        }
    }

    /**
     * Path-input twin of observeCompress, with the same callback mapping onto the listener.
     */
    private fun CompressResult<String, File>.observeCompressPath(listener: CompressListener) {
        //文件压缩后回调
        this.onSuccess = { file ->
            notifyPathCompressed(listener, file)
        }
        //压缩启动
        this.onStart = {
            emptyStartPath()
        }
        //压缩结束
        this.onCompletion = {
            notifyPathCompletion(listener)
        }
        //失败回调
        this.onError = { error, _ ->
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
