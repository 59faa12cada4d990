/*
 * Implements the scan service: it launches a scanner screen and delivers its text, decodes a QR
 * bitmap, and generates a QR bitmap with an optional centered logo. Scanning adds a headless
 * result fragment that carries the scan intent, a fresh request code and a ScanResultCallback,
 * which later forwards the text and removes that fragment. Generation encodes the content with
 * ZXing and trims the white border via cropMatrix. It then paints black and white pixels, overlays
 * the logo via addLogo, writes a JPEG named by the content's MD5 hex, and decodes that file back
 * as the result.
 */
package net.dravator.scan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.text.TextUtils
import androidx.core.app.ActivityOptionsCompat
import activityresult.ActivityResultHelper
import activityresult.LegacyResultFragment
import activityresult.ResultFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.dravator.basic.common.service.ScanService
import com.dravator.basic.common.utils.Md5Utils2
import com.dravator.zxing.ScanActivity
import com.dravator.zxing.ScanConfig
import scan.QrDecoder
import scanner.ScanHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.EnumMap

@Route(path = "/scan/ScanService")
class ScanServiceImpl : ScanService {

    override fun init(context: Context) {

    }

    /**
     * Builds the scanner intent with a ScanConfig taken from ScanHelper and enabled, passed under
     * the "KEY_CONFIG" extra.
     */
    fun createScanIntent(activity: Activity): Intent {
        val config: ScanConfig = ScanHelper.from(activity)
            .config()
            .setEnabled(true)
        return Intent(activity, ScanActivity::class.java).apply {
            putExtra("KEY_CONFIG", config)
        }
    }

    /**
     * The fade animations are handed to the fragment along with the intent, so the scanner opens
     * with a fade instead of the default transition.
     */
    override fun scanQrCode(activity: Activity, callback: (String) -> Unit) {
        val options = ActivityOptionsCompat.makeCustomAnimation(
            activity,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        ActivityResultHelper.run {
            val intent = createScanIntent(activity)
            val manager = activity.fragmentManager
            val fragment = LegacyResultFragment()
            intent.putExtra("GHOST_REQUEST_FLAG", true)
            // requestCode resolves to the counter on ActivityResultHelper inside run, so each
            // launch gets a code one higher than the previous one.
            requestCode += 1
            fragment.setLaunchParams(
                requestCode, intent, options,
                ScanResultCallback(manager, fragment, callback)
            )
            // The fragment is added without a container, and commitAllowingStateLoss lets the add
            // go through even after the activity has saved its state.
            manager.beginTransaction()
                .add(fragment, ResultFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Delegates to QrDecoder.decodeBitmap and returns its result unchanged.
     */
    override fun decodeQrCode(context: Context, bitmap: Bitmap): String? {
        return bitmap?.let { QrDecoder.decodeBitmap(it) }
    }

    override fun generateQrCode(
        context: Context,
        content: String,
        imgWidth: Int,
        imgHeight: Int,
        logoBm: Bitmap?
    ): Bitmap? {
        try {
            // Empty content returns null before any encoding or file access.
            if (TextUtils.isEmpty(content)) {
                return null
            }
            val folderDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // The file name depends only on the content, so generating the same content again
            // overwrites the same file.
            val qrFileName = "${folderDir}${File.separator}${Md5Utils2.md5Hex(content)}"
            val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            // H is ZXing's highest error-correction level, which lets the code tolerate the center
            // modules that the logo covers.
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, imgWidth, imgHeight, hints)
            //先裁剪，再去处理logo
            val newBitMatrix = cropMatrix(bitMatrix)
            // These are the cropped dimensions, so the bitmap can be smaller than imgWidth by
            // imgHeight once the white margin is removed.
            val w = newBitMatrix.width
            val h = newBitMatrix.height
            val pixs = IntArray(w * h)
            // Pixels are stored row-major at y * w + x, which matches the stride of w passed to
            // setPixels below.
            for (y in 0 until h) {
                for (x in 0 until w) {
                    if (newBitMatrix.get(x, y)) {
                        pixs[y * w + x] = Color.BLACK
                    } else {  //其它地方为白色
                        pixs[y * w + x] = Color.WHITE
                    }
                }
            }
            var map = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            map.setPixels(pixs, 0, w, 0, 0, w, h)
            // The logo version replaces map only when addLogo returns non-null; otherwise the
            // plain code is kept.
            logoBm?.let {
                addLogo(map, it)?.let { newMap -> map = newMap }
            }
            // The JPEG is written at quality 100, and use closes the stream even if compress
            // throws.
            val fos = FileOutputStream(qrFileName)
            val ok = fos.use { map.compress(Bitmap.CompressFormat.JPEG, 100, it) }
          // The caller receives the bitmap decoded from the written file rather than the in-memory
          // map; a failed compress yields null.
          return  if (ok) {
                BitmapFactory.decodeFile(qrFileName)
            } else null
        } catch (e: WriterException) {
            e.printStackTrace()
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * A null or zero-sized QR bitmap gives null, while a null or zero-sized logo returns the QR
     * bitmap unchanged.
     */
    fun addLogo(qrBitmap: Bitmap?, logoBitmap: Bitmap?): Bitmap? {
        if (qrBitmap == null) return null
        if (logoBitmap == null) return qrBitmap
        val qrW = qrBitmap.width
        val qrH = qrBitmap.height
        val logoW = logoBitmap.width
        val logoH = logoBitmap.height
        if (qrW == 0 || qrH == 0) return null
        if (logoW == 0 || logoH == 0) return qrBitmap
        val canvasBitmap = Bitmap.createBitmap(qrW, qrH, Bitmap.Config.ARGB_8888)
        /*
        1.先将二维码画到画布
        2.然后将logo缩放到二维码宽度的3/10后居中画入
        */
        val scaleSize = qrW * 3.0f / 10 / logoW
        // Stays null if drawing throws, in which case generateQrCode keeps the bitmap without the
        // logo.
        var result: Bitmap? = null
        try {
            val canvas = Canvas(canvasBitmap)
            canvas.drawBitmap(qrBitmap, 0f, 0f, null)
            //将logo进行缩放
            canvas.scale(scaleSize, scaleSize, (qrW / 2).toFloat(), (qrH / 2).toFloat())
            // The logo is centered in unscaled coordinates, and the canvas is scaled about the QR
            // center, so it stays centered at 3/10 of qrW. For example, with qrW=300 and logoW=100
            // the scale is 0.9 and left is 100; the span 100..200 maps to 105..195, which is 90
            // px.
            val left = (qrW - logoW) / 2
            val top = (qrH - logoH) / 2
            //将缩放后的logo画入二维码
            canvas.drawBitmap(logoBitmap, left.toFloat(), top.toFloat(), null)
            canvas.save()
            canvas.restore()
            result = canvasBitmap
        } catch (e: Exception) {
            e.stackTrace
        }
        return result
    }

    /**
     * 裁剪二维码
     */
    fun cropMatrix(matrix: BitMatrix): BitMatrix {
        // enclosingRectangle holds the left, top, width and height of the set modules, so the crop
        // keeps just the code without its white margin.
        val rectangle = matrix.enclosingRectangle
        val width = rectangle[2]
        val height = rectangle[3]
        val croppedMatrix = BitMatrix(width, height)
        croppedMatrix.clear()
        // Each set bit is copied from its offset (left + i, top + j) to (i, j) in the new matrix.
        for (i in 0 until width) {
            for (j in 0 until height) {
                if (matrix.get(rectangle[0] + i, rectangle[1] + j)) {
                    croppedMatrix.set(i, j)
                }
            }
        }
        return croppedMatrix
    }
}
