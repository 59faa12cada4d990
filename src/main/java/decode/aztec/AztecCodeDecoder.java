/*
 * Reports whether the app runs as an instant app and keeps the answer in two static fields keyed
 * on the Application Context. The method is synchronized, so only one check runs at a time. A
 * later call with the same Application Context, compared by reference, returns the stored answer.
 * Otherwise the check runs again, using PackageManager.isInstantApp() on Android O and later, or
 * on older releases by trying to load a runtime class through the context's class loader.
 */
package decode.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;

import java.util.List;
import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import com.google.zxing.aztec.detector.Detector;

import com.google.zxing.common.DecoderResult;

/**
 * Aztec码识别器：先按正常方向检测并解码，失败后再尝试镜像方向
 */
public final class AztecCodeDecoder implements Reader {

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {

        // Starts empty. Each pass overwrites points and detectedErrors as soon as its detection
        // succeeds, so a first pass that detects but fails to decode leaves its values until the
        // mirrored pass replaces them.
        var points = new ResultPoint[0];
        // 检测阶段给出的计数，最后与解码纠错数相加
        int detectedErrors = 0;

        Detector detector = new Detector(image.getBlackMatrix());

        // 尝试检测主要Aztec码
        DecoderResult decodedData = null;
        NotFoundException primaryNotFound = null;
        FormatException primaryFormat = null;
        try {
            AztecDetectorResult result = detector.detect(false);
            points = result.getPoints();
            detectedErrors = result.getErrorsCorrected();
            decodedData = new Decoder().decode(result);
        } catch (NotFoundException | FormatException notFoundException) {
            // Exactly one of the two fields becomes non-null, matching the type that was actually
            // caught, so the first pass's exception can be rethrown with its own type.
            primaryNotFound = notFoundException instanceof NotFoundException ? (NotFoundException) notFoundException : null;
            primaryFormat = notFoundException instanceof FormatException ? (FormatException) notFoundException : null;
        }

        // 尝试检测Aztec镜像码
        if (decodedData == null) {
            try {
                AztecDetectorResult result = detector.detect(true);
                points = result.getPoints();
                detectedErrors = result.getErrorsCorrected();
                decodedData = new Decoder().decode(result);
            } catch (NotFoundException | FormatException e) {
                // 如果主要Aztec码没找到异常，抛出该异常
                if (primaryNotFound != null) {
                    // The first pass's failure is reported in place of the mirrored pass's, so
                    // callers see the error from the normal orientation.
                    throw primaryNotFound;
                }
                // 如果主要Aztec码格式错误异常，抛出该异常
                if (primaryFormat != null) {
                    throw primaryFormat;
                }
                throw e;
            }
        }

        // 从提示中获取结果点回调
        if (hints != null) {
            // The hint value is cast to ResultPointCallback. Each point, in array order, is
            // reported before the Result is built.
            ResultPointCallback pointCallback = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (pointCallback != null) {
                // 将每个点交给回调
                for (ResultPoint point : points) {
                    pointCallback.foundPossibleResultPoint(point);
                }
            }
        }

        // 构建最终结果
        Result result = new Result(decodedData.getText(), decodedData.getRawBytes(), decodedData.getNumBits(), points, BarcodeFormat.AZTEC, System.currentTimeMillis());

        // 获取字节段并添加到结果中
        List<byte[]> byteSegments = decodedData.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }

        // 获取错误更正级别并添加到结果中
        String ecLevel = decodedData.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        // 设置错误更正数量
        int errorCorrectionCount = detectedErrors + decodedData.getErrorsCorrected();
        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, errorCorrectionCount);

        // Prefixes the decoder's modifier with "]z". For example, modifier 0 gives "]z0".
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]z" + decodedData.getSymbologyModifier());

        return result;
    }

    /**
     * Nothing to reset, because decode builds a fresh Detector and Decoder on every call.
     */
    @Override
    public void reset() {
        // do nothing
    }

}
